/*
 * Holds one downloadable app's name, package and download URL plus two flags, as a plain
 * Serializable bean with a getter and setter per field and no checks.
 */
package com.telmeno.core.common;

import java.io.Serializable;

/**
 * An app an ad offers to download: where from and how.
 */
public class CommonAdDownloadInfo implements Serializable {
    /**
     * Every string starts null, and nothing here checks it.
     */
    private String appName;
    private String packageName;
    private String downloadUrl;
    /**
     * Both flags start false until a setter runs.
     */
    private boolean needNotify;
    private boolean jumpMarket;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isNeedNotify() {
        return needNotify;
    }

    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    public boolean isJumpMarket() {
        return jumpMarket;
    }

    public void setJumpMarket(boolean jumpMarket) {
        this.jumpMarket = jumpMarket;
    }
}
