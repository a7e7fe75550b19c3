/*
 * Declares the views and settings a native-ad style layout must expose: a non-null click target,
 * the title, description, icon, banner image and banner container, ad tag, button and close button
 * views, a generic root container, the layout resource to inflate, and switches for wrap-height
 * and marquee display.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.view.INativeAdView;

public interface INativeAdRender extends INativeAdView {

    @NonNull
    View getClickView();

    TextView getAdTitleTV();
    TextView getDesTV();
    ImageView getIconIV();
    ImageView getBannerIV();
    ViewGroup getBannerContainer();
    ImageView getAdTagIV();
    TextView getBtnTV();
    View getCloseBtn();

    <T extends ViewGroup> T getAdContainer();
    @Deprecated
    void setEnableDownloadGuide(boolean enable);

    @LayoutRes
    int getAdContainerLayout();

    void setWrapHeight(boolean wrap);
    void setDisplayMarquee(boolean enable);

    Context getContext();

}
