/*
 * Drives one ad request for a position. A load method sets the mode, starts a session, fetches the
 * position configuration, then has AdLoaderFactory build the first stratify group and starts it.
 * The mode, set by whichever load method ran last, tells the loaders through the is...Mode methods
 * whether the result is for a show or for a cache pool. Per-session statistics live in unitBeans
 * under the session id the loaders pass back. A virtual-position worker skips the fetch and takes
 * its host's loader, which show uses once; destroy marks the worker so late config answers are
 * dropped.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.controller.PositionConfigController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.IPositionConfigListener;
import com.telmeno.core.adcore.ad.listener.SimpleAdListenerProxy;
import com.telmeno.core.adcore.ad.loader.AbstractAdLoaderStratifyGroup;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.loader.AdLoaderFactory;
import com.telmeno.core.adcore.ad.loader.cache.AdCachePool;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.statistics.StatisticsHelp;
import com.telmeno.core.adcore.ad.statistics.bean.AdWorkerStatisticsAdBean;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.bean.FillHighEcpmCacheAdLoader;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads and shows the ad of one of the app's positions.
 * <p>
 * load() asks the server for the position's configuration
 * ({@link PositionConfigController#fetchPositionConfig}), builds the loaders of its items in
 * stratify groups ({@link AdLoaderFactory}) and loads them; the listener hears onAdLoaded or
 * onAdFailed once, then the show callbacks of show(). Ads that load but are not shown wait in
 * the cache pools for the next worker of the same position.
 */
public class AdWorker {
    /**
     * One mode holds at a time; isCacheMode counts every mode except normal and the
     * virtual-position request.
     */
    private static final int MODE_NORMAL = 0;
    private static final int MODE_PUSH_CACHE = 1;
    private static final int MODE_FILL_HIGH_ECPM = 2;
    private static final int MODE_FILL_HIGH_ECPM_POOL = 3;
    private static final int MODE_FILL_VAD_POS_ID_CACHE = 4;
    private static final int MODE_VAD_POS_ID_REQUEST = 5;

    private final Context context;
    private final SceneAdRequest sceneAdRequest;
    private final AdWorkerParams params;
    /**
     * Filled by addAdListener and shared with the proxy; copy-on-write so it can be read while
     * another thread changes it.
     */
    private final List<IAdListener> addedListeners = new CopyOnWriteArrayList<>();
    private final SimpleAdListenerProxy listenerProxy;
    /**
     * One statistics bean per session, added by newSession and looked up by the id the loaders
     * pass back; an unknown id makes the statistics methods do nothing.
     */
    private final Map<String, AdWorkerStatisticsAdBean> unitBeans = new ConcurrentHashMap<>();
    private final StringBuilder debugMessage = new StringBuilder();

    /**
     * The position id mapped from the product id, or the product id itself without a mapping; a
     * pool load replaces it with the pool id.
     */
    private String position;
    private String vAdPosId;
    private PositionConfigBean positionConfigBean;
    private AbstractAdLoaderStratifyGroup firstStratifyGroup;
    private String sessionId;
    private int mode = MODE_NORMAL;
    private String adWorkerLog = "AdWorker";
    /**
     * Set only by loadFillHighEcpm; null when no cached loader was given.
     */
    private Double lowestEcpm;
    private Double bidLimitEcpm;
    private FillHighEcpmCacheAdLoader fillHighEcpmCacheAdLoader;
    private boolean loadVAdPosIdHostRequest;
    private boolean destroyed;
    /** The ad a virtual-position worker got from its host worker, until it is shown. */
    private AdLoader hostLoader;

    /**
     * A null params is replaced by defaults, so later code reads it without a null check.
     */
    public AdWorker(Context context, SceneAdRequest sceneAdRequest, AdWorkerParams params, IAdListener listener) {
        this.context = context;
        this.sceneAdRequest = sceneAdRequest;
        this.params = params != null ? params : new AdWorkerParams();
        this.listenerProxy = new SimpleAdListenerProxy(listener, addedListeners);
        String productId = sceneAdRequest != null ? sceneAdRequest.getAdProductId() : null;
        String positionId = AdConfigCenter.getInstance().adProductIdToAdPositionId(productId);
        // An empty mapping keeps the product id, e.g. product "p1" with no mapping gives position
        // "p1".
        this.position = TextUtils.isEmpty(positionId) ? productId : positionId;
    }

