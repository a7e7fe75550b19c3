/*
 * Serializable holder of the account's coin total and today's coins; both are ints, so an unset
 * count reads 0.
 */
package com.telmeno.core.base.common.account;

import java.io.Serializable;

/**
 * The account's coins.
 */
public class CoinBean implements Serializable {
    private int coin;
    private int todayCoin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getTodayCoin() {
        return todayCoin;
    }

    public void setTodayCoin(int todayCoin) {
        this.todayCoin = todayCoin;
    }
}
