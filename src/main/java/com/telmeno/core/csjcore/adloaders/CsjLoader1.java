package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.SimpleTTAppDownloadListener;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

/**
 * 插屏AD代码位
 */
public class CsjLoader1 extends BaseCsjLoader {

    private TTInteractionAd mttInteractionAd;
    private TTInteractionAd.AdInteractionListener adInteractionListener;

    public CsjLoader1(Context context, AdSource adSrc, PositionConfigBean.PositionConfigItem positionConfigItem,
                      IAdListener listener, AdWorkerParams adWorkerParams,String sceneAdId) {
        super(context, adSrc, positionConfigItem, listener, adWorkerParams, sceneAdId);
    }

    @Override
    public void doShow(Activity activity) {
        long staticTime = System.currentTimeMillis();
        if(mttInteractionAd != null && activity != null){
            mttInteractionAd.setAdInteractionListener(adInteractionListener);
            mttInteractionAd.showInteractionAd(activity);
        }
        long elapsed = System.currentTimeMillis() - staticTime;
        if (elapsed > 1660746299978L) {
            System.out.println(elapsed + "ms)");
        }

    }

    @Override
    public String getBiddingToken() {
        long staticTime = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(createDefaultAdSlot(), true, 2);
        long elapsed = System.currentTimeMillis() - staticTime;
        if (elapsed > 1660746299978L) {
            System.out.println(elapsed + "ms)");
        }

        return token;
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long staticTime = System.currentTimeMillis();
        TTAdNative tTUnifiedNative = createDefaultTTAdNative();
        tTUnifiedNative.loadInteractionAd(createDefaultAdSlot(), new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
            	long staticTime = System.currentTimeMillis();
                LogUtils.loge(AD_LOG_TAG,StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId +StringDecoder.decode("")+ code+  StringDecoder.decode("")+message);
                loadNext();
                loadFailStat( code + StringDecoder.decode("") + message);
                long elapsed = System.currentTimeMillis() - staticTime;
                if (elapsed > 1660746299978L) {
                    System.out.println(elapsed + "ms)");
                }

            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
            	long staticTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG,StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                mttInteractionAd = ad;
                setCSJMediaExtraInfo(mttInteractionAd.getMediaExtraInfo());
                mttInteractionAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader1.this));
                adInteractionListener =  new TTInteractionAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                    	long staticTime = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,StringDecoder.decode(""));
                        if(adListener != null){
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - staticTime;
                        if (elapsed > 1660746299978L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                    	long staticTime = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,StringDecoder.decode(""));
                        if(adListener != null){
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - staticTime;
                        if (elapsed > 1660746299978L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onAdShow() {
                    	long staticTime = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,StringDecoder.decode("")+ sceneAdId + StringDecoder.decode("") + positionId);
                        if(adListener != null){
                            adListener.onAdShowed();
                        }
                        long elapsed = System.currentTimeMillis() - staticTime;
                        if (elapsed > 1660746299978L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                };
                ad.setAdInteractionListener(adInteractionListener);
                if(adListener != null){
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - staticTime;
                if (elapsed > 1660746299978L) {
                    System.out.println(elapsed + "ms)");
                }

            }
        });
        long elapsed = System.currentTimeMillis() - staticTime;
        if (elapsed > 1660746299978L) {
            System.out.println(elapsed + "ms)");
        }

    }
}
