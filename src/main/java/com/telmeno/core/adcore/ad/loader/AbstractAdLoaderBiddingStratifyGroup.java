package com.telmeno.core.adcore.ad.loader;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.util.Observable;
import java.util.Observer;

import unnamed.StringDecoder;

/**
 * 集合需要竞价的AdLoader
 * 取本组内最高的ecpm, 与竞争组的胜出者比较, 决定最终的胜出者, 并通知其余竞价对象竞价失败
 */
public abstract class AbstractAdLoaderBiddingStratifyGroup extends AbstractAdLoaderStratifyGroup implements Observer {
    /* 需要对比的组*/
    public AbstractAdLoaderCompareBiddingStratifyGroup firstCompareAdLoaderStratifyGroup;
    public AdLoader compareGroupAdLoader;
    public boolean compareAdLoaderFail;
    public boolean compareGroupAdLoaderHasLoad;

    public AbstractAdLoaderCompareBiddingStratifyGroup compareAdLoaderStratifyGroup;

    private boolean hasCallCurrentBiddingECPMLoss = false;

    /**
     * 是否超时
     */
    public boolean isTimeOut;
    public boolean s2sLoadADIsTimeOut;
    private boolean biddingAdLoaderS2SSuccess;
    public boolean hasCallbackSuccess;
    private boolean biddingAdLoaderS2SSuccessNoADForceCompare;
    private AdLoader failForceLoadAdConsiderS2S;
    private AdLoader finalSucceedLoaderConsiderS2S;

    public final Handler timeOutHandler = new Handler(Looper.getMainLooper());

    public AbstractAdLoaderBiddingStratifyGroup(ParameterAdLoaderStratifyGroup parameterAdLoaderStratifyGroup) {
        super(parameterAdLoaderStratifyGroup);
    }

    private void biddingAdLoaderS2SSuccessNoADForceCompare(AdLoader adLoader) {
        if (adLoader != null) {
            deleteAdLoader(adLoader);
        }
        hasCallbackSuccess = false;
        loadSucceed = false;
        biddingAdLoaderS2SSuccessNoADForceCompare = true;
        compareCompareGroupECPM();
    }

