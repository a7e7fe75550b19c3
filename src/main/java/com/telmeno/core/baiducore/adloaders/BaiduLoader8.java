package com.telmeno.core.baiducore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.telmeno.core.ad.data.result.BaiduNativeExpressAd;
import com.telmeno.core.ad.data.result.BaiduVideoNativeAd;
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

/**
 * 百度信息流广告数据
 */

public class BaiduLoader8 extends BaseBaiduLoader {

    private NativeResponse mAdData;
    private BaiduNativeManager mBaiduNativeManager;

    public BaiduLoader8(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener onAdListener, AdWorkerParams params, String positionId) {
        super(context, adSource, positionConfigItem, onAdListener, params, positionId);
        mBaiduNativeManager = new BaiduNativeManager(context, positionId);

    }

    @Override
    public void biddingECPMLoss(AdLoader waitBidLoader) {
        long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(waitBidLoader);
        if (null != mAdData) {
            String message = formatLossMessage();
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("") + positionId + StringDecoder.decode("") + message);
            mAdData.biddingFail(message);
        }
        long intervalTime = System.currentTimeMillis() - startTime;
        if(intervalTime >1660746290702L){
            System.out.println(intervalTime + "ms)");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();

        NativeAd nativeAdData = this.nativeAdData;
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new SimpleAdListenerProxy(adListener, null) {
                @Override
                public void onAdShowed() {
                    long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    if (BaiduLoader8.this.isBidding() && mAdData != null) {
                        LogUtils.logd(AD_LOG_TAG,
                                StringDecoder.decode("") + BaiduLoader8.this.getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("")
                                        + mAdData.getECPMLevel());
                        mAdData.biddingSuccess(mAdData.getECPMLevel());

                    }
                    long intervalTime = System.currentTimeMillis() - startTime;
                    if(intervalTime >1660746290701L){
                        System.out.println(intervalTime + "ms)");
                    }
                }
            });
        }

        renderNativeView();
        long intervalTime = System.currentTimeMillis() - startTime;
        if(intervalTime >1660746290702L){
            System.out.println(intervalTime + "ms)");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        boolean result = super.isSupportCalculateECPM();
        long intervalTime = System.currentTimeMillis() - startTime;
        if(intervalTime >1660746290702L){
            System.out.println(intervalTime + "ms)");
        }
        return result;
    }

    @Override
    public void loadAfterInit() {  //广告配置初始化完成之后
        long startTime = System.currentTimeMillis();

        RequestParameters.Builder builder = new RequestParameters.Builder();
        int width = 0;
        if (params != null) {
            ViewGroup view = params.getBannerContainer();
            if (view != null) {
                width = view.getWidth();
            }
        }
        if (width > 0) {
            builder.setWidth(width);
        }
        mBaiduNativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                long intervalTime = System.currentTimeMillis() - startTime;
                if(intervalTime >1660746290701L){
                    System.out.println(intervalTime + "ms)");
                }
            }

            @Override
            public void onNativeFail(int errCode, String errMsg) {
                long startTime = System.currentTimeMillis();
                String message = errCode + StringDecoder.decode("") + errMsg;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + message);
                loadFailStat(message);
                loadNext();
                long intervalTime = System.currentTimeMillis() - startTime;
                if(intervalTime >1660746290700L){
                    System.out.println(intervalTime + "ms)");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (null == nativeResponses || nativeResponses.size() == 0) {
                    loadFailStat(StringDecoder.decode(""));
                    loadNext();
                } else {
                    mAdData = nativeResponses.get(0);
                    if (isBidding()) {
                        double doubleECPM = formatECPM(mAdData.getECPMLevel());
                        setCurADSourceEcpmPrice(doubleECPM);
                    }
                    if (mAdData.getStyleType() == 37) {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        nativeAdData = new BaiduVideoNativeAd(context, mAdData, adListener);
                        ((XAdNativeResponse) mAdData).preloadVideoMaterial();

                    } else {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        nativeAdData = new BaiduNativeExpressAd(mAdData, adListener);

                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
                long intervalTime = System.currentTimeMillis() - startTime;
                if(intervalTime >1660746290700L){
                    System.out.println(intervalTime + "ms)");
                }
            }

            @Override
            public void onNoAd(int errCode, String errMsg) {
                long startTime = System.currentTimeMillis();
                String message = errCode + StringDecoder.decode("") + errMsg;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + message);
                loadFailStat(message);
                loadNext();
                long intervalTime = System.currentTimeMillis() - startTime;
                if(intervalTime >1660746290700L){
                    System.out.println(intervalTime + "ms)");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                long intervalTime = System.currentTimeMillis() - startTime;
                if(intervalTime >1660746290700L){
                    System.out.println(intervalTime + "ms)");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                long intervalTime = System.currentTimeMillis() - startTime;
                if(intervalTime >1660746290700L){
                    System.out.println(intervalTime + "ms)");
                }
            }
        });

        long intervalTime = System.currentTimeMillis() - startTime;
        if(intervalTime >1660746290702L){
            System.out.println(intervalTime + "ms)");
        }
    }


}
