/*
 * Renders an interstitial-style native ad from its own layout, with an extra bottom button that
 * pulses continuously and serves as the click target. The constructor looks up that button in the
 * inherited mAdContainer and starts a reversing, endlessly repeating scale animation on it, so
 * mAdContainer must already be populated when the base constructor returns. setNativeDate lets the
 * base class handle the ad first, then copies the ad's button text onto the bottom button. The
 * other getters look up views by id on every call, and getBannerIV returns null.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.data.result.NativeAd;

public class InteractionStyle10 extends BaseInteractionRender{
    private final TextView mBottomBtn;

    public InteractionStyle10(Context context, ViewGroup container) {
        super(context, container);
        // Looked up after super so that mAdContainer is set; this final field is reused by
        // setNativeDate and getClickView.
        mBottomBtn = mAdContainer.findViewById(R.id.bottom_btn);
        // Scales between 90% and 105% of the button's size around its centre; at 200 ms per
        // direction in REVERSE mode, one grow-and-shrink cycle takes 400 ms and repeats without
        // end.
        ScaleAnimation anim = new ScaleAnimation(
                //控件相对自身的缩放比率
                0.9f, //X轴开始时的缩放比
                1.05f, //X轴结束时的缩放比
                0.9f, //Y轴开始时的缩放比
                1.05f, //Y轴结束时的缩放比
                //缩放中心相对控件自身
                Animation.RELATIVE_TO_SELF, //X轴缩放中心参照方式
                0.5f, //X轴缩放中心 （0～1，相对自身的比率）
                Animation.RELATIVE_TO_SELF, //Y轴缩放中心参照方式
                0.5f //Y轴缩放中心 （0～1， 相对自身的比率）
        );
        //设置动画重复模式 （往返播放）
        anim.setRepeatMode(Animation.REVERSE);
        //设置动画重复次数：不断重复
        anim.setRepeatCount(Animation.INFINITE);
        //设置动画插值器：先加速后减速
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        //设置动画执行时间
        anim.setDuration(200);

        // The animation is bound to the button instead of being started with startAnimation, and
        // start() sets it to begin on the next frame that is drawn.
        mBottomBtn.setAnimation(anim);
        anim.start();

    }

    @Override
    public int getImageStyle() {
        // Fixed image style 1 for this layout; the timing block cannot change the result.
        long startLTime = System.currentTimeMillis();
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }
        return 1;
    }


    @Override
    public void setNativeDate(NativeAd<?> adData) {
        long startLTime = System.currentTimeMillis();
        // Base handling runs first. The bottom button's text is set afterwards and only for a
        // non-null ad, so a null ad leaves its previous text in place.
        super.setNativeDate(adData);
        if(adData != null) {
            mBottomBtn.setText(adData.getBtnText());
        }
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }}

    @Override
    public int getAdContainerLayout() {
        long startLTime = System.currentTimeMillis();
        int layoutId = R.layout.ssdk_interction_style_10;
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return layoutId;
    }

    @Override
    public ImageView getAdTagIV() {
        long startLTime = System.currentTimeMillis();
        // Each getter runs findViewById again on every call; mBottomBtn is the only view kept in a
        // field.
        ImageView view = (ImageView)this.mAdContainer.findViewById(R.id.ad_tag);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @Override
    public TextView getAdTitleTV() {
        long startLTime = System.currentTimeMillis();
        TextView view = (TextView)this.mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @Override
    public TextView getDesTV() {
        long startLTime = System.currentTimeMillis();
        TextView view = (TextView)this.mAdContainer.findViewById(R.id.ad_subtitle);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @Override
    public ImageView getIconIV() {
        long startLTime = System.currentTimeMillis();
        ImageView view = (ImageView)this.mAdContainer.findViewById(R.id.ad_icon);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @Override
    public ImageView getBannerIV() {
        // This layout has no single banner image view; getBannerContainer supplies
        // advanced_view_container instead.
        long startLTime = System.currentTimeMillis();
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startLTime = System.currentTimeMillis();
        ViewGroup group = (ViewGroup)this.mAdContainer.findViewById(R.id.advanced_view_container);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return group;
    }

    @Override
    public TextView getBtnTV() {
        long startLTime = System.currentTimeMillis();
        // The default button is a different view from mBottomBtn, which getClickView returns, so
        // text set on this view does not change the pulsing button.
        TextView view = (TextView)this.mAdContainer.findViewById(R.id.default_btn);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startLTime = System.currentTimeMillis();
        // Returns the stored field. It is non-null once the constructor has finished, because a
        // missing button would already have thrown when setAnimation was called on it.
        TextView view = this.mBottomBtn;
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @Override
    public View getCloseBtn() {
        long startLTime = System.currentTimeMillis();
        View view = this.mAdContainer.findViewById(R.id.close_btn);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }

    @Override
    public TextView getCountdownTV() {
        long startLTime = System.currentTimeMillis();
        // Uses the same countdown id as the other interaction styles, so this layout must define
        // it for the lookup to find a view.
        TextView view = (TextView)this.mAdContainer.findViewById(R.id.native_interction_countdown_text);
        long endLTime = System.currentTimeMillis();
        long lCost = endLTime - startLTime;
        if(lCost > 1660746299764L){
            StringBuilder sb = new StringBuilder();
            System.out.println(sb.append(lCost).append("ms)").toString());
        }return view;
    }
}
