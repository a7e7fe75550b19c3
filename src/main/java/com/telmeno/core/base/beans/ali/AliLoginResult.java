/*
 * Serializable holder of the user id and auth code from a successful Ali login;
 * IAliCallback.onLoginSuccessful receives it.
 */
package com.telmeno.core.base.beans.ali;

import java.io.Serializable;

public class AliLoginResult implements Serializable {
    private String userId;
    private String authCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
