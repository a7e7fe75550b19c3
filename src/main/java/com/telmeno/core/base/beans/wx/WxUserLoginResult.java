/*
 * Serializable record of the account a WeChat login produced: user id, a linked Ali user id, the
 * city and IP seen, and mustangUserNum. toString shows the id, city and IP, but not the Ali id or
 * the number.
 */
package com.telmeno.core.base.beans.wx;

import java.io.Serializable;

/**
 * The SDK account the device is logged into.
 */
public class WxUserLoginResult implements Serializable {
    private String userId;
    private String aliUserId;
    private String currentCity;
    private String currentIp;
    /**
     * A plain int, so an unset value reads 0, not null.
     */
    private int mustangUserNum;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public String getCurrentIp() {
        return currentIp;
    }

    public void setCurrentIp(String currentIp) {
        this.currentIp = currentIp;
    }

    public int getMustangUserNum() {
        return mustangUserNum;
    }

    public void setMustangUserNum(int mustangUserNum) {
        this.mustangUserNum = mustangUserNum;
    }

    @Override
    public String toString() {
        return "WxUserLoginResult{userId=" + userId + ", currentCity=" + currentCity + ", currentIp=" + currentIp + "}";
    }
}
