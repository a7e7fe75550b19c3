package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.telmeno.core.adcore.ad.controller.VideoAdFloatController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.SimpleTTAppDownloadListener;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class CsjLoader5 extends BaseCsjLoader{
    private TTFullScreenVideoAd mttFullVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;

    public CsjLoader5(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem adConfig, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(ctx, adSource, adConfig, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public boolean isVideo(){
        long  start  = System.currentTimeMillis();
        try {
            return true;
        }finally {
            long  time = System.currentTimeMillis() - start;
            if(time> 1660746299990L){
                System. out.println(time+ "ms)");
            }
        }
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long  start  = System.currentTimeMillis();
        try {
            TTAdNative mTTAdNative = createDefaultTTAdNative();
            mTTAdNative.loadFullScreenVideoAd(createDefaultAdSlot(), new TTAdNative.FullScreenVideoAdListener() {

                @Override
                public void onError(int code, String message) {
                    long  start  = System.currentTimeMillis();
                    try {
                        LogUtils.loge(AD_LOG_TAG, toString() + StringDecoder.decode("")+ sceneAdId+StringDecoder.decode("")+positionId+StringDecoder.decode("")+code + StringDecoder.decode("") + message);
                        loadNext();
                        loadFailStat(code + StringDecoder.decode("") + message);
                    }finally {
                        long  time = System.currentTimeMillis() - start;
                        if(time> 1660746299989L){
                            System. out.println(time+ "ms)");
                        }
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                    long  start  = System.currentTimeMillis();
                    try {
                        LogUtils.logi(AD_LOG_TAG, toString() + StringDecoder.decode("")+ sceneAdId+StringDecoder.decode("")+positionId);
                        mttFullVideoAd = ad;
                        setCSJMediaExtraInfo(mttFullVideoAd.getMediaExtraInfo());
                        mttFullVideoAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader5.this));
                        fullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                                long  start  = System.currentTimeMillis();
                                try {
                                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                                    if(adListener != null) {
                                        adListener.onAdShowed();
                                    }
                                    VideoAdFloatController.getIns(application).showTip(params !=null ? params.getVideoTips():"");
                                }finally {
                                    long  time = System.currentTimeMillis() - start;
                                    if(time> 1660746299989L){
                                        System. out.println(time+ "ms)");
                                    }
                                }
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                long  start  = System.currentTimeMillis();
                                try {
                                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                                    if(adListener != null) {
                                        adListener.onAdClicked();
                                    }
                                }finally {
                                    long  time = System.currentTimeMillis() - start;
                                    if(time> 1660746299989L){
                                        System. out.println(time+ "ms)");
                                    }
                                }
                            }

                            @Override
                            public void onAdClose() {
                                long  start  = System.currentTimeMillis();
                                try {
                                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                                    if(adListener != null) {
                                        adListener.onRewardFinish();
                                        adListener.onAdClosed();
                                    }
                                }finally {
                                    long  time = System.currentTimeMillis() - start;
                                    if(time> 1660746299989L){
                                        System. out.println(time+ "ms)");
                                    }
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                long  start  = System.currentTimeMillis();
                                try {
                                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                                    if(adListener != null){
                                        adListener.onVideoFinish();
                                    }
                                    VideoAdFloatController.getIns(application).hideTip();
                                }finally {
                                    long  time = System.currentTimeMillis() - start;
                                    if(time> 1660746299989L){
                                        System. out.println(time+ "ms)");
                                    }
                                }
                            }


                            @Override
                            public void onSkippedVideo() {
                                long  start  = System.currentTimeMillis();
                                try {
                                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                                    if(adListener != null){
                                        adListener.onSkippedVideo();

                                    }
                                }finally {
                                    long  time = System.currentTimeMillis() - start;
                                    if(time> 1660746299989L){
                                        System. out.println(time+ "ms)");
                                    }
                                }
                            }
                        };

                        mttFullVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
                        if(adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }finally {
                        long  time = System.currentTimeMillis() - start;
                        if(time> 1660746299989L){
                            System. out.println(time+ "ms)");
                        }
                    }
                }

                @Override
                public void onFullScreenVideoCached() {
                    long  start  = System.currentTimeMillis();
                    try {
                        LogUtils.logi(AD_LOG_TAG, toString() + StringDecoder.decode(""));
                    }finally {
                        long  time = System.currentTimeMillis() - start;
                        if(time> 1660746299989L){
                            System. out.println(time+ "ms)");
                        }
                    }
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                    long  start  = System.currentTimeMillis();
                    try {
                    }finally {
                        long  time = System.currentTimeMillis() - start;
                        if(time> 1660746299989L){
                            System. out.println(time+ "ms)");
                        }
                    }
                }
            });
        }finally {
            long  time = System.currentTimeMillis() - start;
            if(time> 1660746299990L){
                System. out.println(time+ "ms)");
            }
        }
    }

    @Override
    public void doShow(Activity act) {
        long  start  = System.currentTimeMillis();
        try {
            if (null != mttFullVideoAd && act!= null) {
                //在获取到广告后展示
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
                mttFullVideoAd.showFullScreenVideoAd(act);
            }
        }finally {
            long  time = System.currentTimeMillis() - start;
            if(time> 1660746299990L){
                System. out.println(time+ "ms)");
            }
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long  start  = System.currentTimeMillis();
        try {
            return getAdvertisersInformation_2();
        }finally {
            long  time = System.currentTimeMillis() - start;
            if(time> 1660746299990L){
                System. out.println(time+ "ms)");
            }
        }
    }

    /**
     * 通过反射读取广告内部对象返回的 json 信息
     */
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long  start  = System.currentTimeMillis();
        try {
            Field field = mttFullVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            Object mWMFullVideoObject = field.get(mttFullVideoAd);
            Method method = mWMFullVideoObject.getClass().getDeclaredMethod(StringDecoder.decode(""));

            return (JSONObject) method.invoke(mWMFullVideoObject);
        }finally {
            long  time = System.currentTimeMillis() - start;
            if(time> 1660746299990L){
                System. out.println(time+ "ms)");
            }
        }
    }

    @Override
    public String getBiddingToken(){
        long  start  = System.currentTimeMillis();
        try {
            return TTAdSdk.getAdManager().getBiddingToken(createDefaultAdSlot(), true, 8);
        }finally {
            long  time = System.currentTimeMillis() - start;
            if(time> 1660746299990L){
                System. out.println(time+ "ms)");
            }
        }
    }
}
