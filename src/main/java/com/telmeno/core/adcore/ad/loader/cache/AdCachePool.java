package com.telmeno.core.adcore.ad.loader.cache;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import unnamed.StringDecoder;

public abstract class AdCachePool {
    public String AD_LOG_TAG = StringDecoder.decode("");
    public final Map<String, ConcurrentSkipListSet<AdLoaderCache>> stringAdLoaderHashMap = new ConcurrentHashMap<>();

    private void correctImpressionOrder(ConcurrentSkipListSet<AdLoaderCache> list, int pos) {
        if (list == null) return;
        for (AdLoaderCache cache : list) {
            cache.adLoader.setImpressionOrder(pos);
            pos++;
        }
    }

    public static class InnerCachePool {
        private static final IHighEcpmCachePoolOperate HIGH_ECPM_CACHE_POOL;
        private static final ICachePoolOperate CACHE_POOL;
        private static final IADCodeSharePoolOperate AD_CODE_CACHE_POOL;

        static {
            HIGH_ECPM_CACHE_POOL = new AdCachePoolHighEcpm();
            CACHE_POOL = new AdCacheNormalPool();
            AD_CODE_CACHE_POOL = new AdCachePooAdCodeShare();
        }

        private InnerCachePool() {
        }
    }

    /**
     * 广告代码共享缓存池
     */
    public static IADCodeSharePoolOperate getAdCodeShareCachePool() {
        return InnerCachePool.AD_CODE_CACHE_POOL;
    }

    /**
     * 缓存池
     */
    public static ICachePoolOperate getCachePool() {
        return InnerCachePool.CACHE_POOL;
    }

    /**
     * 高Ecpm缓存池
     */
    public static IHighEcpmCachePoolOperate getHighEcpmCachePool() {
        return InnerCachePool.HIGH_ECPM_CACHE_POOL;
    }

    /**
     * 返回一个新的普通缓存池
     */
    public static ICachePoolOperate newCachePool(final String sceneKey) {
        return new AdCacheNormalPool(sceneKey);
    }


    /**
     * 返回一个新的高Ecpm缓存池
     */
    public static IHighEcpmCachePoolOperate newHighEcpmCachePool(final String sceneKey) {
        return new AdCachePoolHighEcpm(StringDecoder.decode("") + sceneKey);
    }

    public AdCachePool(final String sceneKey) {
        this.AD_LOG_TAG += StringDecoder.decode("") + sceneKey;
    }

    public AdCachePool() {
    }

    public Collection<? extends java.util.SortedSet<AdLoaderCache>> getCacheSets() {
        return stringAdLoaderHashMap.values();
    }

    /**
     * 清理池子中过期或已展示的广告
     *
     * @param list
     */
    public void arrangeAdLoader(ConcurrentSkipListSet<AdLoaderCache> list) {
        if (list == null) return;

        for (AdLoaderCache adLoaderCache : list) {
            if (adLoaderCache.isExpired()) { //过期
                list.remove(adLoaderCache);
            } else if (adLoaderCache.adLoader.isHasTransferShow()) { //已展示
                list.remove(adLoaderCache);
            }
        }
    }

    /**
     * 根据sessionId获取缓存池中数据
     *
     * @param adPositionId 缓存key
     */
    public AdLoader getCacheBySessionId(final String adPositionId, final String sessionId) {
        if (sessionId == null) return null;
        if (!stringAdLoaderHashMap.containsKey(adPositionId)) return null;
        ConcurrentSkipListSet<AdLoaderCache> list = stringAdLoaderHashMap.get(adPositionId);
        if (list == null) return null;
        for (AdLoaderCache adLoaderCache : list) {
            if (adLoaderCache.isExpired()) continue;
            AdLoader adLoader = adLoaderCache.adLoader;
            if (adLoader == null) continue;
            if (adLoader.isHasTransferShow()) continue;
            if (sessionId.equals(adLoader.getSessionId())) {
                return adLoader;
            }
        }

        return null;
    }


    /**
     * 排列打印高ecpm池子
     */
    public String printHighEcpmAdPool() {
        StringBuffer logBuffer = new StringBuffer(StringDecoder.decode(""));
        for (String adKey : stringAdLoaderHashMap.keySet()) {
            if (!adKey.startsWith(StringDecoder.decode(""))) continue;
            ConcurrentSkipListSet<AdLoaderCache> adLoaderList = stringAdLoaderHashMap.get(adKey);
            if (adLoaderList != null) {
                logBuffer.append(adKey);
                logBuffer.append(StringDecoder.decode(""));
                logBuffer.append(adLoaderList.toString());
                logBuffer.append("\n");
                logBuffer.append("\n");
            }
        }
        return logBuffer.toString();
    }

    /**
     * 排列打印普通池子
     */

