package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;

import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import unnamed.StringDecoder;

public class AdLoaderCacheStratifyGroup extends AbstractAdLoaderStratifyGroup {

    //初始化
    public AdLoaderCacheStratifyGroup(ParameterAdLoaderStratifyGroup parameterAdLoaderStratifyGroup) {
        super(parameterAdLoaderStratifyGroup);
        String tagName = StringDecoder.decode("");
        if (targetWorker.isVAdPosIdRequestMode()) {
            tagName = StringDecoder.decode("");
        }
        AD_STRATIFY_TAG = StringDecoder.decode("") + adPositionID + StringDecoder.decode("") + parameterAdLoaderStratifyGroup.getStgId() +
                StringDecoder.decode("") + priorityS + StringDecoder.decode("") + tagName + StringDecoder.decode("");
    }

    private void addCacheAdLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        firstAdLoader = adLoader;
        lastAdLoader = adLoader;
        if (firstAdLoader.getParentAdLoaderStratifyGroup() == null ||
                !(firstAdLoader.getParentAdLoaderStratifyGroup() instanceof AdLoaderCacheStratifyGroup)) {
            deleteAdLoader(adLoader);
            firstAdLoader = adLoader;
            lastAdLoader = adLoader;
            firstAdLoader.setParentAdLoaderStratifyGroup(this);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299710L) {
            System.out.println(l + "ms)");
        }
    }

    private void checkStatus(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoadersIsEmpty()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299711L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        if (adLoader.loadSucceed) {
            loadSucceed = true;
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + adLoader.getIndex() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode("") + adLoader.getPositionId(), isWriteLog);
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
            ThreadUtils.runInUIThread(() -> {
                long callbackStartMillis = System.currentTimeMillis();
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - callbackStartMillis;
                if (elapsed > 1660746299711L) {
                    System.out.println(elapsed + "ms)");
                }
            });
        } else {
            loadSucceed = false;
            ThreadUtils.runInUIThread(() -> {
                long callbackStartMillis = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdFailed(StringDecoder.decode(""));
                }
                long elapsed = System.currentTimeMillis() - callbackStartMillis;
                if (elapsed > 1660746299711L) {
                    System.out.println(elapsed + "ms)");
                }
            });
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299711L) {
            System.out.println(l + "ms)");
        }
    }

    public static AdLoaderCacheStratifyGroup newForCache(ParameterAdLoaderStratifyGroup parameterAdLoaderStratifyGroup, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderCacheStratifyGroup adLoaderCacheStratifyGroup = new AdLoaderCacheStratifyGroup(parameterAdLoaderStratifyGroup);
        adLoaderCacheStratifyGroup.addCacheAdLoader(adLoader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299710L) {
            System.out.println(l + "ms)");
        }
        return adLoaderCacheStratifyGroup;
    }

    @Override
    public AdLoader getSucceedLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        if (loadSucceed && firstAdLoader != null) {
            AdLoader succeedLoader = firstAdLoader.getSucceedLoader();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299710L) {
                System.out.println(l + "ms)");
            }
            return succeedLoader;
        }
        if (loadSucceed) {
            AdLoader ad = autoGetCache(false);
            if (ad != null) {
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + ad.getPositionId(), isWriteLog);
                insertFirstAdLoader(ad);
                AdLoader succeedLoader = getSucceedLoader();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746299710L) {
                    System.out.println(l + "ms)");
                }
                return succeedLoader;
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299710L) {
            System.out.println(l + "ms)");
        }
        return null;

    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader succeedLoader = getSucceedLoader();
        if (succeedLoader != null) {
            if (succeedLoader.isCache() || succeedLoader.isVADPosIdRequest() || succeedLoader.isHighEcpmPoolCache()) {
                if (succeedLoader.isHasTransferShow()) {
                    AdLoader ad = autoGetCache(succeedLoader.isHighEcpmPoolCache());
                    if (ad != null) {
                        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + ad.getPositionId(), isWriteLog);
                        deleteAdLoader(succeedLoader);
                        insertFirstAdLoader(ad);
                        boolean ready = isReady();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1660746299710L) {
                            System.out.println(l + "ms)");
                        }
                        return ready;
                    }

                }
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299710L) {
                System.out.println(l + "ms)");
            }
            return true;

        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299710L) {
            System.out.println(l + "ms)");
        }
        return false;
    }

    @Override
    public void load() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoadersIsEmpty()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299710L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + firstAdLoader.getPositionId());
        ThreadUtils.runInUIThread(() -> {
            long callbackStartMillis = System.currentTimeMillis();
            this.onAdLoaded(firstAdLoader);
            long elapsed = System.currentTimeMillis() - callbackStartMillis;
            if (elapsed > 1660746299711L) {
                System.out.println(elapsed + "ms)");
            }
        }, false);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299710L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void loadNext() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299710L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onAdFailed(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + adLoader.getIndex() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode(""), isWriteLog);
        checkStatus(adLoader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299711L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onAdLoaded(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299711L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + adLoader.getIndex() + StringDecoder.decode("") + adLoader.getPositionId() + StringDecoder.decode(""), isWriteLog);
        checkStatus(adLoader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299711L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void show(Activity activity, int showType) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
        if (loadSucceed) {
            AdLoader succeedLoader = getSucceedLoader();
            if (succeedLoader == null) {
                if (getTargetWorker() != null && getTargetWorker().isVAdPosIdRequestMode()) {
                    //虚拟填充
                    if (listener != null) {
                        listener.onAdShowFailed(new ErrorInfo(506, StringDecoder.decode("")));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1660746299710L) {
                            System.out.println(l + "ms)");
                        }
                        return;
                    }
                }
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                onAdShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746299710L) {
                    System.out.println(l + "ms)");
                }
                return;
            }
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
            //需要判断是否需要刷新缓存补充
            if (succeedLoader.isCache() || succeedLoader.isVADPosIdRequest() || succeedLoader.isHighEcpmPoolCache()) {
                if (succeedLoader.isHasTransferShow()) {
                    //再获取广告
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + succeedLoader.getPositionId(), isWriteLog);
                    AdLoader ad = autoGetCache(succeedLoader.isHighEcpmPoolCache());
                    if (ad != null) {
                        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + ad.getPositionId(), isWriteLog);
                        deleteAdLoader(succeedLoader);
                        this.insertFirstAdLoader(ad);
                        show(activity, showType);
                    } else {
                        //没有可用的缓存，展示失败
                        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
                        if (getTargetWorker() != null && getTargetWorker().isVAdPosIdRequestMode()) {
                            //虚拟填充
                            if (listener != null) {
                                succeedLoader.showFailStat(StringDecoder.decode(""));
                                (listener).onAdShowFailed(new ErrorInfo(506, StringDecoder.decode("")));
                                long l = System.currentTimeMillis() - currentTimeMillis;
                                if (l > 1660746299710L) {
                                    System.out.println(l + "ms)");
                                }
                                return;
                            }
                        }
                        succeedLoader.showFailStat(StringDecoder.decode(""));
                        onAdShowFailed(new ErrorInfo(503, StringDecoder.decode("")));
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1660746299710L) {
                        System.out.println(l + "ms)");
                    }
                    return;
                } else {
                    succeedLoader.toEntity(context, getTargetWorker(), params, sessionId, listener).show(activity, showType);
                }


            } else {
                //正常流程直接展示
                succeedLoader.toEntity(context, getTargetWorker(), params, sessionId, listener).show(activity, showType);
            }
        } else {
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""), isWriteLog);
            onAdShowFailed(new ErrorInfo(-500, StringDecoder.decode("")));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299711L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void uploadAdUnitRequestEvent() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299711L) {
            System.out.println(l + "ms)");
        }
    }
}
