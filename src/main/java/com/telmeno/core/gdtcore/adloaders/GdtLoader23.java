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
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.utils.FieldHelp;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Describe:激励视频
 * 
 */
public class GdtLoader23 extends BaseGdtLoader{
    private UnifiedInterstitialAD interstitialAD2;
    
    public GdtLoader23(Context context, AdSource sceneAdInfo, PositionConfigBean.PositionConfigItem adPosItem, IAdListener listener,AdWorkerParams adWorkerParams,String realSceneId){
        super(context,sceneAdInfo,adPosItem,listener,adWorkerParams,realSceneId);
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        if (loadActivity == null) {
            String msg = StringDecoder.decode("");
            LogUtils.logi(AD_LOG_TAG, msg);
            loadNext();
            loadFailStat(msg);
            if (SceneAdSdk.getParams().isDebug()){
                Toast.makeText(context, StringDecoder.decode("")+sceneAdId+" "+msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener listener1 = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogUtils.logi(null, StringDecoder.decode(""));
                setGDTCurADSourceEcpmPrice(interstitialAD2.getECPM(), interstitialAD2.getECPMLevel());
                loadSucceed = true;
                if (adListener != null) {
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
                        LogUtils.logi(null, StringDecoder.decode("")+l);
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
                        if (adListener != null) adListener.onVideoFinish();
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        LogUtils.logi(null, StringDecoder.decode("")+(adError != null ? StringDecoder.decode("")+ adError.getErrorMsg() + StringDecoder.decode("")+ adError.getErrorCode() : ""));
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
            public void onADExposure() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if (adListener != null){
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClosed() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if (adListener != null){
                    adListener.onRewardFinish();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {
                LogUtils.logi(null, StringDecoder.decode(""));
            }

            @Override
            public void onNoAD(AdError adError) {
                biddingLossNotifyGdtServer("",0,3);
                LogUtils.logi(null, StringDecoder.decode("") + adError.getErrorMsg());
                loadNext();
                loadFailStat(adError.getErrorCode()+ StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onADClicked() {
                LogUtils.logi(null, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
                LogUtils.logi(null, StringDecoder.decode(""));
            }
        };
        if (TextUtils.isEmpty(s2sToken)) {
            interstitialAD2 = new UnifiedInterstitialAD(loadActivity, positionId, listener1);
        } else{
            interstitialAD2 = new UnifiedInterstitialAD(loadActivity, positionId, listener1, null, s2sToken);
        }
        configMuted();
        interstitialAD2.loadFullScreenAD();
    }

    /**
     * 1是静音，0不设置，其他值有声音
     */
    private void configMuted(){
        if (interstitialAD2 != null && mutedConfig != 0) {
            VideoOption vOption = new VideoOption.Builder().setAutoPlayMuted(mutedConfig==1).setDetailPageMuted(mutedConfig==1).build();
            interstitialAD2.setVideoOption(vOption);
        }
    }

    @Override
    public void doShow(Activity activity) {
        if (interstitialAD2 != null)interstitialAD2.showFullScreenAD(activity);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAD2 != null)interstitialAD2.destroy();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        return getAdvertisersInformation_2();
    }

    /**
     * 获取广告主信息（通过反射读取SDK内部字段）
     */
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        Object obj = FieldHelp.getField(interstitialAD2, interstitialAD2.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        obj = FieldHelp.getField(obj, obj.getClass(), StringDecoder.decode(""));
        obj = FieldHelp.getField(obj, obj.getClass(), StringDecoder.decode(""));
        obj = FieldHelp.getField(obj, obj.getClass(), StringDecoder.decode(""));
        JSONObject jsonObject = (JSONObject) FieldHelp.getField(obj, obj.getClass().getSuperclass(), StringDecoder.decode(""));
        return jsonObject;
    }

    /**
     * GDT竞价失败通知服务器
     */
    @Override
    public void gdtBiddingECPMLoss(String winNoticeUrl, int winPrice) {
        if (interstitialAD2 != null){
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("")+ getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("")+ winNoticeUrl + StringDecoder.decode("")+ winPrice);
            interstitialAD2.sendLossNotification(winPrice, 1, winNoticeUrl);
        }
    }

    @Override
    public void gdtBiddingECPMWin() {
        if (interstitialAD2 != null)interstitialAD2.sendWinNotification(lossAdLoaderEcpmFen);
    }
}
