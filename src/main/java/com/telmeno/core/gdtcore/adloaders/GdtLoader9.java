package com.telmeno.core.gdtcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.utils.FieldHelp;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class GdtLoader9 extends BaseGdtLoader {
    private UnifiedInterstitialAD interstitialAD2;

    public GdtLoader9(Context context, AdSource adPlatformConfig, PositionConfigBean.PositionConfigItem adPositionItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context,adPlatformConfig,adPositionItem,adListener,adWorkerParams,sceneAdId);
    }

    private void configMuted() {

        if (interstitialAD2 != null) {
            if (mutedConfig != 0) {
                boolean muted = mutedConfig == 1;
                VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build(); // setAutoPlayMuted 为是否静音自动播放
                interstitialAD2.setVideoOption(videoOption);
            }
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        if(null!= interstitialAD2) {
            interstitialAD2.destroy();
        }
    }


    @Override
    public void doShow(Activity activity) {
        if(interstitialAD2 != null){
            configMuted();
            interstitialAD2.show(activity);
        }
    }

    @Override
    public void gdtBiddingECPMLoss(String winnerAdSource, int ecpm) {
        if(interstitialAD2 != null) {
            LogUtils.logd(AD_LOG_TAG,StringDecoder.decode("")+getSource().getSourceType()+StringDecoder.decode("") + this.positionId + StringDecoder.decode("")+winnerAdSource+StringDecoder.decode("")+ecpm);
            interstitialAD2.sendLossNotification(ecpm, 1, winnerAdSource);
        }
    }

    @Override
    public void gdtBiddingECPMWin() {
        if(interstitialAD2 != null) {
            interstitialAD2.sendWinNotification(lossAdLoaderEcpmFen);
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        /*私有的*/
        /*原始数据*/
        return getAdvertisersInformation_2();
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        if (loadActivity == null) {
            String failreason = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG, failreason);
            loadNext();
            loadFailStat(failreason);
            if (SceneAdSdk.getParams().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + failreason, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener mListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                setGDTCurADSourceEcpmPrice(interstitialAD2.getECPM(), interstitialAD2.getECPMLevel());
                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }


            @Override
            public void onNoAD(AdError adError) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adError.getErrorMsg());

                biddingLossNotifyGdtServer("",0,3);

                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onVideoCached() {

            }


            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

        };

        if (TextUtils.isEmpty(s2sToken)) {
            interstitialAD2 = new UnifiedInterstitialAD(loadActivity, positionId,mListener);
        }else {
            interstitialAD2 = new UnifiedInterstitialAD(loadActivity, positionId,mListener, null, s2sToken);
        }

        configMuted();
        interstitialAD2.loadAD();
    }


    public JSONObject getAdvertisersInformation_2() throws  Throwable {
        // 通过反射逐层读取 SDK 内部对象，取出其中保存的广告数据 JSONObject
        Object level1 = FieldHelp.getField(interstitialAD2, interstitialAD2.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(""));
        Object level2 = FieldHelp.getField(level1, level1.getClass(), StringDecoder.decode(""));
        Object level3 = FieldHelp.getField(level2, level2.getClass(), StringDecoder.decode(""));
        Object level4 = FieldHelp.getField(level3, level3.getClass(), StringDecoder.decode(""));
        Object level5 = FieldHelp.getField(level4, level4.getClass(), StringDecoder.decode(""));
        Object level6 = FieldHelp.getField(level5, level5.getClass(), StringDecoder.decode(""));
        JSONObject information = (JSONObject) FieldHelp.getField(level6, level6.getClass().getSuperclass(),
                StringDecoder.decode(""));

        return information;
    }


}
