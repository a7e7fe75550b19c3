package com.telmeno.core.baiducore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.telmeno.core.ad.data.result.BaiduNativeAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.listener.SimpleAdListenerProxy;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.List;

import unnamed.StringDecoder;

public class BaiduLoader2 extends BaseBaiduLoader {

    private final BaiduNativeManager mBaiduNativeManager;
    private NativeResponse mAdData;

    public BaiduLoader2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, requestId);
        mBaiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void doShow(Activity activity) {
        final long startTime = System.currentTimeMillis();
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new SimpleAdListenerProxy(adListener, null) {
                @Override
                public void onAdShowed() {
                    final long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    if (isBidding() && mAdData != null) {
                        LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + mAdData.getECPMLevel());
                        mAdData.biddingSuccess(mAdData.getECPMLevel());
                    }
                    final long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1660746290688L)
                    System.out.println((endTime - startTime) + "ms)");
                }
            });
        }
        renderNativeInteraction(activity);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1660746290689L)
        System.out.println((endTime - startTime) + "ms)");
    }

    @Override
    public boolean isSupportCalculateECPM() {
        final long startTime = System.currentTimeMillis();
        boolean result = super.isSupportCalculateECPM();
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1660746290689L)
        System.out.println((endTime - startTime) + "ms)");
        return result;
    }

    @Override
    public void loadAfterInit() {
        // 初始化完成后，开始真正的加载。
        final long startTime = System.currentTimeMillis();
        final RequestParameters requestParameters = new RequestParameters.Builder().build();
        mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int reason, String message) {
                final long startTime = System.currentTimeMillis();
                String detailMessage = reason + StringDecoder.decode("") + message;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + detailMessage);
                loadFailStat(detailMessage);
                loadNext();
                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1660746290687L)
                System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                final long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (null != nativeResponses && nativeResponses.size() != 0) {

                } else {
                    loadFailStat(StringDecoder.decode(""));
                    loadNext();
                    final long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1660746290687L)
                    System.out.println((endTime - startTime) + "ms)");
                    return;
                }
                mAdData = nativeResponses.get(0);
                if (isBidding()) {
                    double ecpm = formatECPM(mAdData.getECPMLevel());
                    setCurADSourceEcpmPrice(ecpm);
                }
                nativeAdData = new com.telmeno.core.ad.data.result.BaiduNativeAd(context, mAdData, adListener);
                if(adListener != null) {
                    adListener.onAdLoaded();
                }
                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1660746290687L)
                System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onVideoDownloadSuccess() {
                final long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1660746290688L)
                System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onVideoDownloadFailed() {
                final long startTime = System.currentTimeMillis();
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1660746290688L)
                System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onLpClosed() {
                final long startTime = System.currentTimeMillis();
                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1660746290688L)
                System.out.println((endTime - startTime) + "ms)");
            }

            @Override
            public void onNoAd(int reason, String message) {
                final long startTime = System.currentTimeMillis();
                String detailMessage = reason + StringDecoder.decode("") + message;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + detailMessage);
                loadFailStat(detailMessage);
                loadNext();
                final long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1660746290687L)
                System.out.println((endTime - startTime) + "ms)");
            }
        });
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1660746290689L)
            System.out.println((endTime - startTime) + "ms)");
    }

    @Override
    public void biddingECPMLoss(AdLoader winAdLoader) {
        final long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(winAdLoader);
        if (mAdData != null) {
            String winSourceName = formatLossMessage();
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winSourceName);
            mAdData.biddingFail(winSourceName);
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1660746290689L)
        System.out.println((endTime - startTime) + "ms)");
    }

}