    public AdWorker(Context context, SceneAdRequest sceneAdRequest, AdWorkerParams params) {
        this(context, sceneAdRequest, params, null);
    }

    public AdWorker(Context context, SceneAdRequest sceneAdRequest) {
        this(context, sceneAdRequest, null, null);
    }

    /**
     * A worker of the same position that loads into the cache instead of for a show.
     */
    public static AdWorker newCacheAdWorker(AdWorker adWorker) {
        // Copies position, virtual id and config but no listener, session or loaders, so the copy
        // reports to no app listener; any load method overwrites its mode, and load() would switch
        // it back to normal.
        AdWorker worker = new AdWorker(adWorker.context, adWorker.sceneAdRequest, adWorker.params);
        worker.position = adWorker.position;
        worker.vAdPosId = adWorker.vAdPosId;
        worker.positionConfigBean = adWorker.positionConfigBean;
        worker.mode = MODE_PUSH_CACHE;
        worker.adWorkerLog = adWorker.adWorkerLog + "_cache";
        return worker;
    }

    // ---- loading ----

    public void load() {
        // Every load method sets the mode first because loadWithConfig copies isCacheMode into the
        // factory parameters.
        mode = MODE_NORMAL;
        fetchConfigAndLoad();
    }

    public void loadPushCache() {
        mode = MODE_PUSH_CACHE;
        fetchConfigAndLoad();
    }

    public void loadFillVADPosIdCache() {
        mode = MODE_FILL_VAD_POS_ID_CACHE;
        fetchConfigAndLoad();
    }

    /**
     * Loads again to replace a cached ad by one of higher ecpm: items not above the cached ad's
     * ecpm are left out.
     */
    public void loadFillHighEcpm(FillHighEcpmCacheAdLoader cacheAdLoader) {
        mode = MODE_FILL_HIGH_ECPM;
        fillHighEcpmCacheAdLoader = cacheAdLoader;
        // The floor is the cached ad's ecpm; without a cached loader it stays null.
        lowestEcpm = cacheAdLoader != null ? cacheAdLoader.getCachePlacementEcpm() : null;
        fetchConfigAndLoad();
    }

    /**
     * Fills the high-ecpm pool from a pool configuration the caller already has.
     */
    public void loadFillHighEcpmPool(PositionConfigBean poolConfig, long startRequestTime, long finishRequestTime) {
        mode = MODE_FILL_HIGH_ECPM_POOL;
        if (poolConfig != null) {
            // From here on cache keys and logs of this worker use the pool id instead of the
            // position.
            position = poolConfig.getAdPoolId();
            // A limit of zero or less leaves no bid limit; a limit of 50 gives 50.0.
            bidLimitEcpm = poolConfig.getEcpmLimit() > 0 ? (double) poolConfig.getEcpmLimit() : null;
        }
        // No fetch and no new session here: the caller's times give the cost, and a fresh worker
        // gets its session inside loadWithConfig.
        loadWithConfig(poolConfig, finishRequestTime - startRequestTime);
    }

    /**
     * The host worker of a virtual position has loaded: take its ad.
     */
    public void loadVAdPosIdRequest(AdLoader succeedLoader) {
        // With firstStratifyGroup null, isReady, show and getSucceedLoader fall back to
        // hostLoader.
        mode = MODE_VAD_POS_ID_REQUEST;
        if (succeedLoader == null) {
            listenerProxy.onAdFailed("no ad for the virtual position");
            return;
        }
        newSession();
        hostLoader = succeedLoader;
        listenerProxy.onAdLoaded();
    }

