package com.telmeno.core.adcore.ad.loader.cache;

import java.util.Set;

/**
 * What every cache pool can list: the cached loaders under one key.
 */
public interface ICacheOperate {

    Set<AdLoaderCache> getAdLoaderList(String key);
}
