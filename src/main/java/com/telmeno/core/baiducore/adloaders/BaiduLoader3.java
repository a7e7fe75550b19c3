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

public class BaiduLoader3 extends BaseBaiduLoader {

    private final BaiduNativeManager mBaiduNativeManager;
    private NativeResponse mAdData;

    public BaiduLoader3(final Context context, final AdSource adSource, final PositionConfigBean.PositionConfigItem positionConfigItem,
                 final IAdListener adWorkerListener, final AdWorkerParams adWorkerParams, String adPositionId) {
        super(context, adSource, positionConfigItem, adWorkerListener, adWorkerParams,
                adPositionId);

        mBaiduNativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (nativeAdData != null) {
            nativeAdData.setAdListener(new SimpleAdListenerProxy(adListener, null) {

                @Override
                public void onAdShowed() {

                    long startTime = System.currentTimeMillis();
                    super.onAdShowed();
                    if (isBidding() && mAdData != null) {
                        LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + mAdData.getECPMLevel());
                        mAdData.biddingSuccess(mAdData.getECPMLevel());
                    }

                    long endTime = System.currentTimeMillis();
                    long diffTime = endTime - startTime;
                    if (diffTime > 1660746290691L){
                        System.out.println(diffTime +"ms)");
                    }
                }

            });
        }
        renderNativeView();

        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1660746290691L){
            System.out.println(diffTime +"ms)");
        }
    }

    @Override
    public void biddingECPMLoss(AdLoader loser) {

        long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(loser);

        if (mAdData != null) {
            String lossReason = formatLossMessage();
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + lossReason);
            mAdData.biddingFail(lossReason);
        }

        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1660746290691L){
            System.out.println(diffTime +"ms)");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {

        long startTime = System.currentTimeMillis();
        boolean isSupport = super.isSupportCalculateECPM();
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1660746290691L){
            System.out.println(diffTime +"ms)");
        }
        return isSupport;
    }

    @Override
    public void loadAfterInit() {

        long startTime = System.currentTimeMillis();
        RequestParameters requestParameters = new RequestParameters.Builder()

                .build();

        mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            /**
             * 广告请求成功
             * 返回广告数据对象列表，只取第一条
             */
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponseList) {

                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                if (nativeResponseList != null && nativeResponseList.size() != 0) {
                    mAdData = nativeResponseList.get(0);
                    if (isBidding()) {
                        double price = formatECPM(mAdData.getECPMLevel());
                        setCurADSourceEcpmPrice(price);
                    }
                    nativeAdData = new BaiduNativeAd(context, mAdData, adListener);
                    if(adListener!=null){
                        adListener.onAdLoaded();
                    }
                    long endTime = System.currentTimeMillis();
                    long diffTime = endTime - startTime;
                    if (diffTime > 1660746290690L) {
                        System.out.println(diffTime + "ms)");
                    }
                }else{
                    loadFailStat(StringDecoder.decode( ""));
                    loadNext();
                    long endTime = System.currentTimeMillis();
                    long diffTime = endTime - startTime;
                    if (diffTime > 1660746290690L) {
                        System.out.println(diffTime + "ms)");
                    }
                }
            }

            /**
             * 广告请求失败
             * 失败回调        */
            @Override
            public void onNoAd(int i, String msg) {

                long startTime = System.currentTimeMillis();
                msg = i+StringDecoder.decode("")+msg;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + msg);
                loadFailStat(msg);
                loadNext();
                long endTime = System.currentTimeMillis();
                long diffTime = endTime - startTime;
                if (diffTime > 1660746290690L) {
                    System.out.println(diffTime + "ms)");
                }
            }

            /**
             * 落地页关闭
             */
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long diffTime = endTime - startTime;
                if (diffTime > 1660746290690L) {
                    System.out.println(diffTime + "ms)");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                long diffTime = endTime - startTime;
                if (diffTime > 1660746290690L) {
                    System.out.println(diffTime + "ms)");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                long diffTime = endTime - startTime;
                if (diffTime > 1660746290690L) {
                    System.out.println(diffTime + "ms)");
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {

                long startTime = System.currentTimeMillis();
                message = errorCode + StringDecoder.decode("") + message;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + message);

                loadFailStat(message);
                loadNext();
                long endTime = System.currentTimeMillis();
                long diffTime = endTime - startTime;
                if (diffTime > 1660746290690L) {
                    System.out.println(diffTime + "ms)");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        if (diffTime > 1660746290691L){
            System.out.println(diffTime +"ms)");
        }
    }

}
