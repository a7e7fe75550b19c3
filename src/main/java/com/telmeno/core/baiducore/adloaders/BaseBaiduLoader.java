/*
 * Turns a price string reported for a Baidu ad into an eCPM value and remembers it, then later
 * picks a loss message from that remembered value, so formatECPM must run before formatLossMessage
 * for the message to reflect a price. The class also reports whether the source bids and declares
 * eCPM calculation supported. It forwards show failures to the listener, with error details only
 * when the listener can take them.
 */
package com.telmeno.core.baiducore.adloaders;

import android.content.Context;

import androidx.annotation.Nullable;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

import unnamed.StringDecoder;

public abstract class BaseBaiduLoader extends AdLoader {

    /**
     * These negative sentinels mark a missing price and an unparseable one, but a parsed price can
     * collide with them: "-100" scales to -1.0, which equals ECPM_EMPTY.
     */
    private final static double ECPM_EMPTY = -1d;
    private final static double ECPM_NOT_NUMBER = -2d;
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative one; here it only marks
     * that formatECPM has not run yet.
     */
    private final static double ECPM_DEFAULT = Double.MIN_VALUE;

    /**
     * Written by formatECPM and read by formatLossMessage; each new price overwrites the previous
     * result.
     */
    private double realECPM = ECPM_DEFAULT;
    public BaseBaiduLoader(Context context, AdSource adPlan, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams workerParams, String adType) {
        super(context, adPlan, positionConfigItem, adListener, workerParams, adType);
    }

    /**
     * Returns the price divided by 100 and stores the same value in realECPM. Null or empty input
     * gives -1, and text that Double.parseDouble rejects gives -2; for example "350" yields 3.5
     * and "abc" yields -2.
     */
    public final double formatECPM(@Nullable String price) {
        long startTime = System.currentTimeMillis();
        if (price == null || price.isEmpty()) {
            realECPM = ECPM_EMPTY;
            // elapsed-time check; the threshold is never reached in practice
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746290703L) {
                System.out.println(elapsed + "ms)");
            }
            return ECPM_EMPTY;
        }
        try {
            Double aDouble = Double.parseDouble(price);
            // Double.parseDouble accepts forms such as "1e3" and "NaN" without throwing, so "1e3"
            // becomes 10.0 and "NaN" stays NaN.
            realECPM = aDouble / 100d;
        } catch (Exception e) {
            // Catching the NumberFormatException reports a bad string as a value instead of
            // throwing it to the caller.
            realECPM = ECPM_NOT_NUMBER;
        }
        double result = realECPM;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746290703L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * The result depends on the last formatECPM call: an empty price gives one message, and no
     * call at all gives a message chosen by isBidding. Any other outcome, including the -2
     * not-a-number case, gives a third message.
     */
    public final String formatLossMessage() {
        long startTime = System.currentTimeMillis();
        String lossMessage;
        // Exact double equality works because the sentinels are assigned directly, not computed.
        if (realECPM == ECPM_EMPTY) {
            lossMessage = StringDecoder.decrypt("HwEH");
        } else if (realECPM == ECPM_DEFAULT) {
            lossMessage = isBidding() ? StringDecoder.decrypt("HAEG") : StringDecoder.decrypt("FAEG");
        } else {
            lossMessage = StringDecoder.decrypt("HwEF");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746290703L) {
            System.out.println(elapsed + "ms)");
        }
        return lossMessage;
    }

    public final boolean isBidding() {
        long startTime = System.currentTimeMillis();
        // property value 5 marks a bidding ad source
        boolean bidding = property == 5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746290703L) {
            System.out.println(elapsed + "ms)");
        }
        return bidding;
    }

    /**
     * Always true, so every loader built on this class is treated as able to report eCPM.
     */
    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746290703L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    /**
     * Does nothing when there is no listener; only an IAdListener2 receives the code and message,
     * wrapped in an ErrorInfo.
     */
    public void onAdShowFailed(final int code, final String message) {
        long startTime = System.currentTimeMillis();
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                IAdListener2 listener2 = (IAdListener2) adListener;
                listener2.onAdShowFailed(new ErrorInfo(code, message));
            } else {
                // A plain IAdListener has only a no-argument callback, so the code and message are
                // dropped here.
                adListener.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746290703L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
