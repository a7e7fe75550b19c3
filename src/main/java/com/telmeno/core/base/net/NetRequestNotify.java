package com.telmeno.core.base.net;

import com.telmeno.core.base.utils.thread.ThreadUtils;

public class NetRequestNotify {
    public static void error(final ICommonRequestListener requestListener, final String msg) {
        long startTime = System.currentTimeMillis();
        if (requestListener != null) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    requestListener.onFail(msg);
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1660746295423L) {
                        System.out.println(cost + "ms)");
                    }
                }
            });
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1660746295423L) {
            System.out.println(cost + "ms)");
        }
    }

    public static <T> void success(final ICommonRequestListener<T> requestListener, final T t) {
        long startTime = System.currentTimeMillis();
        if (requestListener != null) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    requestListener.onSuccess(t);
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 1660746295422L) {
                        System.out.println(cost + "ms)");
                    }
                }
            });
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1660746295423L) {
            System.out.println(cost + "ms)");
        }
    }
}
