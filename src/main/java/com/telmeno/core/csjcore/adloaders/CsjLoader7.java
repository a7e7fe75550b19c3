package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.SimpleTTAppDownloadListener;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.utils.SplashFinishingTouchManager;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.csjcore.TTSplashUtil;

import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class CsjLoader7 extends BaseCsjLoader {

    private TTSplashAd mTtSplashAd;
    private SplashClickEyeListener mSplashClickEyeListener;
    private SplashFinishingTouchManager mSplashClickEyeManager;

    private boolean isFinishingTouchStyle = false;

    public CsjLoader7(Context mContext, AdSource loader, PositionConfigBean.PositionConfigItem mPositionConfigItem, IAdListener adListener, AdWorkerParams params, String positionId) {
        super(mContext, loader, mPositionConfigItem, adListener, params, positionId);
        isFinishingTouchStyle = mPositionConfigItem.isUseIcon();
    }


    private void checkAndShowNotSupportFinishingTouchToast() {
            if (isFinishingTouchStyle) {
                boolean supportSplashClickEye = TTSplashUtil.isSupportSplashClickEye();
                String msg = StringDecoder.decode("") + supportSplashClickEye;
                LogUtils.logw(null, msg);
                if (SceneAdSdk.isDebug() && !supportSplashClickEye) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

    }

    private AdSlot createAdSlot() {
        AdSlot mTtAdSlot;
            if (isFinishingTouchStyle) {
                AdSlot.Builder mTtAdSlotBuilder = new AdSlot.Builder()
                        .setCodeId(positionId)
                        .setImageAcceptedSize(1080, 1920);
                ViewGroup viewGroup = params.getBannerContainer();
                if (viewGroup != null) {
                    int w = viewGroup.getWidth();
                    int h = viewGroup.getHeight();
                    if (w > 0 && h > 0) {
                        mTtAdSlotBuilder.setImageAcceptedSize(w, h);
                    } else {
                        mTtAdSlotBuilder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                    }
                }
                if (!TextUtils.isEmpty(bidAdm)) {
                    mTtAdSlotBuilder.withBid(bidAdm);
                }
                this.checkFillAdSlotParam(mTtAdSlotBuilder);
                mTtAdSlot = mTtAdSlotBuilder.build();
            } else {
                mTtAdSlot = createDefaultAdSlot();
            }
        return mTtAdSlot;
    }

    private void initSplashClickEyeData(TTSplashAd mTTSplashAd, View mSplashView) {
            if (mTTSplashAd != null && mSplashView != null) {
                if (context instanceof Activity) {
                    mSplashClickEyeListener = new SplashClickEyeListener((Activity) context, mTTSplashAd, params.getBannerContainer(), params.isShouldShowTTSplashAnim());
                    mTTSplashAd.setSplashClickEyeListener(mSplashClickEyeListener);
                    mSplashClickEyeManager = SplashFinishingTouchManager.getInstance();
                    Activity activity = (Activity) context;
                    View content = activity
                            .getWindow()
                            .getDecorView();
                    mSplashClickEyeManager.setSplashInfo(mTTSplashAd, mSplashView, content);
                } else {
                    LogUtils.loge(AD_LOG_TAG, StringDecoder.decode(""));
                }
            }


    }

    public static class SplashClickEyeListener implements ISplashClickEyeListener {

        private SoftReference<Activity> mActivity;
        private TTSplashAd mSplashAd;
        private View mSplashContainer;
        private boolean mIsFromSplashClickEye;
        private View animEndView;

        public SplashClickEyeListener(Activity activity, TTSplashAd splashAd, View splashContainer, boolean isFromSplashClickEye) {
            mActivity = new SoftReference<>(activity);
            mSplashAd = splashAd;
            mSplashContainer = splashContainer;
            mIsFromSplashClickEye = isFromSplashClickEye;
        }

        /**
         * 开始开屏点睛动画
         */
        private void startSplashAnimationStart() {
            if (mActivity.get() != null && mSplashAd != null && mSplashContainer != null) {
                SplashFinishingTouchManager finishingTouchManager = SplashFinishingTouchManager.getInstance();
                ViewGroup contentRoot = (ViewGroup) mActivity.get().findViewById(android.R.id.content);
                animEndView = finishingTouchManager.startSplashClickEyeAnimation(
                        mSplashContainer,
                        contentRoot,
                        contentRoot,
                        new SplashFinishingTouchManager.AnimationCallBack() {
                            @Override
                            public void animationStart(int animationDuration) {

                            }

                            @Override
                            public void animationEnd() {
                                if (mSplashAd != null) {
                                    mSplashAd.splashClickEyeAnimationFinish();
                                }
                            }
                        });
            }
        }

        /**
         * 记录是否支持开屏点睛，始终返回 false
         */
        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            SplashFinishingTouchManager.getInstance().setSupportSplashClickEye(isSupport);
            return false;
        }

        /**
         * 开始开屏点睛动画
         */
        @Override
        public void onSplashClickEyeAnimationStart() {
            if (mIsFromSplashClickEye)
                startSplashAnimationStart();
        }

        /**
         * 开屏点睛动画结束
         */
        @Override
        public void onSplashClickEyeAnimationFinish() {
            SplashFinishingTouchManager splashClickEyeManager = SplashFinishingTouchManager.getInstance();
            boolean support = splashClickEyeManager.isSupportSplashClickEye();
            if (mIsFromSplashClickEye && support) {
                LogUtils.logi(null, StringDecoder.decode(""));
                TTSplashUtil.removeFromParent(animEndView);
            }
            splashClickEyeManager.clearSplashStaticData();

        }
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
            AdSlot adSlot = createAdSlot();

            createDefaultTTAdNative().loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int i, String s) {
                    loadNext();
                    loadFailStat(i + StringDecoder.decode("") + s);
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                }

                @Override
                public void onTimeout() {
                    loadNext();
                    loadFailStat(StringDecoder.decode(""));
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                    mTtSplashAd = ad;
                    setCSJMediaExtraInfo(mTtSplashAd.getMediaExtraInfo());
                    //广告数据加载成功

                    if (isFinishingTouchStyle) {
                        LogUtils.logw(AD_LOG_TAG, StringDecoder.decode(""));
                        initSplashClickEyeData(mTtSplashAd, mTtSplashAd.getSplashView());
                    } else{
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                    }

                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }

                    mTtSplashAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader7.this));
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {


                        @Override
                        public void onAdClicked(View view, int type) {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            if (mSplashClickEyeListener != null) {
                                if (mSplashClickEyeListener.animEndView != null) {
                                    TTSplashUtil.removeFromParent(mSplashClickEyeListener.animEndView);
                                    mSplashClickEyeListener.animEndView = null;
                                }
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                            if (adListener != null) {
                                adListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onAdSkip() {
                            checkAndShowNotSupportFinishingTouchToast();

                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }

                        /**
                         * 广告倒计时结束
                         */
                        @Override
                        public void onAdTimeOver() {
                            checkAndShowNotSupportFinishingTouchToast();
                            if (adListener != null) {
                                adListener.onVideoFinish();
                            }
                        }

                    });


                }
            }, 5000);

    }

    @Override
    public void doShow(Activity activity) {
        if (mTtSplashAd != null && mTtSplashAd.getSplashView().getParent() == null && params != null) {
            if (params.getBannerContainer() != null) {
                params.getBannerContainer().addView(mTtSplashAd.getSplashView());
            }
        }
    }

    @Override
    public String getBiddingToken() {
        String token = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 3);
        return token;
    }

    /**
     * 获取广告主信息
     */
    @Override
    public Object getAdvertisersInformation() throws Throwable {
        return getAdvertisersInformation_2();
    }

    /**
     * 通过反射读取开屏广告内部对象中的广告主信息
     */
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        Field reflectionAbnormal = mTtSplashAd.getClass().getDeclaredField(StringDecoder.decode(""));
        reflectionAbnormal.setAccessible(true);
        Object getInternalObject = reflectionAbnormal.get(mTtSplashAd);
        Method getMediaExtraInfo = getInternalObject.getClass().getDeclaredMethod(StringDecoder.decode(""));
        return (JSONObject) getMediaExtraInfo.invoke(getInternalObject);
    }

    @Override
    public AdSourceType getAdSourceType() {

        return AdSourceType.SPLASH;
    }

    /**
     * 返回供反射读取的广告对象
     */
    @Override
    public Object getReflectionAbnormalClass() {
        return mTtSplashAd;
    }
}
