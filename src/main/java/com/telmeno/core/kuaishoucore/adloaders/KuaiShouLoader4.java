package com.telmeno.core.kuaishoucore.adloaders;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.StringDecoder;

public class KuaiShouLoader4 extends BaseKsLoader {

    private KsFeedAd feedAd;
    private KsFeedAd.AdInteractionListener adInteractionListener;
    public KuaiShouLoader4(Context ctx, AdSource battionSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                           IAdListener adListener, AdWorkerParams adworkerParams, String TAG) {
        super(ctx,battionSource, positionConfigItem,adListener,adworkerParams,TAG);
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        KsScene.Builder scene =  createScene();
        scene.adNum(1);
        AdWorkerParams params = this.params;
        if (params!=null && params.getBannerContainer()!=null){
            int width = params.getBannerContainer().getWidth();
            if (width!=0){
                scene.width( width );
            }
        }
        checkKsLoadManagerLoadAD(()->{

            KsAdSDK.getLoadManager().loadConfigFeedAd(scene.build(), new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("")+code+StringDecoder.decode("")+msg);
                    loadNext();
                    loadFailStat(code+StringDecoder.decode("")+msg);
                }

                @Override
                public void onFeedAdLoad(@Nullable List<KsFeedAd> ads) {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                    if (ads != null && ads.size() > 0 && ads.get(0) != null) {
                        feedAd = ads.get(0);
                        feedAd.setVideoSoundEnable(false);
                        adInteractionListener = new KsFeedAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") );
                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                            }
                            @Override
                            public void onAdShow() {
                                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") );
                                if (adListener != null) {
                                    adListener.onAdShowed();
                                }
                            }
                            @Override
                            public void onDislikeClicked() {
                                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") );
                                if(adListener != null){
                                    adListener.onAdClosed();
                                }
                            }

                            @Override
                            public void onDownloadTipsDialogShow() {

                            }

                            @Override
                            public void onDownloadTipsDialogDismiss() {

                            }
                        };
                        feedAd.setAdInteractionListener(adInteractionListener);
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }else {
                        loadNext();
                        loadFailStat(StringDecoder.decode(""));
                    }
                }
            });
        });
    }

    @Override
    public void doShow(Activity activity) {
        if (feedAd!=null && activity!=null && feedAd.getFeedView(activity).getParent()==null && params!=null && params.getBannerContainer()!=null){
            feedAd.setAdInteractionListener(adInteractionListener);
            params.getBannerContainer().addView(feedAd.getFeedView(activity));
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        Field adInfoFiled = feedAd.getClass().getDeclaredField(StringDecoder.decode(""));
        adInfoFiled.setAccessible(true);
        AdInfo adInfo = (AdInfo) adInfoFiled.get(feedAd);
        return adInfo;
    }
}
