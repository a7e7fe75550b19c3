/*
 * Maps the views of the style-14 interstitial layout to the roles the overridden getters supply.
 * The layout has a title, description, icon, tag, close button and one button that serves both as
 * button text and as click target. It has no countdown text and no banner ImageView, so those
 * getters return null. Instead of the base banner setup, initBannerRender builds an
 * AdvancedBannerRender on the news_single_img container. That render receives a corner size from a
 * dimension resource and an image style of 1.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

public class InteractionStyle14 extends BaseInteractionRender {


    public InteractionStyle14(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int ssdk_interction_style_14;
        {
            ssdk_interction_style_14 = R.layout.ssdk_interction_style_14;
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return ssdk_interction_style_14;
    }

    /**
     * Lookup is by id on each call, so the result is null if ad_tag is missing from the layout.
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

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView adTitleTV;
        {
            adTitleTV = (TextView) mAdContainer.findViewById(R.id.news_title);//广告标题
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return adTitleTV;
    }

    /**
     * The banner goes into news_single_img, the same container that initBannerRender hands to
     * AdvancedBannerRender.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer;
        {
            bannerContainer = (ViewGroup) mAdContainer.findViewById(R.id.news_single_img);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return bannerContainer;
    }

    /**
     * No separate banner ImageView; the banner render draws into the container instead.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        ImageView bannerIV;
        {
            bannerIV = null;
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return bannerIV;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView btnTV;
        {
            btnTV = (TextView) mAdContainer.findViewById(R.id.default_btn);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
        return btnTV;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View clickView;
        {
            clickView = getBtnTV();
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
            desTV = (TextView) mAdContainer.findViewById(R.id.news_info);//广告描述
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
            closeBtn = mAdContainer.findViewById(R.id.close_btn);//关闭按钮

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
     * Does not call super, so the banner render installed by this method is the only one it sets
     * up.
     */
    @Override
    public void initBannerRender() {
        long startTime = System.currentTimeMillis();
        Resources resources = mAdContainer.getResources();
        // getDimensionPixelSize converts the dimension into whole pixels for the current density.
        // For example, 8dp at a density of 2.75 gives 22 pixels.
        int radius = resources.getDimensionPixelSize(R.dimen.ad_style_15_corner);
        // Two of the four size arguments take the resource radius and the other two are 0, so only
        // some corners get the rounding value.
        AdvancedBannerRender bannerRender = new AdvancedBannerRender(getBannerContainer(), radius, radius, 0, 0);
        // This style does not override getImageStyle, so the style value 1 is set directly on its
        // own banner render.
        bannerRender.setImageStyle(1);
        setBannerRender(bannerRender);

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299765L) System.out.println(endTime + "ms)");
    }
}
