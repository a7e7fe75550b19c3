package com.telmeno.core.base.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonSingleThreadExecutors {

    public static class InnerCommonExecutors {
        private static final CommonSingleThreadExecutors COMMON_EXECUTORS = new CommonSingleThreadExecutors();

        private InnerCommonExecutors() {
        }
    }

    public static CommonSingleThreadExecutors getInstance() {
        final long s = System.currentTimeMillis();

        final CommonSingleThreadExecutors ret  = InnerCommonExecutors.COMMON_EXECUTORS;
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }

        return ret;
    }

    public static void runInThread(Runnable runnable) {
        final long s = System.currentTimeMillis();

        getInstance().execute(runnable);
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }
    }

    private final ExecutorService EXECUTOR_SERVICE;

    public CommonSingleThreadExecutors() {
        EXECUTOR_SERVICE = Executors.newSingleThreadExecutor();
    }

    public void execute(Runnable runnable) {
        final long s = System.currentTimeMillis();

        EXECUTOR_SERVICE.execute(runnable);
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }
    }
}
