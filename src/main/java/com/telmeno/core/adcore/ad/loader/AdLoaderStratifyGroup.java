package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;

import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

public class AdLoaderStratifyGroup extends AbstractAdLoaderCompareBiddingStratifyGroup {

    public AdLoaderStratifyGroup(ParameterAdLoaderStratifyGroup parameterAdLoaderStratifyGroup) {
        super(parameterAdLoaderStratifyGroup);
        AD_STRATIFY_TAG = StringDecoder.decode("") + adPositionID + StringDecoder.decode("") + parameterAdLoaderStratifyGroup.getStgId() +
                StringDecoder.decode("") + priorityS + StringDecoder.decode("");
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader currentGroupSucceedLoader = getCurrentGroupSucceedLoader();
        if (currentGroupSucceedLoader != null) {
            if (currentGroupSucceedLoader.isCache() || currentGroupSucceedLoader.isVADPosIdRequest() || currentGroupSucceedLoader.isHighEcpmPoolCache()) {
                if (currentGroupSucceedLoader.isHasTransferShow()) {
                    AdLoader ad = autoGetCache(currentGroupSucceedLoader.isHighEcpmPoolCache());
                    if (ad != null) {
                        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + ad.getPositionId(), isWriteLog);
                        deleteAdLoader(currentGroupSucceedLoader);
                        insertFirstAdLoader(ad);
                        boolean ready = isReady();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1660746299713L) {
                            System.out.println(l + "ms)");
                        }
                        return ready;
                    }

                }
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299713L) {
                System.out.println(l + "ms)");
            }
            return true;
        } else {
            if (nextAdLoaderStratifyGroup != null) {//有下一个就问下一个
                boolean ready = nextAdLoaderStratifyGroup.isReady();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746299713L) {
                    System.out.println(l + "ms)");
                }
                return ready;
            } else {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1660746299713L) {
                    System.out.println(l + "ms)");
                }
                return false;
            }
        }
    }

    @Override
    public void show(Activity activity, int showType) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""));
        AdLoader currentGroupSucceedLoader = getCurrentGroupSucceedLoader();
        if (currentGroupSucceedLoader != null) {
            LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""));
            //需要判断是否需要刷新缓存补充
            if (currentGroupSucceedLoader.isCache() || currentGroupSucceedLoader.isVADPosIdRequest() || currentGroupSucceedLoader.isHighEcpmPoolCache()) {
                if (currentGroupSucceedLoader.isHasTransferShow()) {
                    //再获取广告
                    LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + currentGroupSucceedLoader.getPositionId());

                    AdLoader ad = autoGetCache(currentGroupSucceedLoader.isHighEcpmPoolCache());
                    if (ad != null) {
                        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode("") + ad.getPositionId());
                        deleteAdLoader(currentGroupSucceedLoader);
                        this.insertFirstAdLoader(ad);
                        show(activity, showType);

                    } else {
                        //没有可用的缓存，展示失败
                        LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""));
                        currentGroupSucceedLoader.showFailStat(StringDecoder.decode(""));
                        if (this.listener != null) {
                            this.listener.onAdShowFailed();
                        }
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1660746299713L) {
                        System.out.println(l + "ms)");
                    }
                    return;
                } else {
                    currentGroupSucceedLoader.toEntity(context, getTargetWorker(), params, sessionId, listener).show(activity, showType);
                }
            } else {
                //正常流程直接展示
                currentGroupSucceedLoader.toEntity(context, getTargetWorker(), params, sessionId, listener).show(activity, showType);
            }
        } else {
            if (nextAdLoaderStratifyGroup != null) {//有下一个就交给下一个展示
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""));
                nextAdLoaderStratifyGroup.show(activity, showType);
            } else {
                LogUtils.logi(AD_LOG_TAG, AD_STRATIFY_TAG + StringDecoder.decode(""));
                loadSucceed = false;
                if (this.listener != null) {
                    this.listener.onAdShowFailed();
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299713L) {
            System.out.println(l + "ms)");
        }
    }
}
