package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Feed style for an ad without image or view of its own: style 1 with the banner area hidden.
 */
public class NativeAdStyleNoneBanner extends NativeAdStyle1 {

    public NativeAdStyleNoneBanner(Context context, ViewGroup parentViewGroup) {
        super(context, parentViewGroup);
        // Runs after the parent has built the layout; GONE also gives the banner's space to the
        // other views.
        ViewGroup banner = getBannerContainer();
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }
}
