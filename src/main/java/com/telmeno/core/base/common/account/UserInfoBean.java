/*
 * Serializable account record holding an id, nickname and avatar URL, with the coin balances kept
 * in a nested CoinBean.
 */
package com.telmeno.core.base.common.account;

import java.io.Serializable;

/**
 * The account's info as the server sends it.
 */
public class UserInfoBean implements Serializable {
    private String userId;
    private String nickName;
    private String avatarUrl;
    /**
     * Null until set, so check it before reading coin totals through it.
     */
    private CoinBean userCoin;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public CoinBean getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(CoinBean userCoin) {
        this.userCoin = userCoin;
    }
}
