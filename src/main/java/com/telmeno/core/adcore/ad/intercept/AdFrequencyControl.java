/*
 * Static entry points that forward each load event, intercept query and configuration call to the
 * shared AdFrequencyControlImpl instance, so callers never hold that instance themselves. For
 * loads to be counted, a caller reports startLoadAd before finishLoadAd for the same place and
 * platform, and asks isIntercepted before starting a load.
 */
package com.telmeno.core.adcore.ad.intercept;

import java.util.List;

/**
 * 广告加载频次控制
 */

public class AdFrequencyControl {
    /**
     * 开始加载Ad
     */
    public static void startLoadAd(String placeId, String platformId, String adSdkId) {
        long time = System.currentTimeMillis();
        AdFrequencyControlImpl.getInstance().startLoadAd( placeId,  platformId,  adSdkId);
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * 完成Ad加载
     */
    public static void finishLoadAd(String placeId, String platformId, String adSdkId, int errorCode, String errorMsg) {
        long time = System.currentTimeMillis();
        AdFrequencyControlImpl.getInstance().finishLoadAd( placeId,  platformId,  adSdkId,  errorCode, errorMsg);
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * 是否拦截
     * @param placeId 页面ID
     * @param adSdkId 广告sdk
     * @param crowdId 人群ID
     * @param preLoad 是否预加载
     * @param cache 是否缓存加载
     * @return 返回 LIMIT_TYPE
     */
    public static int isIntercepted(String placeId, String adSdkId, String crowdId, boolean preLoad, boolean cache) {
        long time = System.currentTimeMillis();
        // Returns 0 (LIMIT_NO) when no strategy blocks, otherwise the first positive code from the
        // strategy list, which is 6 or 5.
        int result = AdFrequencyControlImpl.getInstance().isIntercepted( placeId,  adSdkId,  crowdId,  preLoad,  cache);
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
        return result;
    }

    /**
     * Nothing is limited until this is called: both strategies start closed, and each opens only
     * when this passes it positive seconds and count or a non-empty crowd list.
     */
    public static void setCsjConfig(int mUnitSeconds, int mMaxAdCount, int mNoFillPassPercent, List<String> mLimitFillCrowdIds){
        long time = System.currentTimeMillis();
        AdFrequencyControlImpl.getInstance().setCsjConfig( mUnitSeconds,  mMaxAdCount,  mNoFillPassPercent,  mLimitFillCrowdIds);
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }

}
