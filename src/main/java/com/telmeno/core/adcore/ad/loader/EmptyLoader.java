package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.source.EmptyAdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

public class EmptyLoader extends AdLoader {

    public String mSourceType;
    public String mAdPlatform;
    public AdSource mEmptyAdSource;

    public EmptyLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String appName) {
        super(context, adSource, positionConfigItem, adListener, params, appName);
        mSourceType =   adSource != null ? adSource.getSourceType() : "";
        mAdPlatform = positionConfigItem.getAdPlatform();
        mEmptyAdSource = adSource== null ? new EmptyAdSource() : adSource;
    }

    @Override
    public void doShow(Activity activity) {
        long timcc_aswe = System.currentTimeMillis();
        long timcc_asms = System.currentTimeMillis() - timcc_aswe;
        if (timcc_asms > 1660746299719l) System.out.println(timcc_asms + "ms)");
    }

    @Override
    public AdSourceType getAdSourceType() {
        long timcc_aswe = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.ERROR;
        long timcc_asms = System.currentTimeMillis() - timcc_aswe;
        if (timcc_asms > 1660746299719l) System.out.println(timcc_asms + "ms)");
        return adSourceType;
    }

    @Override
    public AdSource getSource() {
        long timcc_aswe = System.currentTimeMillis();
        long timcc_asms = System.currentTimeMillis() - timcc_aswe;
        if (timcc_asms > 1660746299719l) System.out.println(timcc_asms + "ms)");
        return mEmptyAdSource;
    }

    @Override
    public void loadAfterInit() {
        long timcc_aswe = System.currentTimeMillis();
        LogUtils.logi(null, StringDecoder.decode("") + adType);
        loadFailStat(StringDecoder.decode("") + adType + StringDecoder.decode("") +  mSourceType + StringDecoder.decode("") + mAdPlatform + StringDecoder.decode(""));
        loadNext();
        long timcc_asms = System.currentTimeMillis() - timcc_aswe;
        if (timcc_asms > 1660746299719l) System.out.println(timcc_asms + "ms)");
    }
}
