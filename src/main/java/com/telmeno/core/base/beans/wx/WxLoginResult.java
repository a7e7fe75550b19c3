/*
 * Carries a WeChat authorization's outcome: result code, error text, access token, whether the
 * account was bound before, and a nested user profile. isSuccess derives success from the code
 * alone. toString prints only the code and message.
 */
package com.telmeno.core.base.beans.wx;

import java.io.Serializable;

/**
 * The result of a WeChat authorization: 0 is success, else an error code and message.
 */
public class WxLoginResult implements Serializable {
    /**
     * The int defaults to zero, so a freshly built instance reads as success until a code is set.
     */
    private int resultCode;
    private String errMsg;
    /**
     * Left out of toString, like the bind flag and the profile, so logging the result does not
     * print the token.
     */
    private String accessToken;
    private boolean hasBindBefore;
    /**
     * Stays null unless setUserInfo is called, so check it before reading the nickname or ids.
     */
    private WxUserInfo userInfo;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isHasBindBefore() {
        return hasBindBefore;
    }

    public void setHasBindBefore(boolean hasBindBefore) {
        this.hasBindBefore = hasBindBefore;
    }

    public WxUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(WxUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Looks only at resultCode: code 0 with a null token still counts as success, and any nonzero
     * code counts as failure.
     */
    public boolean isSuccess() {
        return resultCode == 0;
    }

    /**
     * The WeChat user's public profile.
     */
    public static class WxUserInfo implements Serializable {
        private String nickName;
        private String iconUrl;
        private String openId;
        private String unionId;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }
    }

    @Override
    public String toString() {
        return "WxLoginResult{resultCode=" + resultCode + ", errMsg=" + errMsg + "}";
    }
}
