package com.telmeno.core.support.functions.coin.bean;

import java.io.Serializable;

/**
 * The user's coins.
 */
public class UserCoinInfo implements Serializable {
    private double coin;
    private double totalCoin;

    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public double getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(double totalCoin) {
        this.totalCoin = totalCoin;
    }
}
