/*
 * Builds an animated interaction-ad layout. The constructor starts an endless rotation on the
 * light background and a pulsing scale on the button. It keeps the button in mAdBtn, which
 * getBtnTV, getClickView and setNativeDate all use. The countdown gets its own renderer that
 * writes HTML text from a decoded template into countdown_tv and hides the view once the count
 * goes negative. setNativeDate rewrites the button text after the base class has filled the views.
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
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.view.countdown_render.BaseTextCountdownRender;
import com.telmeno.core.adcore.utils.common.ViewUtils;

import unnamed.StringDecoder;

public class InteractionStyle5 extends BaseInteractionRender {
    /**
     * The button view is found once in the constructor and reused, so all three users act on the
     * same instance that carries the pulse animation.
     */
    private TextView mAdBtn;

    public InteractionStyle5(Context context, ViewGroup parent) {
        super(context, parent);
        // This runs after super, so it depends on the base constructor having already set
        // mAdContainer; looking views up here lets the animations start as soon as the object
        // exists.
        View lightBgView = mAdContainer.findViewById(R.id.light_bg);
        if (lightBgView != null) {
            // Turns the view a full 360 degrees about its own centre (0.5f, 0.5f), one turn per
            // 3000 ms at constant speed, repeating without end.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightBgView.startAnimation(rotateAnimation);
        }
        mAdBtn = mAdContainer.findViewById(R.id.ad_btn);
        if (mAdBtn != null) {
            // Scales the button from 70% to 105% about its centre. With REVERSE repeat and 200 ms
            // per leg, one shrink-and-grow pulse takes 400 ms, and it repeats forever.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation, so the explicit start call after it is
            // what starts the pulse.
            mAdBtn.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.banner_container);
    }

    /**
     * This layout has no title view, so any code that reads getAdTitleTV must accept null.
     */
    @Override
    public TextView getAdTitleTV() {
        return null;
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.ad_des);
    }

    @Override
    public TextView getBtnTV() {
        return mAdBtn;
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_5;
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
     * Replaces the default countdown renderer with the nested one, bound to this layout's
     * countdown_tv.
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

    /**
     * Renders the remaining seconds as styled text into the given TextView.
     */
    public static class CountdownTimeRender extends BaseTextCountdownRender {

        public CountdownTimeRender(TextView tv) {
            super(tv);
        }

        @Override
        public void render(int remainSecond) {
            TextView tv = getTextView();
            if (tv != null) {
                // The decoded template is filled with remainSecond by String.format and then
                // parsed by Html.fromHtml, so markup in the template styles the shown text; the
                // template's placeholder must accept an int.
                tv.setText(Html.fromHtml(String.format(StringDecoder.decode("xKim0KeCDFNeXVkRVVlcW0IIExBrd3ABAAQSCxRXypakCh9SX1tFDcSTsNO/og=="),
                        remainSecond)));
            }
            // For a negative count, the text is still set first and the view is then hidden.
            if (remainSecond < 0) {
                ViewUtils.hide(tv);
            }
        }
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeAdData) {
        super.setNativeDate(nativeAdData);
        String btnText = nativeAdData.getBtnText();
        // Button texts of two characters or fewer, or a null text, are left as the base class set
        // them.
        if (mAdBtn != null && btnText != null && btnText.length() > 2) {
            // Applies a regex replacement, both decoded at runtime, to the raw button text before
            // it is shown.
            String text = nativeAdData.getBtnText().replaceAll(StringDecoder.decode("BR9NBE0d"), StringDecoder.decode("CQA8"));
            // Trims at most one trailing newline: "abc\n" becomes "abc", while "ab\nc" is left
            // unchanged because its last newline is not the final character.
            if (text.lastIndexOf("\n") == text.length() - 1) {
                text = text.substring(0, text.length() - 1);
            }
            mAdBtn.setText(text);

        }
    }

    @Override
    public int getImageStyle() {
        return 1;
    }
}
