/*
 * Binds the style 20 layout, where the ad shows only an image area, an icon and a close button.
 * getBannerContainer finds news_single_img, getIconIV finds iv_ad_icon and getCloseBtn finds
 * close_btn, each by a fresh findViewById on mAdContainer. Button, title, description, ad tag and
 * banner image return null, so callers must check for null before filling them. The whole
 * container is the click target. initBannerRender builds an AdvancedBannerRender over the image
 * area with an extra size value read from a dimension resource.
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

public class NativeAdStyle20 extends BaseFeedRender {

    public NativeAdStyle20(Context mContext, ViewGroup adContainer) {
        super(mContext, adContainer);
    }


    @Override
    public int getAdContainerLayout() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The layout id is returned as a plain int resource reference.
        int aadhooks = R.layout.ssdk_native_ad_style_20;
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
        // No button exists in this style, so the body only times itself and null is returned.
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The image area is the news_single_img child; style 21 and style 23 use the same id.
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
        long mStartHookTimeStamp = System.currentTimeMillis();
        // Title, description, ad tag and banner image all return null in this style, each with the
        // same timing wrapper.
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
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getIconIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The icon is read from iv_ad_icon, the same id styles 22 and 24 use.
        ImageView aadhooks = (ImageView) mAdContainer.findViewById(R.id.iv_ad_icon);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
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
        // With no button, the entire ad container is returned as the click target, so a tap
        // anywhere in it counts.
        View aadhooks = mAdContainer;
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
        // close_btn is the one text-free control this style keeps besides the icon.
        View aadhooks = mAdContainer.findViewById(R.id.close_btn);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public void initBannerRender() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The second argument is read from the ad_style_15_corner dimension and converted by
        // getDimensionPixelSize to whole pixels for the current screen density, so its value
        // changes with the device.
        setBannerRender(new AdvancedBannerRender(getBannerContainer(),
                getContext().getResources().getDimensionPixelSize(R.dimen.ad_style_15_corner)));
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299772L)
        {
            System.out.println(methodTime + "ms)");
        }
    }
}
