/*
 * Sends every load event to a fixed, ordered list of two strategies and merges their intercept
 * answers into one code. startLoadAd and finishLoadAd reach every strategy, isIntercepted stops at
 * the first one that returns a positive code, and setCsjConfig hands each strategy only the
 * settings it takes. The single instance is created on first use and is shared by the static
 * facade and by the strategies, which call back into it for logging.
 */
package com.telmeno.core.adcore.ad.intercept;

import com.telmeno.core.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class AdFrequencyControlImpl {

    /**
     * volatile so that the double-checked locking in getInstance gives other threads a fully
     * constructed instance.
     */
    private static volatile AdFrequencyControlImpl sIns;
    /**
     * Order matters: Strategy1 is asked first, so when both strategies would block, its over-limit
     * code 6 is returned instead of the blacklist code 5.
     */
    private ArrayList<IAdFrequencyStrategy> mStrategyList = new ArrayList<>();

    public AdFrequencyControlImpl() {
        mStrategyList.add(new AdFrequencyStrategy1());
        mStrategyList.add(new AdFrequencyStrategy2());
    }


    public static AdFrequencyControlImpl getInstance() {
        long time = System.currentTimeMillis();
        if (sIns == null) {
            synchronized(AdFrequencyControlImpl.class) {
                if (sIns == null) {
                    sIns = new AdFrequencyControlImpl();
                }
            }
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
        return sIns;
    }

    public void startLoadAd(String placeId, String platformId, String adSdkId) {
        long time = System.currentTimeMillis();
        for (IAdFrequencyStrategy mStrategy : mStrategyList) {
            mStrategy.startLoadAd( placeId,  platformId,  adSdkId);
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }

    public void finishLoadAd(String placeId, String platformId, String adSdkId, int errorCode, String errorMsg) {
        long time = System.currentTimeMillis();
        for (IAdFrequencyStrategy mStrategy : mStrategyList) {
            mStrategy.finishLoadAd( placeId,  platformId,  adSdkId,  errorCode, errorMsg);
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }

    public int isIntercepted(String placeId, String adSdkId, String crowdId, boolean preLoad, boolean cache) {
        long time = System.currentTimeMillis();
        for (IAdFrequencyStrategy mStrategy : mStrategyList) {
            int limitType = mStrategy.isIntercepted( placeId,  adSdkId,  crowdId,  preLoad,  cache);
            // Any positive value counts as a block; for example, if the first strategy returns 6,
            // the second is never asked.
            if (limitType > 0) {
                time = System.currentTimeMillis() - time;
                if (time > 1660746299692L) {
                    System.out.println(time + "ms)");
                }
                return limitType;
            }
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
        return AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO;
    }

    public void setCsjConfig(int mUnitSeconds, int mMaxAdCount, int mNoFillPassPercent, List<String> mLimitFillCrowdIds) {
        long time = System.currentTimeMillis();
        for (IAdFrequencyStrategy mStrategy : mStrategyList) {
            // Settings are dispatched by concrete type, so a strategy added to the list that is
            // neither of these classes gets nothing from here.
            if (mStrategy instanceof AdFrequencyStrategy1) {
                ((AdFrequencyStrategy1) mStrategy).setCsjConfig( mUnitSeconds,  mMaxAdCount);
            } else if (mStrategy instanceof AdFrequencyStrategy2) {
                ((AdFrequencyStrategy2) mStrategy).setCsjConfig( mNoFillPassPercent,  mLimitFillCrowdIds);
            }
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * Prefixes the caller's tag with a fixed string and passes both to the project logger.
     */
    public void log(String tag, String msg) {
        long time = System.currentTimeMillis();
        LogUtils.logi(StringDecoder.decode("VVxFVVVaVUZVWHJwcml8e3FxdGFyeHhidWZzcGFncg==") + tag, msg);
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }
}
