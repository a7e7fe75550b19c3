/*
 * Contract for drawing a native ad as a banner at a set ratio.
 */
package com.telmeno.core.adcore.ad.view.banner_render;

import com.telmeno.core.adcore.ad.data.result.NativeAd;

public interface IBannerRender {
    void setRatio(float ratio);
    void render(NativeAd<?> nad);
}
