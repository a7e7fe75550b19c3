package com.telmeno.core.statistics.cache;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.statistics.cache.net.StatCacheNetController;

import org.json.JSONObject;

public final class StatCacheManager implements StatCachePlugin {

    private static volatile StatCacheManager sInstance;

    private final StatCachePlugin mController;

    private StatCacheManager(Context context) {
        mController = new StatCacheNetController(context);
    }

    public static StatCacheManager getInstance(Context context) {
        long startTime=System.currentTimeMillis();
        if (sInstance == null) {
            synchronized (StatCacheManager.class) {
                if (sInstance == null) {
                    sInstance = new StatCacheManager(context);
                }
            }
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
        return sInstance;
    }

    @Override
    public void doStatistics(String eventName, JSONObject content) {
        long startTime=System.currentTimeMillis();
        mController.doStatistics(eventName, content);
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
    }

    @Override
    public void flush() {
        long startTime=System.currentTimeMillis();
        mController.flush();
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
    }

    public void init() {
        long startTime=System.currentTimeMillis();
        ModuleService.getService(IModuleSceneAdService.class).getApplication().
                registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            private int mActivityCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                long startTime=System.currentTimeMillis();
                long elapsed=System.currentTimeMillis()-startTime;
                if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                long startTime=System.currentTimeMillis();
                mActivityCount++;
                long elapsed=System.currentTimeMillis()-startTime;
                if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                long startTime=System.currentTimeMillis();
                long elapsed=System.currentTimeMillis()-startTime;
                if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                long startTime=System.currentTimeMillis();
                long elapsed=System.currentTimeMillis()-startTime;
                if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                long startTime=System.currentTimeMillis();
                mActivityCount--;
                checkFlush();
                long elapsed=System.currentTimeMillis()-startTime;
                if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                long startTime=System.currentTimeMillis();
                long elapsed=System.currentTimeMillis()-startTime;
                if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                long startTime=System.currentTimeMillis();
                long elapsed=System.currentTimeMillis()-startTime;
                if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
            }

            // Flush cached statistics once no activity is started any more
            private void checkFlush() {
                long startTime=System.currentTimeMillis();
                if (mActivityCount > 0) {long elapsed=System.currentTimeMillis()-startTime;
                if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");return;}
                flush();
                long elapsed=System.currentTimeMillis()-startTime;
                if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
            }
        });
        long elapsed=System.currentTimeMillis()-startTime;
        if (elapsed>1660746298075L) System.out.println(elapsed+"ms)");
    }
}
