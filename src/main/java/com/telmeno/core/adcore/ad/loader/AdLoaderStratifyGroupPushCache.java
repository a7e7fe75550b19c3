package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;

import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

public class AdLoaderStratifyGroupPushCache extends AbstractAdLoaderCompareBiddingStratifyGroup {

    public AdLoaderStratifyGroupPushCache(ParameterAdLoaderStratifyGroup param) {
        super(param);

        String aggregationText;
        String patchText = StringDecoder.decode("");
        if(targetWorker.isPushCacheMode()) {
            aggregationText = StringDecoder.decode("");
        } else if(targetWorker.isFillHighEcpmMode()) {
            aggregationText = StringDecoder.decode("");
        } else if(targetWorker.isFillVAdPosIdCacheMode()) {
            aggregationText = StringDecoder.decode("");
        } else if(targetWorker.isFillHighEcpmPoolMode()) {
            aggregationText = StringDecoder.decode("");
            patchText = StringDecoder.decode("");
        } else {
            aggregationText = "";
        }
        AD_STRATIFY_TAG = patchText + StringDecoder.decode("") + adPositionID + StringDecoder.decode("") + param.getStgId()
                + StringDecoder.decode("") + priorityS + StringDecoder.decode("") + aggregationText + StringDecoder.decode("");
    }


    @Override
    public void addAdLoader(AdLoader adLoader) {
        long t = System.currentTimeMillis();
        if (!adLoader.isSupportCache()) {
            LogUtils.logi(AD_LOG_TAG, "" + AD_STRATIFY_TAG + adLoader + StringDecoder.decode(""));
            long duration = System.currentTimeMillis() - t;
            if (duration > 1660746299713L) {
                System.out.println(duration + "ms)");
            }
            return;
        }
        super.addAdLoader(adLoader);
        long duration = System.currentTimeMillis() - t;
        if (duration > 1660746299713L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public boolean checkFromShareAdPool(AdLoader adLoader) {
        long t = System.currentTimeMillis();
        boolean ret = false;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1660746299713L) {
            System.out.println(duration + "ms)");
        }
        return ret;
    }

    @Override
    public boolean isReady() {
        long t = System.currentTimeMillis();
        boolean ready = false;
        long duration = System.currentTimeMillis() - t;
        if (duration > 1660746299713L) {
            System.out.println(duration + "ms)");
        }
        return ready;
    }

    @Override
    public void show(Activity activity, int styleId) {
        long t = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - t;
        if (duration > 1660746299713L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void onAdLoadedCompare(AdLoader adLoader) {
        long t = System.currentTimeMillis();
        if(observableForBiddingGroup == null){
            autoPutCache(cacheKey,adLoader);
        }else{
            //将load成功的 主动删除  并且 加载进缓存
            deleteAdLoader(adLoader, false);

            autoPutCache(cacheKey, adLoader);

            insertFirstAdLoader(adLoader);
        }
        super.onAdLoadedCompare(adLoader);
        long duration = System.currentTimeMillis() - t;
        if (duration > 1660746299713L) {
            System.out.println(duration + "ms)");
        }
    }

}
