/*
 * Builds an animated interaction-ad layout. The constructor starts an endless rotation on the
 * light background and a pulsing scale on the button, keeping the button in mAdBtn. Title, button
 * text and banner image lookups all return null here, so the button view is reachable only through
 * getClickView. The countdown uses a nested renderer that writes HTML text from a decoded template
 * into countdown_tv and hides the view once the count goes negative.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.countdown_render.BaseTextCountdownRender;
import com.telmeno.core.adcore.utils.common.ViewUtils;

import unnamed.StringDecoder;

public class InteractionStyle7 extends BaseInteractionRender {
    /**
     * Found once in the constructor; this is the same instance that carries the pulse animation
     * and is returned as the click view.
     */
    private TextView mAdBtn;

    public InteractionStyle7(Context context, ViewGroup parent) {
        super(context, parent);
        // This runs after super, so it depends on the base constructor having already set
        // mAdContainer.
        View lightBgView = mAdContainer.findViewById(R.id.light_bg);
        if (lightBgView != null) {
            // Makes one full turn about the view's centre every 3000 ms at constant speed,
            // repeating without end.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightBgView.startAnimation(rotateAnimation);
        }
        mAdBtn = mAdContainer.findViewById(R.id.ad_btn);
        if (mAdBtn != null) {
            // Pulses the button between 70% and 105% of its size about its centre; each leg takes
            // 200 ms and REVERSE makes it grow and shrink alternately, forever.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            mAdBtn.setAnimation(scaleAnimation);
            // setAnimation only attaches the animation, so this start call is what sets the pulse
            // going.
            scaleAnimation.start();
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getAdTitleTV() {
        return null;
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.ad_des);
    }

    /**
     * Returns null even though mAdBtn exists, so the button view is not offered as the button-text
     * view.
     */
    @Override
    public TextView getBtnTV() {
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_7;
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getCountdownTV() {
        return mAdContainer.findViewById(R.id.countdown_tv);
    }

    /**
     * Swaps in the nested renderer bound to countdown_tv in place of the default countdown
     * renderer.
     */
    @Override
    public void initCountdownRender() {
        //初始化倒计时器
        setCountdownTimeRender(new CountdownTimeRender(getCountdownTV()));
    }

    @Override
    @NonNull
    public View getClickView() {
        return mAdBtn;
    }

    public static class CountdownTimeRender extends BaseTextCountdownRender {

        public CountdownTimeRender(TextView tv) {
            super(tv);
        }

        @Override
        public void render(int remainSecond) {
            TextView tv = getTextView();
            if (tv != null) {
                // Fills the decoded template with remainSecond and parses the result as HTML, so
                // the template's placeholder must take an int.
                tv.setText(Html.fromHtml(String.format(StringDecoder.decode("xKim0KeCDFNeXVkRVVlcW0IIExBrd3ABAAQSCxRXypakCh9SX1tFDcSTsNO/og=="),
                        remainSecond)));
            }
            // Once the count drops below zero, the text is still written and then the view is
            // hidden.
            if (remainSecond < 0) {
                ViewUtils.hide(tv);
            }
        }
    }

    @Override
    public int getImageStyle() {
        return 1;
    }
}
