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
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * @describe 广点通插屏
 */
public class GdtLoader12 extends BaseGdtLoader{
    private UnifiedInterstitialAD interstitialAD2;

    public GdtLoader12(Context context, AdSource adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adConfig, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        if(loadActivity == null){
            String msg = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG, msg);
            loadNext();
            loadFailStat(msg);
            if (SceneAdSdk.getParams().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + sceneAdId + " " + msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogUtils.logi(null, StringDecoder.decode(""));
                setGDTCurADSourceEcpmPrice(interstitialAD2.getECPM (), interstitialAD2.getECPMLevel ());
                loadSucceed = true;
                if(adListener != null){
                    adListener.onAdLoaded();
                }
                interstitialAD2.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoReady(long l) {
                        LogUtils.logi(null, StringDecoder.decode("") + l);
                    }

                    @Override
                    public void onVideoStart() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPause() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                        if(adListener != null){
                            adListener.onVideoFinish();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        LogUtils.logi(null, StringDecoder.decode("") + (adError != null ?
                                StringDecoder.decode("") + adError.getErrorMsg() + StringDecoder.decode("") + adError.getErrorCode() : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        LogUtils.logi(null, StringDecoder.decode(""));
                    }
                });
            }

            @Override
            public void onVideoCached() {
                LogUtils.logi(null, StringDecoder.decode(""));
            }

            @Override
            public void onNoAD(AdError adError) {
                biddingLossNotifyGdtServer("", 0, 3);
                LogUtils.logi(null, StringDecoder.decode("") + adError.getErrorMsg());
                loadNext();
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                LogUtils.logi(null, StringDecoder.decode(""));
            }

            @Override
            public void onADExposure() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if(adListener != null){
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        };

        if(TextUtils.isEmpty(s2sToken)) {
            interstitialAD2 = new UnifiedInterstitialAD(loadActivity, positionId, listener);
        }else {
            interstitialAD2 = new UnifiedInterstitialAD(loadActivity, positionId, listener, null, s2sToken);
        }
        interstitialAD2.loadFullScreenAD();

    }

    @Override
    public void doShow(Activity activity) {
        if(interstitialAD2 != null) {
            interstitialAD2.showFullScreenAD(activity);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if(interstitialAD2 != null){
            interstitialAD2.destroy();
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        return getAdvertisersInformation_2();
    }

    public JSONObject getAdvertisersInformation_2() throws Throwable {
        Object upAndDownBean = FieldHelp.getField(interstitialAD2, interstitialAD2.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object upAndDownBeanS =  FieldHelp.getField(upAndDownBean, upAndDownBean.getClass(), StringDecoder.decode(""));
        Object adObjectBean = FieldHelp.getField(upAndDownBeanS, upAndDownBeanS.getClass(), StringDecoder.decode(""));
        Object adObject = FieldHelp.getField(adObjectBean, adObjectBean.getClass(), StringDecoder.decode(""));
        return (JSONObject ) FieldHelp.getField(adObject, adObject.getClass().getSuperclass(), StringDecoder.decode(""));
    }

    @Override
    public void gdtBiddingECPMLoss(String winnerSoucreDes, int winnerPrice) {
        if(interstitialAD2 != null){
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winnerSoucreDes + StringDecoder.decode("") + winnerPrice);
            interstitialAD2.sendLossNotification(winnerPrice,1,winnerSoucreDes);
        }
    }

    @Override
    public void gdtBiddingECPMWin() {
        if(interstitialAD2 != null){
            interstitialAD2.sendWinNotification(lossAdLoaderEcpmFen);
        }
    }

    @Override
    public boolean isVideo() {
        return true;
    }
}
