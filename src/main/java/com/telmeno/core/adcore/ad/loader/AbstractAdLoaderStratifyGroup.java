/*
 * Manages one tier of ad loaders as a doubly linked list running from firstAdLoader to
 * lastAdLoader through each AdLoader's next and previous links, and tiers are chained through
 * nextAdLoaderStratifyGroup. Subclasses supply the loading and showing strategy. Loaders report
 * back through parentOnAdLoaded and parentOnAdFailed, which run the subclass callback on the UI
 * thread at most once per loader. The query helpers walk the list from its head to judge the
 * tier's progress. Cache calls go to the shared AdWorker, and checkFromShareAdPool can swap the
 * tier's contents for a higher-ECPM ad from the shared pool.
 */
package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.telmeno.core.adcore.ad.loader.cache.AdCachePool;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import unnamed.StringDecoder;

/**
 * Base for a tier of loaders. A group keeps the loaders it owns by setting itself as each loader's
 * parent, and later deletions use that parent link to reach the owning group.
 */
public abstract class AbstractAdLoaderStratifyGroup {
    /**
     * Copied from the construction parameter and only read back through getAdPositionType.
     */
    private final int adPositionType;
    /**
     * Set to null by destroy, so show-failure reports made after destroy are dropped instead of
     * forwarded.
     */
    public @Nullable IAdListener2 listener;
    /**
     * Head of the loader list. Every walk in this class starts here, and a null head means the
     * group is empty.
     */
    public AdLoader firstAdLoader;
    /**
     * Tail of the list, where addAdLoader appends. It is only meaningful while firstAdLoader is
     * non-null.
     */
    public AdLoader lastAdLoader;
    /**
     * Set true here only when checkFromShareAdPool fills an empty group from the shared pool.
     */
    public boolean loadSucceed;
    /**
     * Only stored and returned by the accessors below. Nothing in this class reads it.
     */
    public long bestWaiting;
    public String AD_LOG_TAG;
    public final AdWorker targetWorker;
    public final Context context;
    public final AdWorkerParams params;
    public final String adPositionID;
    public String sessionId;
    public boolean isTimeOut;//是否超时
    public boolean isWriteLog;
    /**
     * Not assigned in this class. It is used as a prefix for the log lines in
     * checkFromShareAdPool.
     */
    public String AD_STRATIFY_TAG;
    public final int priorityS;
    /**
     * Taken from the worker when the group is built. checkFromShareAdPool uses it as the key when
     * it moves a displaced loader into the worker's cache.
     */
    public final String cacheKey;
    /**
     * Next tier in the chain. setNextLoaderGroup only accepts a group of the same concrete class,
     * and destroy walks the chain through this field.
     */
    public AbstractAdLoaderStratifyGroup nextAdLoaderStratifyGroup;

    /**
     * Copies the shared settings out of the parameter object. targetWorker must be non-null,
     * because cacheKey and the log tag are both read from it here.
     */
    public AbstractAdLoaderStratifyGroup(ParameterAdLoaderStratifyGroup parameterAdLoaderStratifyGroup) {
        this.targetWorker = parameterAdLoaderStratifyGroup.getTargetWorker();
        this.sessionId = parameterAdLoaderStratifyGroup.getSessionId();
        this.priorityS = parameterAdLoaderStratifyGroup.getPriorityS();
        this.adPositionID = parameterAdLoaderStratifyGroup.getAdPositionID();
        this.cacheKey = targetWorker.getCacheKey();
        this.listener = parameterAdLoaderStratifyGroup.getListener();
        this.params = parameterAdLoaderStratifyGroup.getAdWorkerParams();
        this.context = parameterAdLoaderStratifyGroup.getContext();
        this.adPositionType = parameterAdLoaderStratifyGroup.getAdPositionType();
        // The log tag is the worker's own log tag followed by a fixed decoded suffix.
        this.AD_LOG_TAG = targetWorker.getAdWorkerLog() + StringDecoder.decode("cnZkeWVk");
    }

    /**
     * Starts loading this tier. Subclasses define the order in which loaders run.
     */
    public abstract void load();

