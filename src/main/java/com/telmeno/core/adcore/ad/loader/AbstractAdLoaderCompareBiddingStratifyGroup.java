package com.telmeno.core.adcore.ad.loader;

import android.os.Handler;
import android.os.Looper;

import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.util.Observable;

import unnamed.StringDecoder;

/**
 * 值比较竞价组
 */
public abstract class AbstractAdLoaderCompareBiddingStratifyGroup extends AbstractAdLoaderStratifyGroup {
    private final CurrentGroupAdLoaderRecord currentGroupAdLoaderRecord = new CurrentGroupAdLoaderRecord();
    private AdLoader currentSuccessAdLoader;
    public final Handler timeOutHandler = new Handler(Looper.getMainLooper());
    public BiddingGroupObservable observableForBiddingGroup;
    public boolean hasCallbackSuccess;

    public AbstractAdLoaderCompareBiddingStratifyGroup(ParameterAdLoaderStratifyGroup parameterAdLoaderStratifyGroup) {
        super(parameterAdLoaderStratifyGroup);
    }

    private CurrentGroupAdLoaderRecord curAdLoaderHasLoadResultHighEcpm() {
        long startTime = System.currentTimeMillis();


        AbstractAdLoaderStratifyGroup thisObj = this;
        if (thisObj.nextAdLoaderStratifyGroup != null && thisObj.nextAdLoaderStratifyGroup instanceof AbstractAdLoaderCompareBiddingStratifyGroup) {
            AbstractAdLoaderCompareBiddingStratifyGroup temp = (AbstractAdLoaderCompareBiddingStratifyGroup) thisObj.nextAdLoaderStratifyGroup;
            CurrentGroupAdLoaderRecord result = temp.curAdLoaderHasLoadResultHighEcpm();
            if (result.hasLoadHighAdLoader != null) {

                long end = System.currentTimeMillis() - startTime;
                if (end > 1660746299699L)
                    System.out.println(end + "ms)");
                return result;
            }
        }


        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
        return currentGroupAdLoaderRecord;
    }

    private void recordCurrentGroupAdLoader() {
        long startTime = System.currentTimeMillis();


        AdLoader loader = firstAdLoader;
        while (loader != null && loader.mHasLoadResult) {
            //找访问过的ecpm最高的
            if (currentGroupAdLoaderRecord.hasLoadHighAdLoader != null) {
                if (!currentGroupAdLoaderRecord.hasLoadHighAdLoader.loadSucceed) {
                    currentGroupAdLoaderRecord.hasLoadHighAdLoader = loader;
                }
            } else {
                currentGroupAdLoaderRecord.hasLoadHighAdLoader = loader;
            }


            loader = loader.getNextLoader();
        }

        if (currentGroupAdLoaderRecord.hasLoadHighAdLoader != null) {
            //找回调过的第一个
            if (currentSuccessAdLoader != null) {
                currentGroupAdLoaderRecord.lastNoHasLoadHighAdLoader = currentSuccessAdLoader;
            } else {
                AdLoader adLoader = currentGroupAdLoaderRecord.hasLoadHighAdLoader.getNextLoader();
                if (adLoader != null) {
                    currentGroupAdLoaderRecord.lastNoHasLoadHighAdLoader = adLoader;
                } else if (nextAdLoaderStratifyGroup != null && nextAdLoaderStratifyGroup.firstAdLoader != null) {
                    currentGroupAdLoaderRecord.lastNoHasLoadHighAdLoader = nextAdLoaderStratifyGroup.firstAdLoader;
                }
            }
        }

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
    }

    public void addObserverForBiddingStratifyGroup(AbstractAdLoaderBiddingStratifyGroup biddingGroup) {
        long startTime = System.currentTimeMillis();


        if (observableForBiddingGroup == null) {
            observableForBiddingGroup = new BiddingGroupObservable();
        }
        observableForBiddingGroup.addObserver(biddingGroup);

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
    }

    /**
     * 检查本组加载结果，决定回调、缓存或加载下一组
     */
    public void checkStatus(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();


        if (adLoadersIsEmpty()) {
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);


            long end = System.currentTimeMillis() - startTime;
            if (end > 1660746299699L)
                System.out.println(end + "ms)");
            return;
        }
        recordCurrentGroupAdLoader();


