/*
 * Maps the views of an interactive interstitial ad layout to the roles the overridden getters
 * supply: the ad tag, description, banner container, button, close button and countdown text. The
 * constructor looks up the bottom button, the countdown title row and the scene title image. It
 * then starts an endless pulsing scale animation on the button, which is also the click target.
 * setNativeDate copies the ad's button text onto that button once the base class has handled the
 * data. The inner CountdownTimeRender writes the remaining time while it is positive, and at zero
 * swaps the countdown title row for the scene title image.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.view.countdown_render.BaseTextCountdownRender;

import unnamed.StringDecoder;

/**
 * 互动插屏样式12
 */
public class InteractionStyle12 extends BaseInteractionRender {
    /**
     * Bottom button that serves as the click view, the button text and the animated element; it is
     * cached here because the constructor, getClickView and setNativeDate all use it.
     */
    private TextView mBottomBtn;
    /**
     * Row that holds the countdown; CountdownTimeRender hides it when the countdown reaches zero.
     */
    private LinearLayout llCountdownTitle;
    /**
     * Image that CountdownTimeRender makes visible in place of the countdown row once time runs
     * out.
     */
    private ImageView sceneTitleIv;
    public InteractionStyle12(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // mAdContainer is read right after super, so the base constructor must already have set
        // it. If the layout has no bottom_btn view, the setAnimation call below throws a
        // NullPointerException.
        mBottomBtn = (TextView) mAdContainer.findViewById(R.id.bottom_btn);
        llCountdownTitle = (LinearLayout) mAdContainer.findViewById(R.id.ll_countdown_title);
        sceneTitleIv = (ImageView) mAdContainer.findViewById(R.id.scene_title_iv);
        // 按钮循环缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE makes the button grow from 90% to 100% over 200 ms, shrink back
        // over the next 200 ms, and repeat for as long as the view lives. Each full pulse takes
        // 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation attaches the animation to the button, and start marks it to begin on the
        // button's next draw.
        mBottomBtn.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    /**
     * Returns the layout resource for this style. In this method and in every getter below, the
     * timing lines only measure the body and never change the returned value.
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int ssdk_interction_style_12;
        {
            ssdk_interction_style_12 = R.layout.ssdk_interction_style_12;
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return ssdk_interction_style_12;
    }

    /**
     * Looks the view up again by id on each call, so the result is null if the layout has no
     * ad_tag view.
     */
    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView adTagIV;
        {
            adTagIV = (ImageView) mAdContainer.findViewById(R.id.ad_tag);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return adTagIV;
    }

    /**
     * This style shows no ad title, so callers receive null and must not expect a title view.
     */
    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView adTitleTV;
        {
            adTitleTV = null;//不需要的
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return adTitleTV;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer;
        {
            bannerContainer = (ViewGroup) mAdContainer.findViewById(R.id.advanced_view_container);//banner资源
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return bannerContainer;
    }

    /**
     * No separate banner ImageView is used; banner content goes into the container returned by
     * getBannerContainer instead.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        ImageView bannerIV;
        {
            bannerIV = null;//不需要的
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return bannerIV;
    }

    /**
     * Looks up the same bottom_btn id as the constructor, so it returns the same view held in
     * mBottomBtn.
     */
    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView btnTV;
        {
            btnTV = (TextView) mAdContainer.findViewById(R.id.bottom_btn);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return btnTV;
    }

    /**
     * Constant style value of 1 for every ad shown with this layout.
     */
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        int imageStyle;
        {
            imageStyle = 1;
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return imageStyle;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View clickView;
        {
            clickView = mBottomBtn;
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return clickView;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView desTV;
        {
            desTV = (TextView) mAdContainer.findViewById(R.id.sceneadsdk_sub_title);//广告描述
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return desTV;
    }

    /**
     * This style has no icon, so the getter returns null.
     */
    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView iconIV;
        {
            iconIV = null;//不需要
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return iconIV;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View closeBtn;
        {
            closeBtn = mAdContainer.findViewById(R.id.close_btn);//关闭按钮

        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return closeBtn;
    }

    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        TextView countdownTV;
        {
            countdownTV = (TextView) mAdContainer.findViewById(R.id.native_interction_countdown_text);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return countdownTV;
    }

    /**
     * Installs the inner render bound to the view returned by getCountdownTV, so every tick passes
     * through CountdownTimeRender.render.
     */
    @Override
    public void initCountdownRender() {
        long startTime = System.currentTimeMillis();
        setCountdownTimeRender(new CountdownTimeRender(getCountdownTV()));

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeDate) {
        long startTime = System.currentTimeMillis();
        // The base class handles the ad data first, and then the button text is overwritten here.
        // For a null ad, only the base call runs.
        super.setNativeDate(nativeDate);
        if (nativeDate != null) {
            mBottomBtn.setText(nativeDate.getBtnText());
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
    }

    /**
     * Kept as a non-static inner class so that render can reach the outer llCountdownTitle and
     * sceneTitleIv fields.
     */
    public class CountdownTimeRender extends BaseTextCountdownRender {

        public CountdownTimeRender(TextView textView) {
            super(textView);
        }

        @Override
        public void render(int time) {
            long startTime = System.currentTimeMillis();
            TextView textView = getTextView();
            if (textView != null) {
                if (time > 0) {
                    textView.setText(String.format(StringDecoder.decode("CFXRkaI="), time));
                } else {
                    llCountdownTitle.setVisibility(View.GONE);
                    sceneTitleIv.setVisibility(View.VISIBLE);
                }
            }

            long endTime = System.currentTimeMillis();
            endTime -= startTime;
            if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        }
    }
}
