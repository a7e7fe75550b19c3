package com.telmeno.core.adcore.ad.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * The splash ad's finishing touch ("click eye"): when the splash ends, its view shrinks into a
 * small window in a corner of the page that follows. Holds the splash between the splash page and
 * the next page.
 */
public class SplashFinishingTouchManager {
    private static final int ANIMATION_DURATION = 300;
    private static final float SMALL_SCALE = 0.3f;

    /**
     * The field is volatile so the double-checked locking in getInstance never hands out a
     * half-built instance.
     */
    private static volatile SplashFinishingTouchManager sInstance;

    private TTSplashAd splashAd;
    private View splashView;
    private View decorView;
    private boolean supportSplashClickEye;

    public interface AnimationCallBack {
        void animationStart(int animationDuration);

        void animationEnd();
    }

    public static SplashFinishingTouchManager getInstance() {
        if (sInstance == null) {
            synchronized (SplashFinishingTouchManager.class) {
                if (sInstance == null) {
                    sInstance = new SplashFinishingTouchManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The views are held until clearSplashStaticData runs, which keeps the splash page's views
     * alive.
     */
    public void setSplashInfo(TTSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
        this.decorView = decorView;
    }

    public TTSplashAd getSplashAd() {
        return splashAd;
    }

    public boolean isSupportSplashClickEye() {
        return supportSplashClickEye;
    }

    public void setSupportSplashClickEye(boolean supportSplashClickEye) {
        this.supportSplashClickEye = supportSplashClickEye;
    }

    /**
     * This does not reset supportSplashClickEye.
     */
    public void clearSplashStaticData() {
        splashAd = null;
        splashView = null;
        decorView = null;
    }

    /**
     * Shrinks the splash view into the bottom right corner of targetContainer.
     *
     * @return the view that now stands in targetContainer, or null when there is nothing to move
     */
    public View startSplashClickEyeAnimation(View splashView, ViewGroup decorView, ViewGroup targetContainer,
                                             AnimationCallBack callBack) {
        if (splashView == null || targetContainer == null) {
            return null;
        }
        // A view can have only one parent, and addView throws IllegalStateException if the old one
        // still holds it.
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        FrameLayout holder = new FrameLayout(targetContainer.getContext());
        holder.addView(splashView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        targetContainer.addView(holder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The pivot at the container's bottom right makes the 0.3 scale shrink the holder toward
        // that corner.
        holder.setPivotX(targetContainer.getWidth());
        holder.setPivotY(targetContainer.getHeight());
        // The 300 ms duration is reported before the animation starts.
        if (callBack != null) {
            callBack.animationStart(ANIMATION_DURATION);
        }
        holder.animate().scaleX(SMALL_SCALE).scaleY(SMALL_SCALE).setDuration(ANIMATION_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }
                }).start();
        return holder;
    }

    /**
     * The splash page has closed: moves the held splash view onto the next page and shrinks it.
     */
    public View startSplashClickEyeAnimationInTwoActivity(ViewGroup decorView, ViewGroup targetContentView,
                                                          AnimationCallBack callBack) {
        // splashView is null before setSplashInfo or after clearSplashStaticData, and then nothing
        // moves.
        if (splashView == null) {
            return null;
        }
        return startSplashClickEyeAnimation(splashView, decorView, targetContentView, callBack);
    }
}
