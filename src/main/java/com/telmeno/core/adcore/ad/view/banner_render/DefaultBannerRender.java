/*
 * Renders a banner by loading the native ad's first image URL into a single ImageView with the
 * default image options.
 */
package com.telmeno.core.adcore.ad.view.banner_render;

import android.widget.ImageView;

import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.base.net.imageLoader.ImageOptionUtils;

import java.util.List;

import unnamed.ImageLoader;

public class DefaultBannerRender extends BaseBannerRender {

    private ImageView bannerIV;

    public DefaultBannerRender(ImageView IV) {
        bannerIV = IV;
    }

    @Override
    public void render(NativeAd<?> nad) {
        long t = System.currentTimeMillis();
        if (bannerIV != null) {
            // With a null ImageView nothing happens; otherwise the ad must be non-null. A null or
            // empty URL list leaves the image untouched, and URLs after the first are ignored.
            List<String> urls = nad.getImageUrlList();
            if (urls != null && !urls.isEmpty()) {
                ImageLoader.getInstance().displayImage(urls.get(0),
                        bannerIV, ImageOptionUtils.getDefaultOption());
            }
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1660746299760L) {
            System.out.println(cost + "ms)");
        }
    }

}