    public abstract boolean isReady();

    /**
     * Moves loading on to a further loader, in whatever way the subclass decides.
     */
    public abstract void loadNext();

    /**
     * Called on the UI thread from parentOnAdFailed, at most once per loader, after the loader has
     * been marked as processed.
     */
    public abstract void onAdFailed(AdLoader adLoader);

    /**
     * Called on the UI thread from parentOnAdLoaded, at most once per loader, after the loader has
     * been marked as processed.
     */
    public abstract void onAdLoaded(AdLoader adLoader);

    public abstract AdLoader getSucceedLoader();

    /***
     * 展示预加载好的广告
     * @param activity
     */
    public abstract void show(Activity activity, int type);

    public abstract void uploadAdUnitRequestEvent();

    /**
     * 上报本组的AdUnit的失败
     * @param errorInfo
     */
    public void onAdShowFailed(ErrorInfo errorInfo) {
        long startTime = System.currentTimeMillis();
        // Reads the field into a local once, so the null check and the call use the same reference
        // even if destroy clears the field in between.
        IAdListener2 listener = this.listener;
        if (listener == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1660746299700L) {
                System.out.println(endTime + "ms)");
            }
            return;
        }
        listener.onAdShowFailed(errorInfo);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * Counts loaders by following next links from the head. For example, A→B→C gives 3, and an
     * empty group gives 0.
     */
    public int getAdLoadersSize() {
        long startTime = System.currentTimeMillis();
        int count = 0;
        AdLoader tmpLoader = firstAdLoader;
        while (tmpLoader != null) {
            tmpLoader = tmpLoader.getNextLoader();
            count++;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return count;
    }

    public boolean adLoadersIsEmpty(){
        long startTime = System.currentTimeMillis();
        boolean result = firstAdLoader == null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return result;
    }
    /**
     * True once every loader has gone through parentOnAdLoaded or parentOnAdFailed. It stops at
     * the first loader not yet marked, and returns true for an empty list.
     */
    public boolean allAdLoaderParentHasProcess(){
        long startTime = System.currentTimeMillis();
        AdLoader tmpLoader = firstAdLoader;
        while (tmpLoader != null) {
            if (!tmpLoader.isParentHasProcess()){
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1660746299700L) {
                    System.out.println(endTime + "ms)");
                }
                return false;
            }
            tmpLoader = tmpLoader.getNextLoader();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return true;
    }
    /**
     * True only when every loader has a load result and none of them succeeded. An empty list also
     * returns true, because the loop never runs.
     */
    public boolean allAdLoaderLoadError(){
        long startTime = System.currentTimeMillis();
        AdLoader tmpLoader = firstAdLoader;
        while (tmpLoader != null) {
            // A loader that is still pending, or one that succeeded, is enough to make the answer
            // false.
            if (!tmpLoader.mHasLoadResult || tmpLoader.loadSucceed){
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1660746299700L) {
                    System.out.println(endTime + "ms)");
                }
                return false;
            }
            tmpLoader = tmpLoader.getNextLoader();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return true;
    }
    /**
     * Hands the load result to the UI thread. The hasCallBackADLoadORADFailed flag lets only the
     * first report per loader through, whether that report is a load or a failure, so a later
     * report for the same loader is ignored.
     */
    public void parentOnAdLoaded(AdLoader adLoader){
        long startTime = System.currentTimeMillis();
        ThreadUtils.runInUIThread(() -> {
            long lambdaStartTime = System.currentTimeMillis();
            if (!adLoader.hasCallBackADLoadORADFailed){
                // The loader is marked before the subclass callback runs, so
                // allAdLoaderParentHasProcess already counts it as processed inside onAdLoaded.
                adLoader.markParentHasProcess();
                onAdLoaded(adLoader);
                adLoader.hasCallBackADLoadORADFailed = true;
            }
            long endTime2 = System.currentTimeMillis() - lambdaStartTime;
            if (endTime2 > 1660746299700L) {
                System.out.println(endTime2 + "ms)");
            }
        }, false);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }
    /**
     * Failure counterpart of parentOnAdLoaded. It shares the same one-shot flag, so a loader that
     * has already reported success never reaches onAdFailed, and the reverse also holds.
     */
    public void parentOnAdFailed(AdLoader adLoader){
        long startTime = System.currentTimeMillis();
        ThreadUtils.runInUIThread(() -> {
            long lambdaStartTime = System.currentTimeMillis();
            if (!adLoader.hasCallBackADLoadORADFailed){
                adLoader.markParentHasProcess();
                onAdFailed(adLoader);
                adLoader.hasCallBackADLoadORADFailed = true;
            }
            long endTime2 = System.currentTimeMillis() - lambdaStartTime;
            if (endTime2 > 1660746299700L) {
                System.out.println(endTime2 + "ms)");
            }
        }, false);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * 已经加载的起始位置到指定loader位置是否都加载过了，并且没有加载成功
     * @param currentAdLoader
     * @return
     */
    public boolean preHasLoadNoSucceed(AdLoader currentAdLoader) {
        long startTime = System.currentTimeMillis();
        boolean preHasLoadNoSucceed = true;
        AdLoader tmpCheckPreLoadNoSucceedLoader = firstAdLoader;
        while (tmpCheckPreLoadNoSucceedLoader != currentAdLoader) {
            if (!tmpCheckPreLoadNoSucceedLoader.mHasLoadResult) {
                preHasLoadNoSucceed = false;
                break;
            } else {
                if (tmpCheckPreLoadNoSucceedLoader.loadSucceed) {
                    preHasLoadNoSucceed = false;
                    break;
                }
            }
            tmpCheckPreLoadNoSucceedLoader = tmpCheckPreLoadNoSucceedLoader.getNextLoader();
            // Example: with weights A=1, B=3 and a current loader of weight 2, A is checked, then
            // B (weight 3 > 2) ends the walk. The result then depends only on A having failed.
            if (tmpCheckPreLoadNoSucceedLoader == null ||
                    tmpCheckPreLoadNoSucceedLoader.getWeightL() > currentAdLoader.getWeightL()) {
                break;
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return preHasLoadNoSucceed;
    }

    /**
     * Detaches the listener of this group and of every following group in the chain, by recursion.
     * The loaders themselves are left alone; clearAdLoader handles them.
     */
    public void destroy() {
        long startTime = System.currentTimeMillis();
        this.listener = null;
        if (nextAdLoaderStratifyGroup != null){
            nextAdLoaderStratifyGroup.destroy();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * 拿自己cacheKey下的的AdLoader
     *
     * @return
     */
    public AdLoader getCache(String exceptAdId) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = this.targetWorker.getCache(exceptAdId, sessionId);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return adLoader;
    }


    /**
     * Delegates directly to the worker. reloadIfNot is passed through as given.
     */
    public AdLoader autoGetCache(boolean reloadIfNot) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = targetWorker.autoGetCache(reloadIfNot);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return adLoader;
    }


    /**
     * Stores the loader in the worker's cache under adId. checkFromShareAdPool uses this with
     * cacheKey to keep a displaced ad.
     */
    public void autoPutCache(String adId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        this.targetWorker.autoPutCache(adId, adLoader);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    public void setBestWaiting(long bestWaiting) {
        long startTime = System.currentTimeMillis();
        this.bestWaiting = bestWaiting;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    public long getBestWaiting() {
        long startTime = System.currentTimeMillis();
        long bestWaiting = this.bestWaiting;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return bestWaiting;
    }

    /**
     * 获取AdWorker目标
     *
     * @return
     */
    public AdWorker getTargetWorker() {
        long startTime = System.currentTimeMillis();
        AdWorker adWorker = targetWorker;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return adWorker;
    }

    /**
     * 获得广告位ID
     *
     * @return
     */
    public String getAdPositionID() {
        long startTime = System.currentTimeMillis();
        String adPositionID = this.adPositionID;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return adPositionID;
    }

    public int getAdPositionType() {
        long startTime = System.currentTimeMillis();
        int adPositionType = this.adPositionType;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return adPositionType;
    }

    /**
     * 设置下一个分层组
     *
     * @param adLoaderStratifyGroup
     */
    public void setNextLoaderGroup(AbstractAdLoaderStratifyGroup adLoaderStratifyGroup) {
        long startTime = System.currentTimeMillis();
        if (adLoaderStratifyGroup.getClass() != this.getClass()) {
            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode("yY2W07WR16+1XUhJQnpfVVRQQ3RfXkNG1Yu13JCIxYap042n1by81JyK06a80Ii11oKW1Ki9"));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1660746299700L) {
                System.out.println(endTime + "ms)");
            }
            throw exception;
        }
        this.nextAdLoaderStratifyGroup = adLoaderStratifyGroup;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }


    /**
     * 获取下一组Loader
     *
     * @return
     */
    public AbstractAdLoaderStratifyGroup getNextAdLoaderStratifyGroup() {
        long startTime = System.currentTimeMillis();
        AbstractAdLoaderStratifyGroup group = this.nextAdLoaderStratifyGroup;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return group;
    }

    /**
     * Appends at the tail, linking the new loader both ways to the old tail. It then records this
     * group as the parent and stores the loader's index. The index is computed after linking, so
     * the first loader gets 0, the second 1, and so on.
     */
    public void addAdLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (firstAdLoader == null) {
            firstAdLoader = adLoader;
        } else {
            lastAdLoader.setNextLoader(adLoader);
            adLoader.setPreLoader(lastAdLoader);
        }
        lastAdLoader = adLoader;
        adLoader.setParentAdLoaderStratifyGroup(this);
        adLoader.setCurrentIndex(getAdLoaderIndex(adLoader));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * Increments the worker's success count for this group's session. The loader passed in is not
     * read.
     */
    public void addAdLoadedSuccessCount(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        getTargetWorker().addAdLoadedSuccessCount(sessionId);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    public void deleteAdLoader(AdLoader adLoader, boolean destroyLoader) {
        long startTime = System.currentTimeMillis();
        deleteAdLoaderSafe(adLoader, destroyLoader);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * Default removal also disconnects the loader.
     */
    public void deleteAdLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        deleteAdLoader(adLoader, true);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * Removes a loader from the group that owns it. When its parent is another group, the call is
     * forwarded there. When it has no parent, nothing happens, not even a disconnect.
     */
    private void deleteAdLoaderSafe(AdLoader adLoader, boolean destroyLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1660746299700L) {
                System.out.println(endTime + "ms)");
            }
            return;
        }
        AbstractAdLoaderStratifyGroup my = adLoader.getParentAdLoaderStratifyGroup();
        if (my == this) {
            AdLoader target = adLoader;
            // A loader that is not the head is looked up in the list. If it is not found, target
            // ends as null, so no relinking happens, but the disconnect below still runs when it
            // is requested.
            if (target != firstAdLoader) {
                target = firstAdLoader;
                while (target != null) {
                    if (target == adLoader) {
                        break;
                    }
                    target = target.getNextLoader();
                }
                if (target == firstAdLoader) {
                    target = null;
                }
            }
            if (target != null) {
                // Removing the head moves firstAdLoader to the next loader, so removing the only
                // loader leaves the head null. Removing the tail moves lastAdLoader back one and
                // cuts its next link. A middle loader is spliced out by joining its two
                // neighbours.
                if (target == firstAdLoader) {
                    firstAdLoader = target.getNextLoader();
                } else if (target == lastAdLoader) {
                    lastAdLoader = target.getPreLoader();
                    target.getPreLoader().setNextLoader(null);
                } else {
                    target.getPreLoader().setNextLoader(target.getNextLoader());
                    target.getNextLoader().setPreLoader(target.getPreLoader());
                }
                // The removed loader's own links are cleared, but its parent reference is kept.
                target.setPreLoader(null);
                target.setNextLoader(null);
            }
            if (destroyLoader) {
                adLoader.disconnect();
            }
        } else if (my != null) {
            my.deleteAdLoaderSafe(adLoader, destroyLoader);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * Moves a loader to the front of this group. Doing this to the current head is a no-op. The
     * loader is first taken out of whichever group owns it without being disconnected, so it can
     * then be relinked here.
     */
    public void insertFirstAdLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader == firstAdLoader) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1660746299700L) {
                System.out.println(endTime + "ms)");
            }
            return;
        }
        deleteAdLoader(adLoader, false); // 只从列表中删除，不断开连接，以防被误销毁。
        if (firstAdLoader != null) {
            firstAdLoader.setPreLoader(adLoader);
            adLoader.setNextLoader(firstAdLoader);
            // If the old head was the only loader, it becomes the tail once the new loader sits in
            // front of it.
            if (firstAdLoader.getNextLoader() == null) {
                lastAdLoader = firstAdLoader;
            }
        } else {
            adLoader.setPreLoader(null);
            adLoader.setNextLoader(null);
            lastAdLoader = adLoader;
        }

        firstAdLoader = adLoader;
        adLoader.setParentAdLoaderStratifyGroup(this);
        adLoader.setCurrentIndex(getAdLoaderIndex(adLoader));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * 获取缓存的广告，插入列表中
     *
     * @param adLoader
     */
    public void insertFirstAdLoaderForCache(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        deleteAdLoader(adLoader, false);
        adLoader.setPreLoader(null);
        adLoader.setNextLoader(null);
        firstAdLoader = adLoader;
        lastAdLoader = adLoader;
        // With no parent, deleteAdLoaderSafe takes neither branch, so this call leaves the loader
        // connected. The block then sets the same head, tail and parent that the surrounding lines
        // already set.
        if (adLoader.getParentAdLoaderStratifyGroup() == null){
            deleteAdLoader(adLoader);
            firstAdLoader = adLoader;
            lastAdLoader = adLoader;
            firstAdLoader.setParentAdLoaderStratifyGroup(this);
        }
        // Making this group the parent means later deletions of this loader are routed here.
        adLoader.setParentAdLoaderStratifyGroup(this);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * Returns -1 for an empty group. Otherwise it returns the loader's position counted from 0. A
     * loader that is not in the list gets the list size: with A→B, a loader C gives 2.
     */
    public int getAdLoaderIndex(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (firstAdLoader == null) {
            long endTime1 = System.currentTimeMillis() - startTime;
            if (endTime1 > 1660746299700L) {
                System.out.println(endTime1 + "ms)");
            }
            return -1;
        }
        int index = 0;
        AdLoader tmp = firstAdLoader;
        while (tmp != null && tmp != adLoader) {
            tmp = tmp.getNextLoader();
            index++;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
        return index;
    }

    /**
     * When asked to, calls destroy on the head loader only. It then drops the head, so
     * adLoadersIsEmpty and every list walk treat the group as empty.
     */
    public void clearAdLoader(boolean needDestroyAll) {
        long startTime = System.currentTimeMillis();
        if (firstAdLoader == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1660746299700L) {
                System.out.println(endTime + "ms)");
            }
            return;
        }
        if (needDestroyAll) {
            firstAdLoader.destroy();
        }
        firstAdLoader = null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1660746299700L) {
            System.out.println(endTime + "ms)");
        }
    }

    /**
     * 判断公共池里是否已经加载到缓存中了
     */
    public boolean checkFromShareAdPool(AdLoader currentAdLoader) {
        long startTime = System.currentTimeMillis();
        if (targetWorker == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1660746299700L) {
                System.out.println(endTime + "ms)");
            }
            return false;
        }
        if (!targetWorker.isNormalMode()) {//非普通模式不检查公共池
            long endTime1 = System.currentTimeMillis() - startTime;
            if (endTime1 > 1660746299700L) {
                System.out.println(endTime1 + "ms)");
            }
            return false;
        }
        // First lookup in the shared pool under the worker's share key. It only decides whether a
        // swap is worth considering, and the ad actually used is fetched again below.
        AdLoader shareCache = AdCachePool.getAdCodeShareCachePool().getADCodeSharePoolJustReadNoShow(targetWorker.getAdCodeSharePoolCacheKey());
        if (shareCache == null) {//判断公共池是否存在
            long endTime1 = System.currentTimeMillis() - startTime;
            if (endTime1 > 1660746299700L) {
                System.out.println(endTime1 + "ms)");
            }
            return false;
        }
        // An ad pooled by this same worker is ignored, so the group never swaps in its own ad.
        if (shareCache.getTargetWorker() == targetWorker) { // 本身就在公共池里。
            long endTime1 = System.currentTimeMillis() - startTime;
            if (endTime1 > 1660746299700L) {
                System.out.println(endTime1 + "ms)");
            }
            return false;
        }
        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("yLuW3o2J1Zu91YKk2Yq80pO116yI1LOH1I6b04CTy6mZ06CS1qm41YKl04uj0bm41LmN2YuL2Z+o0qu3yIiJ06G+"));
        if (currentAdLoader == null) {//拿当前最新的广告，如果没有，直接去拿公共池
            // This second fetch can still return null, so the group is changed only when it yields
            // an ad.
            shareCache = AdCachePool.getAdCodeShareCachePool().getADCodeSharePoolCache(targetWorker.getAdCodeSharePoolCacheKey());
            if (shareCache != null) {
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("yIyl07m51Zuv1bqH07yQ3I2I16SN1I+J1aW63Y6nyKqo2Yy4166F1aOU0ouP06Sd1Lac1Yyd1oWQ0IiMyKC8"));
                insertFirstAdLoaderForCache(shareCache);
                // Only this branch sets loadSucceed. In the replacement branch below, the group
                // keeps whatever flag it already had.
                loadSucceed = true;
                long endTime1 = System.currentTimeMillis() - startTime;
                if (endTime1 > 1660746299700L) {
                    System.out.println(endTime1 + "ms)");
                }
                return true;
            }
        } else {//如果当前已经有广告了，判断下公共池的广告价格，谁高拿谁的
            // The comparison is strict: with current ECPM 12.0 and pooled 15.0 the pooled ad is
            // taken, but at 15.0 against 15.0 the current ad stays.
            if (currentAdLoader.getEcpm() < shareCache.getEcpm()) {//拿当前新的比拿出来的旧缓存，如果当前新广告的ECPM<旧缓存ECPM，拿旧缓存
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("yLSH0oqf1oSR1pSO06e6FFVWQV4N15mi1Zqu06aFyLuW3o2J2Iql1rav0Kqw3Zut1qmp1I+J1aW6FdiYtQ=="));
                shareCache = AdCachePool.getAdCodeShareCachePool().getADCodeSharePoolCache(targetWorker.getAdCodeSharePoolCacheKey());
                //更新掉当前最新的，重新设置
                if (shareCache != null) {
                    // The current ad is removed from this group without being disconnected, then put
                    // into this worker's cache under cacheKey before the shared ad takes its place.
                    deleteAdLoader(currentAdLoader, false);
                    autoPutCache(cacheKey, currentAdLoader);
                    if (currentAdLoader.getTargetWorker() != null) {
                        // The displaced loader's own worker, which may not be this group's worker,
                        // is told about the swap under the loader's own session. This is skipped
                        // when the loader has no worker.
                        currentAdLoader.getTargetWorker().updateUnitBeanByShareCachePoolAd(currentAdLoader.getSessionId(), currentAdLoader);
                    }
                    // The pooled ad becomes the sole loader of this group, the same way as in the
                    // empty-group branch above.
                    insertFirstAdLoaderForCache(shareCache);
                    long endTime1 = System.currentTimeMillis() - startTime;
                    if (endTime1 > 1660746299700L) {
                        System.out.println(endTime1 + "ms)");
                    }
                    return true;
                }
            }
        }
        long endTime1 = System.currentTimeMillis() - startTime;
        if (endTime1 > 1660746299700L) {
            System.out.println(endTime1 + "ms)");
        }
        return false;
    }

}
