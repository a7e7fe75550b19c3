package com.telmeno.core.support.functions.coin.bean;

import java.io.Serializable;

/**
 * The result of adding or subtracting coins: the change and the balance after it.
 */
public class OperateCoinInfo implements Serializable {
    private double coin;
    private double actualCoin;

    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public double getActualCoin() {
        return actualCoin;
    }

    public void setActualCoin(double actualCoin) {
        this.actualCoin = actualCoin;
    }
}
