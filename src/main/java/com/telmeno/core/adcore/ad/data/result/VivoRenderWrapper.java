/*
 * Wraps an INativeAdRender and, while constructing, reparents the render's ad container into a new
 * VivoNativeAdContainer that takes the container's place in its parent. getAdContainer then
 * returns the new wrapper container, while every other member forwards to the wrapped render.
 * Because construction changes the view tree, wrapping the same render twice would nest a second
 * wrapper container.
 */
package com.telmeno.core.adcore.ad.data.result;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

public class VivoRenderWrapper implements INativeAdRender {
    public final INativeAdRender targetRender;
    public final VivoNativeAdContainer nativeAdContainer;

    public VivoRenderWrapper(INativeAdRender render){
        this.targetRender = render;

        // Must be non-null: its context builds the wrapper container.
        ViewGroup adContainer = targetRender.getAdContainer();

        nativeAdContainer = new VivoNativeAdContainer(adContainer.getContext());
        // The new wrapper takes the original container's index and layout params in the old parent.
        if(adContainer.getParent() != null){
            ViewGroup parent = (ViewGroup) adContainer.getParent();
            // Index and params are read before removeView, which shifts sibling indices. The
            // wrapper reuses the old params, and the original container fills it with
            // MATCH_PARENT.
            int index = parent.indexOfChild(adContainer);
            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
            parent.removeView(adContainer);
            adContainer.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(nativeAdContainer, index, params);
        }
        // Runs even for a detached container, which then ends up inside a wrapper that no one has
        // attached; the caller must add it.
        nativeAdContainer.addView(adContainer);
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        // Unchecked cast: asking for a type that VivoNativeAdContainer is not fails with
        // ClassCastException at the caller.
        return (T) nativeAdContainer;
    }

    @Override
    public int getAdContainerLayout() {
        // From here on, each method forwards unchanged to the wrapped render.
        return targetRender.getAdContainerLayout();
    }

    @Override
    public ImageView getAdTagIV() {
        return targetRender.getAdTagIV();
    }

    @Override
    public TextView getAdTitleTV() {
        return targetRender.getAdTitleTV();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return targetRender.getBannerContainer();
    }

    @Override
    public ImageView getBannerIV() {
        return targetRender.getBannerIV();
    }

    @Override
    public TextView getBtnTV() {
        return targetRender.getBtnTV();
    }

    @NonNull
    @Override
    public View getClickView() {
        return targetRender.getClickView();
    }

    @Override
    public View getCloseBtn() {
        return targetRender.getCloseBtn();
    }

    @Override
    public Context getContext() {
        return targetRender.getContext();
    }

    @Override
    public TextView getDesTV() {
        return targetRender.getDesTV();
    }

    @Override
    public ImageView getIconIV() {
        return targetRender.getIconIV();
    }

    @Override
    public void setDisplayMarquee(boolean displayMarquee) {
        targetRender.setDisplayMarquee(displayMarquee);
    }

    @Override
    public void setEnableDownloadGuide(boolean enableDownloadGuide) {
        targetRender.setEnableDownloadGuide(enableDownloadGuide);
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeDate) {
        targetRender.setNativeDate(nativeDate);
    }

    @Override
    public void setWrapHeight(boolean isCloseButockS) {
        targetRender.setWrapHeight(isCloseButockS);
    }
}
