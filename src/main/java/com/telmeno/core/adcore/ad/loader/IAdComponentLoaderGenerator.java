package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

/**
 * Made by each ad network's component: creates the loader for a position item of that network.
 */
public interface IAdComponentLoaderGenerator {

    /**
     * Called for a position item whose network is the one adSource stands for. realAdPosId is
     * passed next to the item.
     */
    AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                          IAdListener adListener, AdWorkerParams params, String realAdPosId);
}
