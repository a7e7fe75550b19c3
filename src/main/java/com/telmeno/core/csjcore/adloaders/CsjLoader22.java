/*
 * Reports itself as a splash source and, when the worker params carry a banner container, draws
 * the ad with a SplashStyle in that container instead of the CsjLoader4 wrapper. The latest
 * SplashStyle is held in mAdRender so it can be destroyed when replaced or when the loader is
 * destroyed.
 */
package com.telmeno.core.csjcore.adloaders;

import android.content.Context;
import android.view.ViewGroup;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.SplashStyle;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class CsjLoader22 extends CsjLoader4 {

    /**
     * Holds the latest SplashStyle created by wrapperRender; null until one is made and again
     * after destroy.
     */
    private SplashStyle mAdRender;

    public CsjLoader22(Context context, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String requestId) {
        super(context, sourceConfig, positionConfigItem, adListener, params, requestId);
    }

    @Override
    public INativeAdRender wrapperRender(INativeAdRender adRender) {
        long startTime = System.currentTimeMillis();
        // A null params is handled like a missing container, falling back to the parent's render.
        ViewGroup container = params==null?null:params.getBannerContainer();
        if (container == null) {
            INativeAdRender ret = super.wrapperRender(adRender);
            {
                long ts = System.currentTimeMillis() - startTime;
                if (ts > 1660746299985L) {
                    System.out.println(ts + "ms)");
                }
            }
            return ret;
        } else {
            // In this branch the passed adRender is ignored; the SplashStyle draws straight into
            // the container.
            INativeAdRender ret = new SplashStyle(application, container);
            // The previous render is destroyed before being replaced, so repeated calls leave only
            // one live SplashStyle.
            if (mAdRender != null) {
                mAdRender.destroy();
            }
            mAdRender = (SplashStyle) ret;
            {
                long ts = System.currentTimeMillis() - startTime;
                if (ts > 1660746299985L) {
                    System.out.println(ts + "ms)");
                }
            }
            return ret;
        }


    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always SPLASH, whatever type the parent reports.
        AdSourceType ret = AdSourceType.SPLASH;
        {
            long ts = System.currentTimeMillis() - startTime;
            if (ts > 1660746299985L) {
                System.out.println(ts + "ms)");
            }
        }
        return ret;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The parent is cleaned up first, then the render; nulling it makes a second destroy skip
        // the render.
        super.destroy();
        if (mAdRender != null) {
            mAdRender.destroy();
            mAdRender = null;
        }
        {
            long ts = System.currentTimeMillis() - startTime;
            if (ts > 1660746299985L) {
                System.out.println(ts + "ms)");
            }
        }
    }
}
