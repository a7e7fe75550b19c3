package com.telmeno.core.adcore.ad.cache;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.listener.SimpleAdListener;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.config.SdkConfigController;
import com.telmeno.core.adcore.config.data.ConfigBean;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.StringDecoder;

public class AdCacheManager {
    private static final String TAG = StringDecoder.decode("");
    private ConcurrentMap<String, AdLoader> mAdCacheMap = new ConcurrentHashMap<>();
    private ConcurrentMap<String, Long> mAdCacheTimes = new ConcurrentHashMap<>();

    private volatile long mRecordCheckCacheTime;
    //目前最多5个位置同时在请求中，设置好后不会变
    private static final int SAME_TIME_CACHE_COUNT = 5;

    private static long sMaxCacheTime = TimeUnit.MINUTES.toMillis(45);
    private volatile Set<SceneAdRequest> mIsLoadingPositions = new HashSet<>();//正在请求广告的位置ID
    // 读写锁
    private ReadWriteLock mLoadingPositionsRWL = new ReentrantReadWriteLock();
    /**
     * 等待加载缓存的列表
     */
    private Queue<SceneAdRequest> mWaitCachePositions = new LinkedBlockingQueue<>();
    private static volatile AdCacheManager sIns;

    private AdCacheManager() {
    }

    public static AdCacheManager getDefault() {
        if (null == sIns) {
            synchronized (AdCacheManager.class) {
                if (null == sIns) {
                    sIns = new AdCacheManager();
                }
            }
        }
        return sIns;
    }

    private boolean isExpired(String adPid) {
        long startTime = System.currentTimeMillis();
        boolean isExpired;
        Long timeObj = mAdCacheTimes.get(adPid);
        isExpired = timeObj == null || System.currentTimeMillis() - timeObj >= sMaxCacheTime;
        return isExpired;
    }

     //判断sceneAdRequest对应的广告是否在加载中
    private boolean isLoadIng(SceneAdRequest sceneAdRequest) {
        long startTime = System.currentTimeMillis();
        mLoadingPositionsRWL.readLock().lock();
        try {
            for (SceneAdRequest item : mIsLoadingPositions) {
                if (item.getAdProductId().equals(sceneAdRequest.getAdProductId())) {
                    return true;
                }
            }
        } finally {
            mLoadingPositionsRWL.readLock().unlock();
        }
        return false;
    }

    //将广告标记为正在加载中
    private void markLoading(SceneAdRequest sceneAdRequest) {
        long startTime = System.currentTimeMillis();

        mLoadingPositionsRWL.writeLock().lock();
        try {
            mIsLoadingPositions.add(sceneAdRequest);
        } finally {
            mLoadingPositionsRWL.writeLock().unlock();
        }
    }

    //将广告标记为加载结束
    private void removeMarkLoading(String adPid) {
        long startTime = System.currentTimeMillis();
        mLoadingPositionsRWL.writeLock().lock();
        try {
            List<SceneAdRequest> removeList = new ArrayList<>();
            for (SceneAdRequest item : mIsLoadingPositions) {
                if (item.getAdProductId().equals(adPid)) {
                    removeList.add(item);
                }
            }
            mIsLoadingPositions.removeAll(removeList);
        } finally {
            mLoadingPositionsRWL.writeLock().unlock();
        }
    }

    //加入等待加载列表
    private void addToWaitList(SceneAdRequest sceneAdRequest) {
        long startTime = System.currentTimeMillis();
        mWaitCachePositions.add(sceneAdRequest);
    }

    //从等待加载缓存的列表中，取出一个尝试缓存
    private void tryCacheFromWaitList() {
        long startTime = System.currentTimeMillis();
        Activity activity = SceneAdSdk.getTopActivity();
        if (activity != null) {
            SceneAdRequest request = mWaitCachePositions.poll();
            if (request != null && !TextUtils.isEmpty(request.getAdProductId())) {
                cacheAd(activity, request);
            }
        }
    }

    //检测缓存是否需要更新
    private void checkCacheAndUpdate() {
        long startTime = System.currentTimeMillis();
        long curTime = System.currentTimeMillis();
        //距上次检测已超过sMaxCacheTime，且没有正在加载的广告位、待加载列表为空时，重新缓存过期的广告
        if (curTime - mRecordCheckCacheTime >= sMaxCacheTime
                && mIsLoadingPositions.size() == 0 && mWaitCachePositions.size() == 0) {
            LogUtils.logi(TAG, StringDecoder.decode(""));
            mRecordCheckCacheTime = curTime;
            for (String aKey : mAdCacheMap.keySet()) {
                if (mAdCacheMap.get(aKey) == null || isExpired(aKey)) {
                    Activity act = SceneAdSdk.getTopActivity();
                    if (act != null) {
                        AdLoader loader = mAdCacheMap.get(aKey);
                        if (loader != null) {
                            cacheAd(act, loader.getSceneAdRequest());
                        }
                    }
                }
            }
        }
    }

