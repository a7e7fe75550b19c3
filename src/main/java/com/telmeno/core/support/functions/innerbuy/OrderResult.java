package com.telmeno.core.support.functions.innerbuy;

/**
 * A paid order.
 */
public class OrderResult {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
