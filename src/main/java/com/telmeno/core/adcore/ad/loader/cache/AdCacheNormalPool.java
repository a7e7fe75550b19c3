package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.HashSet;
import java.util.Set;

import unnamed.StringDecoder;

/**
 * 普通缓存池
 */
public final class AdCacheNormalPool extends AdCachePool implements ICachePoolOperate {

    public AdCacheNormalPool() {
        AD_LOG_TAG = AD_LOG_TAG + StringDecoder.decode("");
    }

    @Override
    public void clearNormalCache(String positionId) {
        long t0 = System.currentTimeMillis();
        underStratumClear(positionId);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299721L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    @Override
    public Set<AdLoaderCache> getAdLoaderList(String adCode) {
        long t0 = System.currentTimeMillis();
        final Set<AdLoaderCache> result = underGetAdLoaderList(adCode);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299721L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return result;
    }

    @Override
    public AdLoader getCache(String adCode, String sessionId) {
        long t0 = System.currentTimeMillis();
        final AdLoader adLoader= getCacheBySessionId(adCode ,sessionId);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299721L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return adLoader;
    }

    @Override
    public AdLoader getNormalCache(String adCode) {
        long t0 = System.currentTimeMillis();
        final AdLoader adLoader = underStratumGetCache(adCode);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299721L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return adLoader;
    }

    @Override
    public AdLoader getNormalCacheJustReadNoShow(String adCode) {
        long t0 = System.currentTimeMillis();
        final AdLoader adLoader = underStratumGetCache(adCode, true);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299721L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return adLoader;
    }

    @Override
    public boolean hasNormalCache(String adCode) {
        long t0 = System.currentTimeMillis();
        final boolean has = underStratumHasCache(adCode);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299721L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return has;
    }

    @Override
    public void putCache(String adCode, AdLoader adLoader) {
        long t0 = System.currentTimeMillis();
        putNormalCache(adCode, adLoader);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299721L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    @Override
    public void putNormalCache(String adCode, AdLoader adLoader) {
        long t0 = System.currentTimeMillis();
        underStratumPutCache(adCode, adLoader);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299721L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    @Override
    public void refreshCacheToAdCachePool(String positionId, ICacheOperate cacheOperate) {
        long t0 = System.currentTimeMillis();
        Set<AdLoaderCache> adLoaders = cacheOperate.getAdLoaderList(positionId);
        if (adLoaders != null && !adLoaders.isEmpty()) {//存在缓存时才刷新到缓存池

            if(AdConfigCenter.isOpenADCodeSharePool()) {//如果开启广告位数据共享池

                //共享池门槛ecpm，为空时只打印日志
                Double nextRedundantPoolTriggerEcpmOption = AdConfigCenter.getADCodeSharePoolLimitEcpm();

                if(nextRedundantPoolTriggerEcpmOption != null){//如果设置了共享池门槛ecpm

                    double nextRedundantPoolTriggerEcpm = (double)nextRedundantPoolTriggerEcpmOption;//数据共享池门槛

                    LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("")+nextRedundantPoolTriggerEcpm);

                    Set<AdLoaderCache> adLoadersNewForRemove = new HashSet<>();

                    //遍历
                    for(AdLoaderCache adLoaderCache:adLoaders){

                        AdLoader needRemove = adLoaderCache.adLoader;//达到门槛时需要被移除的广告

                        final int positionType = needRemove.getPositionType();

                        double ecpmValueAsDouble = needRemove.getEcpm();

                        if(ecpmValueAsDouble >= nextRedundantPoolTriggerEcpm){
                            LogUtils.logd(AD_LOG_TAG, needRemove.getPositionId()+StringDecoder.decode("")+ecpmValueAsDouble+StringDecoder.decode("")+nextRedundantPoolTriggerEcpm);
                            AdCachePool.getAdCodeShareCachePool().putCache(String.valueOf(positionType), adLoaderCache.adLoader);
                            adLoadersNewForRemove.add(adLoaderCache);
                        }

                    }

                    //从原集合中移除已转入共享池的广告
                    if(!adLoadersNewForRemove.isEmpty()){
                        for(AdLoaderCache adLoaderNewForRemove:adLoadersNewForRemove){
                            adLoaders.remove(adLoaderNewForRemove);
                        }
                    }

                }
                else{
                    LogUtils.logd(AD_LOG_TAG, StringDecoder.decode(""));
                }

            }
            else{
                LogUtils.logd(AD_LOG_TAG, StringDecoder.decode(""));
            }


            underRefreshCacheToAdCachePool(positionId, adLoaders);
        } else {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299721L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    @Override
    public void removeNormalCache(String adCode, AdLoader adLoader) {
        long t0 = System.currentTimeMillis();
        underStratumRemoveCache(adCode, adLoader);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299721L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    public AdCacheNormalPool(String tag) {
        super(tag);
    }

}
