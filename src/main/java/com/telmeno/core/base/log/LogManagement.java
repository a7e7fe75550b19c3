/*
 * Keeps the set of log categories that are switched off and answers whether a given tag falls into
 * one of them. The static block builds a fixed default set once, and the single instance starts
 * from a copy of it. initEnableLog resets to that default and removes the categories passed in,
 * and isDisEnable checks a tag against whatever remains.
 */
package com.telmeno.core.base.log;

import java.util.HashSet;
import java.util.Set;

public class LogManagement {
    private static final Set<LogConfigE> DIS_ENABLE_LOG_TAG = new HashSet<>();

    private final Set<LogConfigE> currentDisEnableLogTag = new HashSet<>();

    static {
        DIS_ENABLE_LOG_TAG.add(LogConfigE.USER_TAG);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_LOAD);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.HIGH_ECPM);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_SOURCE);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_STATIST_LOG);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.NET_REQUEST);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.INNER_SENSORS_DATA);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.WIND_CONTROL);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.BEHAVIOR);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.PUSH);
        DIS_ENABLE_LOG_TAG.add(LogConfigE.AD_LOADER_INTERCEPT);

    }


    private LogManagement() {
        currentDisEnableLogTag.addAll(DIS_ENABLE_LOG_TAG);
    }


    public static LogManagement getInstance() {
        return InnerLogManagement.LOG_MANAGEMENT;
    }


    /**
     * Each call starts again from the defaults, so categories enabled by an earlier call are
     * disabled again unless passed this time; a null array leaves every default disabled.
     */
    public void initEnableLog(LogConfigE[] configES) {
        currentDisEnableLogTag.clear();
        currentDisEnableLogTag.addAll(DIS_ENABLE_LOG_TAG);
        if (configES != null) {
            for (LogConfigE logConfigE : configES) {
                currentDisEnableLogTag.remove(logConfigE);
            }
        }
    }

    /**
     * Matching is by substring: a tag counts as disabled when it contains the value of any
     * remaining category anywhere inside it, and a null tag is never disabled.
     */
    public boolean isDisEnable(String tag) {
        if (tag == null) {
            return false;
        }
        for (LogConfigE logConfigE : currentDisEnableLogTag) {
            if (tag.contains(logConfigE.getValue())) {
                return true;
            }
        }
        return false;
    }


    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getInstance call and runs only once.
     */
    public static class InnerLogManagement {
        private static final LogManagement LOG_MANAGEMENT = new LogManagement();

        private InnerLogManagement() {

        }
    }
}
