package com.telmeno.core.deviceActivate;

import java.util.List;

/**
 * The answer to device activation: attribution plus the account and review state.
 */
public class DeviceActivateBean extends PrejudgeNatureBean {
    /** Review (audit) mode as the server sets it. */
    public int status;
    public boolean isCancelAccount;
    public boolean isCanCancel;
    /**
     * A Long, so it can be null when no time is set. The primitive fields instead default to false
     * or 0.
     */
    public Long applyCancelTime;
    public boolean isShowNotice;
    public String noticeTitle;
    public String noticeContent;
    public SecondaryAttribution secondaryAttribution;
    /** The behaviour codes the server wants reported; empty or absent: every one. */
    public List<String> customizeCodeList;

    public static class SecondaryAttribution {
        public long reCallTime;
    }
}
