/*
 * Holds the ad SDK's runtime configuration in one process-wide instance. This covers a
 * product-ID-to-position-ID mapping, per-ad-type global configs, show limits, win and loss prices,
 * a project ID, source-request sampling settings and a cached bid type. initConfig seeds the
 * mapping from the cache or a bundled asset, then schedules a network fetch 3000 ms later; a
 * non-empty result from that fetch replaces the local map in lookups and is written back to the
 * cache. loadConfigGlobalConfig fetches two global config objects: each success is applied and
 * cached, and each failure reapplies the cached copy. Mapping lookups and the asset and network
 * writes of the mapping take a read-write lock, and most getters substitute a default when nothing
 * has been loaded.
 */
package com.telmeno.core.adcore.ad.loader.config;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.telmeno.core.adcore.ad.controller.PositionConfigController;
import com.telmeno.core.adcore.ad.dynamic_ad_id.DynamicIdCache;
import com.telmeno.core.adcore.ad.intercept.AdFrequencyControl;
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.adcore.ad.statistics.StatisticsHelp;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.core.SourceManager;
import com.telmeno.core.adcore.core.aurp.ARPUCenter;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.CommonCachedExecutors;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.StringDecoder;

public class AdConfigCenter {
    /**
     * Readers take the read lock so lookups can overlap, while the asset loader thread and the
     * network callback fill the maps under the write lock.
     */
    private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    /**
     * Filled from the network position list. Whenever it has any entry, lookups use it instead of
     * the local map.
     */
    private final Map<String, String> netWorkProductIdToSceneAdId = new HashMap<>();
    /**
     * Seeded from the cached position list or the bundled asset, and cleared once a non-empty
     * network list has been merged.
     */
    private final Map<String, String> localProductIdToSceneAdId = new HashMap<>();
    /**
     * Keyed by ConfigsBean.adType. A later entry with the same adType overwrites an earlier one,
     * and entries from earlier loads stay because nothing clears the map.
     */
    private final Map<Integer, GlobalConfigBean.ConfigsBean> adTypeGlobalConfig = new HashMap<>();
    /**
     * Holds the SystemClock.elapsedRealtime of the last successful global load, -1 before any
     * callback and 0 after a failure. With 0, the 12-hour check refetches once elapsedRealtime
     * exceeds 12 hours.
     */
    private long lastLoadConfigGlobalConfigTime = -1;
    /**
     * Position IDs for which positionIsSourceRequestUpload returns true without sampling.
     */
    public List<String> sourceRequestUploadMissPosition;
    /**
     * Percentage threshold that positionIsSourceRequestUpload compares against a random draw. It
     * defaults to 100 and is reset to 100 when no second global config is available.
     */
    public int sourceRequestRate = 100;

    private GlobalConfigBean.AdShowLimitConfig adShowLimitConfig;
    private String projectId;
    /**
     * Parsed from the config's string fields. Both stay null until a parse succeeds, and the
     * getters then fall back to 1.
     */
    private BigDecimal winPrice;
    private BigDecimal lossPrice;
    /**
     * Boxed so that null means no bid type has been read from DynamicIdCache yet.
     * getGDTBiddingMode retries the read while it is null.
     */
    private Integer gdtBidType;

