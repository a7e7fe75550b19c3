package com.telmeno.core.support.functions.coin.bean;

import java.io.Serializable;

/**
 * One way to earn coins, as configured on the server.
 */
public class CoinConfig implements Serializable {
    private int id;
    private String name;
    private double coin;
    private int limit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
