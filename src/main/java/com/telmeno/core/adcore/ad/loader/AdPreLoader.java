package com.telmeno.core.adcore.ad.loader;

import android.text.TextUtils;

import com.telmeno.core.adcore.ad.controller.PositionConfigController;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.PreLoadBean;
import com.telmeno.core.adcore.ad.listener.SimpleAdListener;
import com.telmeno.core.adcore.ad.loader.cache.AdCachePool;
import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.core.bean.FillHighEcpmCacheAdLoader;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.StringDecoder;

/**
 * <p>
 * 预加载广告
 * <p>
 */
public class AdPreLoader {

    private final static String AD_LOG_TAG = StringDecoder.decode("");

    public static class InnerAdPreLoader {
        private static final AdPreLoader AD_PRE_LOADER = new AdPreLoader();

        private InnerAdPreLoader() {}
    }

    private final Set<String> requestCacheSceneAdId = new HashSet<>();
    private final List<PreLoadBean.AdConfigBean> preLoadRequestCacheSceneAdId = new CopyOnWriteArrayList<>();

    private final ReadWriteLock loadingCacheSceneAdIdRWL = new ReentrantReadWriteLock();
    private final AtomicBoolean hasStartLoadHighEcpmAdPool = new AtomicBoolean(false);
    private final AtomicBoolean hasPreLoadAd = new AtomicBoolean(false);

    private int adLoadQueueSize = 3;



