package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.StringDecoder;

public class NetWorker {


    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors() ;

    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;

    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1 ;

    private static final int KEEP_ALIVE = 1 ;

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);
        public Thread newThread(Runnable r) {
            return new Thread(r, StringDecoder.decode("") + mCount.getAndIncrement());
        }
    };

    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<>(128);

    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();

    private static final Executor THREAD_POOL_EXECUTOR;

     public static RequestQueue getAsynRequeQueueRespond(Context context, int threadPoolSize) {
        File cacheDir = new File(context.getCacheDir(),
                StringDecoder.decode(""));
        HttpStack stack;
        stack = new HurlStack();
        BasicNetwork network = new BasicNetwork(stack);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir),network , threadPoolSize,
                new ExecutorDelivery(SERIAL_EXECUTOR));

        queue.start();

        return queue;
    }
    private static RequestQueue sAsynRequestQueue;
    private static int ASYN_QUEUE_THREAD_POOL_SIZE = 3;
    public static synchronized RequestQueue getRequeQueueRespondInAsyn(Context context) {
        if(sAsynRequestQueue == null) {
            sAsynRequestQueue = getAsynRequeQueueRespond(context , ASYN_QUEUE_THREAD_POOL_SIZE);
        }
        return sAsynRequestQueue;
    }
    private NetWorker() {
    }

    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> mTasks = new ArrayDeque<Runnable>();
        public Runnable mActive;

        private SerialExecutor() {
        }

        public synchronized void execute(final Runnable r) {
            mTasks.offer(new Runnable() {
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (mActive == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            if ((mActive = mTasks.poll()) != null) {
                THREAD_POOL_EXECUTOR.execute(mActive);
            }
        }
    }
    static {

        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
                        CORE_POOL_SIZE,
                        MAXIMUM_POOL_SIZE,
                        KEEP_ALIVE,
                        TimeUnit.SECONDS,
                        sPoolWorkQueue, sThreadFactory);
    }

    private static RequestQueue sRequestQueue;
    public synchronized static RequestQueue getRequestQueue(Context context){
        if(sRequestQueue==null){
            sRequestQueue=newRequestQueue(context);
        }
        return sRequestQueue;
    }
    private static RequestQueue newRequestQueue(Context context){
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(context.getCacheDir(),
                StringDecoder.decode(""));
        final int MAX_THREAD_POOL_SIZE = 4;
        final int maxPoolSize =  Math.max(MAXIMUM_POOL_SIZE, MAX_THREAD_POOL_SIZE);
        final int MAX_REQUEST_QUEUE_SIZE = 6;
        final int poolSize = Math.min(MAX_REQUEST_QUEUE_SIZE, maxPoolSize);
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir),network , poolSize);
        queue.start();
        return queue;
    }
}