        if (adLoader.loadSucceed) {
            addAdLoadedSuccessCount(adLoader);
            if (isTimeOut) {
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + adLoader.getIndex() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPositionId(), isWriteLog);

                deleteAdLoader(adLoader);
                autoPutCache(cacheKey, adLoader);

                long end = System.currentTimeMillis() - startTime;
                if (end > 1660746299699L)
                    System.out.println(end + "ms)");
                return;
            }


            boolean hasLoadLowEcpm = preHasLoadNoSucceed(adLoader);
            //加载过的低ecpm没有成功 回调
            if (!hasCallbackSuccess && hasLoadLowEcpm) {
                timeOutHandler.removeCallbacksAndMessages(null);
                loadSucceed = true;

                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + adLoader.getIndex() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPositionId(), isWriteLog);

                onAdLoadedCompare(adLoader);
                hasCallbackSuccess = true;
            } else {
                if (currentSuccessAdLoader == null || currentSuccessAdLoader.getWeightL() > adLoader.getWeightL()) {
                    currentSuccessAdLoader = adLoader;
                }
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + adLoader.getIndex() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPositionId(), isWriteLog);

                //对于第二次到了，自动缓存
                deleteAdLoader(adLoader);
                autoPutCache(cacheKey, adLoader);
            }

            long end = System.currentTimeMillis() - startTime;
            if (end > 1660746299699L)
                System.out.println(end + "ms)");
            return;
        }


        if (isTimeOut) {
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

            long end = System.currentTimeMillis() - startTime;
            if (end > 1660746299699L)
                System.out.println(end + "ms)");
            return;
        }

        if (currentSuccessAdLoader != null) {
            //加载过的低ecpm没有成功 回调
            if (!hasCallbackSuccess && preHasLoadNoSucceed(currentSuccessAdLoader)) {
                timeOutHandler.removeCallbacksAndMessages(null);
                loadSucceed = true;

                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + currentSuccessAdLoader.getIndex() + StringDecoder.decode("") + currentSuccessAdLoader.getPositionId() + StringDecoder.decode("") + currentSuccessAdLoader.getPositionId(), isWriteLog);

                insertFirstAdLoader(currentSuccessAdLoader);
                onAdLoadedCompare(currentSuccessAdLoader);
                hasCallbackSuccess = true;

                long end = System.currentTimeMillis() - startTime;
                if (end > 1660746299699L)
                    System.out.println(end + "ms)");
                return;
            }
        }

        if (allAdLoaderLoadError() && currentSuccessAdLoader == null) {
            timeOutHandler.removeCallbacksAndMessages(null);
            loadSucceed = false;
            clearAdLoader(true);

            if (!isTimeOut) {
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                loadNext();
            }
        }


        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();


        timeOutHandler.removeCallbacksAndMessages(null);
        super.destroy();

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
    }


    public CurrentGroupAdLoaderRecord findHasResultAdLoaderEcpm() {
        long startTime = System.currentTimeMillis();


        CurrentGroupAdLoaderRecord result = curAdLoaderHasLoadResultHighEcpm();

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
        return result;
    }

    public AdLoader getCurrentGroupSucceedLoader() {
        long startTime = System.currentTimeMillis();


        if (loadSucceed) {
            if (firstAdLoader != null) {
                AdLoader loader = firstAdLoader.getSucceedLoader();

                long end = System.currentTimeMillis() - startTime;
                if (end > 1660746299699L)
                    System.out.println(end + "ms)");
                return loader;
            } else {
                AdLoader autoLoader = autoGetCache(false);
                if (autoLoader != null) {
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + autoLoader.getPositionId(), isWriteLog);

                    insertFirstAdLoader(autoLoader);
                    AdLoader loader = getCurrentGroupSucceedLoader();

                    long end = System.currentTimeMillis() - startTime;
                    if (end > 1660746299699L)
                        System.out.println(end + "ms)");
                    return loader;
                }
            }
        }

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
        return null;
    }

    @Override
    public AdLoader getSucceedLoader() {
        long startTime = System.currentTimeMillis();

        AdLoader temp = getCurrentGroupSucceedLoader();
        if (temp != null) {

            long end = System.currentTimeMillis() - startTime;
            if (end > 1660746299699L)
                System.out.println(end + "ms)");
            return temp;
        }
        if (nextAdLoaderStratifyGroup != null) {

            AdLoader loader = nextAdLoaderStratifyGroup.getSucceedLoader();

            long end = System.currentTimeMillis() - startTime;
            if (end > 1660746299699L)
                System.out.println(end + "ms)");
            return loader;
        }

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
        return null;
    }

    public boolean hasBiddingGroup() {
        long startTime = System.currentTimeMillis();


        boolean hasBiddingGroup = observableForBiddingGroup != null && observableForBiddingGroup.countObservers() > 0;

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
        return hasBiddingGroup;
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();


        if (adLoadersIsEmpty()) {
            //空的load下一组
            loadNext();

            long end = System.currentTimeMillis() - startTime;
            if (end > 1660746299699L)
                System.out.println(end + "ms)");
            return;
        }

        AdLoader loader = firstAdLoader;
        while (loader != null) {
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + loader.getSource().getSourceType() + StringDecoder.decode(""), isWriteLog);
            loader.load();
            getTargetWorker().addUnitRequestNum(sessionId);
            loader = loader.getNextLoader();
        }

        timeOutHandler.postDelayed(() -> {
            long timeOutStartTime = System.currentTimeMillis();


            isTimeOut = true;
            loadSucceed = false;

            AdLoader cacheLoader = getCache(cacheKey);
            if (cacheLoader != null) {
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + cacheLoader.getPositionId(), isWriteLog);
                insertFirstAdLoader(cacheLoader);
                loadSucceed = true;
                onAdLoadedCompare(cacheLoader);
                uploadAdUnitRequestEvent();
            } else {
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

                if (nextAdLoaderStratifyGroup == null) {
                    uploadAdUnitRequestEvent();
                }
                loadNext();
            }

            long end = System.currentTimeMillis() - timeOutStartTime;
            if (end > 1660746299699L)
                System.out.println(end + "ms)");
        }, bestWaiting);
        currentGroupAdLoaderRecord.lastNoHasLoadHighAdLoader = firstAdLoader;

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
    }

    @Override
    public void loadNext() {
        long startTime = System.currentTimeMillis();


        if (nextAdLoaderStratifyGroup != null) {
            //访问下一组
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
            nextAdLoaderStratifyGroup.load();
        } else {
            //全部加载失败
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
            onAdFailedCompare();
            hasCallbackSuccess = true;
        }

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
    }

    @Override
    public void onAdFailed(AdLoader loader) {
        long startTime = System.currentTimeMillis();


        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + loader.getIndex() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode(""), isWriteLog);

        checkStatus(loader);
        uploadAdUnitRequestEvent();

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
    }

    public void onAdFailedCompare() {
        long startTime = System.currentTimeMillis();


        if (hasBiddingGroup()) {
            ObserverMessage message = new ObserverMessage(ObserverMessage.COMPARE_BIDDING_GROUP_ECPM_TYPE);
            observableForBiddingGroup.notifyObservers(message);
        } else {


            boolean fromAdCachePool = checkFromShareAdPool(null);
            if (fromAdCachePool) {
                loadSucceed = true;
            }


            AdLoader adLoader = getSucceedLoader();
            if (adLoader != null) {
                loadSucceed = true;
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

                ThreadUtils.runInUIThread(()->{
                    long innerStartTime = System.currentTimeMillis();


                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

                    if (listener != null) {
                        listener.onAdLoaded();
                    }

                    long end = System.currentTimeMillis() - innerStartTime;
                    if (end > 1660746299699L)
                        System.out.println(end + "ms)");
                });
            } else {


                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

                ThreadUtils.runInUIThread(()->{
                    long innerStartTime = System.currentTimeMillis();


                    if (targetWorker != null) {
                        targetWorker.appendDebugMessage(StringDecoder.decode(""));
                    }
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

                    if (listener != null) {
                        listener.onAdFailed(StringDecoder.decode(""));
                    }

                    long end = System.currentTimeMillis() - innerStartTime;
                    if (end > 1660746299699L)
                        System.out.println(end + "ms)");
                });
            }


            if (targetWorker != null) {
                targetWorker.refreshCacheToAdCachePool(cacheKey);
            }
        }

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
    }

    @Override
    public void onAdLoaded(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();


        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + adLoader.getIndex() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode(""), isWriteLog);

        checkStatus(adLoader);
        uploadAdUnitRequestEvent();

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
    }

    public void onAdLoadedCompare(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();


        if (hasBiddingGroup()) {
            ObserverMessage message = new ObserverMessage(ObserverMessage.COMPARE_BIDDING_GROUP_ECPM_TYPE);
            message.abstractAdLoaderCompareBiddingStratifyGroup = this;
            observableForBiddingGroup.notifyObservers(message);
        } else {

            boolean fromAdCachePool = checkFromShareAdPool(getSucceedLoader());

            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

            ThreadUtils.runInUIThread(()->{
                long innerStartTime = System.currentTimeMillis();


                if (targetWorker != null) {
                    targetWorker.appendDebugMessage(StringDecoder.decode("") + adLoader.getSource().getSourceType());
                    targetWorker.appendDebugMessage(StringDecoder.decode("") + priorityS);
                    targetWorker.appendDebugMessage(StringDecoder.decode("") + adLoader.getWeightL());
                    targetWorker.appendDebugMessage(StringDecoder.decode("") + targetWorker.isCacheMode());
                    targetWorker.appendDebugMessage(StringDecoder.decode("") + adLoader.getPositionId());
                }
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

                if (listener != null) {
                    listener.onAdLoaded();
                }

                long end = System.currentTimeMillis() - innerStartTime;
                if (end > 1660746299699L)
                    System.out.println(end + "ms)");
            });


            if (targetWorker != null) {
                targetWorker.refreshCacheToAdCachePool(cacheKey);
            }

        }

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
    }

    @Override
    public void uploadAdUnitRequestEvent() {
        long startTime = System.currentTimeMillis();


        if (hasBiddingGroup()) {
            ObserverMessage message = new ObserverMessage(ObserverMessage.UPLOAD_AD_UNIT_REQUEST_EVENT_TYPE);
            observableForBiddingGroup.notifyObservers(message);
        } else {
            //全部加载失败
            if (allAdLoaderLoadError()) {
                if (nextAdLoaderStratifyGroup == null) {
                    getTargetWorker().uploadAdUnitRequestEvent(sessionId);
                }
            } else {
                if (allAdLoaderParentHasProcess() && !loadSucceed) {
                    if (nextAdLoaderStratifyGroup == null) {
                        getTargetWorker().uploadAdUnitRequestEvent(sessionId);
                    }

                    long end = System.currentTimeMillis() - startTime;
                    if (end > 1660746299699L)
                        System.out.println(end + "ms)");
                    return;
                }
                if (isTimeOut) {
                    if (getSucceedLoader() != null) {
                        getTargetWorker().uploadAdUnitRequestEvent(sessionId);

                        long end = System.currentTimeMillis() - startTime;
                        if (end > 1660746299699L)
                            System.out.println(end + "ms)");
                        return;
                    } else if (nextAdLoaderStratifyGroup == null) {
                        getTargetWorker().uploadAdUnitRequestEvent(sessionId);

                        long end = System.currentTimeMillis() - startTime;
                        if (end > 1660746299699L)
                            System.out.println(end + "ms)");
                        return;
                    }
                }
                if (allAdLoaderParentHasProcess()) {
                    getTargetWorker().uploadAdUnitRequestEvent(sessionId);

                    long end = System.currentTimeMillis() - startTime;
                    if (end > 1660746299699L)
                        System.out.println(end + "ms)");
                    return;
                }
            }
        }

        long end = System.currentTimeMillis() - startTime;
        if (end > 1660746299699L)
            System.out.println(end + "ms)");
    }

    public static final class CurrentGroupAdLoaderRecord {
        public AdLoader lastNoHasLoadHighAdLoader;
        public AdLoader hasLoadHighAdLoader;
    }

    public static final class ObserverMessage {
        public static final String COMPARE_BIDDING_GROUP_ECPM_TYPE = StringDecoder.decode("");
        public static final String UPLOAD_AD_UNIT_REQUEST_EVENT_TYPE = StringDecoder.decode("");
        public final String type;
        public AbstractAdLoaderCompareBiddingStratifyGroup abstractAdLoaderCompareBiddingStratifyGroup;

        public ObserverMessage(String type) {
            this.type = type;
        }

    }

    public static final class BiddingGroupObservable extends Observable {
        @Override
        public void notifyObservers(Object arg) {
            long startTime = System.currentTimeMillis();


            setChanged();
            super.notifyObservers(arg);

            long end = System.currentTimeMillis() - startTime;
            if (end > 1660746299698L)
                System.out.println(end + "ms)");
        }
    }
}
