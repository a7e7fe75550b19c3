package com.telmeno.core.base.utils;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TimeCompat {

    private static final long ONE_DAY = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR = TimeUnit.HOURS.toMillis(1);

    private static long sCurrentServiceTime = Integer.MIN_VALUE;

    private static long sCurrentLocalTime = Integer.MIN_VALUE;

    //优先返回服务器同步的时间，其次本地时间
    public static long currentTimeMillis() {
        if (sCurrentServiceTime == Integer.MIN_VALUE || sCurrentLocalTime == Integer.MIN_VALUE) {
            return System.currentTimeMillis();
        }
        long delta = SystemClock.elapsedRealtime() - sCurrentLocalTime;
        return sCurrentServiceTime + delta;
    }

    //每天24小时为一个区间，两个时间戳(毫秒)是否在同一个区间
    public static boolean isSameDay(long firstTime, long secondTime) {
        //每一天的开始时间固定 *-0:00:00
        long a = firstTime / ONE_DAY * ONE_DAY;
        long b = secondTime / ONE_DAY * ONE_DAY;
        //UTC 16 点及之后归到下一天
        if ((firstTime % ONE_DAY) / ONE_HOUR >= 16) {
            a += ONE_DAY;
        }
        if ((secondTime % ONE_DAY) / ONE_HOUR >= 16) {
            b += ONE_DAY;
        }
        return a == b;
    }

    public static void updateCurrentTime(long serviceTime) {
        sCurrentServiceTime = serviceTime;
        sCurrentLocalTime = SystemClock.elapsedRealtime();
    }
}