    private void fetchConfigAndLoad() {
        // A new session per load keeps the statistics of an earlier load on this worker apart.
        newSession();
        // Taken before the fetch so the time cost covers the config request.
        final long start = System.currentTimeMillis();
        String productId = sceneAdRequest != null ? sceneAdRequest.getAdProductId() : null;
        PositionConfigController.getInstance(context).fetchPositionConfig(productId, position, new IPositionConfigListener() {
            @Override
            public void onGetConfigSuccess(PositionConfigBean configBean) {
                loadWithConfig(configBean, System.currentTimeMillis() - start);
            }

            @Override
            public void onGetConfigFail(int code, String msg) {
                LogUtils.loge(adWorkerLog, "position " + position + " config failed: " + code + " " + msg);
                // After destroy a failure is only logged, not reported to listeners.
                if (!destroyed) {
                    listenerProxy.onAdFailed(code + "-" + msg);
                }
            }
        });
    }

    private void newSession() {
        sessionId = UUID.randomUUID().toString();
        AdWorkerStatisticsAdBean bean = new AdWorkerStatisticsAdBean();
        bean.setStartRequestTimeMillis(System.currentTimeMillis());
        bean.setAdUnitRequestBean(new StatisticsAdBean());
        unitBeans.put(sessionId, bean);
    }

    private void loadWithConfig(PositionConfigBean configBean, long timeCost) {
        // Guards late config answers that arrive after destroy.
        if (destroyed) {
            return;
        }
        if (sessionId == null) {
            newSession();
        }
        // A null config, including one from loadFillHighEcpmPool, is reported as a failure.
        if (configBean == null) {
            listenerProxy.onAdFailed("no position config");
            return;
        }
        positionConfigBean = configBean;
        // This value also drives isVAdPosIdRequestMode for the rest of the worker's life.
        vAdPosId = configBean.getVAdPosId();
        AdLoaderFactory.AdLoaderFactoryParam param = new AdLoaderFactory.AdLoaderFactoryParam();
        param.sessionId = sessionId;
        param.context = context;
        param.positionConfigBean = configBean;
        param.adWorker = this;
        param.sceneAdRequest = sceneAdRequest;
        param.timeCost = timeCost;
        param.isPushCacheMode = isCacheMode();
        // The earlier group is destroyed before being replaced, so a reload never leaves two
        // groups loading for one worker.
        if (firstStratifyGroup != null) {
            firstStratifyGroup.destroy();
        }
        firstStratifyGroup = AdLoaderFactory.createLoaderStratifyGroup(param);
        if (firstStratifyGroup == null) {
            listenerProxy.onAdFailed("no loader for position " + position);
            return;
        }
        // Results come back through the group, which holds this worker via param.adWorker.
        firstStratifyGroup.load();
    }

    // ---- showing ----

    public boolean isReady() {
        // Without a group the worker is ready only while it holds a host loader, which show
        // consumes.
        return firstStratifyGroup != null ? firstStratifyGroup.isReady() : hostLoader != null;
    }

    public void show(Activity activity) {
        show(activity, 0);
    }

    public void show(Activity activity, int showType) {
        if (firstStratifyGroup != null) {
            firstStratifyGroup.show(activity, showType);
        } else {
            AdLoader loader = hostLoader;
            // Cleared before showing so the host's ad is shown at most once; a second show reports
            // onAdShowFailed.
            hostLoader = null;
            if (loader != null) {
                // toEntity binds the loader to this worker's params, session and listener before
                // it is shown.
                loader.toEntity(context, this, params, sessionId, listenerProxy).show(activity, showType);
            } else {
                listenerProxy.onAdShowFailed();
            }
        }
    }

    public AdLoader getSucceedLoader() {
        if (firstStratifyGroup != null) {
            return firstStratifyGroup.getSucceedLoader();
        }
        return hostLoader;
    }

