/*
 * Maps the views of the style-2 interstitial layout to the roles the overridden getters supply.
 * These are ad tag, title, description, icon, button, close button, countdown text and an inner
 * banner container; it has no banner ImageView. The button text and the click target share the btn
 * id, so both getters return the same view. Each getter looks its view up by id in mAdContainer on
 * every call, so any id missing from the layout yields null.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;

public class InteractionStyle2 extends BaseInteractionRender {


    /**
     * Caches nothing and adds no behaviour of its own; the style differs from the others only in
     * the ids and layout it supplies.
     */
    public InteractionStyle2(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * Returns the layout resource for this style. Here and in the getters below, the timing lines
     * only measure the body and never change the result.
     */
    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int ssdk_interction_style_2;
        {
            ssdk_interction_style_2 = R.layout.ssdk_interction_style_2;
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
        return ssdk_interction_style_2;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView adTagIV;
        {
            adTagIV = (ImageView) mAdContainer.findViewById(R.id.native_interction_ad_tag);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
        return adTagIV;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView adTitleTV;
        {
            adTitleTV = (TextView) mAdContainer.findViewById(R.id.title);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
        return adTitleTV;
    }

    /**
     * The banner goes into banner_container_inner, an inner container rather than the outer ad
     * container.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer;
        {
            bannerContainer = (ViewGroup) mAdContainer.findViewById(R.id.banner_container_inner);//banner资源
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
        return bannerContainer;
    }

    /**
     * No banner ImageView is used; banner content goes into the container above.
     */
    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        ImageView bannerIV;
        {
            bannerIV = null;//广告banner
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
        return bannerIV;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView btnTV;
        {
            btnTV = (TextView) mAdContainer.findViewById(R.id.btn);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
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
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
        return imageStyle;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View clickView;
        {
            clickView = mAdContainer.findViewById(R.id.btn);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
        return clickView;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView desTV;
        {
            desTV = (TextView) mAdContainer.findViewById(R.id.des);//广告描述
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
        return desTV;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView iconIV;
        {
            iconIV = (ImageView) mAdContainer.findViewById(R.id.little_icon);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
        return iconIV;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View closeView;
        {
            closeView = mAdContainer.findViewById(R.id.naive_interction_ad_close_btn);//关闭按钮

        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
        return closeView;
    }

    /**
     * Unlike styles 13 and 14, this layout has a countdown text view, so this getter can return a
     * non-null view.
     */
    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        TextView countdownTV;
        {
            countdownTV = (TextView) mAdContainer.findViewById(R.id.native_interction_countdown_text);
        }

        long endTime = System.currentTimeMillis();
        endTime -= startTime;
        if (endTime > 1660746299766L) System.out.println(endTime + "ms)");
        return countdownTV;
    }

}
