package com.telmeno.core.adcore.ad.intercept;

import unnamed.StringDecoder;

/**
 * 广告加载频率策略
 */

public interface IAdFrequencyStrategy {
    /**
     * A log tag shared by the implementations.
     */
    String TAG = StringDecoder.decode("VVxFVVVaVUZVWHJwcml8e3FxdGFyeHhidWZzcGFn");

    /**
     * 开始加载广告
     * @param placeId 页面ID
     * @param platformId 广告平台
     * @param adSdkId 广告sdk
     */
    void startLoadAd(String placeId, String platformId, String adSdkId);

    /**
     * 加载完成
     * @param placeId 页面ID
     * @param platformId 广告平台
     * @param adSdkId 广告sdk
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    void finishLoadAd(String placeId, String platformId, String adSdkId, int errorCode, String errorMsg);

    /**
     * 是否拦截
     * @param placeId 页面ID
     * @param adSdkId 广告sdk
     * @param crowdId 人群ID
     * @param preLoad 是否预加载
     * @param cache 是否缓存加载
     * @return 返回 LIMIT_TYPE
     */
    int isIntercepted(String placeId, String adSdkId, String crowdId, boolean preLoad, boolean cache);
}
