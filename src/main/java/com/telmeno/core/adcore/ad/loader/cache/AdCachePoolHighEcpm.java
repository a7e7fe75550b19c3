package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.loader.AdLoader;

import java.util.Set;

import unnamed.StringDecoder;

/**
 * 高ecpm缓存池
 */
public final class AdCachePoolHighEcpm extends AdCachePool implements IHighEcpmCachePoolOperate {

    public AdCachePoolHighEcpm() {
        AD_LOG_TAG = AD_LOG_TAG + StringDecoder.decode("");
    }

    @Override
    public Set<AdLoaderCache> getAdLoaderList(String positionId) {
        long t0 = System.currentTimeMillis();
        Set<AdLoaderCache> adLoaders = underGetAdLoaderList(StringDecoder.decode("")+positionId);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299724L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return adLoaders;
    }

    @Override
    public AdLoader getCache(String adCode, String sessionId) {
        long t0 = System.currentTimeMillis();
        final AdLoader adLoader= getCacheBySessionId(StringDecoder.decode("")+adCode ,sessionId);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299724L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return adLoader;
    }

    @Override
    public AdLoader getHighCacheJustReadNoShow(String adCode) {
        long t0 = System.currentTimeMillis();
        final AdLoader adLoader = underStratumGetCache(StringDecoder.decode("")+adCode, true);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299724L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return adLoader;
    }

    @Override
    public AdLoader getHighEcpmPoolCache(String adCode) {
        long t0 = System.currentTimeMillis();
        final AdLoader adLoader = underStratumGetCache(StringDecoder.decode("")+adCode);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299724L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return adLoader;
    }

    @Override
    public void highEcpmPoolClearCache(String adCode) {
        long t0 = System.currentTimeMillis();
        underStratumClear(StringDecoder.decode("")+adCode);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299724L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    @Override
    public boolean highEcpmPoolHasCache(String adCode) {
        long t0 = System.currentTimeMillis();
        final boolean has = underStratumHasCache(StringDecoder.decode("")+adCode);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299724L) {
            System.out.println((t1 - t0) + "ms)");
        }
        return has;
    }

    @Override
    public void putCache(String adCode, AdLoader adLoader) {
        long t0 = System.currentTimeMillis();
        putHighEcpmPoolCache(adCode, adLoader);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299724L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    @Override
    public void putHighEcpmPoolCache(String adCode, AdLoader adLoader) {
        long t0 = System.currentTimeMillis();

        adLoader.setHighEcpmPoolCache();
        underStratumPutCache(StringDecoder.decode("")+adCode ,adLoader);

        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299724L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    @Override
    public void refreshCacheToAdCachePool(String positionId, ICacheOperate cacheOperate) {
        long t0 = System.currentTimeMillis();
        Set<AdLoaderCache> adLoaders = cacheOperate.getAdLoaderList(positionId);
        underRefreshCacheToAdCachePool(StringDecoder.decode("")+positionId, adLoaders);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299724L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    @Override
    public void removeHighEcpmPoolCache(String adCode, AdLoader adLoader) {
        long t0 = System.currentTimeMillis();
        underStratumRemoveCache(StringDecoder.decode("")+adCode ,adLoader);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1660746299724L) {
            System.out.println((t1 - t0) + "ms)");
        }
    }

    public AdCachePoolHighEcpm(String tag) {
        super(tag);
    }

}
