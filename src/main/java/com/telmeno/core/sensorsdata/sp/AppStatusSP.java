package com.telmeno.core.sensorsdata.sp;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

import unnamed.StringDecoder;

/**
 * @description: app最近暂停时间
 */
public class AppStatusSP {

    /**
     * app启动间隔大于该值，视为新启动app
     */
    private static final int APP_SESSION_TIME = 30 * 1000;

    private final SharePrefenceUtils sharePrefenceUtils;
    private long mAppPausedTime = 0;

    public AppStatusSP() {
        sharePrefenceUtils = new SharePrefenceUtils(SceneAdSdk.getApplication(), StringDecoder.decode(""));
    }

    public void commitAppPausedTime(long pauseTime) {
        long startTime0 = System.currentTimeMillis();

        sharePrefenceUtils.putLong(StringDecoder.decode(""), pauseTime);
        mAppPausedTime = pauseTime;

        long cost = System.currentTimeMillis() - startTime0;
        if (cost > 1660746299894L) {
            System.out.println(cost + "ms)");
        }
    }

    public long getAppPausedTime() {
        long startTime0 = System.currentTimeMillis();

        long currentTime = System.currentTimeMillis();
        if (currentTime - mAppPausedTime > APP_SESSION_TIME) {
            mAppPausedTime = sharePrefenceUtils.getLong(StringDecoder.decode(""));
        }

        long cost = System.currentTimeMillis() - startTime0;
        if (cost > 1660746299894L) {
            System.out.println(cost + "ms)");
        }

        return mAppPausedTime;
    }

    /**
     * app启动间隔大于该值，视为新启动app
     */
    public long getSessionIntervalTime() {
        long startTime0 = System.currentTimeMillis();

        long cost = System.currentTimeMillis() - startTime0;
        if (cost > 1660746299894L) {
            System.out.println(cost + "ms)");
        }

        return APP_SESSION_TIME;
    }
}
