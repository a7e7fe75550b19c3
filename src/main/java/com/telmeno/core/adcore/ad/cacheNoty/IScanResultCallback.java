package com.telmeno.core.adcore.ad.cacheNoty;

import com.telmeno.core.adcore.ad.loader.cache.AdLoaderCache;

import java.util.HashMap;

/**
 * Receives the high-ecpm caches found by a scan, by ad position type.
 */
public interface IScanResultCallback {

    /**
     * Key: ad position type; value: the cache found for it.
     */
    void onScanResult(HashMap<Integer, AdLoaderCache> result);
}
