/*
 * Tracks the activity on top for the SDK by listening to the application's activity callbacks:
 * creation and resume each record the activity in a static weak reference, and destruction clears
 * it only if that same activity is still recorded. Because the field is static, getTopActivity is
 * reachable without the listener instance.
 */
package com.telmeno.core.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities so the SDK knows the one on top.
 */
public class SceneInnerImplActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak so a recorded activity can still be garbage-collected; get() then yields null.
     */
    private static WeakReference<Activity> sTopActivity;
    private final SceneAdParams mParams;

    public SceneInnerImplActivityLifecycle(SceneAdParams params) {
        mParams = params;
    }

    public static Activity getTopActivity() {
        return sTopActivity == null ? null : sTopActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        sTopActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        sTopActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (getTopActivity() == activity) {
            sTopActivity = null;
        }
    }
}
