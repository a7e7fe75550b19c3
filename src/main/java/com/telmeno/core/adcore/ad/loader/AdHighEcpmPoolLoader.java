package com.telmeno.core.adcore.ad.loader;

import com.telmeno.core.adcore.ad.controller.PositionConfigController;
import com.telmeno.core.adcore.ad.data.HighEcpmPositionConfigBean;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.SimpleAdListener;
import com.telmeno.core.adcore.ad.loader.cache.AdCachePool;
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.adcore.ad.statistics.StatisticsHelp;
import com.telmeno.core.adcore.ad.statistics.bean.CommonAdError;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.StringDecoder;

/**
 * 高价池策略加载器
 */
public final class AdHighEcpmPoolLoader {

    private final static String AD_LOG_TAG = StringDecoder.decode("");

    public static class InnerAdHighEcpmPoolLoaderClass {
        private final static AdHighEcpmPoolLoader AD_HIGH_ECPM_POOL_LOADER = new AdHighEcpmPoolLoader();
    }

    public static AdHighEcpmPoolLoader getInstance() {
        long t = System.currentTimeMillis();
        AdHighEcpmPoolLoader adHighEcpmPoolLoader = InnerAdHighEcpmPoolLoaderClass.AD_HIGH_ECPM_POOL_LOADER;
        long lt = System.currentTimeMillis() - t;
        if(lt >1660746299703L) System.out.println(lt +"ms)");
        return adHighEcpmPoolLoader;
    }

    /**
     * 上次获取高价策略的时间
     */
    private long lastFetchHighEcpmAdPoolTime;
    /**
     * 请求开始时间
     */
    private long startRequestTimeMillis;
    /**
     * 请求结束时间
     */
    private long finishRequestTimeMillis;

    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> preAllTypePositionConfigBeans =
            new ArrayList<>();
    /**
     * 正在加载填充的类型
     * 防止同时的重复填充
     */
    private final Set<String> requestCacheSceneAdId = new HashSet<>();

    private final Map<String, Integer> positionTypeRetryCount = new HashMap<>();

    private final ReadWriteLock loadingCacheSceneAdIdRWL = new ReentrantReadWriteLock();

    //-----------------------------------method----------------------------------------------------

    //填充所有类型的高价池广告

