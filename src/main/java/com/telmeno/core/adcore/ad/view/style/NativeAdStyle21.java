/*
 * Binds the style 21 layout, which has a button, an image area and one text line. getBtnTV finds
 * default_btn and getBannerContainer finds news_single_img, both by findViewById on mAdContainer.
 * The only text line is exposed as the description, but it is read from
 * sceneadsdk_default_ad_title, the id style 2 uses for its title. Title, icon, ad tag, banner
 * image and close button return null. The button is the click target, and initBannerRender wraps
 * the image area in an AdvancedBannerRender.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

public class NativeAdStyle21 extends BaseFeedRender {
    /**
     * The constructor only forwards its arguments; every view lookup waits until a getter is
     * called.
     */
    public NativeAdStyle21(Context mContext, ViewGroup adContainer) {
        super(mContext, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        int aadhooks = R.layout.ssdk_native_ad_style_21;
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public TextView getBtnTV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The cast expects default_btn to be a TextView; getClickView depends on this lookup as
        // well.
        TextView aadhooks = (TextView) mAdContainer.findViewById(R.id.default_btn);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // initBannerRender uses this container, so news_single_img must be in the style 21 layout
        // before the render is built.
        ViewGroup aadhooks = (ViewGroup) mAdContainer.findViewById(R.id.news_single_img);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public TextView getAdTitleTV() {
        // No title is exposed, so only the timing runs and null is returned.
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDesTV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The description role is filled from the sceneadsdk_default_ad_title view, so text meant
        // for the description lands in that view.
        TextView aadhooks = (TextView) mAdContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public ImageView getIconIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // Icon, ad tag and banner image are not part of this style; each returns null.
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getAdTagIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The click target is the button, so getClickView returns null whenever default_btn is
        // absent, despite @NonNull.
        View aadhooks = getBtnTV();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public View getCloseBtn() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // This style has no close button, so null comes back and any close handling must skip it.
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public void initBannerRender() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The banner render is built with the one-argument constructor, with no extra size or
        // flag.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
    }
}
