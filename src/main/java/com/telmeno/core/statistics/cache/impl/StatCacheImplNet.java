package com.telmeno.core.statistics.cache.impl;

import android.os.SystemClock;

import com.telmeno.core.statistics.cache.StatCacheUtil;
import com.telmeno.core.statistics.cache.StatNetPlugin;
import com.telmeno.core.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * 此为网络请求的处理
 */
public final class StatCacheImplNet {

    private final StatNetPlugin mNetwork;
    private final long mStartTime;

    public StatCacheImplNet(final StatNetPlugin network) {
        this.mNetwork = network;
        this.mStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * 将缓存的统计数据上传
     */
    public void upload(final List<Stat> list) {
        long start = System.currentTimeMillis();
        // step1.生成统计数据请求结构，表单基础字段处理
        if (list == null || list.isEmpty()) {
            long runTime = System.currentTimeMillis() - start;
            if (runTime > 1660746298077L) {
                System.out.println(runTime + "ms)");
            }
            return;
        }
        final JSONObject jsonObject = StatCacheUtil.toJson(list, this.mStartTime);
        if (jsonObject == null) {
            long runTime = System.currentTimeMillis() - start;
            if (runTime > 1660746298077L) {
                System.out.println(runTime + "ms)");
            }
            return;
        }
        // step2.上传数据
        this.mNetwork.request(jsonObject);
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
    }

}
