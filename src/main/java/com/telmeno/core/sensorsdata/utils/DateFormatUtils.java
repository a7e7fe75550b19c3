package com.telmeno.core.sensorsdata.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {
    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    /** A time as text in the given pattern; an empty pattern means yyyy-MM-dd. */
    public static String formatTime(long timeMillis, String pattern) {
        String p = pattern == null || pattern.isEmpty() ? YYYY_MM_DD : pattern;
        return new SimpleDateFormat(p, Locale.CHINA).format(new Date(timeMillis));
    }
}
