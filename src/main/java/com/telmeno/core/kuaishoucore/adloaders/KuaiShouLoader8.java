package com.telmeno.core.kuaishoucore.adloaders;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.StringDecoder;

/**
 * 快手插屏广告加载器
 */
public class KuaiShouLoader8 extends BaseKsLoader{
    private KsInterstitialAd mInsertAd;
    private KsInterstitialAd.AdInteractionListener adInteractionListener;

    public KuaiShouLoader8(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams adWorkerParams, String adType) {
        super(ctx,adSource,positionConfigItem,listener,adWorkerParams,adType);
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long startTime = System.currentTimeMillis();
        // 先检查下是否设置了管理器
        checkKsLoadManagerLoadAD(()->{
            long loadStartTime = System.currentTimeMillis();
            KsAdSDK.getLoadManager().loadInterstitialAd(createScene().build(), new KsLoadManager.InterstitialAdListener() {
                @Override
                public void onError(int code, String msg) {
                    long callbackStart = System.currentTimeMillis();
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                    loadNext();
                    loadFailStat(code + StringDecoder.decode("") + msg);
                    long cost = System.currentTimeMillis() - callbackStart;
                    if (cost > 1660746291622L) {
                        System.out.println(cost + "ms)");
                    }
                }

                @Override
                public void onRequestResult(int adNum) {
                    long callbackStart = System.currentTimeMillis();
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adNum);
                    long cost = System.currentTimeMillis() - callbackStart;
                    if (cost > 1660746291622L) {
                        System.out.println(cost + "ms)");
                    }
                }

                @Override
                public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> ksInterstitialAds) {
                    long callbackStart = System.currentTimeMillis();
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + ksInterstitialAds);
                    if (ksInterstitialAds == null || ksInterstitialAds.size() == 0) {
                        loadNext();
                        loadFailStat(StringDecoder.decode(""));
                        long cost = System.currentTimeMillis() - callbackStart;
                        if (cost > 1660746291622L) {
                            System.out.println(cost + "ms)");
                        }
                        return;
                    }
                    mInsertAd = ksInterstitialAds.get(0);

                    adInteractionListener = new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long eventStart = System.currentTimeMillis();
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long cost = System.currentTimeMillis() - eventStart;
                            if (cost > 1660746291621L) {
                                System.out.println(cost + "ms)");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long eventStart = System.currentTimeMillis();
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                            long cost = System.currentTimeMillis() - eventStart;
                            if (cost > 1660746291621L) {
                                System.out.println(cost + "ms)");
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            long eventStart = System.currentTimeMillis();
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                            long cost = System.currentTimeMillis() - eventStart;
                            if (cost > 1660746291621L) {
                                System.out.println(cost + "ms)");
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            long eventStart = System.currentTimeMillis();
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            long cost = System.currentTimeMillis() - eventStart;
                            if (cost > 1660746291621L) {
                                System.out.println(cost + "ms)");
                            }
                        }

                        @Override
                        public void onVideoPlayError(int errorCode, int extra) {
                            long eventStart = System.currentTimeMillis();
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + errorCode + StringDecoder.decode("") + extra);
                            long cost = System.currentTimeMillis() - eventStart;
                            if (cost > 1660746291621L) {
                                System.out.println(cost + "ms)");
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            long eventStart = System.currentTimeMillis();
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            long cost = System.currentTimeMillis() - eventStart;
                            if (cost > 1660746291621L) {
                                System.out.println(cost + "ms)");
                            }
                        }

                        /**
                         * 视频播放完毕
                         */
                        @Override
                        public void onVideoPlayEnd() {
                            long eventStart = System.currentTimeMillis();
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            long cost = System.currentTimeMillis() - eventStart;
                            if (cost > 1660746291621L) {
                                System.out.println(cost + "ms)");
                            }
                        }

                        @Override
                        public void onSkippedAd() {
                            long eventStart = System.currentTimeMillis();
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onSkippedVideo();
                            }
                            long cost = System.currentTimeMillis() - eventStart;
                            if (cost > 1660746291621L) {
                                System.out.println(cost + "ms)");
                            }
                        }
                    };
                    mInsertAd.setAdInteractionListener(adInteractionListener);

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    long cost = System.currentTimeMillis() - callbackStart;
                    if (cost > 1660746291622L) {
                        System.out.println(cost + "ms)");
                    }
                }
            });
            long loadCost = System.currentTimeMillis() - loadStartTime;
            if (loadCost > 1660746291623L) {
                System.out.println(loadCost + "ms)");
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1660746291623L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1660746291623L) {
            System.out.println(cost + "ms)");
        }
        return type;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1660746291623L) {
            System.out.println(cost + "ms)");
        }
        return true;
    }

    @Override
    public void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (mInsertAd != null && activity != null) {
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
            mInsertAd.setAdInteractionListener(adInteractionListener);
            if(mutedConfig!=0){
                videoPlayConfig.setVideoSoundEnable(mutedConfig != 1);
            }
            mInsertAd.showInterstitialAd(activity, videoPlayConfig);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1660746291623L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 获取广告来源信息
     * @return 广告来源信息
     */
    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        // 通过反射读取插屏广告内部的广告模板
        Class<KsInterstitialAd> clazz = (Class<KsInterstitialAd>) mInsertAd.getClass();
        Field field = clazz.getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdTemplate mAdTemplate = (AdTemplate) field.get(mInsertAd);
        AdInfo adInfo = null;
        if (mAdTemplate != null && mAdTemplate.adInfoList.size() > 0) {
            adInfo = mAdTemplate.adInfoList.get(0);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1660746291623L) {
            System.out.println(cost + "ms)");
        }
        return adInfo;
    }
}