    private void checkPreAdLoadItem(final List<PreLoadBean.AdConfigBean> positionList) {
        long beginTime = System.currentTimeMillis();
        if (positionList.isEmpty()) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1660746299714L) {
                System.out.println(costTime + "ms)");
            }
            return;
        }

        final PreLoadBean.AdConfigBean adConfigBean = positionList.get(0);

        preAdItem(positionList, adConfigBean);

        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1660746299714L) {
            System.out.println(costTime + "ms)");
        }
    }

    public static AdPreLoader getInstance() {
        long beginTime = System.currentTimeMillis();
        AdPreLoader ret = InnerAdPreLoader.AD_PRE_LOADER;
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1660746299714L) {
            System.out.println(costTime + "ms)");
        }
        return ret;
    }

    private boolean isRequestCacheIng(String cacheSceneAdId) {
        long beginTime = System.currentTimeMillis();
        try {
            loadingCacheSceneAdIdRWL.readLock().lock();
            return requestCacheSceneAdId.contains(cacheSceneAdId);
        } finally {
            loadingCacheSceneAdIdRWL.readLock().unlock();
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1660746299714L) {
                System.out.println(costTime + "ms)");
            }
        }
    }

    /**
     * 根据adPositionId 预加载处理
     */
    private void preAdItem(final List<PreLoadBean.AdConfigBean> positionList, final PreLoadBean.AdConfigBean adConfigBean) {
        long beginTime = System.currentTimeMillis();
        final String adPositionID = adConfigBean.adPosId;
        String vAdPosId = adConfigBean.vAdPosId;
        final String cacheKey = TextUtils.isEmpty(vAdPosId) ? adPositionID : vAdPosId;
        if (AdCachePool.getCachePool().hasNormalCache(cacheKey)) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPositionID + StringDecoder.decode("") + vAdPosId);
            positionList.remove(adConfigBean);

            checkPreAdLoadItem(positionList);
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1660746299714L) {
                System.out.println(costTime + "ms)");
            }
            return;
        }

        if (isRequestCacheIng(cacheKey)) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPositionID + StringDecoder.decode("") + vAdPosId);
            positionList.remove(adConfigBean);
            // 可以已经存在请求池，遍历下一个需要预加载的广告位id
            checkPreAdLoadItem(positionList);
        } else {
            setRequestCacheIng(cacheKey);

            final SceneAdRequest sceneAdRequest = new SceneAdRequest(adPositionID);
            AdWorker adWorker = new AdWorker(SceneAdSdk.getApplication(), sceneAdRequest, new AdWorkerParams(), new SimpleAdListener() {


                @Override
                public void onAdFailed(String error) {
                    long beginTime = System.currentTimeMillis();
                    super.onAdFailed(error);
                    removeCacheIng(cacheKey);
                    preLoadRequestCacheSceneAdId.remove(adConfigBean);

                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPositionID + StringDecoder.decode("") + vAdPosId);
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + preLoadRequestCacheSceneAdId.size() + StringDecoder.decode("") + preLoadRequestCacheSceneAdId.toString());
                    checkPreAdLoadItem(positionList);
                    startLoadHighEcpmAdPoolByCheck();
                    long costTime = System.currentTimeMillis() - beginTime;
                    if (costTime > 1660746299713L) {
                        System.out.println(costTime + "ms)");
                    }
                }

                @Override
                public void onAdLoaded() {
                    long beginTime = System.currentTimeMillis();
                    super.onAdLoaded();
                    removeCacheIng(cacheKey);
                    preLoadRequestCacheSceneAdId.remove(adConfigBean);

                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPositionID + StringDecoder.decode("") + vAdPosId);
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + preLoadRequestCacheSceneAdId.size() + StringDecoder.decode("") + preLoadRequestCacheSceneAdId.toString());
                    checkPreAdLoadItem(positionList);
                    startLoadHighEcpmAdPoolByCheck();
                    long costTime = System.currentTimeMillis() - beginTime;
                    if (costTime > 1660746299713L) {
                        System.out.println(costTime + "ms)");
                    }
                }
            });

            if (!TextUtils.isEmpty(vAdPosId)) {
                adWorker.loadFillVADPosIdCache();
            } else {
                adWorker.loadPushCache();
            }

            positionList.remove(adConfigBean);
            preLoadRequestCacheSceneAdId.add(adConfigBean);

            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adPositionID + StringDecoder.decode("") + vAdPosId);
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + preLoadRequestCacheSceneAdId.size() + StringDecoder.decode("") + preLoadRequestCacheSceneAdId.toString());
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1660746299714L) {
            System.out.println(costTime + "ms)");
        }
    }

    private void removeCacheIng(String cacheSceneAdId) {
        long beginTime = System.currentTimeMillis();
        loadingCacheSceneAdIdRWL.writeLock().lock();
        try {
            requestCacheSceneAdId.remove(cacheSceneAdId);
        } finally {
            loadingCacheSceneAdIdRWL.writeLock().unlock();
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1660746299714L) {
                System.out.println(costTime + "ms)");
            }
        }

    }

    private void setRequestCacheIng(String cacheSceneAdId) {
        long beginTime = System.currentTimeMillis();
        loadingCacheSceneAdIdRWL.writeLock().lock();
        try {
            requestCacheSceneAdId.add(cacheSceneAdId);
        } finally {
            loadingCacheSceneAdIdRWL.writeLock().unlock();
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1660746299714L) {
                System.out.println(costTime + "ms)");
            }
        }

    }



    /**
     * 检查解决Before高价池比较
     * <p>
     * 再预加载完成所有缓存中，来决定是否需要解析高价池（在位置上 放在预加载之付）
     */
    private void startLoadHighEcpmAdPoolByCheck() {
        long beginTime = System.currentTimeMillis();
        if (preLoadRequestCacheSceneAdId.isEmpty() && hasStartLoadHighEcpmAdPool.compareAndSet(false, true)) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            AdHighEcpmPoolLoader.getInstance().startLoadHighEcpmAdPool(adLoadQueueSize);
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1660746299714L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * 填充高价
     */
    public void loadFillHighEcpm(AdWorker adWorker) {
        long beginTime = System.currentTimeMillis();
        if (adWorker == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1660746299714L) {
                System.out.println(costTime + "ms)");
            }
            return;
        }

        String adPositionId = adWorker.getPosition();
        PositionConfigBean positionConfigBean = AdConfigCache.getAdRule(adPositionId);
        AdLoader adLoader = null;
        if (positionConfigBean != null) {
            //需要竞价
            if (positionConfigBean.isCacheNotEmptyAutoBidding()) {
                String cacheKey = adWorker.getAdCodeSharePoolCacheKey();
                AdLoader cacheADLoader = AdCachePool.getAdCodeShareCachePool().getADCodeSharePoolJustReadNoShow(cacheKey);
                if (cacheADLoader != null) {
                    LogUtils.logd(AD_LOG_TAG, StringDecoder.decode(""));
                    adLoader = cacheADLoader;
                } else {
                    LogUtils.logd(AD_LOG_TAG, StringDecoder.decode(""));
                    String normalCacheKey = adWorker.getNormalCacheKey();
                    cacheADLoader = AdCachePool.getCachePool().getNormalCacheJustReadNoShow(normalCacheKey);
                    if (cacheADLoader != null) {
                        LogUtils.logd(AD_LOG_TAG, StringDecoder.decode(""));
                        adLoader = cacheADLoader;
                    } else {
                        LogUtils.logd(AD_LOG_TAG, StringDecoder.decode(""));
                    }
                }
                if (adLoader == null) {
                    long costTime = System.currentTimeMillis() - beginTime;
                    if (costTime > 1660746299714L) {
                        System.out.println(costTime + "ms)");
                    }
                    return;
                }
                LogUtils.logi(StringDecoder.decode("") + adPositionId, StringDecoder.decode("") + adLoader.getSource().getSourceType() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getEcpm());
                AdWorker newCacheAdWorker = AdWorker.newCacheAdWorker(adWorker);
                FillHighEcpmCacheAdLoader fillHighEcpmCacheAdLoader = new FillHighEcpmCacheAdLoader();
                fillHighEcpmCacheAdLoader.setCachePlacementId(adLoader.getPositionId());
                fillHighEcpmCacheAdLoader.setCacheSourceId(adLoader.getSource().getSourceType());
                fillHighEcpmCacheAdLoader.setCachePlacementEcpm(adLoader.getEcpm());
                fillHighEcpmCacheAdLoader.setCachePlacementPriority(adLoader.getStatisticsAdBean().getPriority());
                fillHighEcpmCacheAdLoader.setCacheTime(adLoader.getCacheTime());
                newCacheAdWorker.loadFillHighEcpm(fillHighEcpmCacheAdLoader);
            }
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1660746299714L) {
            System.out.println(costTime + "ms)");
        }


    }

    /**
     * 缓存广告
     */
    public void loadPushCache(AbstractAdLoaderStratifyGroup adGroup) {
        long beginTime = System.currentTimeMillis();

        loadPushCache(adGroup, true);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1660746299714L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * 预加载数据
     */
    public void preLoadAd() {
        long beginTime = System.currentTimeMillis();
        if (hasPreLoadAd.compareAndSet(false, true)) {
            PositionConfigController.getInstance(SceneAdSdk.getApplication()).fetchConfigPreLoadList(new ICommonRequestListener<PreLoadBean>() {

                @Override
                public void onSuccess(PreLoadBean preLoadBean) {
                    long beginTime = System.currentTimeMillis();
                    preLoadAd(preLoadBean);
                    long costTime = System.currentTimeMillis() - beginTime;
                    if (costTime > 1660746299713L) {
                        System.out.println(costTime + "ms)");
                    }
                }

                @Override
                public void onFail(String error) {
                    long beginTime = System.currentTimeMillis();
                    hasPreLoadAd.set(false);
                    long costTime = System.currentTimeMillis() - beginTime;
                    if (costTime > 1660746299713L) {
                        System.out.println(costTime + "ms)");
                    }
                }
            });
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1660746299714L) {
            System.out.println(costTime + "ms)");
        }
    }

    /**
     * 缓存广告
     */
    public void loadPushCache(AbstractAdLoaderStratifyGroup adGroup, boolean isCheckRule) {
        long beginTime = System.currentTimeMillis();
        if (adGroup == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1660746299714L) {
                System.out.println(costTime + "ms)");
            }
            return;
        }
        String adPositionId = adGroup.getAdPositionID();
        String cacheKey = adGroup.cacheKey;
        if (isCheckRule) {
            LogUtils.logi(StringDecoder.decode("") + cacheKey, adGroup.AD_STRATIFY_TAG + StringDecoder.decode(""));
            PositionConfigBean positionConfigBean = AdConfigCache.getAdRule(adPositionId);
            if (positionConfigBean != null) {
                if (!positionConfigBean.isCacheEmptyAutoPush()) {
                    LogUtils.logi(StringDecoder.decode("") + cacheKey, adGroup.AD_STRATIFY_TAG + StringDecoder.decode(""));
                    long costTime = System.currentTimeMillis() - beginTime;
                    if (costTime > 1660746299714L) {
                        System.out.println(costTime + "ms)");
                    }
                    return;
                } else {
                    LogUtils.logi(StringDecoder.decode("") + cacheKey, adGroup.AD_STRATIFY_TAG + StringDecoder.decode(""));
                    // 当前分层下的加载器尚未全部处理时，不发起缓存
                    if (!adGroup.allAdLoaderParentHasProcess()) {
                        LogUtils.logi(StringDecoder.decode("") + cacheKey, adGroup.AD_STRATIFY_TAG + StringDecoder.decode(""));
                        long costTime = System.currentTimeMillis() - beginTime;
                        if (costTime > 1660746299714L) {
                            System.out.println(costTime + "ms)");
                        }
                        return;
                    }
                }
            } else {
                LogUtils.logi(StringDecoder.decode("") + cacheKey, adGroup.AD_STRATIFY_TAG + StringDecoder.decode(""));
            }
        } else {
            LogUtils.logi(StringDecoder.decode("") + cacheKey, adGroup.AD_STRATIFY_TAG + StringDecoder.decode(""));
        }

        if (isRequestCacheIng(cacheKey)) {
            LogUtils.logi(StringDecoder.decode("") + cacheKey, adGroup.AD_STRATIFY_TAG + StringDecoder.decode(""));
        } else {
            setRequestCacheIng(cacheKey);
            LogUtils.logi(StringDecoder.decode("") + cacheKey, adGroup.AD_STRATIFY_TAG + StringDecoder.decode(""));
            AdWorker adWorker = adGroup.getTargetWorker();

            AdWorker cacheAdWorker = AdWorker.newCacheAdWorker(adWorker);

            cacheAdWorker.setAdListener(new SimpleAdListener() {
                @Override
                public void onAdFailed(String s) {
                    long beginTime = System.currentTimeMillis();
                    super.onAdFailed(s);
                    removeCacheIng(cacheKey);
                    long costTime = System.currentTimeMillis() - beginTime;
                    if (costTime > 1660746299714L) {
                        System.out.println(costTime + "ms)");
                    }
                }

                @Override
                public void onAdLoaded() {
                    long beginTime = System.currentTimeMillis();
                    super.onAdLoaded();
                    removeCacheIng(cacheKey);
                    long costTime = System.currentTimeMillis() - beginTime;
                    if (costTime > 1660746299714L) {
                        System.out.println(costTime + "ms)");
                    }
                }
            });

            if (adWorker.isVAdPosIdRequestMode()) {
                cacheAdWorker.loadFillVADPosIdCache();
            } else {
                cacheAdWorker.loadPushCache();
            }
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1660746299714L) {
            System.out.println(costTime + "ms)");
        }
    }

    private void preLoadAd(PreLoadBean preLoadBean) {
        long beginTime = System.currentTimeMillis();
        if (SceneAdSdk.hasSdkInit()) {
            adLoadQueueSize = preLoadBean.adLoadQueueSize;
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + adLoadQueueSize);
            List<PreLoadBean.AdConfigBean> positionList = preLoadBean.positionList;
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + positionList.toString());
            if (!positionList.isEmpty()) {
                if (positionList.size() < adLoadQueueSize) {
                    //当前的等待消费列表尺寸
                    int listSize = positionList.size();
                    for (int i = 0; i < listSize; i++) {
                        if (positionList.isEmpty()) {
                            long costTime = System.currentTimeMillis() - beginTime;
                            if (costTime > 1660746299714L) {
                                System.out.println(costTime + "ms)");
                            }
                            return;
                        }
                        preAdItem(positionList, positionList.get(0));
                    }
                } else {
                    for (int i = 0; i < adLoadQueueSize; i++) {
                        if (positionList.isEmpty()) {
                            long costTime = System.currentTimeMillis() - beginTime;
                            if (costTime > 1660746299714L) {
                                System.out.println(costTime + "ms)");
                            }
                            return;
                        }
                        preAdItem(positionList, positionList.get(0));
                    }
                }
            } else {
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
                startLoadHighEcpmAdPoolByCheck();
            }
        } else {
            LogUtils.logw(null, StringDecoder.decode(""));
        }

        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1660746299714L) {
            System.out.println(costTime + "ms)");
        }
    }
}
