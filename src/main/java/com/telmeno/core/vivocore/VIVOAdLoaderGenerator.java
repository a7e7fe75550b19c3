package com.telmeno.core.vivocore;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.IAdComponentLoaderGenerator;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.vivocore.auto.component.loader.ComponentVIVOAdLoaderCreateHandle;

import unnamed.StringDecoder;

public class VIVOAdLoaderGenerator implements IAdComponentLoaderGenerator {
    @Override
    public AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener iAdListener, AdWorkerParams adWorkerParams, String portionId) {
        long currentTimeMillis = System.currentTimeMillis();
        String adSourceType = adSource != null ? adSource.getSourceType() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        String logTag = StringDecoder.decode("") + portionId + StringDecoder.decode("");
        LogUtils.logi(logTag, StringDecoder.decode("") + adSourceType + StringDecoder.decode("") + adType);
        if (!adSourceType.equalsIgnoreCase(StringDecoder.decode(""))) {
            LogUtils.loge(logTag, StringDecoder.decode("") + adSourceType + StringDecoder.decode(""));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746291385L) {
                System.out.println(l + "ms)");
            }
            return null;
        }
        AdLoader createLoader = ComponentVIVOAdLoaderCreateHandle.createLoader(context, adSource, positionConfigItem, iAdListener, adWorkerParams, portionId);
        if (createLoader != null) {
            LogUtils.logi(logTag, StringDecoder.decode("") + createLoader.getClass().getSimpleName());
        } else {
            LogUtils.logw(logTag, StringDecoder.decode("") + adType + StringDecoder.decode(""));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746291385L) {
            System.out.println(l + "ms)");
        }
        return createLoader;
    }
}
