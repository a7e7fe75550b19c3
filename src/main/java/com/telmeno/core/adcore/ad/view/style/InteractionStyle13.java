/*
 * Maps the views of the style-13 interstitial layout to the roles the overridden getters supply:
 * ad tag, title, subtitle, icon, action text, click button, close button and banner container. The
 * layout has no countdown text and no banner ImageView, so those two getters return null. The
 * button text and the click target are separate views. Its one extra step is in initBannerRender:
 * after the base banner setup runs, it sizes a spacer view to the device's status bar height.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.utils.StatusBarUtil;

/**
 * 互动插屏样式13
 */
public class InteractionStyle13 extends BaseInteractionRender {

    /**
     * No views are cached; each getter looks its view up afresh in mAdContainer on every call.
     */
    public InteractionStyle13(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int ssdk_interction_style_13;
        {
            ssdk_interction_style_13 = R.layout.ssdk_interction_style_13;
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return ssdk_interction_style_13;
    }

    /**
     * Returns null if the layout has no native_interction_ad_tag view, because lookup is by id on
     * each call.
     */
    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView adTagIV;
        {
            adTagIV = (ImageView) mAdContainer.findViewById(R.id.native_interction_ad_tag);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return adTagIV;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView adTitleTV;
        {
            adTitleTV = (TextView) mAdContainer.findViewById(R.id.naive_interction_title_tv);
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
     * No banner ImageView is used; banner content goes into the advanced_view_container returned
     * above.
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
     * The action text view is tv_action_text, which differs from the view returned by
     * getClickView, so setting text and handling clicks touch two different views.
     */
    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView btnTV;
        {
            btnTV = (TextView) mAdContainer.findViewById(R.id.tv_action_text);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return btnTV;
    }

    /**
     * Constant style value of 1 for every ad in this layout.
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
            clickView = mAdContainer.findViewById(R.id.naive_interction_ad_click_btn);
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
            desTV = (TextView) mAdContainer.findViewById(R.id.naive_interction_subTitle_tv);//广告描述
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return desTV;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView iconIV;
        {
            iconIV = (ImageView) mAdContainer.findViewById(R.id.iv_ad_icon);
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
            closeBtn = mAdContainer.findViewById(R.id.naive_interction_ad_close_btn);//关闭按钮

        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return closeBtn;
    }

    /**
     * Returns null because this layout has no countdown text.
     */
    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        TextView countdownTV;
        {
            countdownTV = null;
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return countdownTV;
    }

    /**
     * super runs first so the base banner setup is done before the spacer is resized.
     */
    @Override
    public void initBannerRender() {
        long startTime = System.currentTimeMillis();
        super.initBannerRender();
        // Writes the status bar height in pixels straight into the spacer's existing layout
        // params. This throws a NullPointerException if tv_status_bar is absent or has no layout
        // params yet.
        mAdContainer.findViewById(R.id.tv_status_bar).getLayoutParams().height = StatusBarUtil.getStatusBarHeight(getContext().getResources());

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
    }
}
