/*
 * Renders as AdvancedBannerRender does, but first pushes the ratio given to setRatio onto the
 * RatioLayout container.
 */
package com.telmeno.core.adcore.ad.view.banner_render;

import android.view.ViewGroup;

import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.view.RatioLayout;

public class WrapAdvancedBannerRender extends AdvancedBannerRender {

    public WrapAdvancedBannerRender(RatioLayout bannerContainer) {
        super(bannerContainer);
    }

    @Override
    public void render(NativeAd<?> nad) {
        long t = System.currentTimeMillis();

        // Apply the configured ratio to the container before rendering
        ViewGroup container = bannerContainer;
        // Only a positive ratio is applied, so without a setRatio call the container keeps its
        // own; the instanceof check also skips a null container.
        if (ratio > 0 && container instanceof RatioLayout) {
            ((RatioLayout) container).setRatio(ratio);
        }
        // Called after the ratio update, so the container already has it when the superclass
        // renders.
        super.render(nad);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299760L) {
            System.out.println(cost + "ms)");
        }
    }
}
