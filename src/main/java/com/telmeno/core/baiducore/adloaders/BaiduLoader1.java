package com.telmeno.core.baiducore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

/**
 * 开屏
 */
public class BaiduLoader1 extends BaseBaiduLoader {
    private SplashAd mSplashAd;
    public BaiduLoader1(Context context, AdSource jsonAdSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String sdkSupplier) {
        super(context, jsonAdSource, positionConfigItem,listener, adWorkerParams, sdkSupplier);
    }
    @Override
    public void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (params.getBannerContainer() == null){
            String errorMsg = StringDecoder.decode("");
            LogUtils.loge(AD_LOG_TAG,errorMsg);
            debugToast(errorMsg);
        }else {
            mSplashAd.show(params.getBannerContainer());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1660746290669L){;
        System.out.println(elapsed + "ms)");
        };
    }

    @Override
    public void loadAfterInit() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder().setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        mSplashAd = new SplashAd(context.getApplicationContext(), positionId, builder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1660746290668L){;
                System.out.println(elapsed + "ms)");
                };}

            @Override
            public void onAdCacheFailed() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1660746290668L){;
                System.out.println(elapsed + "ms)");
                };}

            @Override
            public void onAdCacheSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (isBidding()){
                    double price = formatECPM(mSplashAd.getECPMLevel());
                    setCurADSourceEcpmPrice(price);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1660746290668L){;
                System.out.println(elapsed + "ms)");
                };}

            @Override
            public void onAdDismissed() {
                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1660746290668L){;
                System.out.println(elapsed + "ms)");
                };}

            @Override
            public void onAdFailed(String s) {
                long startTime = System.currentTimeMillis();
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + s);
                loadFailStat(s);
                loadNext();
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1660746290668L){;
                System.out.println(elapsed + "ms)");
                };}

            @Override
            public void onAdPresent() {
                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
                if (mSplashAd != null) {
                    LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + mSplashAd.getECPMLevel());
                    mSplashAd.biddingSuccess(mSplashAd.getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1660746290668L){;
                System.out.println(elapsed + "ms)");
                };}

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1660746290668L){;
                System.out.println(elapsed + "ms)");
                };}

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1660746290668L){;
                System.out.println(elapsed + "ms)");
                };}
        });
        mSplashAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1660746290669L){;
        System.out.println(elapsed + "ms)");
        };}

    @Override
    public void biddingECPMLoss(AdLoader curAdLoader) {
        long startTime = System.currentTimeMillis();
        super.biddingECPMLoss(curAdLoader);
        if (mSplashAd != null) {
            String strReason = formatLossMessage();
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + strReason);
            mSplashAd.biddingFail(strReason);
        }
        
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1660746290669L){;
        System.out.println(elapsed + "ms)");
        };
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        boolean supportCalculateECPM = super.isSupportCalculateECPM();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1660746290669L){;
        System.out.println(elapsed + "ms)");
        };return supportCalculateECPM;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1660746290669L){;
        System.out.println(elapsed + "ms)");
        };}
}
