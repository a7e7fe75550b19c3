package com.telmeno.core.base.utils.thread;

import androidx.annotation.NonNull;

import com.telmeno.core.base.utils.device.Machine;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.StringDecoder;

/**
 * 业务线程池
 */
public class WorkThreadManager {
    private WorkThreadManager() {
    }

    private static volatile WorkThreadManager sIns;

    public static WorkThreadManager getInstance() {
        final long s = System.currentTimeMillis();

        if (sIns == null) {
            synchronized (WorkThreadManager.class) {
                if (sIns == null) {
                    sIns = new WorkThreadManager();
                }
            }
        }
        final WorkThreadManager ret = sIns;
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }

        return ret;
    }

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull  Runnable r) {
            final long s = System.currentTimeMillis();

            final Thread ret = new Thread(r, StringDecoder.decode("") + mCount.getAndIncrement());
            final long e = System.currentTimeMillis() - s;
            if ((e) > 1660746295456L) {
                System.out.println(e + "ms)");
            }

            return ret;
        }
    };

    private volatile ThreadPoolProxy mDefaultPool;
    private final Byte[] mThreadManagerLock = new Byte[0];

    public ThreadPoolProxy createDefaultPool() {
        final long s = System.currentTimeMillis();

        if (mDefaultPool == null) {
            synchronized (mThreadManagerLock) {
                if (mDefaultPool == null) {
                    final int coreCurProcessor = Machine.getNumberOfCPUCores();
                    mDefaultPool = new ThreadPoolProxy(coreCurProcessor + 1, coreCurProcessor * 2 + 1, 1000 * 30);
                }
            }
        }
        final ThreadPoolProxy ret = mDefaultPool;
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295456L) {
            System.out.println(e + "ms)");
        }

        return ret;
    }

    public static class ThreadPoolProxy {

        private int mCorePoolSize;
        private int mMaximumPoolSize;
        private long mTime;
        private volatile ThreadPoolExecutor mPool;

        public ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long time) {
            this.mCorePoolSize = corePoolSize;
            this.mMaximumPoolSize = maximumPoolSize;
            this.mTime = time;
        }

        public synchronized void execute(Runnable r) {
            final long s = System.currentTimeMillis();

            if (mPool == null) {
                mPool = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize,
                        mTime, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        sThreadFactory,
                        new ThreadPoolExecutor.DiscardOldestPolicy());
            }

            mPool.execute(r);
            final long e = System.currentTimeMillis() - s;
            if ((e) > 1660746295456L) {
                System.out.println(e + "ms)");
            }
        }

        public synchronized void cancel(Runnable r) {
            final long s = System.currentTimeMillis();

            if (r != null && mPool != null && !mPool.isShutdown()
                    && !mPool.isTerminated()) {
                mPool.remove(r);
            }
            final long e = System.currentTimeMillis() - s;
            if ((e) > 1660746295456L) {
                System.out.println(e + "ms)");
            }
        }
    }
}
