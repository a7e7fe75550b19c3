package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.loader.AdLoader;

import unnamed.StringDecoder;

public interface IADCodeSharePoolOperate extends ICacheOperate{

    String CACHE_KEY = StringDecoder.decode("");
    /**
     * 向公共池子里面放广告
     * @param testPositionKey 测试position ID
     */
    void putADCodeSharePoolCache(String testPositionKey, AdLoader adLoader);

    /**
     * 公共池子检测有广告
     */
    boolean ADCodeSharePoolHasCache(String reqLoaderKey);

    /**
     * 获取ADCodeShare广告
     */
    AdLoader getADCodeSharePoolCache(String reqLoaderKey);

    /**
     * 不展示，只读取
     */
    AdLoader getADCodeSharePoolJustReadNoShow(String reqLoaderKey);

    /**
     * 移除指定loader
     */
    void removeADCodeSharePoolCache(String testPositionId, AdLoader adLoader);

    /**
     * 清空
     */
    void ADCodeSharePoolClearCache(String testPositionId);

    /**
     * 检查是否有其他的广告源放进缓存池
     * 目前只支持公共池子判断，普通缓存池没有方法判断
     */
    boolean hasAdCacheInSharePool(String testPositionIdKey, String adNetworkSourceType);
}
