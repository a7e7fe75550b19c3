/*
 * Reuses GdtLoader7's feed-ad loading but reports itself as a splash source and, when a banner
 * container is present, renders the feed ad through a SplashStyle in that container.
 */
package com.telmeno.core.gdtcore.adloaders;

import android.content.Context;
import android.view.ViewGroup;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.SplashStyle;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

/**
 * Gdt 信息流开屏: the feed ad of GdtLoader7 shown as a splash in the banner container.
 */
public class GdtLoader22 extends GdtLoader7 {

    /**
     * The loader owns at most one SplashStyle at a time; it is destroyed when replaced and on
     * destroy.
     */
    private SplashStyle mAdRender;

    public GdtLoader22(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public INativeAdRender wrapperRender(INativeAdRender adRender) {
        // With no params or no banner container, the parent's render is used unchanged.
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container == null) {
            return super.wrapperRender(adRender);
        }
        // A style from an earlier call is destroyed before a new one is made, so repeated calls do
        // not keep old styles alive.
        if (mAdRender != null) {
            mAdRender.destroy();
        }
        mAdRender = new SplashStyle(application, container);
        return super.wrapperRender(mAdRender);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void destroy() {
        // Parent cleanup runs first, then the style is released and the field cleared, so a second
        // destroy does nothing more here.
        super.destroy();
        if (mAdRender != null) {
            mAdRender.destroy();
            mAdRender = null;
        }
    }
}
