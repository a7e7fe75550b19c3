package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A native ad shown as a splash: the whole container is the ad's image and its click target.
 */
public class SplashStyle extends NativeAdStyle22 {

    public SplashStyle(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    /**
     * Takes the splash off the page.
     */
    public void destroy() {
        ViewGroup container = getAdContainer();
        // Only detaches the container; when it is null or already has no parent, nothing happens.
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
}
