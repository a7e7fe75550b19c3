package com.telmeno.core.vivocore.auto.component.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.vivocore.adloaders.VivoLoader12;
import com.telmeno.core.vivocore.adloaders.VivoLoader4;

/**
 * Creates the vivo loader of an item by its ad type (4: feed, 12: interstitial); the caller has
 * checked the network.
 */
public class ComponentVIVOAdLoaderCreateHandle {

    public static AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                                        IAdListener adListener, AdWorkerParams adWorkerParams, String scenario) {
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        switch (adType) {
            case 4:
                return new VivoLoader4(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
            case 12:
                return new VivoLoader12(context, adSource, positionConfigItem, adListener, adWorkerParams, scenario);
            default:
                return null;
        }
    }
}
