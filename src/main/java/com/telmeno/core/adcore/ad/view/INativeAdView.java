/*
 * Contract for a view that receives a native ad to show through setNativeDate.
 */
package com.telmeno.core.adcore.ad.view;

import com.telmeno.core.adcore.ad.data.result.NativeAd;

public interface INativeAdView {
    void setNativeDate(NativeAd<?> nad);
}
