package com.telmeno.core.baiducore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ScreenUtils;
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
 * 百度信息流
 */
public class BaiduLoader5 extends BaseBaiduLoader {

    private final BaiduNativeManager mBaiduNativeManager;
    private NativeResponse mAdData;


    public BaiduLoader5(Context ctx, AdSource ad, PositionConfigBean.PositionConfigItem positionItem,
                        IAdListener adListener, AdWorkerParams params, String adSourceId) {
        super(ctx, ad, positionItem, adListener, params, adSourceId);
        /***
         * 获取百度信息流实例
         */
        mBaiduNativeManager = new BaiduNativeManager(ctx, positionId,true);
    }

    @Override
    public void loadAfterInit() {
        long time = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        //设置百度sdk请求的广告宽高
        RequestParameters requestParameters = new RequestParameters.Builder()
                .setWidth(screenWidth)
                .setHeight((int) (screenWidth / 1.7777778f))
                .build();
        mBaiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            /**
             * 原生模板信息流广告请求成功回调的接口。
             * @param nativeADList InformationFlowResponseInfo列表
             */
            @Override
            public void onNativeLoad(List<NativeResponse> nativeADList) {

                long l1 = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (null == nativeADList || nativeADList.size() == 0) {
                    String msg = StringDecoder.decode("");
                    loadFailStat(msg);
                    loadNext();
                } else {
                    mAdData = nativeADList.get(0);
                    if (isBidding()) {
                        double ecpm = formatECPM(mAdData.getECPMLevel());
                        setCurADSourceEcpmPrice(ecpm);

                    }

                    nativeAdData = new BaiduVideoNativeAd(context, mAdData, adListener);
                    //处理视频广告加载
                    ((XAdNativeResponse) mAdData).preloadVideoMaterial();
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }


                    long l2 = System.currentTimeMillis();
                    long cost = l2 - l1;
                    if (cost > 1660746290696L) {

                        System.out.println(cost + "ms)");
                    }
                    return;

                }

                long l2 = System.currentTimeMillis();
                long cost = l2 - l1;
                if (cost > 1660746290696L) {

                    System.out.println(cost + "ms)");
                }
            }

            /**
             * 视频物料下载失败时回调
             */
            @Override
            public void onVideoDownloadFailed() {
                long l1 = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                long l2 = System.currentTimeMillis();
                long cost = l2 - l1;
                if (cost > 1660746290696L) {

                    System.out.println(cost + "ms)");
                }
            }

            /**
             * 视频物料下载成功时回调
             */
            @Override
            public void onVideoDownloadSuccess() {
                long l1 = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                long l2 = System.currentTimeMillis();
                long cost = l2 - l1;
                if (cost > 1660746290696L) {

                    System.out.println(cost + "ms)");
                }
            }

            @Override
            public void onLpClosed() {
                long l1 = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                long l2 = System.currentTimeMillis();
                long cost = l2 - l1;
                if (cost > 1660746290696L) {

                    System.out.println(cost + "ms)");
                }
            }

            /**
             * 此回调意味着原生模板信息流广告请求失败
             *
             * @param errorCode 错误码
             * @param msg       错误消息
             */
            @Override
            public void onNativeFail(int errorCode, String msg) {
                long l1 = System.currentTimeMillis();
                String error = errorCode + StringDecoder.decode("") + msg;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + error);
                loadFailStat(error);
                loadNext();

                long l2 = System.currentTimeMillis();
                long cost = l2 - l1;
                if (cost > 1660746290696L) {

                    System.out.println(cost + "ms)");
                }
            }

            @Override
            public void onNoAd(int errorCode, String msg) {
                long l1 = System.currentTimeMillis();
                String error = errorCode + StringDecoder.decode("") + msg;
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + error);
                loadFailStat(error);
                loadNext();

                long l2 = System.currentTimeMillis();
                long cost = l2 - l1;
                if (cost > 1660746290696L) {

                    System.out.println(cost + "ms)");
                }
            }

        });


        long l2 = System.currentTimeMillis();
        long cost = l2 - time;
        if (cost > 1660746290697L) {

            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void biddingECPMLoss(AdLoader loser) {
        long l1 = System.currentTimeMillis();
        super.biddingECPMLoss(loser);
        if (mAdData != null) {
            String lossMsg = formatLossMessage();
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType()
                    + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("") + lossMsg);
            mAdData.biddingFail(lossMsg);

        }
        long l2 = System.currentTimeMillis();
        long cost = l2 - l1;
        if (cost > 1660746290697L) {

            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long l1 = System.currentTimeMillis();
        if (params == null || params.getBannerContainer() == null) {
            String msg = StringDecoder.decode("");
            LogUtils.loge(AD_LOG_TAG, msg);
            loadFailStat(msg);
            loadNext();
        } else {
            if (nativeAdData != null) {
                nativeAdData.setAdListener(new SimpleAdListenerProxy(adListener, null) {
                    @Override
                    public void onAdShowed() {
                        long l1 = System.currentTimeMillis();
                        super.onAdShowed();
                        if (isBidding() && mAdData != null) {
                            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType()
                                    + StringDecoder.decode("") + positionId
                                    + StringDecoder.decode("")
                                    + mAdData.getECPMLevel());

                            mAdData.biddingSuccess(mAdData.getECPMLevel());
                        }
                        long l2 = System.currentTimeMillis();
                        long cost = l2 - l1;
                        if (cost > 1660746290697L) {

                            System.out.println(cost + "ms)");
                        }
                    }
                });

            }
            renderNativeView();

        }
        long l2 = System.currentTimeMillis();
        long cost = l2 - l1;
        if (cost > 1660746290697L) {

            System.out.println(cost + "ms)");
        }

    }

    @Override
    public boolean isVideo() {
        long l1 = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();
        long cost = l2 - l1;
        if (cost > 1660746290697L) {

            System.out.println(cost + "ms)");
        }
        return true;

    }

    @Override
    public boolean isSupportCalculateECPM() {
        long l1 = System.currentTimeMillis();
        boolean supportCalculateECPM = super.isSupportCalculateECPM();
        long l2 = System.currentTimeMillis();
        long cost = l2 - l1;
        if (cost > 1660746290697L) {

            System.out.println(cost + "ms)");
        }
        return supportCalculateECPM;
    }

}
