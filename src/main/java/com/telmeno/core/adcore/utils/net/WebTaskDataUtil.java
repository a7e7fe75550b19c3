/*
 * Stores in SharedPreferences the time a daily task was marked done and reports whether that time
 * falls on the current calendar day. Both methods do nothing, with the check returning false,
 * while SceneAdSdk has no application.
 */
package com.telmeno.core.adcore.utils.net;

import com.telmeno.core.adcore.core.SceneAdSdk;

import java.util.Calendar;

import unnamed.StringDecoder;

public class WebTaskDataUtil {

    private static final String FILE_NAME = StringDecoder.decode("");

    private static final String KEY = StringDecoder.decode("");

    /**
     * Compares year and day-of-year in the default time zone; for example, a value stored at 23:50
     * no longer counts at 00:10 the next day, and a stored 0 means never set.
     */
    public static boolean isTodayTaskComplete() {
        if (SceneAdSdk.getApplication() != null) {
            long lastCompleteTime = SceneAdSdk.getApplication().getSharedPreferences(FILE_NAME, 0).getLong(KEY, 0);
            if (lastCompleteTime == 0) {
                return false;
            }
            Calendar completeCalendar = Calendar.getInstance();
            completeCalendar.setTimeInMillis(lastCompleteTime);
            Calendar nowCalendar = Calendar.getInstance();
            if (nowCalendar.get(Calendar.YEAR) == completeCalendar.get(Calendar.YEAR)
                    && nowCalendar.get(Calendar.DAY_OF_YEAR) == completeCalendar.get(Calendar.DAY_OF_YEAR)) {
                return true;
            }
        }
        return false;
    }
    public static void setTodayTaskComplete() {
        if (SceneAdSdk.getApplication() != null) {
            // Overwrites any earlier value with the current time; mode 0 keeps the preferences
            // file private to the app.
            long t = Calendar.getInstance().getTimeInMillis();
            SceneAdSdk.getApplication().getSharedPreferences(FILE_NAME, 0)
                    .edit()
                    .putLong(KEY, t)
                    .apply();
        }
    }
}