    /**
     * @param act            挂载的activity
     * @param sceneAdRequest 广告位ID
     */
    public void cacheAd(Activity act, SceneAdRequest sceneAdRequest) {
        long startTime = System.currentTimeMillis();
        cacheAd(act, sceneAdRequest, false);
    }

    /**
     * @param act        优先挂载的activity
     * @param adPidList  多个广告ID
     */
    public void cacheAds(Activity act, List<String> adPidList) {
        long startTime = System.currentTimeMillis();
        if (adPidList != null && !adPidList.isEmpty()) {
            for (String adPid : adPidList) {
                SceneAdRequest sceneAdRequest = new SceneAdRequest(adPid);
                cacheAd(act, sceneAdRequest);
            }
        }

    }

    /**
     * 取出并移除未过期的缓存
     *
     * @param adProductId 广告位ID
     */
    public AdLoader peekAdFromCache(String adProductId) {
        long startTime = System.currentTimeMillis();
        if (adProductId == null) {
            return null;
        }

        if (getAdFromCache(adProductId) != null) {
            return mAdCacheMap.remove(adProductId);
        }
        return null;
    }

    public AdLoader getAdFromCache(String adProductId) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = mAdCacheMap.get(adProductId);
        if (loader == null || isExpired(adProductId)) {
            return null;
        }
        return loader;
    }

    /**
     * 缓存一个广告，保证只有一个存活在缓存中
     *
     * @param act            挂载的activity
     * @param sceneAdRequest 广告位ID
     * @param force          是否强制覆盖广告缓存
     */
    public void cacheAd(Activity act, final SceneAdRequest sceneAdRequest, boolean force) {
        long startTime = System.currentTimeMillis();
        if (act == null || act.getApplicationContext() == null) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        final String position = sceneAdRequest.getAdProductId();

        // 若缓存中有广告且未过期
        if (mAdCacheMap.get(position) != null && !isExpired(position)) {
            LogUtils.logv(TAG, StringDecoder.decode("") + position);
            return;
        }
        //正在请求中
        if (isLoadIng(sceneAdRequest)) {
            LogUtils.logv(TAG, StringDecoder.decode("") + position);
            return;
        }

        if (mIsLoadingPositions.size() >= SAME_TIME_CACHE_COUNT) {
            addToWaitList(sceneAdRequest);
            LogUtils.logv(TAG, StringDecoder.decode("") + position);
            return;
        }

        LogUtils.logv(TAG, StringDecoder.decode("") + position);
        // 进行缓存
        AdWorkerParams params = new AdWorkerParams();
        params.setUseCache(true);                                             //必须缓存
        params.setForceCache(force);                                          //强制覆盖广告缓存
        final AdWorker adWorker = new AdWorker(act, sceneAdRequest, params);
        adWorker.setAdListener(new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                final AdLoader loader = adWorker.getSucceedLoader();
                if (loader != null) {
                    mAdCacheMap.put(position, loader.toCache());
                    mAdCacheTimes.put(position, System.currentTimeMillis());
                    LogUtils.logv(TAG, StringDecoder.decode("") + position);
                    removeMarkLoading(position);
                    tryCacheFromWaitList();
                    checkCacheAndUpdate();

                }
            }

            @Override
            public void onAdFailed(String reason) {
                long startTime = System.currentTimeMillis();
                removeMarkLoading(position);
                tryCacheFromWaitList();
                LogUtils.loge(TAG, StringDecoder.decode("") + position);
                checkCacheAndUpdate();
            }
        });
        markLoading(sceneAdRequest);
        adWorker.load();
    }

    /**
     * 从缓存中删除
     *
     * @param adProductId 广告位ID
     * @param loader      广告包装
     */
    public void removeFormCache(String adProductId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        final AdLoader cacheLoader = mAdCacheMap.get(adProductId);
        if (cacheLoader == loader) {
            mAdCacheMap.remove(adProductId);
        }
    }

    public void initCaches(final Context context) {
        long startTime = System.currentTimeMillis();
        mRecordCheckCacheTime = System.currentTimeMillis();
        final SdkConfigController controller = SdkConfigController.getInstance(context);
        controller.requestConfig(new ICommonRequestListener<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                long startTime = System.currentTimeMillis();
                if (null == configBean) {
                    return;
                }
                final List<String> cachePositionList = configBean.getCachePositionList();

                if (null != cachePositionList && !cachePositionList.isEmpty()) {
                    ThreadUtils.runInGlobalWorkThread(() -> {
                        long startTime1 = System.currentTimeMillis();
                        Activity targetActivity = SceneAdSdk.getTopActivity();
                        if (targetActivity != null) {
                            cacheAds(targetActivity, cachePositionList);
                        }
                    });
                }

            }

            @Override
            public void onFail(String reason) {
                long startTime = System.currentTimeMillis();

            }
        });
    }

    public void setMaxCacheTime(int maxCacheTime) {
        long startTime = System.currentTimeMillis();
        sMaxCacheTime = TimeUnit.MINUTES.toMillis(maxCacheTime);
    }

}
