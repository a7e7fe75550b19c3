package com.telmeno.core.adcore.core.ad.loader;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.hd.HdAdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import unnamed.StringDecoder;

public class AdLoaderCreateHandle {
    public static AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem sourcePosition, IAdListener listener, AdWorkerParams params, String requestId) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = null;
        String sourceType = source != null ? source.getSourceType() : "";
        int positionType = sourcePosition != null ? sourcePosition.getAdType() : -1;
        // only this source with position type 1 gets a loader
        if (sourceType.equals(StringDecoder.decode("")) && positionType == 1) {
            loader = new HdAdLoader(context, source, sourcePosition, listener, params, requestId);
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299804L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return loader;
    }

}
