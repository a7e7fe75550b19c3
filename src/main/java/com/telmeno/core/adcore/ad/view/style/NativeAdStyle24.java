/*
 * Binds the style 24 layout, the sparsest of these styles: only the icon (iv_ad_icon) is found by
 * id, and the whole ad container is the click target. Button, banner container, title,
 * description, ad tag, banner image and close button all return null. initBannerRender sets
 * nothing, so no banner render is created for this style. Each override still times its body and
 * prints only past the fixed threshold.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;

public class NativeAdStyle24 extends BaseFeedRender {
    public NativeAdStyle24(Context mContext, ViewGroup adContainer) {
        // The constructor only passes both arguments to BaseFeedRender.
        super(mContext, adContainer);
    }

    @Override
    public int getAdContainerLayout() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The layout resource id is returned as a plain int.
        int aadhooks = R.layout.ssdk_native_ad_style_24;
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299773L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public TextView getBtnTV() {
        // No button exists in this layout, so null is returned after the timing check.
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299773L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // No banner container is exposed, matching initBannerRender below, which builds no render.
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299773L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getAdTitleTV() {
        // Title and description both return null, so this style shows no text fields.
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299773L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDesTV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299773L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getIconIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // The icon is the only child view this style looks up; the cast expects an ImageView under
        // iv_ad_icon.
        ImageView aadhooks = (ImageView) mAdContainer.findViewById(R.id.iv_ad_icon);
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299773L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public ImageView getAdTagIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299773L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getBannerIV() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299773L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // mAdContainer is returned as the click target, so taps anywhere on the ad count.
        View aadhooks = mAdContainer;
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299773L)
        {
            System.out.println(methodTime + "ms)");
        }
        return aadhooks;
    }

    @Override
    public View getCloseBtn() {
        long mStartHookTimeStamp = System.currentTimeMillis();
        // No close button exists here, so callers receive null and must skip close handling.
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299773L)
        {
            System.out.println(methodTime + "ms)");
        }
        return null;
    }

    @Override
    public void initBannerRender() {
        // Only the timing runs; no setBannerRender call is made.
        long mStartHookTimeStamp = System.currentTimeMillis();
        long methodTime=System.currentTimeMillis()-mStartHookTimeStamp;
        if (methodTime>1660746299773L)
        {
            System.out.println(methodTime + "ms)");
        }
    }
}
