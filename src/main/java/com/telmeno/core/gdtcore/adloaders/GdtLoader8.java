package com.telmeno.core.gdtcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.utils.FieldHelp;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 广点通splash开屏广告加载类
 */

public class GdtLoader8 extends BaseGdtLoader {
    private SplashAD mSplashAD;

    private boolean hasLoaded;
    private boolean hadNotifySplashTimeout;

    public GdtLoader8(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String requestId) {
        super(ctx, adSource, positionConfigItem, adListener, adWorkerParams, requestId);
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long t = System.currentTimeMillis();
        SplashADListener splashADListener = new SplashADListener() {

            @Override
            public void onADClicked() {
                long t = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }

                long et = System.currentTimeMillis() - t;
                if (et > 1660746295633L) {
                    System.out.println(et + "ms)");
                }
            }

            @Override
            public void onADDismissed() {
                long t = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }

                long et = System.currentTimeMillis() - t;
                if (et > 1660746295633L) {
                    System.out.println(et + "ms)");
                }
            }

            @Override
            public void onADExposure() {
                long t = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));

                long et = System.currentTimeMillis() - t;
                if (et > 1660746295633L) {
                    System.out.println(et + "ms)");
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long t = System.currentTimeMillis();
                setGDTCurADSourceEcpmPrice(mSplashAD.getECPM(), mSplashAD.getECPMLevel());

                hasLoaded = true;

                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                long et = System.currentTimeMillis() - t;
                if (et > 1660746295633L) {
                    System.out.println(et + "ms)");
                }
            }

            @Override
            public void onADPresent() {
                long t = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdShowed();
                }

                long et = System.currentTimeMillis() - t;
                if (et > 1660746295633L) {
                    System.out.println(et + "ms)");
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                //剩余不超过900毫秒时，只通知一次播放结束
                long t = System.currentTimeMillis();
                if (millisUntilFinished <= 900 && adListener != null && !hadNotifySplashTimeout) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + millisUntilFinished);
                    adListener.onVideoFinish();
                    hadNotifySplashTimeout = true;
                }

                long et = System.currentTimeMillis() - t;
                if (et > 1660746295633L) {
                    System.out.println(et + "ms)");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long t = System.currentTimeMillis();
                int errorCode = 500;
                String msg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                }

                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("") + errorCode + StringDecoder.decode("") + msg);
                loadSucceed = false;

                if (hasLoaded) {
                    if (adListener != null) {
                        adListener.onAdShowFailed();
                    }

                    showFailStat(errorCode + StringDecoder.decode("") + msg);
                } else {
                    biddingLossNotifyGdtServer("", 0, 3);
                    loadFailStat(errorCode + StringDecoder.decode("") + msg);
                    loadNext();
                }

                long et = System.currentTimeMillis() - t;
                if (et > 1660746295633L) {
                    System.out.println(et + "ms)");
                }
            }

        };

        if (TextUtils.isEmpty(s2sToken)) {
            mSplashAD = new SplashAD(context, getPositionId(), splashADListener, 5000);
        } else {
            mSplashAD = new SplashAD(context, getPositionId(), splashADListener, 5000, s2sToken);
        }

        mSplashAD.fetchAdOnly();

        long et = System.currentTimeMillis() - t;
        if (et > 1660746295634L) {
            System.out.println(et + "ms)");
        }
    }

    @Override
    public void doShow(Activity activity) {
        long t = System.currentTimeMillis();
        checkAndShowAd(activity);
        long et = System.currentTimeMillis() - t;
        if (et > 1660746295634L) {
            System.out.println(et + "ms)");
        }
    }

    @Override
    public boolean isSupportCalculateECPM() {
        long t = System.currentTimeMillis();
        long et = System.currentTimeMillis() - t;
        if (et > 1660746295634L) {
            System.out.println(et + "ms)");
        }
        return true;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long t = System.currentTimeMillis();
        Object obj = getAdvertisersInformation_2();
        long et = System.currentTimeMillis() - t;
        if (et > 1660746295634L) {
            System.out.println(et + "ms)");
        }
        return obj;
    }

    @Override
    public void gdtBiddingECPMWin() {
        long t = System.currentTimeMillis();
        if (mSplashAD != null) {
            mSplashAD.sendWinNotification(lossAdLoaderEcpmFen);
        }

        long et = System.currentTimeMillis() - t;
        if (et > 1660746295634L) {
            System.out.println(et + "ms)");
        }
    }

    @Override
    public void gdtBiddingECPMLoss(String lossWinnerAdnId, int lossEcpmFen) {
        long t = System.currentTimeMillis();
        if (mSplashAD != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + lossWinnerAdnId + StringDecoder.decode("") + lossEcpmFen);
            mSplashAD.sendLossNotification(lossEcpmFen, 1, lossWinnerAdnId);
        }

        long et = System.currentTimeMillis() - t;
        if (et > 1660746295634L) {
            System.out.println(et + "ms)");
        }
    }

    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long t = System.currentTimeMillis();
        Object splashADContainer = FieldHelp.getField(mSplashAD, mSplashAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(""));
        Object splashData = FieldHelp.getField(splashADContainer, splashADContainer.getClass(), StringDecoder.decode(""));
        Object adData = FieldHelp.getField(splashData, splashData.getClass(), StringDecoder.decode(""));
        Object bizData = FieldHelp.getField(adData, adData.getClass(), StringDecoder.decode(""));
        JSONObject jsonObject = (JSONObject) FieldHelp.getField(bizData, bizData.getClass().getSuperclass(), StringDecoder.decode(""));

        long et = System.currentTimeMillis() - t;
        if (et > 1660746295634L) {
            System.out.println(et + "ms)");
        }
        return jsonObject;
    }


    /**
     * 检查当前Activity容器是否满足展示，若满足则展示，不满足则通知广告展示失败
     *
     * @param willShowActivity Activity
     */
    private void checkAndShowAd(Activity willShowActivity) {
        long t = System.currentTimeMillis();
        boolean canShow = params != null && params.getBannerContainer() != null;
        boolean isActivityOk = willShowActivity != null && !willShowActivity.isFinishing();

        canShow = canShow && params.getBannerContainer().isAttachedToWindow();

        canShow = canShow && isActivityOk;
        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + canShow);
        if (canShow) {
            mSplashAD.showAd(params.getBannerContainer());
        } else {
            LogUtils.loge(null, StringDecoder.decode(""));

            if (adListener != null) {
                adListener.onAdShowFailed();
            }

            showFailStat(StringDecoder.decode(""));
        }

        long et = System.currentTimeMillis() - t;
        if (et > 1660746295634L) {
            System.out.println(et + "ms)");
        }
    }
}
