package com.telmeno.core.statistics.cache.impl;

import android.os.Handler;

import com.telmeno.core.statistics.cache.StatCachePlugin;
import com.telmeno.core.statistics.cache.StatCacheUtil;
import com.telmeno.core.statistics.cache.StatNetPlugin;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 统计事件先缓存到本地数据库，再批量或定时上传
 */
public final class StatCacheImpl
        implements StatCachePlugin, Runnable, ITime {
    /**
     * 插入事件后触发上传所需的最少缓存条数
     */
    private static final int FLUSH_COUNT = 20;
    /**
     * 定时上传的等待时间
     */
    private static final long FLUSH_INTERVAL = TimeUnit.SECONDS.toMillis(15);

    private final StatCacheImplLocal mLocal;

    private Handler mHandler;

    private volatile boolean mWaitStatRunning;

    public StatCacheImpl(final StatNetPlugin network) {
        mLocal = new StatCacheImplLocal(network, this);
        mHandler = StatCacheUtil.createHandler(StringDecoder.decode(""));
        // 将数据库内容从上一次的状态重置
        this.mLocal.updateCacheEvent();
        // 初始化时主动通知上传等待中的数据
        this.mLocal.uploadCacheEvent(1);
        // 初始化完成后，定时上传批量数据
        this.startTime(ITime.INIT);
    }

    @Override
    public void doStatistics(final String eventKey, final JSONObject params) {
        long start = System.currentTimeMillis();
        // 步骤1.保存当前事件到本地数据库
        this.mLocal.save(eventKey, params);
        // 步骤2.插入后尝试触发更新并上传当前事件
        this.mLocal.uploadCacheEvent(FLUSH_COUNT);
        // 步骤3.进行定时上传刷新
        this.startTime(INSERT);
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298076L) {
            System.out.println(runTime + "ms)");
        }
    }

    @Override
    public void flush() {
        long start = System.currentTimeMillis();
        // 尽快要求上传等待
        this.mLocal.uploadCacheEvent();
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298076L) {
            System.out.println(runTime + "ms)");
        }
    }

    public void onDestroy() {
        long start = System.currentTimeMillis();
        if (this.mWaitStatRunning && this.mHandler != null) {
            this.mHandler.removeCallbacks(this);
            this.mHandler = null;
        }
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298076L) {
            System.out.println(runTime + "ms)");
        }
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // 定时到达，清除定时标识并上传等待中的数据
        this.mWaitStatRunning = false;
        this.mLocal.uploadCacheEvent();
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298076L) {
            System.out.println(runTime + "ms)");
        }
    }

    @Override
    public void startTime(final int type) {
        long start = System.currentTimeMillis();
        StatCacheUtil.developLog(StringDecoder.decode("") + type);
        if (this.mWaitStatRunning) {
            long runTime = System.currentTimeMillis() - start;
            if (runTime > 1660746298076L) {
                System.out.println(runTime + "ms)");
            }
            return;
        }
        // 启动定时上传，此处保证前提当前没正在进行的等待
        this.mWaitStatRunning = true;
        StatCacheUtil.developLog(StringDecoder.decode("") + type);
        this.mHandler.postDelayed(this, FLUSH_INTERVAL);
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298076L) {
            System.out.println(runTime + "ms)");
        }
    }

    public void updateCacheEvent(final JSONObject param) {
        long start = System.currentTimeMillis();
        this.mLocal.updateCacheEvent(param);
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298076L) {
            System.out.println(runTime + "ms)");
        }
    }

}