    /**
     * 竞价模式下的特殊load方式
     */
    @Override
    public void load() {
        // 先去拉取竞争组, 如果没有竞争组就标记为已加载且失败
        if (firstCompareAdLoaderStratifyGroup != null) {
            firstCompareAdLoaderStratifyGroup.load();
        } else {
            compareAdLoaderFail = true;
            compareGroupAdLoaderHasLoad = true;
        }
        if (adLoadersIsEmpty()) {
            loadNext();
            return;
        }

        for (AdLoader adLoader = firstAdLoader; adLoader != null; adLoader = adLoader.getNextLoader()) {
            LogUtils.logi(AD_LOG_TAG,AD_STRATIFY_TAG + StringDecoder.decode("")
                    + adLoader.getIndex() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("")
                    + adLoader.getSource().getSourceType() + StringDecoder.decode(""), isWriteLog);
            adLoader.load();
            getTargetWorker().addUnitRequestNum(sessionId);
        }
        timeOutHandler.postDelayed(() -> {
            isTimeOut = true;
            LogUtils.logi(AD_LOG_TAG,AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
            //竞价超时后如果有装载成功的对象, 就使用装载成功的对象
            loadSucceed = firstAdLoaderHasLoadSuccess();
            compareCompareGroupECPM();
        },
                bestWaiting
        );
    }

    @Override
    public void loadNext() {
        loadSucceed = false;
        compareCompareGroupECPM();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onAdLoaded(AdLoader adLoader) {
        LogUtils.logi(AD_LOG_TAG,String.format(StringDecoder.decode(""),
                AD_STRATIFY_TAG, adLoader.getIndex(), adLoader.curADSourceEcpmPrice, adLoader.getPositionId(), adLoader.getSource().getSourceType()), isWriteLog);
        checkStatus(adLoader);
        uploadAdUnitRequestEvent();
    }

    @Override
    public void onAdFailed(AdLoader adLoader) {
        LogUtils.logi(AD_LOG_TAG,AD_STRATIFY_TAG + StringDecoder.decode("") + adLoader.getIndex() + StringDecoder.decode("") +
                adLoader.getPositionId() + StringDecoder.decode(""), isWriteLog);
        checkStatus(adLoader);
        uploadAdUnitRequestEvent();
    }

    public void checkStatus(AdLoader adLoader) {
        if (adLoadersIsEmpty()) return;
        if (finalSucceedLoaderConsiderS2S != null) {
            if (adLoader == finalSucceedLoaderConsiderS2S) {
                //需要等待S2S的结果回来
                if (s2sLoadADIsTimeOut) {
                    //s2s竞价超时了
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                    return;
                } else {
                    if (adLoader.isBiddingMode() && adLoader.isBiddingModeS2s()) {
                        //来自S2S加载的回调
                        timeOutHandler.removeCallbacksAndMessages(null);
                        if (adLoader.loadSucceed) {
                            addAdLoadedSuccessCount(adLoader);
                            biddingEcpmMoreThanTheCompare(adLoader, compareGroupAdLoader);

                            //获取当前级内的胜出者
                            AdLoader successLoader = getSucceedLoader();
                            checkFromShareAdPool(successLoader);

                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                            ThreadUtils.runInUIThread(() -> {
                                if (targetWorker != null) {
                                    AdLoader succeedLoader = getSucceedLoader();
                                    if (succeedLoader != null) {
                                        targetWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader.getSource().getSourceType());
                                        targetWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader.getPriorityS());
                                        targetWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader.getWeightL());
                                        targetWorker.appendDebugMessage(StringDecoder.decode("") + targetWorker.isCacheMode());
                                        targetWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader.getPositionId());
                                    }
                                }
                                if (listener != null) {
                                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                                    listener.onAdLoaded();
                                }
                            });

                            hasCallbackSuccess = true;
                            if (targetWorker != null) {
                                targetWorker.refreshCacheToAdCachePool(cacheKey);
                            }
                            return;
                        } else {
                            //加载失败
                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG +
                                    StringDecoder.decode("")
                                    + finalSucceedLoaderConsiderS2S.getPositionId());
                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") +
                                    finalSucceedLoaderConsiderS2S.getPositionId(), isWriteLog);
                            biddingAdLoaderS2SSuccessNoADForceCompare(finalSucceedLoaderConsiderS2S);
                        }
                    }
                }
            }
        }

        if (failForceLoadAdConsiderS2S != null) {
            if (adLoader.loadSucceed) {
                timeOutHandler.removeCallbacksAndMessages(null);
                autoPutCache(cacheKey, adLoader);
                failForceLoadAdConsiderS2S = null;
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")
                        , isWriteLog);
            } else {
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")
                        , isWriteLog);
            }
            return;
        }


        if (isTimeOut) {
            //已经超时
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
            return;
        }

        if (biddingAdLoaderLoadSucceed(adLoader)) {
            if (adLoader.loadSucceed) {
                addAdLoadedSuccessCount(adLoader);
            }
            AdLoader maxEcpmAdLoader = findHighestEcpmAdLoader();
            if (maxEcpmAdLoader != null) {
                //将ecpm最高的装载器移到首位
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                deleteAdLoader(maxEcpmAdLoader, false);
                insertFirstAdLoader(maxEcpmAdLoader);
            }

            //如果所有的都已经处理完毕
            if (allAdLoaderParentHasProcess()) {
                timeOutHandler.removeCallbacksAndMessages(null);
                if (maxEcpmAdLoader != null) {
                    //获取到了有效对象
                    loadSucceed = true;
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + maxEcpmAdLoader.getPositionId() + StringDecoder.decode("") + maxEcpmAdLoader.getSource().getSourceType(), isWriteLog);
                }
                compareCompareGroupECPM();
            } else {
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
            }
        } else {
            if (allAdLoaderParentHasProcess() && firstAdLoaderHasLoadSuccess()) {
                timeOutHandler.removeCallbacksAndMessages(null);
                loadSucceed = true;
                compareCompareGroupECPM();
            } else {
                if (allAdLoaderLoadErrorConsiderS2S()) {
                    timeOutHandler.removeCallbacksAndMessages(null);
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                    clearAdLoader(true);
                    loadNext();
                }
            }
        }
    }

    /**
     * 检查 adLoader 是不是已经装载成功
     */
    public boolean biddingAdLoaderLoadSucceed(AdLoader adLoader) {
        if (adLoader.isBiddingMode() && adLoader.isBiddingModeS2s() && adLoader.isBiddingStatusS2sGetPriceSuccess() && !adLoader.hasCallBackADLoadORADFailed) {
            //S2S 已获取到价格且未回调加载失败
            return true;
        }
        return adLoader.mHasLoadResult && adLoader.loadSucceed;
    }

    private boolean allAdLoaderLoadErrorConsiderS2S() {
        for (AdLoader adLoader = firstAdLoader; adLoader != null; adLoader = adLoader.getNextLoader()) {
            if (adLoader.isBiddingMode() && adLoader.isBiddingModeS2s() && adLoader.isBiddingStatusS2sGetPriceSuccess()) {
                return false;
            }
            if (adLoader.mHasLoadResult) {
                if (adLoader.loadSucceed) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取当前正在竞争的装载器
     * 筛选条件 有竞争力的装载器,价格最高的装载器返回
     */
    private AdLoader findHighestEcpmAdLoader() {
        AdLoader maxEcpmAdLoader = null;
        if (firstAdLoader == null) {
            return null;
        }
        AdLoader adLoader;
        for (adLoader = firstAdLoader; adLoader != null; adLoader = adLoader.getNextLoader()) {
            if (biddingAdLoaderLoadSucceed(adLoader)) {
                if (maxEcpmAdLoader == null && adLoader.curADSourceEcpmPrice != null
                        || (adLoader.curADSourceEcpmPrice != null && adLoader.curADSourceEcpmPrice > maxEcpmAdLoader.curADSourceEcpmPrice)) {
                    maxEcpmAdLoader = adLoader;
                }
            }
        }
        return maxEcpmAdLoader;
    }

    /**
     * 装载器内有没有装载成功（或S2S已获取到价格）的对象
     * @return 是否装载成功
     */
    private boolean firstAdLoaderHasLoadSuccess() {
        return findHighestEcpmAdLoader() != null;
    }

    public void compareCompareGroupECPM() {
        ThreadUtils.runInUIThread(() -> {
            if (hasCallbackSuccess) {
                //已经成功回调了, 竞争组的胜出对象如果不是本组的胜出者就回传到缓存池子
                if (compareGroupAdLoader != null) {
                    AdLoader adLoader = getSucceedLoader();
                    if (adLoader != null && adLoader == compareGroupAdLoader) {
                        return;
                    }
                    if (compareGroupAdLoader.getParentAdLoaderStratifyGroup() != null) {
                        compareGroupAdLoader.getParentAdLoaderStratifyGroup().autoPutCache(cacheKey, compareGroupAdLoader);
                        if (compareGroupAdLoader.getTargetWorker() != null) {
                            compareGroupAdLoader.getTargetWorker().refreshCacheToAdCachePool(cacheKey);
                        }
                    }
                }
                return;            }

            if (isTimeOut || s2sLoadADIsTimeOut || allAdLoaderParentHasProcess()) {
                AdLoader maxEcpmAdLoader;
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""));
                if (biddingAdLoaderS2SSuccessNoADForceCompare) {
                    //强制S2S加载没有成功, 不再使用本组的最高ecpm对象
                    maxEcpmAdLoader = null;
                } else {
                    maxEcpmAdLoader = findHighestEcpmAdLoader();
                }
                if (maxEcpmAdLoader == null) {
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""));
                } else {
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")
                            + maxEcpmAdLoader.getPositionId() + StringDecoder.decode("") + maxEcpmAdLoader.getEcpmByProperty());
                }

                //当竞争组没有加载对象时, 本组的最高ecpm对象是否可以使用
                boolean canUseMaxEcpmAdLoader = false;
                //竞争组中用于比较的对象
                AdLoader lastNoHasLoadHighAdLoader = null;

                if (!compareGroupAdLoaderHasLoad) {
                    //竞争组没有加载对象
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                    if (maxEcpmAdLoader != null && firstCompareAdLoaderStratifyGroup != null) {
                        //拿竞争组中已经有结果的最高对象和还没有结果的最高对象去比
                        AbstractAdLoaderCompareBiddingStratifyGroup.CurrentGroupAdLoaderRecord currentGroupAdLoaderRecord = firstCompareAdLoaderStratifyGroup.findHasResultAdLoaderEcpm();
                        AdLoader hasLoadAdLoader = currentGroupAdLoaderRecord.hasLoadHighAdLoader;
                        lastNoHasLoadHighAdLoader = currentGroupAdLoaderRecord.lastNoHasLoadHighAdLoader;
                        double ecpm = maxEcpmAdLoader.getEcpm();
                        if (hasLoadAdLoader != null) {
                            //当竞争组有已经有结果的对象, 拿它对比
                            double compareEcpm = hasLoadAdLoader.getEcpm();
                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + hasLoadAdLoader.getPositionId() + StringDecoder.decode("") + compareEcpm);
                            if (ecpm >= compareEcpm) {
                                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""));
                                canUseMaxEcpmAdLoader = true;
                            } else if (!hasLoadAdLoader.loadSucceed) {
                                if (lastNoHasLoadHighAdLoader == null) {
                                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""));
                                    hasLoadAdLoader = null;
                                    canUseMaxEcpmAdLoader = true;
                                } else {
                                    double noLoadEcpm = lastNoHasLoadHighAdLoader.getEcpm();
                                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")
                                            + lastNoHasLoadHighAdLoader.getPositionId() + StringDecoder.decode("") + noLoadEcpm);
                                    if (ecpm >= noLoadEcpm) {
                                        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""));
                                        hasLoadAdLoader = lastNoHasLoadHighAdLoader;
                                        canUseMaxEcpmAdLoader = true;
                                    } else {
                                        hasLoadAdLoader = null;
                                    }
                                }
                            } else {
                                hasLoadAdLoader = null;
                            }
                            lastNoHasLoadHighAdLoader = hasLoadAdLoader;
                        } else if (lastNoHasLoadHighAdLoader != null) {
                            //当竞争组没有已经有结果的对象,直接拿正在请求的对象去进行比较
                            double compareEcpm = lastNoHasLoadHighAdLoader.getEcpm();
                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + lastNoHasLoadHighAdLoader.getPositionId() + StringDecoder.decode("") + compareEcpm);
                            if (ecpm >= compareEcpm) {
                                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""));
                                canUseMaxEcpmAdLoader = true;
                            } else {
                                lastNoHasLoadHighAdLoader = null;
                            }
                        }
                    }
                    if (!canUseMaxEcpmAdLoader) {
                        return;
                    }
                }

                if (maxEcpmAdLoader != null) {
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                    boolean needCompare = !targetWorker.isFillHighEcpmPoolMode();
                    boolean fillHighEcpmPoolMode = targetWorker.isFillHighEcpmPoolMode();
                    Double bidLimitEcpm = targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode();
                    if (fillHighEcpmPoolMode) {
                        if (bidLimitEcpm != null && maxEcpmAdLoader.getEcpmByProperty() < bidLimitEcpm) {
                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")
                                    + maxEcpmAdLoader.positionId + StringDecoder.decode("") + targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode() + StringDecoder.decode(""), isWriteLog);
                            AdLoader currentAdLoader = maxEcpmAdLoader;
                            while (currentAdLoader != null) {
                                if (currentAdLoader.isBiddingMode()) {
                                    if (currentAdLoader.isBiddingModeS2s()) {
                                        currentAdLoader.biddingECPMLoss(maxEcpmAdLoader);
                                    } else if (currentAdLoader.mHasLoadResult && currentAdLoader.loadSucceed) {
                                        // 低于底价时
                                        currentAdLoader.biddingECPMLoss(maxEcpmAdLoader);
                                    }
                                }
                                currentAdLoader = currentAdLoader.getNextLoader();
                            }
                            clearAdLoader(false);
                            loadSucceed = true;
                            biddingAdLoaderS2SSuccess = false;
                            if (compareGroupAdLoader != null) {
                                AbstractAdLoaderStratifyGroup adGroup = compareGroupAdLoader.getParentAdLoaderStratifyGroup();
                                if (adGroup != null) {
                                    adGroup.deleteAdLoader(compareGroupAdLoader, false);
                                }
                                insertFirstAdLoader(compareGroupAdLoader);
                            }
                        } else {
                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")
                                    + targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode(), isWriteLog);
                            needCompare = true;
                        }
                    }
                    if (needCompare) {
                        if (!canUseMaxEcpmAdLoader && (!compareGroupAdLoaderHasLoad || !compareAdLoaderFail)) {
                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")
                                    + maxEcpmAdLoader.getEcpmByProperty() + StringDecoder.decode("")
                                    + compareGroupAdLoader.getEcpmByProperty(), isWriteLog);
                            if (maxEcpmAdLoader.getEcpmByProperty() >= compareGroupAdLoader.getEcpmByProperty()) {
                                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                                AdLoader otherMaxEcpmAdLoader = findHighestEcpmAdLoader(maxEcpmAdLoader);

                                AdLoader currentHighAdLoader;
                                if (otherMaxEcpmAdLoader == null || !(otherMaxEcpmAdLoader.getEcpmByProperty() > compareGroupAdLoader.getEcpmByProperty())) {
                                    currentHighAdLoader = compareGroupAdLoader;
                                } else {
                                    currentHighAdLoader = otherMaxEcpmAdLoader;
                                }
                                maxEcpmAdLoader.biddingECPMWin(currentHighAdLoader);
                                if (maxEcpmAdLoader.isBiddingMode() && maxEcpmAdLoader.isBiddingModeS2s()) {
                                    biddingAdLoaderS2SSuccess = true;
                                }
                                insertFirstAdLoader(maxEcpmAdLoader);
                            } else {
                                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                                loadSucceed = true;
                                if (targetWorker.isFillHighEcpmPoolMode()) {
                                    if (targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode() != null && maxEcpmAdLoader.getEcpm() >= targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode()) {
                                        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("")
                                                + targetWorker.getBidLimitEcpmWhenFillHighEcpmPoolMode(), isWriteLog);
                                        //删除装载器
                                        deleteAdLoader(maxEcpmAdLoader, false);
                                        maxEcpmAdLoader.biddingECPMWin(null);
                                        if (maxEcpmAdLoader.isBiddingModeS2s()) {
                                            if (!maxEcpmAdLoader.loadSucceed) {
                                                //S2S 还没有加载广告, 等待 bestWaiting 后按超时处理
                                                hasCallbackSuccess = true;
                                                failForceLoadAdConsiderS2S = maxEcpmAdLoader;

                                                AdLoader finalCurrentAdLoader = maxEcpmAdLoader;
                                                timeOutHandler.postDelayed(() -> {
                                                            s2sLoadADIsTimeOut = true;
                                                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                                                        }
                                                        ,
                                                        bestWaiting
                                                );
                                                //强制加载S2S广告
                                                ((ABIDAdLoader) maxEcpmAdLoader).loadADWhenS2SSuccess();
                                            }
                                        } else if (maxEcpmAdLoader.loadSucceed) {
                                            //已经装载成功, 放入缓存
                                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                                            autoPutCache(cacheKey, maxEcpmAdLoader);
                                            addAdLoadedSuccessCount(maxEcpmAdLoader);
                                        }
                                    }
                                }
                                if (compareGroupAdLoader != null) {
                                    AbstractAdLoaderStratifyGroup adGroup = compareGroupAdLoader.getParentAdLoaderStratifyGroup();
                                    if (adGroup != null) {
                                        adGroup.deleteAdLoader(compareGroupAdLoader, false);
                                    }
                                }
                                insertFirstAdLoader(compareGroupAdLoader);
                            }
                        } else {
                            if (canUseMaxEcpmAdLoader) {
                                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                            }
                            if (compareGroupAdLoaderHasLoad && compareAdLoaderFail) {
                                //竞争组加载失败
                                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                            }
                            AdLoader otherMaxEcpmAdLoader = findHighestEcpmAdLoader(maxEcpmAdLoader);

                            AdLoader currentHighAdLoader;
                            if (lastNoHasLoadHighAdLoader == null || !lastNoHasLoadHighAdLoader.mHasLoadResult
                                    || otherMaxEcpmAdLoader != null && !(lastNoHasLoadHighAdLoader.getEcpmByProperty() > otherMaxEcpmAdLoader.getEcpmByProperty())) {
                                currentHighAdLoader = otherMaxEcpmAdLoader;
                            } else {
                                currentHighAdLoader = lastNoHasLoadHighAdLoader;
                            }
                            maxEcpmAdLoader.biddingECPMWin(currentHighAdLoader);
                            if (maxEcpmAdLoader.isBiddingMode() && maxEcpmAdLoader.isBiddingModeS2s()) {
                                biddingAdLoaderS2SSuccess = true;
                            }
                            insertFirstAdLoader(maxEcpmAdLoader);
                        }
                    }
                } else {
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                    if (compareAdLoaderFail) {
                        checkFromShareAdPool(null);
                        if (getSucceedLoader() != null) {
                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                            ThreadUtils.runInUIThread(() -> {
                                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                                if (listener != null) {
                                    listener.onAdLoaded();
                                }
                            });
                        } else {
                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + adPositionID, isWriteLog);
                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                            ThreadUtils.runInUIThread(() -> {
                                if (targetWorker != null) {
                                    targetWorker.appendDebugMessage(StringDecoder.decode(""));
                                }
                                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

                                if (listener != null) {
                                    listener.onAdFailed(StringDecoder.decode(""));
                                }
                            });
                        }

                        uploadAdUnitRequestEvent();
                        hasCallbackSuccess = true;
                        if (targetWorker != null) {
                            targetWorker.refreshCacheToAdCachePool(cacheKey);
                        }
                        return;
                    }
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + adPositionID, isWriteLog);

                    //竞争组有效, 使用竞争组的胜出者
                    loadSucceed = true;
                    if (compareGroupAdLoader != null) {
                        AbstractAdLoaderStratifyGroup adGroup = compareGroupAdLoader.getParentAdLoaderStratifyGroup();
                        if (adGroup != null) {
                            adGroup.deleteAdLoader(compareGroupAdLoader, false);
                        }
                    }
                    insertFirstAdLoader(compareGroupAdLoader);
                }
                //通知其余竞价对象竞价失败
                currentBiddingECPMLoss();
                if (biddingAdLoaderS2SSuccess) {
                    //S2S竞价成功但还没有加载广告的对象, 需要控制超时的装载
                    AdLoader temp = getSucceedLoaderConsiderS2S();
                    if (temp instanceof ABIDAdLoader) {
                        if (temp.isBiddingMode() && temp.isBiddingModeS2s()) {
                            if (!temp.loadSucceed) {
                                finalSucceedLoaderConsiderS2S = temp;
                                //等待 bestWaiting 后按超时处理
                                hasCallbackSuccess = true;
                                timeOutHandler.postDelayed(() -> {
                                            s2sLoadADIsTimeOut = true;
                                            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                                            biddingAdLoaderS2SSuccessNoADForceCompare(finalSucceedLoaderConsiderS2S);
                                        }
                                        ,
                                        bestWaiting
                                );

                                //强制加载S2S广告
                                ((ABIDAdLoader) temp).loadADWhenS2SSuccess();
                                return;
                            }
                        }
                    }
                }

                //已经装载成功 后续直接使用
                AdLoader startAdLoader = getSucceedLoader();
                if (startAdLoader != null) {
                    if (startAdLoader.isBiddingMode() || startAdLoader.isMultilevelMode()) {
                        biddingEcpmMoreThanTheCompare(startAdLoader, compareGroupAdLoader);
                    }
                }

                uploadAdUnitRequestEvent();
                checkFromShareAdPool(startAdLoader);

                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

                ThreadUtils.runInUIThread(() -> {
                    AdLoader succeedLoader = getSucceedLoader();
                    if (targetWorker != null) {
                        if (succeedLoader != null) {
                            targetWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader.getSource().getSourceType());
                            targetWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader.getPriorityS());
                            targetWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader.getWeightL());
                            targetWorker.appendDebugMessage(StringDecoder.decode("") + targetWorker.isCacheMode());
                            targetWorker.appendDebugMessage(StringDecoder.decode("") + succeedLoader.getPositionId());
                        }
                    }
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);

                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                });
                hasCallbackSuccess = true;
                if (targetWorker != null) {
                    targetWorker.refreshCacheToAdCachePool(cacheKey);
                }
            } else {
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
            }
        }, false);
    }

    private void currentBiddingECPMLoss() {
        if (hasCallCurrentBiddingECPMLoss) {
            return;
        }
        LogUtils.logi(AD_LOG_TAG,AD_STRATIFY_TAG + StringDecoder.decode(""));

        if (firstAdLoader == null) {
            return;
        }

        AdLoader succeedAdLoader = getSucceedLoaderConsiderS2S();
        if (succeedAdLoader == null) {
            return;
        }

        AdLoader currentAdLoader = firstAdLoader;

        while (currentAdLoader != null) {
            if (currentAdLoader != succeedAdLoader && currentAdLoader.isBiddingMode()) {
                // S2S 的竞价对象都要通知竞价失败
                if (currentAdLoader.isBiddingModeS2s()) {
                    currentAdLoader.biddingECPMLoss(succeedAdLoader);
                } else if (currentAdLoader.mHasLoadResult) {
                    if (currentAdLoader.loadSucceed) {
                        //已经加载成功的竞价对象
                        currentAdLoader.biddingECPMLoss(succeedAdLoader);
                    }
                }

            }
            currentAdLoader = currentAdLoader.getNextLoader();
        }

        clearAdLoader(false);
        insertFirstAdLoader(succeedAdLoader);

        LogUtils.logi(AD_LOG_TAG,AD_STRATIFY_TAG + StringDecoder.decode(""));
        hasCallCurrentBiddingECPMLoss = true;
    }

    public void biddingS2SGetPriceSuccess(AdLoader adLoader) {
        adLoader.markParentHasProcess();
        checkStatus(adLoader);
    }

    /**
     * 后续策略如何竞争
     */
    public abstract void biddingEcpmMoreThanTheCompare(AdLoader s2sAdLoader, AdLoader compareGroupAdLoader);

    public AbstractAdLoaderCompareBiddingStratifyGroup getFirstCompareAdLoaderStratifyGroup() {
        return firstCompareAdLoaderStratifyGroup;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (firstCompareAdLoaderStratifyGroup != null) {
            firstCompareAdLoaderStratifyGroup.destroy();
        }
        timeOutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取胜出者
     * @return 胜出者
     */
    @Override
    public AdLoader getSucceedLoader() {
        if (loadSucceed) {
            if (firstAdLoader != null) {
                return firstAdLoader.getSucceedLoader();
            } else {
                AdLoader cacheAdLoader = autoGetCache(false);
                if (cacheAdLoader != null) {
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + cacheAdLoader.getPositionId(), isWriteLog);
                    insertFirstAdLoader(cacheAdLoader);
                    return getSucceedLoader();
                }
            }
        }
        return null;
    }


    public AdLoader getSucceedLoaderConsiderS2S() {
        if (loadSucceed) {
            if (firstAdLoader != null) {
                return firstAdLoader.getSucceedLoaderConsiderS2S();
            }
        }
        return null;
    }

    /**
     * 设置需要竞争的组
     * @param firstCompareAdLoaderStratifyGroup 赛马骑师组
     */
    public void setFirstCompareGroupAdLoader(AbstractAdLoaderCompareBiddingStratifyGroup firstCompareAdLoaderStratifyGroup) {
        this.firstCompareAdLoaderStratifyGroup = firstCompareAdLoaderStratifyGroup;
    }

    /**
     * 接收竞争组的消息
     */
    @Override
    public void update(Observable observable, Object o) {
        if (o instanceof AbstractAdLoaderCompareBiddingStratifyGroup.ObserverMessage) {
            AbstractAdLoaderCompareBiddingStratifyGroup.ObserverMessage message = (AbstractAdLoaderCompareBiddingStratifyGroup.ObserverMessage) o;
            String currentCompareType = message.type;
            if (StringDecoder.decode("").equals(currentCompareType)) {
                compareCompareGroupECPM();
                uploadAdUnitRequestEvent();
            } else if (StringDecoder.decode("").equals(currentCompareType)) {
                AbstractAdLoaderCompareBiddingStratifyGroup adLoaderCompareBiddingStratifyGroup = message.abstractAdLoaderCompareBiddingStratifyGroup;
                compareBiddingGroupECPM(adLoaderCompareBiddingStratifyGroup);
            }

        }
    }

    @Override
    public void uploadAdUnitRequestEvent() {
        if (compareAdLoaderStratifyGroup != null) {
            if (!compareGroupAdLoaderHasLoad) {
                return;
            } else if (!compareAdLoaderStratifyGroup.allAdLoaderParentHasProcess()) {
                return;
            }
        } else {
            if (!compareGroupAdLoaderHasLoad) {
                return;
            }
        }
        if (biddingAdLoaderS2SSuccess) {
            if (!hasCallbackSuccess || getSucceedLoader() == null) {
                //最后没有成功或者超时,还没有拼接,不能上报
                if (!biddingAdLoaderS2SSuccessNoADForceCompare) {
                    return;
                }
            } else {
                getTargetWorker().uploadAdUnitRequestEvent(sessionId);
                return;
            }
        }
        if (!allAdLoaderParentHasProcess()) {
            return;
        }
        getTargetWorker().uploadAdUnitRequestEvent(sessionId);
    }


    /**
     * 对竞争组ECPM比较
     * @param otherCompareGroup 需要比较ecpm的组
     */
    private void compareBiddingGroupECPM(AbstractAdLoaderCompareBiddingStratifyGroup otherCompareGroup) {
        compareAdLoaderStratifyGroup = otherCompareGroup;
        compareGroupAdLoaderHasLoad = true;
        if (otherCompareGroup == null) {
            compareAdLoaderFail = true;
        } else {
            compareGroupAdLoader = otherCompareGroup.getSucceedLoader();
            compareAdLoaderFail = compareGroupAdLoader == null;
        }

        if (allAdLoaderParentHasProcess()) {
            compareCompareGroupECPM();
        } else {
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
        }
    }

    private AdLoader findHighestEcpmAdLoader(AdLoader ignoreAdLoader) {
        AdLoader maxEcpmAdLoader = null;
        if (firstAdLoader == null) {
            return null;
        }
        AdLoader currentAdLoader = firstAdLoader;
        while (currentAdLoader != null) {
            if (currentAdLoader == ignoreAdLoader) {
                currentAdLoader = currentAdLoader.getNextLoader();
                continue;
            }
            //S2S 竞价对象价格更高时记为当前最高对象
            if (currentAdLoader.isBiddingMode() && currentAdLoader.isBiddingModeS2s()) {
                if (maxEcpmAdLoader == null && currentAdLoader.curADSourceEcpmPrice != null
                        || (currentAdLoader.curADSourceEcpmPrice != null && currentAdLoader.curADSourceEcpmPrice > maxEcpmAdLoader.curADSourceEcpmPrice)) {
                    maxEcpmAdLoader = currentAdLoader;
                }
            }
            if (currentAdLoader.mHasLoadResult && currentAdLoader.loadSucceed) {
                if (maxEcpmAdLoader == null && currentAdLoader.curADSourceEcpmPrice != null
                        || (currentAdLoader.curADSourceEcpmPrice != null && currentAdLoader.curADSourceEcpmPrice > maxEcpmAdLoader.curADSourceEcpmPrice)) {
                    maxEcpmAdLoader = currentAdLoader;
                }
            }
            currentAdLoader = currentAdLoader.getNextLoader();
        }
        return maxEcpmAdLoader;
    }
}
