/*
 * Three ways to run work: a cached pool for general background tasks, the main-thread Handler, and
 * a bounded pool for downloads. Each executor or handler comes from a LazyFactory holder read
 * through value.
 */
package com.dalritro.pipi.wallpaper.base.expand

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import unnamed.LazyFactory
import unnamed.NoArgFunction

/**
 * 类描述：线程池
 */

private val cachedExecutors = LazyFactory.create { Executors.newCachedThreadPool() }

fun executeAsync(task: NoArgFunction<Unit>) {
    val executors: ExecutorService = cachedExecutors.value
    executors.execute {
        task.invoke()
    }
}

// 主线程hander
private val mainHandler = LazyFactory.create { Handler(Looper.getMainLooper()) }

fun runOnMainThread(task: NoArgFunction<Unit>) {
    val handler = mainHandler.value
    // Posts instead of running inline, so the task runs later even when the caller is already on
    // the main thread.
    handler.post { task.invoke() }
}

// 下载
private val downloadExecutors = LazyFactory.create {
    // Five core threads and up to twenty in all, with extra idle threads ended after 60 seconds.
    // SynchronousQueue holds no tasks, so a submission made while all twenty are busy is rejected
    // by the default AbortPolicy.
    ThreadPoolExecutor(
        5,
        20,
        60,
        TimeUnit.SECONDS,
        SynchronousQueue(),
        Executors.defaultThreadFactory()
    )
}

fun executeOnDownload(task: NoArgFunction<Unit>) {
    val executors = downloadExecutors.value
    executors.execute {
        task.invoke()
    }
}