    public void startLoadHighEcpmAdPool(int adLoadQueueSize) {
        long t = System.currentTimeMillis();
        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
        startLoadAdFromNetWorkOrCache(new ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onFail(String resultInfo) {
                long t = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + resultInfo);
                long lt = System.currentTimeMillis() - t;
                if(lt >1660746299701L) System.out.println(lt +"ms)");
            }

            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> highEcpmPositionConfig) {
                long t = System.currentTimeMillis();
                preAllTypePositionConfigBeans = highEcpmPositionConfig;
                {
                    long t2 = System.currentTimeMillis();
                    startLoadAllTypeAd(adLoadQueueSize);
                    long lt = System.currentTimeMillis() - t2;
                    if(lt >1660746299703L) System.out.println(lt +"ms)");
                }
                long lt = System.currentTimeMillis() - t;
                if(lt >1660746299701L) System.out.println(lt +"ms)");
            }
        });
        long lt = System.currentTimeMillis() - t;
        if(lt >1660746299703L) System.out.println(lt +"ms)");
    }

    //填充指定CacheKey的高价池广告
    public void startLoadHighEcpmAdPoolByCacheKey(final String cacheKey) {
        long t = System.currentTimeMillis();
        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + cacheKey);
        startLoadAdFromNetWorkOrCache(new ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onFail(String resultInfo) {
                long t = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + resultInfo);
                long lt = System.currentTimeMillis() - t;
                if(lt >1660746299702L) System.out.println(lt +"ms)");
            }

            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> highEcpmPositionConfig) {
                long t = System.currentTimeMillis();
                if (highEcpmPositionConfig == null || highEcpmPositionConfig.isEmpty()) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + cacheKey
                            + StringDecoder.decode(""));
                    long lt = System.currentTimeMillis() - t;
                    if(lt >1660746299702L) System.out.println(lt +"ms)");
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigBean : highEcpmPositionConfig) {
                    if (cacheKey.equals(String.valueOf(highEcpmPositionConfigBean.getAdPositionType()))) {
                        {
                            long t2 = System.currentTimeMillis();
                            pushCacheTypeHighEcpmAdPool(highEcpmPositionConfigBean);
                            long lt = System.currentTimeMillis() - t2;
                            if(lt >1660746299703L) System.out.println(lt +"ms)");
                        }
                        long lt = System.currentTimeMillis() - t;
                        if(lt >1660746299702L) System.out.println(lt +"ms)");
                        return;
                    }
                }
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + cacheKey
                        + StringDecoder.decode(""));
                long lt = System.currentTimeMillis() - t;
                if(lt >1660746299702L) System.out.println(lt +"ms)");
            }
        });
        long lt = System.currentTimeMillis() - t;
        if(lt >1660746299703L) System.out.println(lt +"ms)");
    }

    /**
     * 根据重试次数计算重试延迟（毫秒）
     */
    public static int calculateRetryTime(int retryCount) {
        long t = System.currentTimeMillis();
        int resultMillis = (int) ((71.45003445257866 * Math.log(0.5615468709932208 * (retryCount + 34))
                - 179.9974132387273) * 1000);
        long lt = System.currentTimeMillis() - t;
        if(lt >1660746299703L) System.out.println(lt +"ms)");
        return resultMillis;
    }

    private void startLoadHighEcpmAdPoolByDelayForCheck(final String positionType) {
        long t = System.currentTimeMillis();
        //去检查缓存池，如果存在啥也不干
        if (AdCachePool.getHighEcpmCachePool().highEcpmPoolHasCache(positionType)) {
            {
                long lt = System.currentTimeMillis() - t;
                if(lt >1660746299703L) System.out.println(lt +"ms)");
                return;
            }
        }
        if (positionTypeRetryCount.containsKey(positionType)) {
            if (positionTypeRetryCount.get(positionType) == null) {
                positionTypeRetryCount.put(positionType, 0);
            }
        } else {
            positionTypeRetryCount.put(positionType, 0);
        }
        final int typeRetryCount = getTypeRetryCount(positionType);
        final int retryTime = calculateRetryTime(typeRetryCount);
        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + positionType
                + StringDecoder.decode("") + retryTime);
        ThreadUtils.runInUIThreadDelayed(() -> {
            long t1 = System.currentTimeMillis();
            //实时去拿缓存池的数据，防止此时已经填充上
            if (AdCachePool.getHighEcpmCachePool().highEcpmPoolHasCache(positionType)) {
                {
                    long lt = System.currentTimeMillis() - t1;
                    if(lt >1660746299703L) System.out.println(lt +"ms)");
                    return;
                }
            }
            addTypeRetryCount(positionType, typeRetryCount + 1);
            startLoadHighEcpmAdPoolByCacheKey(positionType);
            {
                long lt = System.currentTimeMillis() - t1;
                if(lt >1660746299703L) System.out.println(lt +"ms)");
            }
        }, retryTime);
        {
            long lt = System.currentTimeMillis() - t;
            if(lt >1660746299703L) System.out.println(lt +"ms)");
        }
    }

    /**
     * 拿到全量类型的策略时填充所有类型的广告
     */
    private void startLoadAllTypeAd(int adLoadQueueSize) {
        long t = System.currentTimeMillis();
        if (preAllTypePositionConfigBeans == null || preAllTypePositionConfigBeans.isEmpty()) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            long lt = System.currentTimeMillis() - t;
            if(lt >1660746299703L) System.out.println(lt +"ms)");
            return;
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toRemoveConfigs = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfigBean : preAllTypePositionConfigBeans) {
            //如果当前的类型的已经存在缓存了
            if (AdCachePool.getHighEcpmCachePool().highEcpmPoolHasCache(String.valueOf(positionConfigBean.getAdPositionType()))) {
                toRemoveConfigs.add(positionConfigBean);
            }
        }
        preAllTypePositionConfigBeans.removeAll(toRemoveConfigs);
        if (preAllTypePositionConfigBeans.isEmpty()) {
            //这部分意味着
            //如果是在缓存中获取的策略，如果刚刚放入缓存之后，暂时没有类型需要拉取
            //如果是从网络中获取的策略，可能有类型需要拉去，但是当前缓存部分之后没有了需要拉取的类型，不过，延迟中会检查的
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            long lt = System.currentTimeMillis() - t;
            if(lt >1660746299703L) System.out.println(lt +"ms)");
            return;
        }
        //从高价策略池中，第一次启动填充的该策略池子的数量
        int loadAdSize = preAllTypePositionConfigBeans.size() < adLoadQueueSize ? preAllTypePositionConfigBeans.size() : adLoadQueueSize;

        for (int i = 0; i < loadAdSize; i++) {
            //有可能由于广告源失败，会不断的递归，所以需要每次都检查下该策略是否依然
            if (preAllTypePositionConfigBeans.isEmpty()) {
                long lt = System.currentTimeMillis() - t;
                if(lt >1660746299703L) System.out.println(lt +"ms)");
                return;
            }
            preAdHighEcpmAdPool(preAllTypePositionConfigBeans.get(0));
        }
        long lt = System.currentTimeMillis() - t;
        if(lt >1660746299703L) System.out.println(lt +"ms)");
    }

    private void checkAdHighEcpmAdPoolItem() {
        long t = System.currentTimeMillis();
        if (!preAllTypePositionConfigBeans.isEmpty()) {
            preAdHighEcpmAdPool(preAllTypePositionConfigBeans.get(0));
        }
        long lt = System.currentTimeMillis() - t;
        if(lt >1660746299703L) System.out.println(lt +"ms)");
    }

    private void preAdHighEcpmAdPool(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfigBean) {
        long t = System.currentTimeMillis();
        final String adPositionType = String.valueOf(positionConfigBean.getAdPositionType());
        final String adPoolId = positionConfigBean.getAdPoolId();
        //如果当前类型正在请求缓存中，那么本该类型请求就直接移除
        if (isRequestCacheIng(adPositionType)) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPositionType +
                    StringDecoder.decode("") + adPoolId);
            preAllTypePositionConfigBeans.remove(positionConfigBean);
            checkAdHighEcpmAdPoolItem();
        } else {
            SceneAdRequest sceneAdRequest = new SceneAdRequest(adPoolId);
            AdWorker highecpmAdWorker = new AdWorker(SceneAdSdk.getApplication(), sceneAdRequest, new AdWorkerParams(), new SimpleAdListener() {
                @Override
                public void onAdLoaded() {
                    long t = System.currentTimeMillis();
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPositionType +
                            StringDecoder.decode("") + adPoolId);
                    {
                        long t2 = System.currentTimeMillis();
                        checkAdHighEcpmAdPoolItem();
                        long lt = System.currentTimeMillis() - t2;
                        if(lt >1660746299703L) System.out.println(lt +"ms)");
                    }
                    {
                        long t2 = System.currentTimeMillis();
                        removeCacheIng(adPositionType);
                        long lt = System.currentTimeMillis() - t2;
                        if(lt >1660746299703L) System.out.println(lt +"ms)");
                    }
                    {
                        long t2 = System.currentTimeMillis();
                        startLoadHighEcpmAdPoolByDelayForCheck(adPositionType);
                        long lt = System.currentTimeMillis() - t2;
                        if(lt >1660746299703L) System.out.println(lt +"ms)");
                    }
                    long lt = System.currentTimeMillis() - t;
                    if(lt >1660746299702L) System.out.println(lt +"ms)");
                }

                @Override
                public void onAdFailed(String message) {
                    long t = System.currentTimeMillis();
                    LogUtils.logw(AD_LOG_TAG, StringDecoder.decode("") + adPositionType +
                            StringDecoder.decode("") + adPoolId);
                    {
                        long t2 = System.currentTimeMillis();
                        checkAdHighEcpmAdPoolItem();
                        long lt = System.currentTimeMillis() - t2;
                        if(lt >1660746299703L) System.out.println(lt +"ms)");
                    }
                    {
                        long t2 = System.currentTimeMillis();
                        removeCacheIng(adPositionType);
                        long lt = System.currentTimeMillis() - t2;
                        if(lt >1660746299703L) System.out.println(lt +"ms)");
                    }
                    ArrayList<PositionConfigBean.PositionConfigItem> adSource = positionConfigBean.getAdConfig();
                    ArrayList<PositionConfigBean.PositionConfigItem> bidSource = positionConfigBean.getBidConfigs();
                    if ((adSource != null && !adSource.isEmpty()) || (bidSource != null && !bidSource.isEmpty())) {
                        {
                            long t2 = System.currentTimeMillis();
                            startLoadHighEcpmAdPoolByDelayForCheck(adPositionType);
                            long lt = System.currentTimeMillis() - t2;
                            if(lt >1660746299703L) System.out.println(lt +"ms)");
                        }
                    }
                    long lt = System.currentTimeMillis() - t;
                    if(lt >1660746299702L) System.out.println(lt +"ms)");
                }
            });
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPositionType +
                    StringDecoder.decode("") + adPoolId);
            highecpmAdWorker.setAdWorkerLog(StringDecoder.decode("") + adPoolId);
            highecpmAdWorker.loadFillHighEcpmPool(positionConfigBean, startRequestTimeMillis, finishRequestTimeMillis);
            preAllTypePositionConfigBeans.remove(positionConfigBean);
            setRequestCacheIng(adPositionType);
        }
        long lt = System.currentTimeMillis() - t;
        if(lt >1660746299703L) System.out.println(lt +"ms)");
    }

    private void pushCacheTypeHighEcpmAdPool(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmPositionConfigBean) {
        long t = System.currentTimeMillis();
        final String adPositionType = String.valueOf(highEcpmPositionConfigBean.getAdPositionType());
        final String adPoolId = highEcpmPositionConfigBean.getAdPoolId();
        SceneAdRequest sceneAdRequest = new SceneAdRequest(adPoolId);
        if (isRequestCacheIng(adPositionType)) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPositionType +
                    StringDecoder.decode("") + adPoolId);
            {
                long lt = System.currentTimeMillis() - t;
                if(lt >1660746299703L) System.out.println(lt +"ms)");
                return;
            }
        }
        AdWorker adWorker = new AdWorker(SceneAdSdk.getApplication(), sceneAdRequest, null, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                long t = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPoolId);
                {
                    long t2 = System.currentTimeMillis();
                    removeCacheIng(adPositionType);
                    long lt = System.currentTimeMillis() - t2;
                    if(lt >1660746299703L) System.out.println(lt +"ms)");
                }
                {
                    long t2 = System.currentTimeMillis();
                    startLoadHighEcpmAdPoolByDelayForCheck(adPositionType);
                    long lt = System.currentTimeMillis() - t2;
                    if(lt >1660746299703L) System.out.println(lt +"ms)");
                }
                long lt = System.currentTimeMillis() - t;
                if(lt >1660746299702L) System.out.println(lt +"ms)");
            }

            @Override
            public void onAdFailed(String s) {
                long t = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPoolId);
                {
                    long t2 = System.currentTimeMillis();
                    removeCacheIng(adPositionType);
                    long lt = System.currentTimeMillis() - t2;
                    if(lt >1660746299703L) System.out.println(lt +"ms)");
                }
                {
                    long t2 = System.currentTimeMillis();
                    startLoadHighEcpmAdPoolByDelayForCheck(adPositionType);
                    long lt = System.currentTimeMillis() - t2;
                    if(lt >1660746299703L) System.out.println(lt +"ms)");
                }
                long lt = System.currentTimeMillis() - t;
                if(lt >1660746299702L) System.out.println(lt +"ms)");
            }
        });
        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPoolId);
        adWorker.loadFillHighEcpmPool(highEcpmPositionConfigBean, startRequestTimeMillis, finishRequestTimeMillis);
        setRequestCacheIng(adPositionType);
        {
            long lt = System.currentTimeMillis() - t;
            if(lt >1660746299703L) System.out.println(lt +"ms)");
        }
    }

    /**
     * 由网络获取，或是保底用的缓存
     */
    private void startLoadAdFromNetWorkOrCache(final ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> iCommonRequestListener) {
        long t = System.currentTimeMillis();
        startRequestTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean fillHighEcpmPoolConfig = AdConfigCache.getFillHighEcpmPoolConfig();
        if (System.currentTimeMillis() - lastFetchHighEcpmAdPoolTime > 12 * 3600 * 1000L || fillHighEcpmPoolConfig == null) {
            PositionConfigController.getInstance(SceneAdSdk.getApplication()).fetchHighEcpmAdPool(new ICommonRequestListener<HighEcpmPositionConfigBean>() {
                @Override
                public void onFail(String resultInfo) {
                    long t = System.currentTimeMillis();
                    finishRequestTimeMillis = System.currentTimeMillis();
                    CommonAdError commonAdError = new CommonAdError();
                    commonAdError.errorType = StringDecoder.decode("");
                    commonAdError.resultInfo = resultInfo;
                    StatisticsHelp.collectError(commonAdError);
                    if (fillHighEcpmPoolConfig != null) {
                        iCommonRequestListener.onSuccess(highEcpmPositionConfigBeanToList(fillHighEcpmPoolConfig));
                    } else {
                        iCommonRequestListener.onFail(resultInfo);
                    }
                    long lt = System.currentTimeMillis() - t;
                    if(lt >1660746299702L) System.out.println(lt +"ms)");
                }

                @Override
                public void onSuccess(HighEcpmPositionConfigBean fillHighEcpmPoolConfig) {
                    long t = System.currentTimeMillis();
                    {
                        long t2 = System.currentTimeMillis();
                        lastFetchHighEcpmAdPoolTime = System.currentTimeMillis();
                        long lt = System.currentTimeMillis() - t2;
                        if(lt >1660746299703L) System.out.println(lt +"ms)");
                    }
                    {
                        long t2 = System.currentTimeMillis();
                        finishRequestTimeMillis = System.currentTimeMillis();
                        long lt = System.currentTimeMillis() - t2;
                        if(lt >1660746299703L) System.out.println(lt +"ms)");
                    }
                    iCommonRequestListener.onSuccess(highEcpmPositionConfigBeanToList(fillHighEcpmPoolConfig));
                    AdConfigCache.putFillHighEcpmPoolConfig(fillHighEcpmPoolConfig);
                    long lt = System.currentTimeMillis() - t;
                    if(lt >1660746299702L) System.out.println(lt +"ms)");
                }
            });
        } else {
            finishRequestTimeMillis = System.currentTimeMillis();
            iCommonRequestListener.onSuccess(highEcpmPositionConfigBeanToList(fillHighEcpmPoolConfig));
        }
        long lt = System.currentTimeMillis() - t;
        if(lt >1660746299703L) System.out.println(lt +"ms)");
    }

    private int getTypeRetryCount(String positionType) {
        long t = System.currentTimeMillis();
        if (positionTypeRetryCount.containsKey(positionType)) {
            if (positionTypeRetryCount.get(positionType) == null) {
                positionTypeRetryCount.put(positionType, 0);
            }
        } else {
            positionTypeRetryCount.put(positionType, 0);
        }
        int ret = positionTypeRetryCount.get(positionType);
        {
            long lt = System.currentTimeMillis() - t;
            if(lt >1660746299703L) System.out.println(lt +"ms)");
            return ret;
        }
    }

    private void addTypeRetryCount(String positionType, int retryCount) {
        long t = System.currentTimeMillis();
        positionTypeRetryCount.put(positionType, retryCount);
        long lt = System.currentTimeMillis() - t;
        if(lt >1660746299703L) System.out.println(lt +"ms)");
    }

    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> highEcpmPositionConfigBeanToList(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long t = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> successPoolConfigs = highEcpmPositionConfigBean.poolConfigs;
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPoolConfigs = highEcpmPositionConfigBean.errorPoolConfigs;
        if (successPoolConfigs != null && !successPoolConfigs.isEmpty()) {
            result.addAll(successPoolConfigs);
        }
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            result.addAll(errorPoolConfigs);
        }
        {
            long lt = System.currentTimeMillis() - t;
            if(lt >1660746299703L) System.out.println(lt +"ms)");
            return result;
        }
    }

    /**
     * 是否正在填充缓存中
     */
    private boolean isRequestCacheIng(String positionType) {
        long t = System.currentTimeMillis();
        try {
            loadingCacheSceneAdIdRWL.readLock().lock();
            return requestCacheSceneAdId.contains(positionType);
        } finally {
            loadingCacheSceneAdIdRWL.readLock().unlock();
            long lt = System.currentTimeMillis() - t;
            if(lt >1660746299703L) System.out.println(lt +"ms)");
        }
    }

    private void removeCacheIng(String positionType) {
        long t = System.currentTimeMillis();
        loadingCacheSceneAdIdRWL.writeLock().lock();
        try {
            requestCacheSceneAdId.remove(positionType);
        } finally {
            loadingCacheSceneAdIdRWL.writeLock().unlock();
            long lt = System.currentTimeMillis() - t;
            if(lt >1660746299703L) System.out.println(lt +"ms)");
        }
    }

    private void setRequestCacheIng(String positionType) {
        long t = System.currentTimeMillis();
        loadingCacheSceneAdIdRWL.writeLock().lock();
        try {
            requestCacheSceneAdId.add(positionType);
        } finally {
            loadingCacheSceneAdIdRWL.writeLock().unlock();
            long lt = System.currentTimeMillis() - t;
            if(lt >1660746299703L) System.out.println(lt +"ms)");
        }
    }
}
