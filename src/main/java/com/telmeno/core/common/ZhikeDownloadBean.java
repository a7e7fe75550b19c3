package com.telmeno.core.common;

import java.io.Serializable;

/**
 * One app download started from a self-served ad: its url, the app's name and package, and when
 * its progress last changed.
 */
public class ZhikeDownloadBean implements Serializable {
    /**
     * The url, name and package are fixed at construction, and only lastUpdateTime changes.
     */
    private final String downloadUrl;
    private final String appName;
    private final String packageName;
    /**
     * This stays 0 until setLastUpdateTime is called.
     */
    private long lastUpdateTime;

    public ZhikeDownloadBean(String downloadUrl, String appName, String packageName) {
        this.downloadUrl = downloadUrl;
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
