/*
 * Interaction ad style that supplies views to BaseInteractionRender and adds two endless
 * animations: a slow spin on the light view and a pulsing scale on the bottom button. It also
 * brings its own countdown text and button-label handling. setNativeDate lets the base class fill
 * the common fields first, then rewrites the button label. initCountdownRender installs the nested
 * CountdownTimeRender, which writes the remaining time into the countdown TextView. This layout
 * has no title view, so getAdTitleTV returns null.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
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

import unnamed.StringDecoder;

public class InteractionStyle9 extends BaseInteractionRender  {
    private final TextView mAdBtn;

    public InteractionStyle9(Context ctx, ViewGroup adContainer) {
        super(ctx, adContainer);
        mAdBtn = mAdContainer.findViewById(R.id.bottom_btn);
        // 聚光旋转效果
        View foLight = mAdContainer.findViewById(R.id.fo_light);
        // Spins from 0 to 360 degrees around the view's own centre. The linear interpolator keeps
        // the speed constant, so at 6000 ms per turn there is no easing pause where each turn
        // restarts.
        RotateAnimation mRotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(6000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        foLight.startAnimation(mRotateAnimation);
        //按钮闪动效果
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // With REVERSE repeat, each 200 ms leg is followed by its mirror, giving a 400 ms
        // grow-and-shrink cycle.
        scaleAnimation.setDuration(200);
        mAdBtn.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getAdContainerLayout() {
        return R.layout.ssdk_interction_style_9;
    }

    @Override
    public ImageView getAdTagIV() {
        return mAdContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getAdTitleTV() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return mAdContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public ImageView getBannerIV() {
        return null;
    }

    @Override
    public TextView getBtnTV() {
        return mAdBtn;
    }

    @NonNull
    @Override
    public View getClickView() {
        // Returns the cached field directly, the same view getBtnTV returns.
        return mAdBtn;
    }

    @Override
    public View getCloseBtn() {
        return mAdContainer.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getCountdownTV() {
        return mAdContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public TextView getDesTV() {
        return mAdContainer.findViewById(R.id.sub_title);
    }

    @Override
    public ImageView getIconIV() {
        return mAdContainer.findViewById(R.id.icon);
    }

    @Override
    public int getImageStyle() {
       return 1;
    }

    @Override
    public void initCountdownRender() {
        long startTime =System.currentTimeMillis() ;
        // The render receives whatever getCountdownTV finds; if the layout lacks that id it gets
        // null, and render then skips drawing.
        CountdownTimeRender countdownTimeRender = new CountdownTimeRender(getCountdownTV());
        setCountdownTimeRender(countdownTimeRender);
        if(System.currentTimeMillis() - startTime  > 1660746299768L)
            System.out.println(  (System.currentTimeMillis() - startTime) + "ms)");
    }

    @Override
    public void setNativeDate(NativeAd<?> ad) {
        long startTime =System.currentTimeMillis();
        // super runs first, so the label set below is written after whatever the base class puts
        // in the same button.
        super.setNativeDate(ad);
        String btnTxt = ad.getBtnText();
        // A missing button, a null label or a label of two characters or fewer is left as super
        // set it. For example, "OK" has length 2 and is skipped.
        if (mAdBtn != null && btnTxt != null && btnTxt.length() > 2) {
            // Replaces every match of a decoded regex with a decoded replacement, reading
            // getBtnText again rather than the local copy.
            btnTxt = ad.getBtnText().replaceAll(StringDecoder.decode("BR9NBE0d"), StringDecoder.decode("CQA8"));
            // lastIndexOf equals length minus one only when the text ends in a newline. For
            // example, "Go\n" has length 3 and its last newline is at index 2, so one character is
            // cut, leaving "Go".
            if (btnTxt.lastIndexOf("\n") == btnTxt.length() - 1) {
                btnTxt = btnTxt.substring(0, btnTxt.length() - 1);//去掉最后的回车
            }
            mAdBtn.setText(btnTxt);
        }
        if(System.currentTimeMillis() - startTime  > 1660746299768L)
            System.out.println(  (System.currentTimeMillis() - startTime) + "ms)");
    }

    /**
     * Static, so it can be built from a TextView alone without an InteractionStyle9 instance.
     */
    public static class CountdownTimeRender extends BaseTextCountdownRender{
        public CountdownTimeRender(TextView tv) {
            super(tv);
        }

        @Override
        public void render(int curTime) {
            long startTime =System.currentTimeMillis() ;
            TextView tvCountdoawn = getTextView();
            if (tvCountdoawn != null) {
                // A positive curTime is passed into a decoded format string; zero or a negative
                // value shows a fixed decoded text instead.
                if (curTime > 0) {
                    tvCountdoawn.setText(String.format(StringDecoder.decode("xKim0KeCFVHWlL/YlLDVu6Y="), curTime));
                } else {
                    tvCountdoawn.setText(StringDecoder.decode("xKim0KeC2Ze31qKn"));
                }
            }
            if(System.currentTimeMillis() - startTime  > 1660746299768L)
                System.out.println(  (System.currentTimeMillis() - startTime) + "ms)");
        }
    }
}
