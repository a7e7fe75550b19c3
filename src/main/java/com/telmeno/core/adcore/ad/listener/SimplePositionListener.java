package com.telmeno.core.adcore.ad.listener;

import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.statistics.StatisticsManager;

import unnamed.StringDecoder;

public final class SimplePositionListener implements IPositionConfigListener {



    /**
     * 默认的广告ID
     * 请求到广告ID，则播放请求到的广告，所有的都失败，则使用默认ID，还失败，才展示失败
     */
    private String mDefaultId;

    private final String mPosition;
    private final IPositionListener mNativeListener;
    private String mTag;

    public SimplePositionListener(String position, IPositionListener listener) {
        mPosition = position;
        mNativeListener = listener;
    }

    @Override
    public void onGetConfigFail(int errorCode, final String message) {

        LogUtils.loge(mTag, mPosition + message);
        StatisticsManager.getIns(SceneAdSdk.getApplication()).doAdErrorStat(3, mPosition, "", "", message);
        onFailDefault(errorCode, message);

    }

    private void onFailDefault(final int code, final String errorMsg) {
        if (mNativeListener!= null) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(mDefaultId)){
                        mNativeListener.onGetConfigFail(code, errorMsg);
                    } else {
                        mNativeListener.onGetConfigSuccess(mDefaultId);
                    }
                }
            });
        }
    }

    @Override
    public void onGetConfigSuccess(PositionConfigBean configBean) {
        if (configBean == null || configBean.getAdConfig() == null || configBean.getAdConfig().isEmpty()) {
            LogUtils.loge(mTag, mPosition + StringDecoder.decode(""));
            onFailDefault(-1, StringDecoder.decode(""));
        } else {
            LogUtils.logd(mTag, mPosition + StringDecoder.decode(""));
            PositionConfigBean.PositionConfigItem positionConfigItem = configBean.getAdConfig().get(0);
            final String realAdId = positionConfigItem.getAdId();
            if (mNativeListener != null) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        mNativeListener.onGetConfigSuccess(realAdId);

                    }
                });
            }
        }
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    /**
     * 默认使用的ID
     * @param defaultId
     */
    public void defaultAd(String defaultId) {
        mDefaultId = defaultId;
    }



    public static abstract class IPositionListener implements IPositionConfigListener {
        @Override
        public void onGetConfigFail(int errorCode, String message) {

        }

        @Deprecated
        @Override
        public final void onGetConfigSuccess(PositionConfigBean configBean) {
            //ignore
        }

        /**
         * 在主线程回调
         * @param adId 广告ID
         */
        public abstract void onGetConfigSuccess(String adId);

    }


}
