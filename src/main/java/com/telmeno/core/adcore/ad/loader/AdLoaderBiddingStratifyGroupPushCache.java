package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;

import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

/**
 * 缓存分层类，最终都需要放入缓存中
 */

public class AdLoaderBiddingStratifyGroupPushCache extends AbstractAdLoaderBiddingStratifyGroup{

    public AdLoaderBiddingStratifyGroupPushCache(ParameterAdLoaderStratifyGroup parameterAdLoaderStratifyGroup) {
        super(parameterAdLoaderStratifyGroup);
        String pushCacheStr = "";
        String debugTagKey = StringDecoder.decode("");
        if(targetWorker.isPushCacheMode()){
            pushCacheStr = StringDecoder.decode("");
        }
        else if(targetWorker.isFillHighEcpmMode()){
            pushCacheStr = StringDecoder.decode("");
        }else if(targetWorker.isFillVAdPosIdCacheMode()){
            pushCacheStr = StringDecoder.decode("");
        }
        else if(targetWorker.isFillHighEcpmPoolMode()){
            pushCacheStr = StringDecoder.decode("");
            debugTagKey = StringDecoder.decode("");
        }
        AD_STRATIFY_TAG = debugTagKey + StringDecoder.decode("") +  adPositionID
                 + StringDecoder.decode("") +  parameterAdLoaderStratifyGroup.getStgId()
                 +  StringDecoder.decode("")  + priorityS
                 +  StringDecoder.decode("")  +  pushCacheStr +  StringDecoder.decode("");
    }

    @Override
    public void addAdLoadedSuccessCount(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if(targetWorker.isFillHighEcpmMode()){
            //不统计次数
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746299710L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        super.addAdLoadedSuccessCount(adLoader);


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299710L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * 竞价模式，处理多于缓存 规则逻辑
     * 重新放入缓存
     * */
    @Override
    public void biddingEcpmMoreThanTheCompare(AdLoader oldLoader, AdLoader newLoader){
        long startTime = System.currentTimeMillis();
        if(oldLoader != null){
            double oldEcpm = oldLoader.getEcpm();
            double lowEcpm = targetWorker.getLowestEcmp() != null ? targetWorker.getLowestEcmp() : 0.0;
            if(targetWorker.isFillHighEcpmMode()){
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + oldEcpm    );
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + lowEcpm    );
                if(oldEcpm <= lowEcpm){//ecpm 未高于最低 ecpm 时，移除且不填充缓存
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")   );
                    deleteAdLoader(oldLoader);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1660746299710L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")   );

                //加入本次采集次数
                super.addAdLoadedSuccessCount(oldLoader);
            }
            if(targetWorker.isFillHighEcpmPoolMode()){
                //当ecpm低于竞价填充高价广告池的配置时，忽略掉
                Double bidLimitEcpm = targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode();
                if(bidLimitEcpm != null && oldEcpm < bidLimitEcpm){
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")  + oldLoader.positionId +StringDecoder.decode("") + oldEcpm + StringDecoder.decode("")  + bidLimitEcpm + StringDecoder.decode("")  );
                    deleteAdLoader(oldLoader);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1660746299710L) {
                        System.out.println(elapsed + "ms)");
                    }
                    return;
                }
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")   );

                //加入本次采集次数
                super.addAdLoadedSuccessCount(oldLoader);
            }
            //被重新提供和填充缓存
            deleteAdLoader(oldLoader, false);
            //始终重新缓存
            autoPutCache(cacheKey, oldLoader );
            insertFirstAdLoader(oldLoader);

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299710L) {
            System.out.println(elapsed + "ms)");
        }
    }


    @Override
    public boolean checkFromShareAdPool(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299710L) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean ready = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299710L) {
            System.out.println(elapsed + "ms)");
        }
        return ready;
    }

    @Override
    public void show(Activity activity, int windowType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746299710L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
