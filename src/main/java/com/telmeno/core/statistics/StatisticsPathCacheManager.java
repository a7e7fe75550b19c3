package com.telmeno.core.statistics;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.base.BaseApplicationProxy;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.HashSet;
import java.util.Set;

public class StatisticsPathCacheManager {

    private static StatisticsPathCacheManager sInstance;

    private final Set<String> mShowedActivitySet = new HashSet<>();

    private StatisticsPathCacheManager() {
    }

    public static StatisticsPathCacheManager getInstance() {
        long startTime=System.currentTimeMillis();
        if (sInstance == null) {
            sInstance = new StatisticsPathCacheManager();
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298074L) System.out.println(elapsed+"ms)");
        return sInstance;
    }

    /**
     * 是否存在 Activity 的展示行为
     *
     * @param activityName activity 的类名信息
     * @return true -- 存在，false -- 不存在
     */
    private boolean hasActivityShowBefore(String activityName) {
        long startTime=System.currentTimeMillis();
        if (TextUtils.isEmpty(activityName)) {long elapsed=System.currentTimeMillis()-startTime;
    if (elapsed>1660746298074L) System.out.println(elapsed+"ms)");return false;}
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298074L) System.out.println(elapsed+"ms)");
        return mShowedActivitySet.contains(activityName);
    }

    private void tryShowDebugToast(String msg) {
        long startTime=System.currentTimeMillis();
        LogUtils.logw(null, msg);
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298074L) System.out.println(elapsed+"ms)");
    }

    public void cacheActivityShow(String activityName) {
        long startTime=System.currentTimeMillis();
        mShowedActivitySet.add(activityName);
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298074L) System.out.println(elapsed+"ms)");
    }

    public void checkHasShow(String activityName) {
        long startTime=System.currentTimeMillis();
        Context context = BaseApplicationProxy.getContext();
        if (!hasActivityShowBefore(activityName)) {
            tryShowDebugToast(context.getResources().getString(R.string.activity_show_invalid_activity, activityName));
            long elapsed=System.currentTimeMillis()-startTime;
            if (elapsed>1660746298074L) System.out.println(elapsed+"ms)");
            return;
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298074L) System.out.println(elapsed+"ms)");
    }
}
