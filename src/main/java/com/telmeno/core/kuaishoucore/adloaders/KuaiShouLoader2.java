package com.telmeno.core.kuaishoucore.adloaders;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.StringDecoder;

public class KuaiShouLoader2 extends BaseKsLoader{

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;

    public KuaiShouLoader2(Context context, AdSource adPlatformConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adPlatformPositionId) {
        super(context, adPlatformConfig, positionConfigItem, adListener, adWorkerParams,adPlatformPositionId);
    }
    private KsFullScreenVideoAd ksFullScreenVideoAd;

    @Override
    public void doShow(Activity activity) {
        long s = System.currentTimeMillis();
        if (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable() && activity != null) {
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long s = System.currentTimeMillis();
                    LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    long l = System.currentTimeMillis() - s;
                    if (l > 1660746291615L) {
                        System.out.println(l + "ms)");
                    }
                }

                @Override
                public void onPageDismiss() {
                    long s = System.currentTimeMillis();
                    LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }
                    long l = System.currentTimeMillis() - s;
                    if (l > 1660746291615L) {
                        System.out.println(l + "ms)");
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long s = System.currentTimeMillis();
                    LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                    long l = System.currentTimeMillis() - s;
                    if (l > 1660746291615L) {
                        System.out.println(l + "ms)");
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long s = System.currentTimeMillis();
                    LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                    long l = System.currentTimeMillis() - s;
                    if (l > 1660746291615L) {
                        System.out.println(l + "ms)");
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long s = System.currentTimeMillis();
                    LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                    long l = System.currentTimeMillis() - s;
                    if (l > 1660746291615L) {
                        System.out.println(l + "ms)");
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long s = System.currentTimeMillis();
                    LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                    long l = System.currentTimeMillis() - s;
                    if (l > 1660746291615L) {
                        System.out.println(l + "ms)");
                    }
                }
            });
            ksFullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);
        }
        long l = System.currentTimeMillis() - s;
        if (l > 1660746291616L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long s = System.currentTimeMillis();
        // The SDK keeps its ad info in a private field, read through reflection
        Class mInteractionListener = ksFullScreenVideoAd.getClass();
        Field field;
        field = mInteractionListener.getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(ksFullScreenVideoAd);
        long l = System.currentTimeMillis() - s;
        if (l > 1660746291616L) {
            System.out.println(l + "ms)");
        }
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long s = System.currentTimeMillis();
        long l = System.currentTimeMillis() - s;
        if (l > 1660746291616L) {
            System.out.println(l + "ms)");
        }
        return true;
    }

    @Override
    public boolean isVideo() {
        long s = System.currentTimeMillis();
        long l = System.currentTimeMillis() - s;
        if (l > 1660746291616L) {
            System.out.println(l + "ms)");
        }
        return true;
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long s = System.currentTimeMillis();
        checkKsLoadManagerLoadAD(() -> {
            long s2 = System.currentTimeMillis();
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(createScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    long s = System.currentTimeMillis();
                    LogUtils.loge(AD_LOG_TAG,  StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                    loadNext();
                    loadFailStat(code + StringDecoder.decode("") + msg);
                    long l = System.currentTimeMillis() - s;
                    if (l > 1660746291615L) {
                        System.out.println(l + "ms)");
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                    long s = System.currentTimeMillis();
                    LogUtils.loge(AD_LOG_TAG,  StringDecoder.decode(""));
                    if (null == list || list.size() <= 0 || list.get(0) == null) {
                        loadNext();
                        loadFailStat(StringDecoder.decode(""));
                        long l = System.currentTimeMillis() - s;
                        if (l > 1660746291615L) {
                            System.out.println(l + "ms)");
                        }
                        return;
                    }
                    ksFullScreenVideoAd = list.get(0);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    long l = System.currentTimeMillis() - s;
                    if (l > 1660746291615L) {
                        System.out.println(l + "ms)");
                    }
                }

                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                    long s = System.currentTimeMillis();
                    long l = System.currentTimeMillis() - s;
                    if (l > 1660746291615L) {
                        System.out.println(l + "ms)");
                    }
                }
            });
            long l2 = System.currentTimeMillis() - s2;
            if (l2 > 1660746291616L) {
                System.out.println(l2 + "ms)");
            }
        });
        long l = System.currentTimeMillis() - s;
        if (l > 1660746291616L) {
            System.out.println(l + "ms)");
        }
    }
}
