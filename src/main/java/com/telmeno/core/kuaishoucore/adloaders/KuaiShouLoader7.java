package com.telmeno.core.kuaishoucore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;

import unnamed.StringDecoder;

public class KuaiShouLoader7 extends BaseKsLoader{

    private KsSplashScreenAd ksSplashScreenAd;

    public KuaiShouLoader7(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String userId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, userId);
    }

    private void setShowListener(Activity context, ViewGroup parent){
        View splashView = ksSplashScreenAd.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener!= null){
                    //当广告被点击时回调，包括点击跳转和下载
                    adListener.onAdClicked();
                }

            }

            @Override
            public void onAdShowEnd() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener!= null){
                    //广告结束时回调
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShowError(int code, String extra) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") +  code + StringDecoder.decode("") + extra);
                if(adListener!= null){
                    adListener.onAdShowFailed();
                }
            }

            @Override
            public void onAdShowStart() {
                //当广告即将展示时回调
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener!= null){
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }
            @Override
            public void onDownloadTipsDialogDismiss() {
            }
            @Override
            public void onDownloadTipsDialogShow() {
            }
            @Override
            public void onSkippedAd() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if(adListener!= null){
                    //广告被提前结束
                    adListener.onAdClosed();
                }
            }
        });
        if (splashView != null) {
            parent.addView(splashView);
        }
    }

    @Override
    public void doShow(Activity activity) {
        if(ksSplashScreenAd!=null && params!=null && params.getBannerContainer()!=null){
            setShowListener(activity, params.getBannerContainer());
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable{
        Class<?> mSplashScreenAdClass = ksSplashScreenAd.getClass();
        Field adTemplateField = mSplashScreenAdClass.getDeclaredField(StringDecoder.decode(""));
        adTemplateField.setAccessible(true);
        AdTemplate mAdTemplate = (AdTemplate) adTemplateField.get(ksSplashScreenAd);
        AdInfo adInfo = null;
        if(mAdTemplate!=null && mAdTemplate.adInfoList.size()>0){
            adInfo = mAdTemplate.adInfoList.get(0);
        }
        return adInfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        checkKsLoadManagerLoadAD(
                () -> KsAdSDK.getLoadManager().loadSplashScreenAd(createScene().build(),new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                        loadNext();
                        loadFailStat(code + StringDecoder.decode("") + msg);

                    }

                    @Override
                    public void onRequestResult(int adCount) {

                    }
                    @Override
                    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + splashScreenAd);
                        if(splashScreenAd==null){
                            loadNext();
                            loadFailStat(StringDecoder.decode(""));
                            return;
                        }
                        ksSplashScreenAd = splashScreenAd;
                        if(adListener!= null) {
                            adListener.onAdLoaded();
                        }
                    }
                })
        );
    }
}
