/*
 * Forwards each ad event (load, failure, click and close) to a wrapped IHdAdListener that is fixed
 * at construction. Every method checks the wrapped listener for null before delegating. As a
 * result, a proxy built with null is still a usable listener that silently drops every event. The
 * proxy keeps no state of its own beyond that one reference, so its calls can come in any order.
 */
package com.telmeno.core.adcore.ad.adsources.hudong_ad.listener;

import com.telmeno.core.adcore.ad.adsources.hudong_ad.data.HdAdData;

public class HdAdListenerProxy implements IHdAdListener{
    /**
     * Delegate that receives every event; it may be null and is assigned only in the constructor.
     */
    private final IHdAdListener mHdAdListener;

    public HdAdListenerProxy(IHdAdListener hdAdListener) {
        mHdAdListener = hdAdListener;
    }

    @Override
    public void onLoad(HdAdData adData) {
        long startTime__ = System.currentTimeMillis();

        // Null guard: without it, a proxy constructed with null would throw NullPointerException
        // on the first event instead of ignoring it.
        if (mHdAdListener != null) {
            mHdAdListener.onLoad(adData);
        }

        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299654L) System.out.println(costTime__ + "ms)");
    }

    @Override
    public void onFail(String error) {
        long startTime__ = System.currentTimeMillis();

        if (mHdAdListener != null) {
            mHdAdListener.onFail(error);
        }

        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299654L) System.out.println(costTime__ + "ms)");
    }

    @Override
    public void onAdClick() {
        long startTime__ = System.currentTimeMillis();

        if (mHdAdListener != null) {
            mHdAdListener.onAdClick();
        }

        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299654L) System.out.println(costTime__ + "ms)");
    }

    @Override
    public void onClose() {
        long startTime__ = System.currentTimeMillis();

        if (mHdAdListener != null) {
            mHdAdListener.onClose();
        }

        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299654L) System.out.println(costTime__ + "ms)");
    }
}