    public void destroy() {
        // Set first so config answers still in flight are dropped by onGetConfigFail and
        // loadWithConfig.
        destroyed = true;
        if (firstStratifyGroup != null) {
            firstStratifyGroup.destroy();
            AdLoader loader = firstStratifyGroup.getSucceedLoader();
            // The succeeded loader is destroyed only when isHasTransferShow is true; any other
            // succeeded loader is left as it is.
            if (loader != null && loader.isHasTransferShow()) {
                loader.destroy();
            }
        }
        firstStratifyGroup = null;
        hostLoader = null;
        // Both the main listener and the added ones are dropped so no callback reaches the app
        // after destroy.
        listenerProxy.setAdListener(null);
        addedListeners.clear();
    }

    // ---- cache ----

    public String getNormalCacheKey() {
        // All three keys are the position, so the normal, share and high-ecpm pools are searched
        // under the same key.
        return position;
    }

    public String getAdCodeSharePoolCacheKey() {
        return position;
    }

    public String getCacheKey() {
        return position;
    }

    public AdLoader getCache(String cacheKey, String sessionId) {
        String key = cacheKey != null ? cacheKey : getCacheKey();
        // The pool depends on the mode: only pool-fill mode reads the high-ecpm pool.
        if (isFillHighEcpmPoolMode()) {
            return AdCachePool.getHighEcpmCachePool().getCache(key, sessionId);
        }
        return AdCachePool.getCachePool().getCache(key, sessionId);
    }

    /**
     * Takes the best cached ad of this position, from the high-ecpm pool when asked.
     */
    public AdLoader autoGetCache(boolean fromHighEcpmPool) {
        AdLoader loader = fromHighEcpmPool
                ? AdCachePool.getHighEcpmCachePool().getHighEcpmPoolCache(getCacheKey())
                : AdCachePool.getCachePool().getNormalCache(getNormalCacheKey());
        // A normal lookup falls back to the high-ecpm pool; a high-ecpm lookup has no fallback.
        if (loader == null && !fromHighEcpmPool) {
            loader = AdCachePool.getHighEcpmCachePool().getHighEcpmPoolCache(getCacheKey());
        }
        if (loader != null) {
            // A found loader is bound to this worker before it is returned.
            loader.toEntity(context, this, params, sessionId, listenerProxy);
        }
        return loader;
    }

    public void autoPutCache(String cacheKey, AdLoader adLoader) {
        // Only loaders with loadSucceed enter a pool; others are dropped silently.
        if (adLoader == null || !adLoader.loadSucceed) {
            return;
        }
        adLoader.toCache();
        String key = cacheKey != null ? cacheKey : getCacheKey();
        if (isFillHighEcpmPoolMode()) {
            // Marked as a high-ecpm pool entry before it is put, so the mark is already set when
            // the pool holds it.
            adLoader.setHighEcpmPoolCache();
            AdCachePool.getHighEcpmCachePool().putHighEcpmPoolCache(key, adLoader);
        } else {
            AdCachePool.getCachePool().putNormalCache(key, adLoader);
        }
    }

    /**
     * Shares this position's cached ads with other positions of the same ad code, when the
     * global configuration allows it.
     */
    public void refreshCacheToAdCachePool(String cacheKey) {
        // Without the global switch nothing is shared and the call does nothing.
        if (AdConfigCenter.isOpenADCodeSharePool()) {
            AdCachePool.getAdCodeShareCachePool().refreshCacheToAdCachePool(cacheKey, AdCachePool.getCachePool());
        }
    }

    public void updateUnitBeanByShareCachePoolAd(String sessionId, AdLoader adLoader) {
        AdWorkerStatisticsAdBean bean = unitBeans.get(sessionId);
        if (bean != null && adLoader != null) {
            // The position report of that session then describes the shared-pool ad instead of its
            // own request.
            bean.setAdUnitRequestBean(adLoader.getStatisticsAdBean());
        }
    }

    // ---- statistics of the request ----

    public void addUnitRequestNum(String sessionId) {
        AdWorkerStatisticsAdBean bean = unitBeans.get(sessionId);
        if (bean != null) {
            bean.setUnitRequestNum(bean.getUnitRequestNum() + 1);
        }
    }

