package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.telmeno.core.adcore.ad.controller.VideoAdFloatController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.SimpleTTAppDownloadListener;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class CsjLoader26 extends BaseCsjLoader {

    private TTFullScreenVideoAd mttFullVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;

    public CsjLoader26(Context application, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String scenario) {
        super(application, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
    }

    @Override
    public boolean isVideo() {
        long _stt = System.currentTimeMillis();

        
        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
return false;
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long _stt = System.currentTimeMillis();

        
        TTAdNative mTTAdNative = createDefaultTTAdNative();
        mTTAdNative.loadFullScreenVideoAd(createDefaultAdSlot(),
                new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                long _stt = System.currentTimeMillis();
                LogUtils.loge(AD_LOG_TAG,  toString()+ StringDecoder.decode("")+ sceneAdId
                        +StringDecoder.decode("")+ positionId+StringDecoder.decode("")+i+StringDecoder.decode("")+ s);
                loadNext();
                loadFailStat(i+StringDecoder.decode("")+ s);
                long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
}

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long _stt = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, toString()+StringDecoder.decode("")+ sceneAdId+StringDecoder.decode("")+ positionId);
                mttFullVideoAd = ad;
                setCSJMediaExtraInfo(mttFullVideoAd.getMediaExtraInfo());
                mttFullVideoAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader26.this));
                fullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        long _stt = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("")+ sceneAdId+StringDecoder.decode("")+ positionId);
                        if(adListener != null){
                            adListener.onAdShowed();
                        }
                        VideoAdFloatController.getIns(application).showTip(params != null ? params.getVideoTips() : "");
                        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299986L){System.out.println(_ett + "ms)");}
}

                    @Override
                    public void onAdVideoBarClick() {
                        long _stt = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299986L){System.out.println(_ett + "ms)");}
}

                    @Override
                    public void onAdClose() {
                        long _stt = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299986L){System.out.println(_ett + "ms)");}
}

                    @Override
                    public void onVideoComplete() {
                        long _stt = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        VideoAdFloatController.getIns(application).hideTip();
                        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299986L){System.out.println(_ett + "ms)");}
}

                    @Override
                    public void onSkippedVideo() {
                        long _stt = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if(adListener != null){
                            adListener.onSkippedVideo();
                        }
                        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299986L){System.out.println(_ett + "ms)");}
}
                };
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
                if(adListener != null ){
                    adListener.onAdLoaded();
                }
                long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
}

            @Override
            public void onFullScreenVideoCached() {
                long _stt = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, toString()+StringDecoder.decode(""));
                long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
}

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long _stt = System.currentTimeMillis();
                
                long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
}
        });
        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
}

    @Override
    public String getBiddingToken() {
        long _stt = System.currentTimeMillis();

        
        String bidToken =  TTAdSdk.getAdManager().getBiddingToken(createDefaultAdSlot(),true,8);
        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
return bidToken;
    }

    @Override
    public void destroy() {
        long _stt = System.currentTimeMillis();
        super.destroy();
        if(mttFullVideoAd != null){
            mttFullVideoAd = null;
        }
        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
}



    @Override
    public void doShow(Activity activity) {
        long _stt = System.currentTimeMillis();
        if(mttFullVideoAd != null && activity != null){
            mttFullVideoAd.setDownloadListener(new SimpleTTAppDownloadListener(this));
            mttFullVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
            mttFullVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
}

    @Override
    public AdSourceType getAdSourceType() {
        long _stt = System.currentTimeMillis();

        
        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
return AdSourceType.INTERACTION;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long _stt = System.currentTimeMillis();

        
        Object advertisersInformation = getAdvertisersInformation_2();
        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
return advertisersInformation;
    }

    // Reads the ad's load info reflectively from a private field of the SDK's ad object.
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long _stt = System.currentTimeMillis();

        
        Class clazz = mttFullVideoAd.getClass();
        Field field = clazz.getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object fieldValue = field.get(mttFullVideoAd);
        Method method = fieldValue.getClass().getDeclaredMethod(StringDecoder.decode(""));
        JSONObject jsonObject = (JSONObject) method.invoke(fieldValue);
        long _ett = System.currentTimeMillis() - _stt;
if(_ett > 1660746299987L){System.out.println(_ett + "ms)");}
return jsonObject;
    }

}
