package com.telmeno.core.deviceActivate;

/**
 * The answer to device activation: attribution plus the account and review state.
 */
public class DeviceActivateBean extends PrejudgeNatureBean {
    /** Review (audit) mode as the server sets it. */
    public int status;
    public boolean isCancelAccount;
    public boolean isCanCancel;
    public Long applyCancelTime;
    public boolean isShowNotice;
    public String noticeTitle;
    public String noticeContent;
    public SecondaryAttribution secondaryAttribution;

    public static class SecondaryAttribution {
        public long reCallTime;
    }
}