    public String printNormalAdPool() {
        StringBuffer logBuffer = new StringBuffer(StringDecoder.decode(""));
        for (String adKey : stringAdLoaderHashMap.keySet()) {
            if (adKey.startsWith(StringDecoder.decode(""))) continue;
            ConcurrentSkipListSet<AdLoaderCache> adLoaderList = stringAdLoaderHashMap.get(adKey);
            if (adLoaderList != null) {
                logBuffer.append(adKey);
                logBuffer.append(StringDecoder.decode(""));
                logBuffer.append(adLoaderList.toString());
                logBuffer.append("\n");
                logBuffer.append("\n");
            }
        }
        return logBuffer.toString();
    }

    /**
     * 获取指定缓存池数据
     */
    public Set<AdLoaderCache> underGetAdLoaderList(String adKey) {
        if (adKey == null) return null;

        if (!stringAdLoaderHashMap.containsKey(adKey)) return null;
        ConcurrentSkipListSet<AdLoaderCache> dataSet = stringAdLoaderHashMap.get(adKey);

        return dataSet;
    }

    /**
     * 刷新缓存到指定缓存池中
     *
     * @param adKey
     * @param adLoadSet 存储新缓存集合  会清空原始集合
     */
    public void underRefreshCacheToAdCachePool(String adKey, Set<AdLoaderCache> adLoadSet) {
        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode(""));

