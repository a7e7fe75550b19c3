package com.telmeno.core.support.functions.innerbuy;

/**
 * What to order: a commodity and how many.
 */
public class OrderConfig {
    private String commodityID;
    private int commodityNum = 1;

    public OrderConfig() {
    }

    public OrderConfig(String commodityID, int commodityNum) {
        this.commodityID = commodityID;
        this.commodityNum = commodityNum;
    }

    public String getCommodityID() {
        return commodityID;
    }

    public void setCommodityID(String commodityID) {
        this.commodityID = commodityID;
    }

    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }
}
