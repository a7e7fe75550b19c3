package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.loader.AdLoader;

public interface ICachePoolOperate extends ICacheOperate {

    /**
     * 向普通缓存池子放广告
     */
    void putNormalCache(String testPositionKey, AdLoader adLoader);

    /**
     * 普通缓存池子检测有广告
     */
    boolean hasNormalCache(String reqLoaderKey);

    /**
     * 获取普通缓存池子里面的广告
     */
    AdLoader getNormalCache(String reqLoaderKey);

    /**
     * 不展示，只读取
     */
    AdLoader getNormalCacheJustReadNoShow(String reqLoaderKey);

    /**
     * 移除指定loader
     */
    void removeNormalCache(String testPositionId, AdLoader adLoader);

    /**
     * 清空
     */
    void clearNormalCache(String testPositionId);

}
