package com.telmeno.core.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonCachedExecutors {

    public static class InnerCommonExecutors {
        private static final CommonCachedExecutors COMMON_EXECUTORS = new CommonCachedExecutors();

        private InnerCommonExecutors() {
        }
    }

    public static CommonCachedExecutors getInstance() {
        final long s = System.currentTimeMillis();

        final CommonCachedExecutors ret  = InnerCommonExecutors.COMMON_EXECUTORS;
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }

        return ret;
    }

    public static void runInThread(Runnable runnable) {
        final long s = System.currentTimeMillis();

        getInstance().execute(runnable);
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }
    }

    private final ExecutorService EXECUTOR_SERVICE;

    private CommonCachedExecutors() {
        EXECUTOR_SERVICE = Executors.newCachedThreadPool();
    }

    public void execute(Runnable runnable) {
        final long s = System.currentTimeMillis();

        EXECUTOR_SERVICE.execute(runnable);
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }
    }
}
