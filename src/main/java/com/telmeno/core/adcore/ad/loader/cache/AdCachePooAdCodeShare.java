package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import unnamed.StringDecoder;

/**
 * 广告位数据共享池
 */
public final class AdCachePooAdCodeShare extends AdCachePool implements IADCodeSharePoolOperate {

    public AdCachePooAdCodeShare() {
        AD_LOG_TAG = AD_LOG_TAG + StringDecoder.decode("");
    }


    @Override
    public void ADCodeSharePoolClearCache(String adCode) {
        long t0 = System.currentTimeMillis();
        underStratumClear(StringDecoder.decode("")+adCode);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299722L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    @Override
    public boolean ADCodeSharePoolHasCache(String adCode) {
        long t0 = System.currentTimeMillis();
        final boolean has = underStratumHasCache(StringDecoder.decode("")+adCode);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299722L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return has;
    }

    @Override
    public AdLoader getADCodeSharePoolCache(String adCode) {
        long t0 = System.currentTimeMillis();
        final AdLoader adLoader = underStratumGetCache(StringDecoder.decode("")+adCode);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299722L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return adLoader;
    }

    @Override
    public AdLoader getADCodeSharePoolJustReadNoShow(String adCode) {
        long t0 = System.currentTimeMillis();
        final AdLoader adLoader = underStratumGetCache(StringDecoder.decode("")+adCode, true);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299722L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return adLoader;
    }

    @Override
    public Set<AdLoaderCache> getAdLoaderList(String adCode) {
        long t0 = System.currentTimeMillis();
        final Set<AdLoaderCache> result = underGetAdLoaderList(StringDecoder.decode("")+adCode);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299722L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return result;
    }

    @Override
    public AdLoader getCache(String adCode, String sessionId) {
        long t0 = System.currentTimeMillis();
        final AdLoader adLoader= getCacheBySessionId(StringDecoder.decode("")+adCode ,sessionId);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299722L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return adLoader;
    }

    /**
     *
     * 校验 该normalCacheKey 是否已在 广告位共享池中
     *
     * @param normalCacheKey 普通缓存key
     * @param adCode 广告位类型
     * @return 是否存在
     */
    @Override
    public boolean hasAdCacheInSharePool(String normalCacheKey, String adCode) {

        long t0 = System.currentTimeMillis();

        boolean hasFlag = false;

        if(adCode==null){
            hasFlag = false;
        }
        else {
            String key = StringDecoder.decode("")+adCode;

            if(stringAdLoaderHashMap.containsKey(key)){

                ConcurrentSkipListSet cacheSet = stringAdLoaderHashMap.get(key);
                arrangeAdLoader(cacheSet);
                if (SceneAdSdk.isDebug()){
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("")+key+StringDecoder.decode("")+cacheSet.toString());
                }
                for (AdLoaderCache adLoaderCache : (ConcurrentSkipListSet<AdLoaderCache>) cacheSet) {

                    AdLoader adLoader = adLoaderCache.adLoader;

                    //find target
                    final AdWorker adWorker = adLoader.getTargetWorker();
                    if (adWorker != null) {
                        if(adWorker.getNormalCacheKey().equals(normalCacheKey)) {
                            hasFlag = true;
                            break;
                        }
                    }

                }
            }
            else{
                hasFlag = false;
            }
        }

        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299722L) {
            System.out.println((t1 - t0) + "ms)");
        }

        return hasFlag;
    }

    @Override
    public void putADCodeSharePoolCache(String adCode, AdLoader adLoader) {
        long t0 = System.currentTimeMillis();

        adLoader.setAdCodeSharePoolCache();
        underStratumPutCache(StringDecoder.decode("")+adCode ,adLoader);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299722L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    @Override
    public void putCache(String adCode, AdLoader adLoader) {
        long t0 = System.currentTimeMillis();

        putADCodeSharePoolCache(adCode ,adLoader);

        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299722L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    @Override
    public void refreshCacheToAdCachePool(String positionId, ICacheOperate cacheOperate) {
        long t0 = System.currentTimeMillis();
        Set<AdLoaderCache> adLoaders = cacheOperate.getAdLoaderList(positionId);
        underRefreshCacheToAdCachePool(StringDecoder.decode("")+positionId, adLoaders);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299722L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    /**
     * 从广告位数据共享池中移除广告
     */
    @Override
    public void removeADCodeSharePoolCache(String adCode, AdLoader adLoader){
        long t0 = System.currentTimeMillis();

        underStratumRemoveCache(StringDecoder.decode("")+adCode ,adLoader);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299722L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    public AdCachePooAdCodeShare(String tag) {
        super(tag);
    }

}
