/*
 * Wraps an INativeAdRender so that its content view sits inside a NativeAdContainer from the ad
 * SDK. The constructor moves the render's content into a new container once, at construction.
 * After that, getAdContainer returns the new container, so code that asks the render for its
 * container gets the SDK container. Every other method forwards to the wrapped render, so the
 * title, button, image and other views are still the ones inside the original content.
 */
package com.telmeno.core.adcore.ad.data.result;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class GDTRenderWrapper implements INativeAdRender {

    /**
     * Receives every call except getAdContainer.
     */
    public final INativeAdRender targetRender;
    /**
     * Created with the content's context. It gets the content as its only child in the
     * constructor, and it is the view that getAdContainer returns.
     */
    public final NativeAdContainer nativeAdContainer;

    /**
     * Order matters here. The content is detached from its current parent and the wrapper is added
     * in its place before the content goes into the wrapper. A view can have only one parent, so
     * adding it to the wrapper first would throw. The wrapper goes in at the content's old index
     * with the content's old layout params, so it takes the content's slot and sizing, and the content fills it. When
     * the content has no parent, the wrapper stays unattached until the caller adds it.
     */
    public GDTRenderWrapper(INativeAdRender targetRender){
        this.targetRender = targetRender;
        // The target's getAdContainer result must be non-null. It is read once here and moved
        // under the wrapper.
        ViewGroup targetRenderContent = targetRender.getAdContainer();
        nativeAdContainer = new NativeAdContainer(targetRenderContent.getContext());
        if(targetRenderContent.getParent()!=null){
            ViewGroup parent = (ViewGroup)targetRenderContent.getParent();
            int index = parent.indexOfChild(targetRenderContent);
            ViewGroup.LayoutParams params = targetRenderContent.getLayoutParams();
            parent.removeView(targetRenderContent);
            parent.addView(nativeAdContainer, index, params);
            targetRenderContent.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // When there was no parent, the content keeps its existing layout params inside the
        // wrapper.
        nativeAdContainer.addView(targetRenderContent);
    }

    @Override
    public void setNativeDate(NativeAd<?> nativeAd) {
        long time = System.currentTimeMillis();
        targetRender.setNativeDate(nativeAd);
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
    }

    @Override
    public Context getContext() {
        long time = System.currentTimeMillis();
        Context result = targetRender.getContext();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public void setEnableDownloadGuide(boolean enable) {
        long time =System.currentTimeMillis();
        targetRender.setEnableDownloadGuide(enable);
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
    }

    @NonNull
    @Override
    public View getClickView() {
        long time =System.currentTimeMillis();
        View result = targetRender.getClickView();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
        return result;
    }



    @Override
    public TextView getAdTitleTV() {
        long time = System.currentTimeMillis();
        TextView result = targetRender.getAdTitleTV();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public TextView getBtnTV() {
        long time = System.currentTimeMillis();
        TextView result = targetRender.getBtnTV();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public TextView getDesTV() {
        long time = System.currentTimeMillis();
        TextView result = targetRender.getDesTV();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public ImageView getBannerIV() {
        long time = System.currentTimeMillis();
        ImageView result = targetRender.getBannerIV();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long time = System.currentTimeMillis();
        T result = (T) nativeAdContainer;
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public int getAdContainerLayout() {
        long time = System.currentTimeMillis();
        int result = targetRender.getAdContainerLayout();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public ImageView getAdTagIV() {
        long time =System.currentTimeMillis();
        ImageView result = targetRender.getAdTagIV();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295620L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup result = targetRender.getBannerContainer();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public ImageView getIconIV() {
        long time = System.currentTimeMillis();
        ImageView result = targetRender.getIconIV();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public void setWrapHeight(boolean wrapHeight) {
        long time =System.currentTimeMillis();
        targetRender.setWrapHeight(wrapHeight);
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
    }

    @Override
    public View getCloseBtn() {
        long time = System.currentTimeMillis();
        View result = targetRender.getCloseBtn();
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
        return result;
    }

    @Override
    public void setDisplayMarquee(boolean display) {
        long time = System.currentTimeMillis();
        targetRender.setDisplayMarquee(display);
        time = System.currentTimeMillis() - time;
        if(time > 1660746295621L) {
            System.out.println(time+"ms)");
        }
    }
}
