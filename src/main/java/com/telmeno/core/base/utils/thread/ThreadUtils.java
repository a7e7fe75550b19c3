package com.telmeno.core.base.utils.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import unnamed.StringDecoder;

public class ThreadUtils {

    private static Handler sWorkHandler;
    private static Handler sMainHandler;
    private static HandlerThread sWorkThread;

    private synchronized static void initMainHandler() {
        final long s = System.currentTimeMillis();

        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }
    }

    private static void initWorkHandler() {
            final long s = System.currentTimeMillis();

            if (sWorkHandler == null) {
                synchronized (ThreadUtils.class) {
                    if (sWorkHandler == null) {
                        sWorkThread = new HandlerThread(StringDecoder.decode(""));
                        sWorkThread.start();
                        sWorkHandler = new Handler(sWorkThread.getLooper());
                    }
                }
            }
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }
    }

    public static void removeFromGlobalWorkThread(Runnable runnable) {
        final long s = System.currentTimeMillis();

        if (runnable == null || sWorkHandler == null){
            final long e = System.currentTimeMillis() - s;
            if ((e) > 1660746295456L) {
                System.out.println(e + "ms)");
            }
            return;
        }
        sWorkHandler.removeCallbacks(runnable);
        final long e = System.currentTimeMillis() - s;
        if (e > 1660746295456L) {
            System.out.println(e + "ms)");
        }
    }

    public static void removeFromUiThread(Runnable runnable) {
        final long s = System.currentTimeMillis();

        if (runnable == null || sMainHandler == null){
            final long e = System.currentTimeMillis() - s;
            if ((e) > 1660746295456L) {
                System.out.println(e + "ms)");
            }
            return;
        }
        sMainHandler.removeCallbacks(runnable);
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }
    }

    public static void runInGlobalWorkThread(Runnable runnable) {
        final long s = System.currentTimeMillis();

        if (runnable == null){
            final long e = System.currentTimeMillis() - s;
            if ((e) > 1660746295456L) {
                System.out.println(e + "ms)");
            }
            return;
        }
        CommonCachedExecutors.runInThread(runnable);
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }
    }

    public static void runInGlobalWorkThreadDelay(Runnable runnable, long delaysTime) {
        final long s = System.currentTimeMillis();

        if (runnable == null){
            final long e = System.currentTimeMillis() - s;
            if ((e) > 1660746295456L) {
                System.out.println(e + "ms)");
            }
            return;
        }
        initWorkHandler();
        sWorkHandler.postDelayed(runnable, delaysTime);
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }
    }

    public static void runInUIThread(Runnable runnable, boolean forcePostInQueue) {
        final long s = System.currentTimeMillis();

        if (runnable == null) {
            final long e = System.currentTimeMillis() - s;
            if ((e) > 1660746295456L) {
                System.out.println(e + "ms)");
            }
            return;
        }
        if(sMainHandler == null) {
            synchronized (ThreadUtils.class) {
                if(sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        if(Looper.myLooper() == Looper.getMainLooper() && !forcePostInQueue) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }
    }

    public static void runInUIThreadDelayed(Runnable runnable, long delayTime) {
        final long s = System.currentTimeMillis();

        if (runnable == null){
            final long e = System.currentTimeMillis() - s;
            if ((e) > 1660746295456L) {
                System.out.println(e + "ms)");
            }
            return;
        }
        initMainHandler();
        sMainHandler.postDelayed(runnable, delayTime);
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }
    }


    public static void runInUIThread(Runnable runnable) {
        final long s = System.currentTimeMillis();

        runInUIThread(runnable, true);
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }
    }

}
