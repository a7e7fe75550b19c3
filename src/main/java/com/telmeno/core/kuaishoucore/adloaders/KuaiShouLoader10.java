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
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.StringDecoder;

public class KuaiShouLoader10 extends BaseKsLoader {
    private KsFullScreenVideoAd ksFullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;

    public KuaiShouLoader10(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context,adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        checkKsLoadManagerLoadAD(() -> {
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(createScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                    loadNext();
                    loadFailStat(code + StringDecoder.decode("") + msg);
                }

                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

                }

                @Override
                public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                    if(list != null && list.size() > 0 && list.get(0) != null) {
                        ksFullScreenVideoAd = list.get(0);
                        if(ksFullScreenVideoAd.getECPM() > 0){
                            setCurADSourceEcpmPrice(ksFullScreenVideoAd.getECPM() / 100.0);
                        }

                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }

                    } else {
                        loadNext();
                        loadFailStat(StringDecoder.decode(""));
                    }

                }
            });
        });
    }

    @Override
    public void doShow(Activity act) {
        if (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable() && act != null) {
            ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onRewardFinish();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                }

                @Override
                public void onVideoPlayEnd() {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onVideoFinish();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onAdShowed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }
            });
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // 0 leaves the SDK default; 1 means muted
            if(mutedConfig != 0) {
                playConfig.setVideoSoundEnable(mutedConfig != 1);
            }
            ksFullScreenVideoAd.showFullScreenVideoAd(act, playConfig);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;

    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // the SDK keeps the AdInfo in a private field, read it reflectively
        Field d = ksFullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        d.setAccessible(true);
        return (AdInfo)d.get(ksFullScreenVideoAd);
    }
}
