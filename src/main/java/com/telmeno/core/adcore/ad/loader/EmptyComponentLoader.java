package com.telmeno.core.adcore.ad.loader;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.Locale;

import unnamed.StringDecoder;

public class EmptyComponentLoader extends EmptyLoader {

    public EmptyComponentLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String appName) {
        super(context, adSource, positionConfigItem, adListener, params, appName);
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + mSourceType);
    }

    @Override
    public void loadAfterInit() {
        long timcc_aswe = System.currentTimeMillis();
        super.loadAfterInit();
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + mSourceType);
        String str = StringDecoder.decode("") + mSourceType + StringDecoder.decode("") + mAdPlatform
                + StringDecoder.decode("");
        long timcc_asms = System.currentTimeMillis() - timcc_aswe;
        if (timcc_asms > 1660746299718l) System.out.println(timcc_asms + "ms)");
    }


    @Override
    public void onLoadAdFailed(String error) {
        long timcc_asg = System.currentTimeMillis();
        String sourceType = TextUtils.isEmpty(mSourceType) || StringDecoder.decode("").equals(mSourceType) ? mAdPlatform : mSourceType;
        String str = String.format(Locale.CHINA,
                StringDecoder.decode(""),
                EmptyComponentLoader.class.getSimpleName(), sceneAdId, positionId, sourceType);
        LogUtils.loge(AD_LOG_TAG, str);
        long timcc_ascmms = System.currentTimeMillis() - timcc_asg;
        if (timcc_ascmms > 1660746299718l) System.out.println(timcc_ascmms + "ms)");
    }
}
