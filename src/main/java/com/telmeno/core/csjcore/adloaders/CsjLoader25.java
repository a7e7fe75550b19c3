package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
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

public class CsjLoader25 extends BaseCsjLoader {

    private TTFullScreenVideoAd mttFullVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;


    public CsjLoader25(Context context, AdSource sceneParams, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams loadParam, String sceneAdId) {
        super(context, sceneParams, positionConfigItem, adListener, loadParam, sceneAdId);
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long start = System.currentTimeMillis();
        AdSlot adSlot = creatAdSlot();
        TTAdNative ttAdNative = createDefaultTTAdNative();
        //请求广告
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                LogUtils.loge(AD_LOG_TAG,  toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + message);
                long cost = System.currentTimeMillis() - start;
                if(cost > 1660746299986L) {
                    System.out.println(cost + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long start = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG,  toString() + StringDecoder.decode(""));
                long cost = System.currentTimeMillis() - start;
                if(cost > 1660746299986L) {
                    System.out.println(cost + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long start = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG,  toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                mttFullVideoAd = ad;
                setCSJMediaExtraInfo(mttFullVideoAd.getMediaExtraInfo());

                mttFullVideoAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader25.this));
                fullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        if(adListener != null) {
                            adListener.onAdShowed();
                        }
                        //显示视频提示
                        VideoAdFloatController.getIns(application).showTip(params != null ? params.getVideoTips() : "");
                        long cost = System.currentTimeMillis() - start;
                        if(cost > 1660746299985L) {
                            System.out.println(cost + "ms)");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                        if(adListener != null) {
                            adListener.onAdClicked();
                        }
                        long cost = System.currentTimeMillis() - start;
                        if(cost > 1660746299985L) {
                            System.out.println(cost + "ms)");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                        if(adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long cost = System.currentTimeMillis() - start;
                        if(cost > 1660746299985L) {
                            System.out.println(cost + "ms)");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                        if(adListener != null) {
                            adListener.onVideoFinish();
                        }
                        //隐藏视频提示
                        VideoAdFloatController.getIns(application).hideTip();
                        long cost = System.currentTimeMillis() - start;
                        if(cost > 1660746299985L) {
                            System.out.println(cost + "ms)");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                        if(adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long cost = System.currentTimeMillis() - start;
                        if(cost > 1660746299985L) {
                            System.out.println(cost + "ms)");
                        }
                    }
                };
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long cost = System.currentTimeMillis() - start;
                if(cost > 1660746299986L) {
                    System.out.println(cost + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long start = System.currentTimeMillis();
                long cost = System.currentTimeMillis() - start;
                if(cost > 1660746299986L) {
                    System.out.println(cost + "ms)");
                }
            }
        });
        long cost = System.currentTimeMillis() - start;
        if(cost > 1660746299986L) {
            System.out.println(cost + "ms)");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long start = System.currentTimeMillis();
        if (mttFullVideoAd != null && activity != null) {
            mttFullVideoAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader25.this));
            mttFullVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
            mttFullVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long cost = System.currentTimeMillis() - start;
        if(cost > 1660746299986L) {
            System.out.println(cost + "ms)");
        }
    }


    private AdSlot creatAdSlot() {
        long start = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId) //广告代码位ID
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        if(!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        checkFillAdSlotParam(builder);
        AdSlot ret = builder.build();
        long cost = System.currentTimeMillis() - start;
        if(cost > 1660746299986L) {
            System.out.println(cost + "ms)");
        }
        return ret;
    }

    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long start = System.currentTimeMillis();
        Field f=mttFullVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        f.setAccessible(true);
        Object dataHolder=f.get(mttFullVideoAd);
        Method dataGetter = dataHolder.getClass().getDeclaredMethod(StringDecoder.decode(""));
        JSONObject data = (JSONObject)dataGetter.invoke(dataHolder);
        long cost = System.currentTimeMillis() - start;
        if(cost > 1660746299986L) {
            System.out.println(cost + "ms)");
        }
        return data;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType ret = AdSourceType.FULL_VIDEO;
        long cost = System.currentTimeMillis() - start;
        if(cost > 1660746299986L) {
            System.out.println(cost + "ms)");
        }
        return ret;
    }

    @Override
    public String getBiddingToken() {
        long start = System.currentTimeMillis();
        AdSlot adSlot = creatAdSlot();
        String ret = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
        long cost = System.currentTimeMillis() - start;
        if(cost > 1660746299986L) {
            System.out.println(cost + "ms)");
        }
        return ret;
    }

    @Override
    public boolean isVideo() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if(cost > 1660746299986L) {
            System.out.println(cost + "ms)");
        }
        return true;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long start = System.currentTimeMillis();
        Object ret=getAdvertisersInformation_2();
        long cost = System.currentTimeMillis() - start;
        if(cost > 1660746299986L) {
            System.out.println(cost + "ms)");
        }
        return ret;
    }
}
