package com.telmeno.core.kuaishoucore.adloaders;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.StringDecoder;

public class KuaiShouLoader5 extends BaseKsLoader {

    private KsDrawAd ksDrawAd;
    private KsDrawAd.AdInteractionListener adInteractionListener;

    public KuaiShouLoader5(Context context, AdSource sourceBean, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adType) {
        super(context, sourceBean, positionConfigItem, adListener, adWorkerParams, adType);

    }

    @Override
    public void doShow(Activity activity) {
        if (ksDrawAd != null && activity != null) {
            if (ksDrawAd.getDrawView(activity).getParent() != null) {

            } else {
                if (params != null && params.getBannerContainer() != null) {
                    ksDrawAd.setAdInteractionListener(adInteractionListener);
                    params.getBannerContainer().addView(ksDrawAd.getDrawView(activity));
                }

            }
        }

    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        AdInfo adInfo = null;

        // the ad template is only reachable through a private field of the SDK's draw ad
        Field declaredField = ksDrawAd.getClass().getDeclaredField(StringDecoder.decode(""));
        declaredField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) declaredField.get(ksDrawAd);

        if (adTemplate != null) {
            if (adTemplate.adInfoList.size() > 0) {
                adInfo = adTemplate.adInfoList.get(0);
            }
        }
        return adInfo;
    }


    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        checkKsLoadManagerLoadAD(() -> {
            KsAdSDK.getLoadManager().loadDrawAd(createScene().build(), new KsLoadManager.DrawAdListener() {
                @Override
                public void onError(int code, String msg) {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                    loadNext();
                    loadFailStat(code + StringDecoder.decode("") + msg);
                }

                @Override
                public void onDrawAdLoad(@Nullable List<KsDrawAd> adList) {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                    if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                        ksDrawAd = adList.get(0);

                        adInteractionListener = new KsDrawAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onAdShowed();
                                }
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            }

                            @Override
                            public void onVideoPlayError() {
                                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            }

                            @Override
                            public void onVideoPlayPause() {
                                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            }

                            @Override
                            public void onVideoPlayResume() {
                                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            }

                            @Override
                            public void onVideoPlayStart() {
                                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            }
                        };

                        ksDrawAd.setAdInteractionListener(adInteractionListener);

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
}
