package com.telmeno.core.vivocore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.result.VivoInteractionRenderWrapper;
import com.telmeno.core.adcore.ad.data.result.VivoRenderWrapper;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.IInteractionAdRender;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public abstract class BaseVivoLoader extends AdLoader {
    public Activity loadActivity;

    public BaseVivoLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener iAdListener, AdWorkerParams adWorkerParams, String str) {
        super(context, adSource, positionConfigItem, iAdListener, adWorkerParams, str);
        this.loadActivity = ActivityUtils.getActivityByContext(context);
        if (this.loadActivity == null) {
            this.loadActivity = ActivityUtils.getTopActivity();
        }
    }

    @Override
    public boolean isSupportCache() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.loadActivity != null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291386L) {
            System.out.println(l + "ms)");
        }
        return z;
    }

    @Override
    public INativeAdRender wrapperRender(INativeAdRender iNativeAdRender) {
        long currentTimeMillis = System.currentTimeMillis();
        VivoRenderWrapper vivoRenderWrapper = new VivoRenderWrapper(iNativeAdRender);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291386L) {
            System.out.println(l + "ms)");
        }
        return vivoRenderWrapper;
    }

    @Override
    public IInteractionAdRender wrapperRender(IInteractionAdRender iInteractionAdRender) {
        long currentTimeMillis = System.currentTimeMillis();
        VivoInteractionRenderWrapper vivoInteractionRenderWrapper = new VivoInteractionRenderWrapper(iInteractionAdRender);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291386L) {
            System.out.println(l + "ms)");
        }
        return vivoInteractionRenderWrapper;
    }
}
