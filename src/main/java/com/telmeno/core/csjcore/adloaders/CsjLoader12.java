package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/**
 * 插屏AD代码位，以原生插屏方式展示
 */
public class CsjLoader12 extends CsjLoader4 {
    public CsjLoader12(Context context, AdSource adSrc, PositionConfigBean.PositionConfigItem positionConfigItem,
                       IAdListener adListener, AdWorkerParams adWorkerParams,String sceneAdId) {
        super(context,adSrc,positionConfigItem,adListener,adWorkerParams,sceneAdId);
    }
    @Override
    public void doShow(Activity activity) {
        long staticTime = System.currentTimeMillis();
        renderNativeInteraction(activity);
        long elapsed = System.currentTimeMillis() - staticTime;
        if (elapsed > 1660746299979L) {
            System.out.println(elapsed + "ms)");
        }

    }
}