    public void addAdLoadedSuccessCount(String sessionId) {
        AdWorkerStatisticsAdBean bean = unitBeans.get(sessionId);
        if (bean != null) {
            bean.setAdLoadedSuccessCount(bean.getAdLoadedSuccessCount() + 1);
        }
    }

    /**
     * Reports the request of the whole position once, when its groups are done.
     */
    public void uploadAdUnitRequestEvent(String sessionId) {
        AdWorkerStatisticsAdBean bean = unitBeans.get(sessionId);
        // The flag makes the report happen at most once per session even when several groups call
        // this.
        if (bean == null || bean.isHasUploadAdUnitRequestEvent()) {
            return;
        }
        bean.setHasUploadAdUnitRequestEvent(true);
        AdLoader loader = getSucceedLoader();
        // The succeeded loader's bean is preferred; without one the session's own request bean is
        // used.
        StatisticsAdBean statisticsAdBean = loader != null ? loader.getStatisticsAdBean() : bean.getAdUnitRequestBean();
        if (statisticsAdBean != null) {
            // The duration runs from newSession to now, so it includes the config fetch.
            StatisticsHelp.adUnitRequestStatistic(statisticsAdBean, System.currentTimeMillis() - bean.getStartRequestTimeMillis());
        }
    }

    public void appendDebugMessage(String message) {
        debugMessage.append(message).append('\n');
    }

    // ---- modes ----

    public boolean isNormalMode() {
        return mode == MODE_NORMAL;
    }

    public boolean isPushCacheMode() {
        return mode == MODE_PUSH_CACHE;
    }

    public boolean isCacheMode() {
        return mode == MODE_PUSH_CACHE || mode == MODE_FILL_HIGH_ECPM || mode == MODE_FILL_HIGH_ECPM_POOL
                || mode == MODE_FILL_VAD_POS_ID_CACHE;
    }

    public boolean isFillHighEcpmMode() {
        return mode == MODE_FILL_HIGH_ECPM;
    }

    public boolean isFillHighEcpmPoolMode() {
        return mode == MODE_FILL_HIGH_ECPM_POOL;
    }

    public boolean isFillVAdPosIdCacheMode() {
        return mode == MODE_FILL_VAD_POS_ID_CACHE;
    }

    public boolean isVAdPosIdRequestMode() {
        // Because && binds tighter than ||, this is true in virtual-request mode, or in any mode
        // once the config gives a virtual id that differs from the position, e.g. "v1" against
        // "p1"; an empty id or one equal to the position gives false outside that mode.
        return mode == MODE_VAD_POS_ID_REQUEST || !TextUtils.isEmpty(vAdPosId) && !TextUtils.equals(vAdPosId, position);
    }

    public boolean isLoadVAdPosIdHostRequest() {
        return loadVAdPosIdHostRequest;
    }

    public void setLoadVAdPosIdHostRequest() {
        // A one-way flag: nothing on this worker clears it.
        loadVAdPosIdHostRequest = true;
    }

    /** The ecpm a new ad must beat in fill-high-ecpm mode. */
    public Double getLowestEcmp() {
        return lowestEcpm;
    }

    /** The ecpm a bid must reach to enter the high-ecpm pool. */
    public Double getBidLimitEcpmWhenFillHighEcpmPoolMode() {
        return bidLimitEcpm;
    }

    // ---- listeners ----

    public void setAdListener(IAdListener listener) {
        listenerProxy.setAdListener(listener);
    }

    public void addAdListener(IAdListener listener) {
        // A null or already added listener (by equals) is ignored, so each one hears a callback
        // once from this list.
        if (listener != null && !addedListeners.contains(listener)) {
            addedListeners.add(listener);
        }
    }

    public IAdListener2 getADListener() {
        return listenerProxy;
    }

    // ---- what it is ----

    public String getPosition() {
        return position;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public String getAdWorkerLog() {
        return adWorkerLog;
    }

    public void setAdWorkerLog(String adWorkerLog) {
        this.adWorkerLog = adWorkerLog;
    }
}
