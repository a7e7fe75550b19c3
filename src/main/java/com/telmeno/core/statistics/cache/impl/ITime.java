package com.telmeno.core.statistics.cache.impl;

public interface ITime {

    int INIT = 0x1;

    int UPLOAD = 0x2;

    int INSERT = 0x3;

    /**
     * 当计时已在运行时，忽略
     * 多用于常规上传时间的控制处理
     */
    void startTime(final int type);

}