    /**
     * Copies a GlobalConfigBean into this instance's fields. A null bean changes nothing, so a
     * failed fetch with no cached bean keeps the previous values.
     */
    private void dealGlobalConfigBean(GlobalConfigBean globalConfigBean) {
        long start = System.currentTimeMillis();
        if (globalConfigBean != null) {
            this.adShowLimitConfig = globalConfigBean.adShowLimitConfig;
            // A parse exception is swallowed. If only the second string is bad, winPrice is
            // already updated while lossPrice keeps its old value.
            try {
                this.winPrice = new BigDecimal(globalConfigBean.winPrice);
                this.lossPrice = new BigDecimal(globalConfigBean.lossPrice);
            } catch (Exception e) {
            }
            String appSourceConfig = globalConfigBean.appSourceConfig;
            projectId = globalConfigBean.projectId;
            // The source config JSON is stored before DynamicIdCache.reload so the reload can pick
            // it up, and the bidding mode is refreshed only after checkDynamicIds. An exception
            // there therefore skips the refresh and leaves gdtBidType as it was.
            if (!TextUtils.isEmpty(appSourceConfig)) {
                AdConfigCache.setAppSourceConfigJson(appSourceConfig);
                DynamicIdCache.reload();
                try {
                    SourceManager.getInstance().checkDynamicIds();
                    refreshGDTBiddingMode();
                } catch (Exception e) {
                }

            }
            if (globalConfigBean.configs != null && !globalConfigBean.configs.isEmpty()) {
                for (GlobalConfigBean.ConfigsBean configsBean : globalConfigBean.configs) {
                    // Puts each entry by adType, so two entries with the same adType leave only
                    // the last one in the list.
                    adTypeGlobalConfig.put(configsBean.adType, configsBean);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1660746299728L) {
            System.out.println(elapsed + "ms)");
        }
    }


    /**
     * Unlike dealGlobalConfigBean, a null bean here resets state: no positions are forced to
     * upload, and the rate goes back to 100.
     */
    private void dealGlobalConfigBean2(GlobalConfigBean2 globalConfigBean2) {
        long start = System.currentTimeMillis();
        if (globalConfigBean2 != null) {
            this.sourceRequestUploadMissPosition = globalConfigBean2.sourceRequestUploadMissPosition;
            this.sourceRequestRate = globalConfigBean2.sourceRequestRate != null
                    ? globalConfigBean2.sourceRequestRate : 100;
        } else {
            this.sourceRequestUploadMissPosition = new ArrayList<String>();
            this.sourceRequestRate = 100;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1660746299728L) {
            System.out.println(elapsed + "ms)");
        }
    }


    /**
     * Uses the holder idiom: the JVM creates the single instance the first time
     * InnerAdProductIDBoard is touched, and class initialization makes that thread-safe.
     */
    public static AdConfigCenter getInstance() {
        long start = System.currentTimeMillis();
        try {
            return InnerAdProductIDBoard.AD_PRODUCT_ID_BOARD;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public static class InnerAdProductIDBoard {
        private final static AdConfigCenter AD_PRODUCT_ID_BOARD = new AdConfigCenter();

        private InnerAdProductIDBoard() {
        }
    }

    private AdConfigCenter() {
    }


    /**
     * Reads from AdConfigCache on every call rather than from fields of this instance. It returns
     * null, not a default, when there is no cached second config or no frequency section.
     */
    public static Double getADCodeSharePoolLimitEcpm() {
        long start = System.currentTimeMillis();
        try {
            GlobalConfigBean2 globalConfigBean2 = AdConfigCache.getGlobalConfigBean2();
            if (globalConfigBean2 != null && globalConfigBean2.adFrequencyConfig != null) {
                return globalConfigBean2.adFrequencyConfig.adCodesharePoolLimitEcpm;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }

        return null;
    }

    /**
     * Same cached source as getADCodeSharePoolLimitEcpm, and false when the config or its
     * frequency section is missing.
     */
    public static boolean isOpenADCodeSharePool() {
        long start = System.currentTimeMillis();
        try {
            GlobalConfigBean2 globalConfigBean2 = AdConfigCache.getGlobalConfigBean2();
            if (globalConfigBean2 != null && globalConfigBean2.adFrequencyConfig != null) {

                return globalConfigBean2.adFrequencyConfig.adCodesharePoolStatus;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return false;
    }

    /**
     * If the cache holds a position list, it is copied synchronously. Otherwise a bundled asset is
     * parsed on a background thread, so lookups made before that thread finishes get the input ID
     * back unchanged.
     */
    private void loadPosListFromLocal() {
        long start = System.currentTimeMillis();
        Map<String, String> localConfig = AdConfigCache.getPositionListConfig();
        if (localConfig == null || localConfig.isEmpty()) {
            //对于第一次用户使用做了一份兜底data
            CommonCachedExecutors.runInThread(() -> {
                long start2 = System.currentTimeMillis();
                String adProdID2Json = ResourceUtils.readAssets2String(StringDecoder.decode("VVxfWlVHb0VDXElEVUJZUG9BXmxeUlNYVVVUXFU="));
                // A null read leaves the local map empty, and the network fetch scheduled by
                // initConfig is then the only source.
                if (adProdID2Json != null) {
                    List<AdProdID2PosAdIDBean> debugConfigBeans = null;

                    try {
                        // A malformed asset is only printed; debugConfigBeans stays null and
                        // nothing is added.
                        debugConfigBeans = JSON.parseArray(adProdID2Json, AdProdID2PosAdIDBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (debugConfigBeans != null) {
                        try {
                            readWriteLock.writeLock().lock();
                            for (int i = 0; i < debugConfigBeans.size(); i++) {
                                AdProdID2PosAdIDBean posAdIDBean = debugConfigBeans.get(i);
                                // Duplicate productIDs in the asset keep the last positionId.
                                localProductIdToSceneAdId.put(posAdIDBean.productID, posAdIDBean.positionId);
                            }
                        } finally {
                            readWriteLock.writeLock().unlock();
                        }
                    }
                }
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1660746299728L) {
                    System.out.println(elapsed2 + "ms)");
                }
            });
        } else {
            localProductIdToSceneAdId.putAll(localConfig);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1660746299728L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Fetches the position list, reports the request's start and finish uptime and a result code
     * through StatisticsHelp, and merges a non-empty response into the network map.
     */
    private void loadPosListFromNetWork() {
        long start = System.currentTimeMillis();
        StatisticsAdBean statisticsAdBean = new StatisticsAdBean();
        // The start time is taken before the request is issued, so the reported duration includes
        // network time.
        statisticsAdBean.setStartRequestTime(SystemClock.uptimeMillis());

        PositionConfigController.getInstance(SceneAdSdk.getApplication()).fetchPositionListConfig(new ICommonRequestListener<List<AdProdID2PosAdIDBean>>() {
            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> response) {
                long start2 = System.currentTimeMillis();
                // An empty response returns without reporting statistics and leaves both maps
                // untouched, so lookups keep using whatever was loaded locally.
                if (response.isEmpty()) {
                    long elapsed2 = System.currentTimeMillis() - start2;
                    if (elapsed2 > 1660746299727L) {
                        System.out.println(elapsed2 + "ms)");
                    }
                    return;
                }
                statisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                statisticsAdBean.setConfigResultCode(0);
                StatisticsHelp.doPositionRequest(statisticsAdBean);
                try {
                    readWriteLock.writeLock().lock();
                    // This merges rather than replaces: entries from an earlier network response
                    // that are missing from this one remain.
                    for (int i = 0; i < response.size(); i++) {
                        AdProdID2PosAdIDBean posAdIDBean = response.get(i);
                        netWorkProductIdToSceneAdId.put(posAdIDBean.productID, posAdIDBean.positionId);
                    }
                    // Once the network map has entries, the local map is dropped and the network
                    // map is persisted. A later startup's loadPosListFromLocal then reads it from
                    // the cache instead of the asset.
                    if (!netWorkProductIdToSceneAdId.isEmpty()) {
                        localProductIdToSceneAdId.clear();
                        AdConfigCache.putPositionListConfig(netWorkProductIdToSceneAdId);
                    }
                } finally {
                    readWriteLock.writeLock().unlock();
                    long elapsed2 = System.currentTimeMillis() - start2;
                    if (elapsed2 > 1660746299727L) {
                        System.out.println(elapsed2 + "ms)");
                    }
                }
            }

            @Override
            public void onFail(String errorMessage) {
                long start2 = System.currentTimeMillis();
                statisticsAdBean.setConfigResultCode(-1);
                statisticsAdBean.setFinishRequestTime(SystemClock.uptimeMillis());
                StatisticsHelp.doPositionRequest(statisticsAdBean);
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1660746299727L) {
                    System.out.println(elapsed2 + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1660746299728L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Reads bidType from the dynamic ID config stored under one fixed source key. If no config
     * exists, gdtBidType keeps its current value.
     */
    private void refreshGDTBiddingMode() {
        long start = System.currentTimeMillis();
        AdSourceIDConfig config = DynamicIdCache.getInstance().getDynamicIdMap(StringDecoder.decode("anVi"));
        if (config != null) {
            this.gdtBidType = config.bidType;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1660746299728L) {
            System.out.println(elapsed + "ms)");
        }
    }


    /**
     * Uses the network map if it has any entry, otherwise the local map, and returns the mapped
     * position ID when it is non-empty. For example, with network map {"a"→"p1"}, input "a" gives
     * "p1", while "b" gives "b" back. An "a" mapped to "" would also give "a".
     */
    public String adProductIdToAdPositionId(String adProductId) {
        long start = System.currentTimeMillis();
        try {
            readWriteLock.readLock().lock();
            Map<String, String> envAdIDTOAdPosIDConfig = localProductIdToSceneAdId;
            if (netWorkProductIdToSceneAdId != null && !netWorkProductIdToSceneAdId.isEmpty()) {
                envAdIDTOAdPosIDConfig = netWorkProductIdToSceneAdId;
            }
            if (envAdIDTOAdPosIDConfig != null) {
                if (envAdIDTOAdPosIDConfig.containsKey(adProductId)) {
                    String posId = envAdIDTOAdPosIDConfig.get(adProductId);
                    if (!TextUtils.isEmpty(posId)) {
                        return posId;
                    }
                }
            }

        } finally {
            readWriteLock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }
        return adProductId;
    }

    /**
     * When a load has already called back and more than 43,200,000 ms (12 hours) have passed since
     * it, this triggers a reload before returning the field. The field is null until a bean
     * carrying limits has been applied.
     */
    public GlobalConfigBean.AdShowLimitConfig getAdShowLimitConfig() {
        long start = System.currentTimeMillis();
        if (lastLoadConfigGlobalConfigTime >= 0) {
            long currentRealTime = SystemClock.elapsedRealtime();
            if (currentRealTime - lastLoadConfigGlobalConfigTime > 12L * 60 * 60 * 1000) {
                loadConfigGlobalConfig();
            }
        }

        try {
            return adShowLimitConfig;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    /**
     * The fallback of 1 is stored in the field, so it remains until the next successful parse
     * overwrites it.
     */
    public BigDecimal getWinPrice() {
        long start = System.currentTimeMillis();
        if (winPrice == null) {
            winPrice = BigDecimal.valueOf(1);
        }
        try {
            return winPrice;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    /**
     * Same rule as getWinPrice: null becomes 1 and stays until a config price parses.
     */
    public BigDecimal getLossPrice() {
        long start = System.currentTimeMillis();
        if (lossPrice == null) {
            lossPrice = BigDecimal.valueOf(1);
        }
        try {
            return lossPrice;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    /**
     * Chooses the map the same way as adProductIdToAdPositionId but only tests the key. A key
     * mapped to an empty string counts as configured here, while adProductIdToAdPositionId returns
     * the input for it.
     */
    public boolean hasConfigProductADId(String adProductId) {
        long start = System.currentTimeMillis();
        try {
            readWriteLock.readLock().lock();
            Map<String, String> envAdIDTOAdPosIDConfig = localProductIdToSceneAdId;
            if (netWorkProductIdToSceneAdId != null && !netWorkProductIdToSceneAdId.isEmpty()) {
                envAdIDTOAdPosIDConfig = netWorkProductIdToSceneAdId;
            }
            if (envAdIDTOAdPosIDConfig == null) {
                return false;
            }
            return envAdIDTOAdPosIDConfig.containsKey(adProductId);

        } finally {
            readWriteLock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }


    /**
     * Sets up dynamic IDs, seeds the local mapping and loads the ECPM list in the calling thread,
     * then posts the network position fetch to the UI thread after 3000 ms. It does not load the
     * global configs; loadConfigGlobalConfig must be called separately.
     */
    public void initConfig() {
        long start = System.currentTimeMillis();
        DynamicIdCache.init();
        loadPosListFromLocal();
        ARPUCenter.getInstance().loadAdIdEcpmList();
        ThreadUtils.runInUIThreadDelayed(() -> loadPosListFromNetWork(), 3000);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1660746299728L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public boolean isEnableCSJExtraParams() {
        long start = System.currentTimeMillis();

        try {
            GlobalConfigBean2 globalConfigBean2 = AdConfigCache.getGlobalConfigBean2();
            if (globalConfigBean2 != null && globalConfigBean2.adFrequencyConfig != null) {
                return globalConfigBean2.adFrequencyConfig.enableCSJExtraParams;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }

        return false;
    }

    /**
     * Sends two independent requests, and all four callbacks write lastLoadConfigGlobalConfigTime.
     * The last callback to run decides it: one success and one failure leave either the current
     * time or 0, depending on arrival order.
     */
    public void loadConfigGlobalConfig() {
        long start = System.currentTimeMillis();
        PositionConfigController.getInstance(SceneAdSdk.getApplication()).fetchConfigGlobalConfig(new ICommonRequestListener<GlobalConfigBean>() {
            @Override
            public void onSuccess(GlobalConfigBean response) {
                long start2 = System.currentTimeMillis();
                // The response is applied to the fields before it is cached, and the timestamp is
                // set only after both steps.
                dealGlobalConfigBean(response);
                AdConfigCache.putGlobalConfigBean(response);
                lastLoadConfigGlobalConfigTime = SystemClock.elapsedRealtime();
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1660746299727L) {
                    System.out.println(elapsed2 + "ms)");
                }
            }

            @Override
            public void onFail(String errorMessage) {
                long start2 = System.currentTimeMillis();
                // Falls back to the last cached bean. Setting the time to 0, rather than leaving
                // -1, lets the 12-hour staleness checks schedule a retry.
                GlobalConfigBean cacheGlobalConfigBean = AdConfigCache.getGlobalConfigBean();
                dealGlobalConfigBean(cacheGlobalConfigBean);
                lastLoadConfigGlobalConfigTime = 0;
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1660746299727L) {
                    System.out.println(elapsed2 + "ms)");
                }
            }
        });
        PositionConfigController.getInstance(SceneAdSdk.getApplication()).fetchConfigGlobalConfig2(new ICommonRequestListener<GlobalConfigBean2>() {
            @Override
            public void onSuccess(GlobalConfigBean2 response) {
                long start2 = System.currentTimeMillis();
                dealGlobalConfigBean2(response);
                AdConfigCache.putGlobalConfigBean2(response);
                lastLoadConfigGlobalConfigTime = SystemClock.elapsedRealtime();
                GlobalConfigBean2.AdFrequencyConfig adFrequencyConfig = response.adFrequencyConfig;
                if (adFrequencyConfig != null) {
                    // Frequency limits are passed on only when the response includes a frequency
                    // section; otherwise setCsjConfig is not called at all.
                    AdFrequencyControl.setCsjConfig(adFrequencyConfig.freqTime, adFrequencyConfig.freqAdIdCeil,
                            adFrequencyConfig.fillSkipRate, adFrequencyConfig.fillAudience);
                }
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1660746299727L) {
                    System.out.println(elapsed2 + "ms)");
                }
            }

            @Override
            public void onFail(String errorMessage) {
                long start2 = System.currentTimeMillis();
                GlobalConfigBean2 cacheGlobalConfigBean = AdConfigCache.getGlobalConfigBean2();
                // If the cache is also empty, dealGlobalConfigBean2 resets the upload list to
                // empty and the rate to 100.
                dealGlobalConfigBean2(cacheGlobalConfigBean);
                lastLoadConfigGlobalConfigTime = 0;
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1660746299727L) {
                    System.out.println(elapsed2 + "ms)");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1660746299728L) {
            System.out.println(elapsed + "ms)");
        }
    }


    /**
     * Runs the same 12-hour staleness check as getAdShowLimitConfig. Listed positions then always
     * return true, and the rest are sampled against sourceRequestRate.
     */
    public boolean positionIsSourceRequestUpload(String adId) {
        long start = System.currentTimeMillis();

        if (lastLoadConfigGlobalConfigTime >= 0) {
            long currentRealTime = SystemClock.elapsedRealtime();
            if (currentRealTime - lastLoadConfigGlobalConfigTime > 12L * 60 * 60 * 1000) {
                loadConfigGlobalConfig();
            }
        }
        try {
            if (sourceRequestUploadMissPosition != null && sourceRequestUploadMissPosition.contains(adId)) {
                LogUtils.logd(StatisticsHelp.AD_LOG_TAG, adId + StringDecoder.decode("wo2s04mL1aS72qi80YueBQAFFNeVu9KKkA=="));
                return true;
            }
            Random random = new Random();
            // nextInt(99) yields 0 to 98. With a rate of 30, draws 0 to 29 pass, which is 30 of
            // 99; any rate of 99 or more always passes, and 0 or below never does.
            int result = random.nextInt(99);
            System.out.println(result);

            LogUtils.logd(StatisticsHelp.AD_LOG_TAG, adId + StringDecoder.decode("wo2604mL1aS71ryM0o6d0Ii/1Y+N1LGW17q32o2p") + sourceRequestRate);
            if (result < sourceRequestRate) {
                LogUtils.logd(StatisticsHelp.AD_LOG_TAG, adId + StringDecoder.decode("wo2604mL1aS71ryM0o6d0Ii/1Y+N1LGW17q3"));
                return true;
            } else {
                LogUtils.logd(StatisticsHelp.AD_LOG_TAG, adId + StringDecoder.decode("wo2604mL1aS71bGb06eN0IiY1Yun1YqW1bOQ0r+0"));
                return false;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }

    }

    /**
     * Returns 1 while no bid type can be read from the dynamic ID cache. Once a value is found it
     * stays cached here until dealGlobalConfigBean refreshes it after new source config.
     */
    public int getGDTBiddingMode() {
        long start = System.currentTimeMillis();

        if (gdtBidType == null) {
            refreshGDTBiddingMode();
        }

        if (gdtBidType == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
            return 1;
        }
        try {
            return gdtBidType;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }

    }

    /**
     * Returns the stored ConfigsBean for adType, or a new newDefault instance when no global
     * config has supplied that type. Callers therefore never get null from the default path.
     */
    public GlobalConfigBean.ConfigsBean getGlobalConfigByAdType(int adType) {
        long start = System.currentTimeMillis();

        if (adTypeGlobalConfig.containsKey(adType)) {
            try {
                return adTypeGlobalConfig.get(adType);
            } finally {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1660746299728L) {
                    System.out.println(elapsed + "ms)");
                }
            }

        }
        try {
            return GlobalConfigBean.ConfigsBean.newDefault();
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    /**
     * Null until a GlobalConfigBean has been applied. Each applied bean overwrites it, even when
     * that bean's projectId is null.
     */
    public String getProjectId() {
        long start = System.currentTimeMillis();
        try {
            return projectId;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1660746299728L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

}
