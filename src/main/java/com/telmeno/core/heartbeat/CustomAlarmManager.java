/*
 * Keeps a process-wide singleton that maps module names to CustomAlarm instances, each built with
 * the application context and an id made of the package name, ".alarm." and the module name.
 */
package com.telmeno.core.heartbeat;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One {@link CustomAlarm} per module name, created on first use.
 */
public class CustomAlarmManager {

    private static volatile CustomAlarmManager sInstance;
    private final Context mContext;
    private final Map<String, CustomAlarm> mAlarms = new HashMap<>();

    private CustomAlarmManager(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity.
        mContext = context.getApplicationContext();
    }

    public static CustomAlarmManager getInstance(Context context) {
        // Double-checked locking; volatile on sInstance makes the published instance fully visible
        // to other threads.
        if (sInstance == null) {
            synchronized (CustomAlarmManager.class) {
                if (sInstance == null) {
                    sInstance = new CustomAlarmManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * synchronized because HashMap is not thread-safe; for example, package com.example and module
     * heart give the id com.example.alarm.heart.
     */
    public synchronized CustomAlarm getAlarm(String moduleName) {
        CustomAlarm alarm = mAlarms.get(moduleName);
        if (alarm == null) {
            alarm = new CustomAlarm(mContext, mContext.getPackageName() + ".alarm." + moduleName);
            mAlarms.put(moduleName, alarm);
        }
        return alarm;
    }
}
