package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.loader.AdLoader;

import unnamed.StringDecoder;

public interface IHighEcpmCachePoolOperate extends ICacheOperate {

    String CACHE_KEY = StringDecoder.decode("");

    /**
     * 向高ecpm缓存池子里面放广告
     */
    void putHighEcpmPoolCache(String testPositionKey, AdLoader adLoader);

    /**
     * 高ecpm缓存池子检测有广告
     */
    boolean highEcpmPoolHasCache(String reqLoaderKey);

    /**
     * 获取高ecpm缓存池子里面的广告
     */
    AdLoader getHighEcpmPoolCache(String reqLoaderKey);

    /**
     * 不展示，只读取
     */
    AdLoader getHighCacheJustReadNoShow(String reqLoaderKey);

    /**
     * 移除指定loader
     */
    void removeHighEcpmPoolCache(String testPositionId, AdLoader adLoader);

    /**
     * 清空
     */
    void highEcpmPoolClearCache(String testPositionId);

}
