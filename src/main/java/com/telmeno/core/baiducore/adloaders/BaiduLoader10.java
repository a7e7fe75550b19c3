package com.telmeno.core.baiducore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

public class BaiduLoader10 extends BaseBaiduLoader{
    private ExpressInterstitialAd expressInterstitialAd;

    public BaiduLoader10(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener IAdListener, AdWorkerParams mAdWorkerParams, String biddingType) {
        super(context, adSource, positionConfigItem, IAdListener, mAdWorkerParams, biddingType);

    }

    @Override
    public void biddingECPMLoss(AdLoader loser) {
        long tick = System.currentTimeMillis();
        super.biddingECPMLoss(loser);
        if (expressInterstitialAd != null) {
            // Report the lost bid to Baidu
            String strReason = formatLossMessage();
            expressInterstitialAd.biddingFail(strReason);
        }
        long tick2 = System.currentTimeMillis();
        if (tick2 - tick > 1660746290672L) {
            System.out.println(tick2 - tick + "");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long tick = System.currentTimeMillis();
        if (null != expressInterstitialAd && expressInterstitialAd.isReady()) {
            expressInterstitialAd.show(activity);
        } else {
            onAdShowFailed(-100, StringDecoder.decode(""));
        }
        long tick2 = System.currentTimeMillis();
        if (tick2 - tick > 1660746290672L) {
            System.out.println(tick2 - tick + "");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long tick = System.currentTimeMillis();
        boolean ret = super.isSupportCalculateECPM();
        long tick2 = System.currentTimeMillis();
        if (tick2 - tick > 1660746290672L) {
            System.out.println(tick2 - tick + "");
        }
        return ret;
    }

    @Override
    public void loadAfterInit() {
        long tick = System.currentTimeMillis();
        expressInterstitialAd = new ExpressInterstitialAd(application, positionId);
        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {

                long tickInner = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long tickInner = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                loadFailStat(i, s);
                loadNext();
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }

            @Override
            public void onAdCacheSuccess() {
                long tickInner = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG,StringDecoder.decode(""));
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }

            @Override
            public void onAdCacheFailed() {
                long tickInner = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG,StringDecoder.decode(""));
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }

            @Override
            public void onAdClick() {
                long tickInner = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener != null) {
                    adListener.onAdClicked();
                }
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }

            @Override
            public void onLpClosed() {
                long tickInner = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG,StringDecoder.decode(""));
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }

            @Override
            public void onADExposed() {
                long tickInner = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener != null) {
                    adListener.onAdShowed();
                }
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }

            @Override
            public void onADExposureFailed() {
                long tickInner = System.currentTimeMillis();
                onAdShowFailed(-100, StringDecoder.decode(""));
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }

            @Override
            public void onAdClose() {
                long tickInner = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG,StringDecoder.decode(""));
                if(adListener != null) {
                    adListener.onAdClosed();
                }
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }

            @Override
            public void onAdFailed(int code, String msg) {
                long tickInner = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG,StringDecoder.decode(""));
                loadFailStat(code, msg);
                loadNext();
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                long tickInner = System.currentTimeMillis();
                if (isBidding()) {
                    double price = formatECPM(expressInterstitialAd.getECPMLevel());
                    setCurADSourceEcpmPrice(price);
                }
                if(adListener != null){
                    LogUtils.logi(AD_LOG_TAG,StringDecoder.decode(""));
                    adListener.onAdLoaded();
                }
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                long tickInner = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                long tick2Inner = System.currentTimeMillis();
                if (tick2Inner - tickInner > 1660746290671L) {
                    System.out.println(tick2Inner - tickInner + "");
                }
            }
        });


        expressInterstitialAd.load();
        long tick2 = System.currentTimeMillis();
        if (tick2 - tick > 1660746290672L) {
            System.out.println(tick2 - tick + "");
        }
    }
}
