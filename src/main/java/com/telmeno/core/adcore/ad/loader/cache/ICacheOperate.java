package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * What every cache pool does: list, take and put the cached loaders under one key.
 */
public interface ICacheOperate {

    /**
     * Gives every cached loader under the key. getCache picks one by the session id of its
     * request.
     */
    Set<AdLoaderCache> getAdLoaderList(String key);

    /**
     * Takes the cached loader of the request with this session id, if any.
     */
    AdLoader getCache(String key, String sessionId);

    /**
     * getCache finds this loader again by the session id of its request.
     */
    void putCache(String key, AdLoader adLoader);

    /**
     * Takes into this pool, under the key, the loaders that cacheOperate holds under it.
     */
    void refreshCacheToAdCachePool(String key, ICacheOperate cacheOperate);

    /**
     * Every key's cached loaders, each set best first.
     */
    Collection<? extends SortedSet<AdLoaderCache>> getCacheSets();
}
