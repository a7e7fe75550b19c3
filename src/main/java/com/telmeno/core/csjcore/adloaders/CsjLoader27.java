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

import org.json.JSONObject;

import unnamed.StringDecoder;

public class CsjLoader27 extends BaseCsjLoader {

    private TTFullScreenVideoAd mttFullVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;

    public CsjLoader27(Context context, AdSource sceneAdId, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String bidAdm) {
        super(context, sceneAdId, positionConfigItem, adListener, params, bidAdm);
    }
    private AdSlot creatAdSlot() {
        long s = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId).setExpressViewAcceptedSize(500,500).setSupportDeepLink(true).setOrientation(TTAdConstant.VERTICAL);
        if(!TextUtils.isEmpty(bidAdm)){
            builder.withBid(bidAdm);
        }
        checkFillAdSlotParam(builder);
        AdSlot ret = builder.build();
        long l = System.currentTimeMillis() - s;
        if (l > 1660746299988L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    @Override
    public boolean isVideo() {
        long s = System.currentTimeMillis();
        boolean ret = true;
        long l = System.currentTimeMillis() - s;
        if (l > 1660746299988L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long s = System.currentTimeMillis();
        AdSlot adSlot = creatAdSlot();
        createDefaultTTAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long s = System.currentTimeMillis();
                LogUtils.loge(AD_LOG_TAG, this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + message);
                long l = System.currentTimeMillis() - s;
                if (l > 1660746299988L) {
                    System.out.println(l + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long s = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG,  this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                mttFullVideoAd = ttFullScreenVideoAd;
                setCSJMediaExtraInfo(mttFullVideoAd.getMediaExtraInfo());
                mttFullVideoAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader27.this));
                fullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long s = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        if(adListener != null){
                            adListener.onAdShowed();
                        }
                        VideoAdFloatController.getIns(application).showTip(params!=null?params.getVideoTips():"");
                        long l = System.currentTimeMillis() - s;
                        if (l > 1660746299987L) {
                            System.out.println(l + "ms)");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long s = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                        if(adListener != null){
                            adListener.onAdClicked();
                        }
                        long l = System.currentTimeMillis() - s;
                        if (l > 1660746299987L) {
                            System.out.println(l + "ms)");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long s = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                        if(adListener != null){
                            adListener.onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - s;
                        if (l > 1660746299987L) {
                            System.out.println(l + "ms)");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long s = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                        if(adListener != null){
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long l = System.currentTimeMillis() - s;
                        if (l > 1660746299987L) {
                            System.out.println(l + "ms)");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long s = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG,  StringDecoder.decode(""));
                        if(adListener != null){
                            adListener.onVideoFinish();
                        }
                        VideoAdFloatController.getIns(application).hideTip();
                        long l = System.currentTimeMillis() - s;
                        if (l > 1660746299987L) {
                            System.out.println(l + "ms)");
                        }
                    }
                };
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
                if(adListener != null){
                    adListener.onAdLoaded();
                }
                long l = System.currentTimeMillis() - s;
                if (l > 1660746299988L) {
                    System.out.println(l + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long s = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG,  this.toString() + StringDecoder.decode(""));
                long l = System.currentTimeMillis() - s;
                if (l > 1660746299988L) {
                    System.out.println(l + "ms)");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long s = System.currentTimeMillis();
                long l = System.currentTimeMillis() - s;
                if (l > 1660746299988L) {
                    System.out.println(l + "ms)");
                }
            }
        });

        long l = System.currentTimeMillis() - s;
        if (l > 1660746299988L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long s = System.currentTimeMillis();
        if(mttFullVideoAd != null && activity != null) {
            mttFullVideoAd.setDownloadListener(new SimpleTTAppDownloadListener(this));
            mttFullVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
            mttFullVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long l = System.currentTimeMillis() - s;
        if (l > 1660746299988L) {
            System.out.println(l + "ms)");
        }
    }
    @Override
    public AdSourceType getAdSourceType() {
        long s = System.currentTimeMillis();
        AdSourceType ret = AdSourceType.REWARD_VIDEO;
        long l = System.currentTimeMillis() - s;
        if (l > 1660746299988L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }
    @Override
    public String getBiddingToken() {
        long s = System.currentTimeMillis();
        String ret = TTAdSdk.getAdManager().getBiddingToken(creatAdSlot(), true, 8);
        long l = System.currentTimeMillis() - s;
        if (l > 1660746299988L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long s = System.currentTimeMillis();
        Object ret = getAdvertisersInformation_2();
        long l = System.currentTimeMillis() - s;
        if (l > 1660746299988L) {
            System.out.println(l + "ms)");
        }
        return ret;
    }
    // Reads the ad's internal metadata through reflection on the SDK object.
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long s = System.currentTimeMillis();
        Field unuse = mttFullVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        unuse.setAccessible(true);
        Object ttFullScreenVideoAdImpl2 = unuse.get(mttFullVideoAd);
        JSONObject ret = (JSONObject)ttFullScreenVideoAdImpl2.getClass().getDeclaredMethod(StringDecoder.decode("")).invoke(ttFullScreenVideoAdImpl2);
        long l = System.currentTimeMillis() - s;
        if (l > 1660746299988L) {
            System.out.println(l + "ms)");
        }
        return ret;

    }
}
