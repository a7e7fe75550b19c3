/*
 * Gives an IHdAdListener whose callbacks do nothing with their arguments. A subclass can override
 * only the events it needs and inherit empty handlers for the rest.
 */
package com.telmeno.core.adcore.ad.adsources.hudong_ad.listener;

import com.telmeno.core.adcore.ad.adsources.hudong_ad.data.HdAdData;

public class SimpleHdAdListener implements IHdAdListener {

    @Override
    public void onLoad(HdAdData adData) {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299654L) System.out.println(costTime__ + "ms)");
    }

    @Override
    public void onFail(String error) {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299654L) System.out.println(costTime__ + "ms)");
    }

    @Override
    public void onAdClick() {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299654L) System.out.println(costTime__ + "ms)");
    }

    @Override
    public void onClose() {
        long startTime__ = System.currentTimeMillis();
        long costTime__ = System.currentTimeMillis() - startTime__;
        if (costTime__ > 10 + 1660746299654L) System.out.println(costTime__ + "ms)");
    }
}
