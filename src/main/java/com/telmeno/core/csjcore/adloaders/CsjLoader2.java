package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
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

/**
 * 加载激励视频
 */
public class CsjLoader2 extends BaseCsjLoader{
    private TTRewardVideoAd mttRewardVideoAd;
    private TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener;

    public CsjLoader2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }
    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299983L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        String ret = TTAdSdk.getAdManager().getBiddingToken(createDefaultAdSlot(), true, 7);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299983L) {
            System.out.println(elapsed + "ms)");
        }
        return ret;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject ret = getAdvertisersInformation_2();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299983L) {
            System.out.println(elapsed + "ms)");
        }
        return ret;
    }

    @Override
    public void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (mttRewardVideoAd != null && activity != null) {
            //该方法直接展示广告
            mttRewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
            mttRewardVideoAd.showRewardVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299983L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long startTime = System.currentTimeMillis();
        TTAdNative mTTAdNative = createDefaultTTAdNative();
        AdSlot adSlot = createDefaultAdSlot();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                LogUtils.loge(AD_LOG_TAG, CsjLoader2.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299982L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long startTime = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, CsjLoader2.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                mttRewardVideoAd = ad;
                setCSJMediaExtraInfo(mttRewardVideoAd.getMediaExtraInfo());
                mttRewardVideoAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader2.this));
                //设置广告互动监听回调
                rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        VideoAdFloatController.getIns(application).showTip(params != null?params.getVideoTips():"" );
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1660746299982L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1660746299982L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, CsjLoader2.this.toString() + StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1660746299982L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, CsjLoader2.this.toString() + StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        VideoAdFloatController.getIns(application).hideTip();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1660746299982L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onVideoError() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, CsjLoader2.this.toString() + StringDecoder.decode("") + sceneAdId + StringDecoder.decode("") + positionId);
                        VideoAdFloatController.getIns(application).hideTip();
                        showFailStat(StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdShowFailed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1660746299982L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long startTime = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                        if (adListener != null && rewardVerify) {
                            adListener.onStimulateSuccess();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1660746299982L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1660746299982L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1660746299982L) {
                            System.out.println(elapsed + "ms)");
                        }
                    }
                };

                mttRewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299982L) {
                    System.out.println(elapsed + "ms)");
                }
            }

            @Override
            public void onRewardVideoCached() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299982L) {
                    System.out.println(elapsed + "ms)");
                }
            }
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746299982L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299983L) {
            System.out.println(elapsed + "ms)");
        }
    }
    // Reads the loaded ad's internal JSON through reflection
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long startTime = System.currentTimeMillis();
        Field fieldImpl = mttRewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(""));
        fieldImpl.setAccessible(true);
        Object objImpl = fieldImpl.get(mttRewardVideoAd);

        Class<?> clsImpl = objImpl.getClass();
        Method methodImpl = clsImpl.getDeclaredMethod(StringDecoder.decode(""));
        JSONObject ret = (JSONObject)methodImpl.invoke(objImpl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299983L) {
            System.out.println(elapsed + "ms)");
        }
        return ret;
    }

}