        if (adLoadSet != null && !adLoadSet.isEmpty()) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("") + adLoadSet.toString());

            //如果不存在,新建广告缓存池
            ConcurrentSkipListSet<AdLoaderCache> adLoaderCacheSet = stringAdLoaderHashMap.get(adKey);
            if (adLoaderCacheSet == null) {
                adLoaderCacheSet = new ConcurrentSkipListSet<>();
                stringAdLoaderHashMap.put(adKey, adLoaderCacheSet);
            }
            adLoaderCacheSet.addAll(adLoadSet);

            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("") + adLoaderCacheSet.toString());

            adLoadSet.clear();

            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("") + adLoadSet.toString());
        } else {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode(""));
        }
    }

    /**
     * 指定池子被清空
     *
     * @param adKey
     */
    public void underStratumClear(final String adKey) {
        if (adKey == null) return;
        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode(""));

        if (stringAdLoaderHashMap.containsKey(adKey)) {
            ConcurrentSkipListSet<AdLoaderCache> dataSet = stringAdLoaderHashMap.get(adKey);

            if (dataSet != null) {
                dataSet.clear();
                if (SceneAdSdk.isDebug()) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("") + dataSet.toString());
                }
            }
        }
    }

    /**
     * 获取子策略广告池的缓存（默认不取peek模式, 会设置为引用使用）
     */
    public AdLoader underStratumGetCache(final String adKey) {
        return underStratumGetCache(adKey, false);
    }

    /**
     * 探测广告缓存池中是否存在数据
     */
    public boolean underStratumHasCache(final String adKey) {
        if (adKey == null) return false;
        boolean result = false;
        if (stringAdLoaderHashMap.containsKey(adKey)) {
            ConcurrentSkipListSet<AdLoaderCache> list = stringAdLoaderHashMap.get(adKey);
            //清理池子中过期或已展示的广告
            arrangeAdLoader(list);

            if (list != null && !list.isEmpty()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 缓存子策略广告
     */
    public void underStratumPutCache(final String adKey, AdLoader adLoader) {
        if (adLoader == null) return;

        //不支持缓存的广告不入池
        if (!adLoader.isSupportCache()) {
            if (SceneAdSdk.isDebug()) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("")
                        + adLoader.getPositionId()
                        + StringDecoder.decode("")
                        + (adLoader.getTargetWorker() != null ? adLoader.getTargetWorker().getNormalCacheKey() : "")
                        + StringDecoder.decode(""));
            }
            return;
        }

        //已展示的广告不入池
        if (adLoader.isHasTransferShow()) {
            if (SceneAdSdk.isDebug()) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("")
                        + adLoader.getPositionId()
                        + StringDecoder.decode("")
                        + (adLoader.getTargetWorker() != null ? adLoader.getTargetWorker().getNormalCacheKey() : "")
                        + StringDecoder.decode(""));
            }
            return;
        }
        //是否是填充VAdPosId缓存
        AdWorker worker = adLoader.getTargetWorker();
        if (worker != null) {
            if (worker.isFillVAdPosIdCacheMode() || worker.isLoadVAdPosIdHostRequest()) {
                adLoader.setVADPosIdRequest();
            } else if (worker.isFillHighEcpmPoolMode()) {
                adLoader.setHighEcpmPoolCache();
            }
        }

        AdLoader dotAdLoader = adLoader.toCache();

        ConcurrentSkipListSet<AdLoaderCache> adLoaderCacheSet;
        //如果不存在,新建广告缓存池
        if (stringAdLoaderHashMap.containsKey(adKey)) {
            adLoaderCacheSet = stringAdLoaderHashMap.get(adKey);
            if (adLoaderCacheSet == null) {
                adLoaderCacheSet = new ConcurrentSkipListSet<>();
            }
        } else {
            adLoaderCacheSet = new ConcurrentSkipListSet<>();
            stringAdLoaderHashMap.put(adKey, adLoaderCacheSet);
        }

        adLoaderCacheSet.add(AdLoaderCache.newAdLoaderCache(dotAdLoader));
        correctImpressionOrder(adLoaderCacheSet,
                (worker == null || !worker.isNormalMode() || adLoader.getSucceedLoader() == null) ? 0 : 1);

        if (SceneAdSdk.isDebug()) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("") + dotAdLoader.getPositionId()
                    + StringDecoder.decode("")
                    + (dotAdLoader.getTargetWorker() != null ? dotAdLoader.getTargetWorker().getNormalCacheKey() : "")
                    + StringDecoder.decode(""));
        }

        //重新存入广告池
        stringAdLoaderHashMap.put(adKey, adLoaderCacheSet);


        if (SceneAdSdk.isDebug()) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("") + adLoaderCacheSet.toString());
        }
    }

    /**
     * 广告缓存被使用后,从订阅者广告池中移除
     *
     * @param adKey
     * @param adLoader
     */
    public void underStratumRemoveCache(final String adKey, AdLoader adLoader) {
        if (adKey == null) return;
        if (stringAdLoaderHashMap.containsKey(adKey)) {
            ConcurrentSkipListSet<AdLoaderCache> adLoaderCacheSet = stringAdLoaderHashMap.get(adKey);

            if (adLoaderCacheSet.isEmpty()) return;

            if (adLoaderCacheSet.remove(AdLoaderCache.newAdLoaderCache(adLoader))) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("")
                        + adLoader.getPositionId()
                        + StringDecoder.decode("")
                        + (adLoader.getTargetWorker() == null ? "" : adLoader.getTargetWorker().getNormalCacheKey())
                        + StringDecoder.decode("")
                );
            }

            if (SceneAdSdk.isDebug()) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("") + adLoaderCacheSet.toString());
            }
        }
    }

    /**
     * 获取子策略广告池的缓存（peek模式）
     */
    public AdLoader underStratumGetCache(final String adKey, boolean peek) {
        if (!stringAdLoaderHashMap.containsKey(adKey)) return null;
        ConcurrentSkipListSet<AdLoaderCache> list = stringAdLoaderHashMap.get(adKey);
        if (list == null || list.isEmpty()) {
            return null;
        }
        //清理池子中过期或已展示的广告
        arrangeAdLoader(list);
        if (list.isEmpty()) return null;
        AdLoaderCache adLoaderCache = list.first();

        AdLoader adLoader = adLoaderCache.adLoader;
        //判断是否过期
        boolean isExpired = adLoaderCache.isExpired();

        if (isExpired) {
            if (SceneAdSdk.isDebug()) {
                if (peek) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("")
                            + adLoader.getPositionId()
                            + StringDecoder.decode("")
                            + (adLoader.getTargetWorker() != null ? adLoader.getTargetWorker().getNormalCacheKey() : "")
                            + StringDecoder.decode("")
                    );
                } else {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("")
                            + adLoader.getPositionId()
                            + StringDecoder.decode("")
                            + (adLoader.getTargetWorker() != null ? adLoader.getTargetWorker().getNormalCacheKey() : "")
                            + StringDecoder.decode("")
                    );
                }
            }

            //移除并且递归
            list.remove(adLoaderCache);
            return underStratumGetCache(adKey);
        } else if (adLoader.isHasTransferShow()) { //是否已被展示
            if (SceneAdSdk.isDebug()) {
                if (peek) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("")
                            + adLoader.getPositionId()
                            + StringDecoder.decode("")
                            + (adLoader.getTargetWorker() != null ? adLoader.getTargetWorker().getNormalCacheKey() : "")
                            + StringDecoder.decode("")
                    );
                } else {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("")
                            + adLoader.getPositionId()
                            + StringDecoder.decode("")
                            + (adLoader.getTargetWorker() != null ? adLoader.getTargetWorker().getNormalCacheKey() : "")
                            + StringDecoder.decode("")
                    );
                }
            }
            //移除并且递归
            list.remove(adLoaderCache);
            return underStratumGetCache(adKey);
        } else {
            if (SceneAdSdk.isDebug()) {
                if (peek) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("")
                            + adLoader.getPositionId()
                            + StringDecoder.decode("")
                            + (adLoader.getTargetWorker() != null ? adLoader.getTargetWorker().getNormalCacheKey() : "")
                            + StringDecoder.decode("")
                    );
                } else {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("")
                            + adLoader.getPositionId()
                            + StringDecoder.decode("")
                            + (adLoader.getTargetWorker() != null ? adLoader.getTargetWorker().getNormalCacheKey() : "")
                            + StringDecoder.decode("")
                    );
                }
            }

            if (SceneAdSdk.isDebug()) {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adKey + StringDecoder.decode("") + list.toString());
            }

            if (!peek) {
                adLoader.addCacheQuoteCount();
            }
            adLoader.getStatisticsAdBean().setAdPoolCachePlacementEcpm(-1.0);
            return adLoader;
        }
    }
}
