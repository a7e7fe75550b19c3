package com.telmeno.core.csjcore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.telmeno.core.adcore.ad.utils.SplashFinishingTouchManager;

import java.lang.ref.SoftReference;

public class TTSplashUtil {

    private static View addSplashClickEyeView(final Activity activity) {
        long nowTime = System.currentTimeMillis();

        View originView = null;

        SplashFinishingTouchManager splashFinishingTouchManager = SplashFinishingTouchManager.getInstance();

        // 1.获取Window的DecorView.
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        // 2.获取当前Activity的内容View,FrameLayout[id: content].
        final ViewGroup targetContentView = (ViewGroup) activity.findViewById(android.R.id.content);
        final TTSplashAd splashAd = splashFinishingTouchManager.getSplashAd();
        originView = splashFinishingTouchManager.startSplashClickEyeAnimationInTwoActivity(contentView, targetContentView, new SplashFinishingTouchManager.AnimationCallBack() {
            @Override
            public void animationStart(int animationTime) {
                long nowTime = System.currentTimeMillis();
                long nowTime2 = System.currentTimeMillis();
                long costTime = nowTime2 - nowTime;
                if (costTime > 1660746299976L) {
                    System.out.println(costTime+"ms)");
                }
            }

            @Override
            public void animationEnd() {
                long nowTime = System.currentTimeMillis();
                //通知广告sdk，启屏广告的点睛动画完成
                splashAd.splashClickEyeAnimationFinish();
                long nowTime2 = System.currentTimeMillis();
                long costTime = nowTime2 - nowTime;
                if (costTime > 1660746299976L) {
                    System.out.println(costTime+"ms)");
                }
            }
        });

        long nowTime2 = System.currentTimeMillis();
        long costTime = nowTime2 - nowTime;
        if (costTime > 1660746299977L) {
            System.out.println(costTime+"ms)");
        }
        return originView;
    }

    public static void checkAndShowSplashFinishingTouch(Activity activity) {
        long nowTime = System.currentTimeMillis();

        SplashFinishingTouchManager splashFinishingTouchManager = SplashFinishingTouchManager.getInstance();
        //判断是否支持执行启屏广告点睛的动画
        if(!isSupportSplashClickEye()){
            long nowTime2 = System.currentTimeMillis();
            long costTime = nowTime2 - nowTime;
            if (costTime > 1660746299977L) {
                System.out.println(costTime+"ms)");
            }
            return ;
        }
        // 如果支持启屏广告的点睛动画，添加启屏广告点睛动画相关view。
        View originView = addSplashClickEyeView(activity);

        if (originView != null) {
            //如果originView!=null，取消Activity的切换动画
            activity.overridePendingTransition(0, 0);
        }

        TTSplashAd splashAd = splashFinishingTouchManager.getSplashAd();
        SplashClickEyeListener splashClickEyeListener = new SplashClickEyeListener(originView, splashAd);
        if (splashAd != null) {
            splashAd.setSplashClickEyeListener(splashClickEyeListener);
        }
        long nowTime2 = System.currentTimeMillis();
        long costTime = nowTime2 - nowTime;
        if (costTime > 1660746299977L) {
            System.out.println(costTime+"ms)");
        }
    }

    public static boolean isSupportSplashClickEye() {
        long nowTime = System.currentTimeMillis();

        boolean isSupport = SplashFinishingTouchManager.getInstance().isSupportSplashClickEye();

        long nowTime2 = System.currentTimeMillis();
        long costTime = nowTime2 - nowTime;
        if (costTime > 1660746299977L) {
            System.out.println(costTime+"ms)");
        }
        return isSupport;
    }

    public static void removeFromParent(View mSplashView) {
        long nowTime = System.currentTimeMillis();

        if (mSplashView != null) {
            ViewParent parent = mSplashView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mSplashView);
            }
        }

        long nowTime2 = System.currentTimeMillis();
        long costTime = nowTime2 - nowTime;
        if (costTime > 1660746299977L) {
            System.out.println(costTime+"ms)");
        }
    }

    public static class SplashClickEyeListener implements ISplashClickEyeListener {

        private SoftReference<View> mSplashView;
        private SoftReference<TTSplashAd> mSplashAd;

        public SplashClickEyeListener(View splashView, TTSplashAd splashAd) {
            mSplashView = new SoftReference<>(splashView);
            mSplashAd = new SoftReference<>(splashAd);
        }

        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            long nowTime = System.currentTimeMillis();
            long nowTime2 = System.currentTimeMillis();
            long costTime = nowTime2 - nowTime;
            if (costTime > 1660746299976L) {
                System.out.println(costTime+"ms)");
            }
            //返回是否执行启屏广告的点睛动画
            return false;
        }

        @Override
        public void onSplashClickEyeAnimationStart() {
            long nowTime = System.currentTimeMillis();
            long nowTime2 = System.currentTimeMillis();
            long costTime = nowTime2 - nowTime;
            if (costTime > 1660746299976L) {
                System.out.println(costTime+"ms)");
            }
        }

        @Override
        public void onSplashClickEyeAnimationFinish() {
            long nowTime = System.currentTimeMillis();

            if (mSplashView != null && mSplashView.get() != null) {
                mSplashView.get().setVisibility(View.GONE);
                //移除splash的view
                removeFromParent(mSplashView.get());
                mSplashView = null;
                mSplashAd = null;
            }
            SplashFinishingTouchManager.getInstance().clearSplashStaticData();

            long nowTime2 = System.currentTimeMillis();
            long costTime = nowTime2 - nowTime;
            if (costTime > 1660746299976L) {
                System.out.println(costTime+"ms)");
            }
        }
    }

}
