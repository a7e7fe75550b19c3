package com.telmeno.core.adcore.ad.listener;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.installReminder.InstallReminderManager;
import com.telmeno.core.adcore.installReminder.data.InstallAppData;
import com.telmeno.core.base.utils.log.LogUtils;

import unnamed.StringDecoder;

/**
 * 穿山甲广告下载监听类<br/>
 * 该类用于提供穿山甲的应用下载中的通知提示
 */
public class SimpleTTAppDownloadListener implements TTAppDownloadListener {

    private InstallAppData installAppData;

    /**
     * 记录是否有下载进度广播
     */
    private boolean mIsPosted = false;

    public SimpleTTAppDownloadListener(AdLoader adLoader) {
        if (adLoader != null) {
            installAppData = new InstallAppData();
            installAppData.setAdPlacement(adLoader.getSceneAdId());
            installAppData.setAdResourceId(adLoader.getPositionId());
            if (adLoader.getSource() != null) {
                installAppData.setAdSource(adLoader.getSource().getSourceType());
            }
            installAppData.setAdType(String.valueOf(adLoader.getAdType()));
        }
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (!mIsPosted) {
            mIsPosted = true;
            handleDownload(fileName, appName);

            if (null != installAppData) {
                installAppData.setFilePath(fileName);
                InstallReminderManager.getInstance().scan(installAppData);
            }
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        mIsPosted = false;
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        handleDownload(fileName, appName);
        mIsPosted = false;
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        LogUtils.loge(StringDecoder.decode(""), fileName + StringDecoder.decode("") + appName);
    }

    private void handleDownload(String fileName, String appName) {

    }


}
