package com.telmeno.core.statistics.cache.impl;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.telmeno.core.base.net.NetSeverUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.statistics.cache.StatCacheUtil;
import com.telmeno.core.statistics.cache.StatNetPlugin;
import com.telmeno.core.statistics.cache.repository.Stat;
import com.telmeno.core.statistics.cache.repository.StatDao;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Stat类封装数据库操作，此类为业务处理操作
 */
public final class StatCacheImplLocal
        implements Handler.Callback, Callable {

    private static final int UPDATE = 101;
    private static final int UPDATE_BY_ID = 102;
    private static final int UPLOAD = 103;
    private static final int INSERT = 104;
    private volatile boolean mReflect = false;
    private final ITime mTime;
    private final Handler mHandler;
    private final StatCacheImplNet mNetwork;

    public StatCacheImplLocal(final StatNetPlugin network,
                              final ITime time) {
        this.mNetwork = new StatCacheImplNet(network);
        this.mTime = time;
        this.mHandler = StatCacheUtil.createHandler(StringDecoder.decode(""), this);
    }

    @SuppressWarnings("ConstantConditions")
    private void catchRunnable() {
        long start = System.currentTimeMillis();
        if (this.mReflect) {
            long runTime = System.currentTimeMillis() - start;
            if (runTime > 1660746298077L) {
                System.out.println(runTime + "ms)");
            }
            return;
        }

        try {
            final InvalidationTracker mInvalidationTracker
                    = StatDao.getInstanceDatabase().getInvalidationTracker();
            final Field field = mInvalidationTracker.getClass().getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            final Object value = field.get(mInvalidationTracker);
            if (value == null) {
                long runTime = System.currentTimeMillis() - start;
                if (runTime > 1660746298077L) {
                    System.out.println(runTime + "ms)");
                }
                return;
            }
            final Runnable runnable = (Runnable) value;
            final Runnable wrapperRunnable = new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    try {
                        // step1.跟随原先的逻辑进行执行
                        runnable.run();
                    } catch (Exception e) {
                        LogUtils.loge(StringDecoder.decode(""), e);
                    }
                    long runTime = System.currentTimeMillis() - start;
                    if (runTime > 1660746298076L) {
                        System.out.println(runTime + "ms)");
                    }
                }
            };
            // step2.设置当前执行对象为我主动执行对象
            field.set(mInvalidationTracker, wrapperRunnable);
            this.mReflect = true;
        } catch (Exception e) {
            LogUtils.loge(StringDecoder.decode(""), e);
        }
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
    }

    @Override
    public Object call() throws Exception {
        long start = System.currentTimeMillis();
        List<Stat> result = this.collectWaitUpload();
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
        return result;
    }

    public static class RetryStat {
        public Object obj;
        public int number;

        private RetryStat() {}
    }

    private void retryExecute(final Message msg, final SQLiteDatabaseLockedException excep) {
        long start = System.currentTimeMillis();
        final Object obj = msg.obj;
        if (obj instanceof RetryStat) {
            final RetryStat retryStat = (RetryStat) obj;
            if (retryStat.number == 1) {
                if (StatDao.getInstanceDatabase().inTransaction()) {
                    StatDao.getInstanceDatabase().endTransaction();
                }
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
                this.mHandler.sendMessageDelayed(msg, 5000);
            } else {
                long runTime = System.currentTimeMillis() - start;
                if (runTime > 1660746298077L) {
                    System.out.println(runTime + "ms)");
                }
                throw excep;
            }
        } else {
            final RetryStat retryStat = new RetryStat();
            retryStat.number = 1;
            retryStat.obj = obj;
            msg.obj = retryStat;
            LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
            this.mHandler.sendMessageDelayed(msg, 3000);
        }
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
    }

    @SuppressWarnings("unchecked")
    private void execute(final Message msg) {
        long start = System.currentTimeMillis();
        final Object obj = msg.obj;
        switch (msg.what) {
            case UPDATE:
                // 重新启动时强制初始化旧数据状态，全表重置
                // 同时清除上次未清除的数据
                StatDao.getInstance().updateUnSuccess();
                StatDao.getInstance().deleteSuccess();
                StatCacheUtil.developLog(StringDecoder.decode(""));
                break;
            case UPDATE_BY_ID:
                // 按编号精准更新
                final List<String> sessionIds;
                if (obj instanceof RetryStat) {
                    sessionIds = (StatCacheUtil.parseStatIds((JSONObject)((RetryStat) obj).obj));
                } else {
                    sessionIds = (StatCacheUtil.parseStatIds((JSONObject)obj));
                }
                if (sessionIds != null && !sessionIds.isEmpty()) {
                    // 将这些事件标记为上传成功，之后会被清除
                    StatDao.getInstance().uploadSuccess(sessionIds);
                    StatCacheUtil.developLog(StringDecoder.decode("") + sessionIds);
                }
                break;
            case UPLOAD:
                StatCacheUtil.developLog(StringDecoder.decode(""));
                final int threshold;
                if (obj instanceof RetryStat) {
                    threshold = (Integer) ((RetryStat) obj).obj;
                } else {
                    threshold = (Integer) obj;
                }
                // 读取本地缓存中等待上传的数量
                int number = 0;
                try {
                    number = StatDao.getInstance().getWaitUploadCount();
                } catch (Exception e) {
                    LogUtils.loge(StringDecoder.decode(""), e);
                }
                // 有等待上传的数据时，启动定时上传
                if (this.mTime != null && number != 0) {
                    this.mTime.startTime(ITime.UPLOAD);
                }
                if (number != 0 && number >= threshold) {
                    // @see call，标记本地相关数据，同时返回待上传数据进行上传
                    try {
                        final List<Stat> list = (List<Stat>) StatDao.getInstanceDatabase().runInTransaction(StatCacheImplLocal.this);
                        // 启动上传
                        this.mNetwork.upload(list);
                        StatCacheUtil.developLog(StringDecoder.decode("") + list);
                    } catch (SQLiteFullException exception) {
                        exception.printStackTrace();
                    }
                }
                break;
            case INSERT:
                // 执行数据项的直接插入实现
                final Stat stat;
                if (obj instanceof RetryStat) {
                    stat = (Stat) ((RetryStat) obj).obj;
                } else {
                    stat = (Stat) obj;
                }
                try {
                    StatDao.getInstance().insertWaitUpload(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatCacheUtil.developLog(StringDecoder.decode("") + stat);
                break;
            default:
                break;
        }
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
    }

    @Override
    public boolean handleMessage(final Message msg) {
        long start = System.currentTimeMillis();
        if (msg == null) {
            long runTime = System.currentTimeMillis() - start;
            if (runTime > 1660746298077L) {
                System.out.println(runTime + "ms)");
            }
            return false;
        }
        // 包装Room的刷新任务，捕获其执行时的异常
        this.catchRunnable();
        try {
            this.execute(msg);
        } catch (SQLiteDatabaseLockedException excp) {
            this.retryExecute(Message.obtain(msg), excp);
        }
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
        return false;
    }

    /**
     * 读取本次数据启动上传，这里可能会因为操作数据库而
     * 执行很慢（不卡UI的保证）
     *
     * @return 返回数据更新成功后到数据，可能为空
     */
    public List<Stat> collectWaitUpload() throws Exception {
        long start = System.currentTimeMillis();
        // 请求上传前，先尝试清理一次成功数据
        StatDao.getInstance().deleteSuccess();

        List<Stat> result;
        try {
            // step1.读取待上传数据，如果没有直接返回
            result = StatDao.getInstance().getWaitUpload();
        } catch (Exception e) {
            result = new ArrayList<>();
            LogUtils.loge(StringDecoder.decode(""), e);
        }

        // step2.将待上传数据标记为已上传（等待上传成功移除）
        List<String> sessionIds = new ArrayList<>();
        if (result.isEmpty()) {
            long runTime = System.currentTimeMillis() - start;
            if (runTime > 1660746298077L) {
                System.out.println(runTime + "ms)");
            }
            return result;
        }
        for (Stat stat : result) {
            sessionIds.add(stat.sessionId);
        }
        StatDao.getInstance().updateIsUpload(sessionIds);

        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
        return result;
    }

    /**
     * 将事件缓存到本地数据库
     */
    public void save(final String eventKey, final JSONObject params) {
        long start = System.currentTimeMillis();
        final Stat stat = StatCacheUtil.createStatEvent(eventKey, params);
        // 以串行化方式插入当前事件
        final Message message = this.mHandler.obtainMessage(INSERT, stat);
        this.mHandler.sendMessage(message);
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
    }

    /**
     * 重置上次未完成的上传状态，并清理已上传成功的数据
     */
    public void updateCacheEvent() {
        long start = System.currentTimeMillis();
        final Message message = this.mHandler.obtainMessage(UPDATE);
        this.mHandler.sendMessage(message);
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
    }

    /**
     * 通知上传简单版本
     */
    public void uploadCacheEvent() {
        long start = System.currentTimeMillis();
        this.uploadCacheEvent(0);
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
    }

    /**
     * 用来通知上传当前数据库缓存中的数据
     * nextCount为触发上传所需的最少缓存条数
     */
    public void uploadCacheEvent(final int nextCount) {
        long start = System.currentTimeMillis();
        final Message message = this.mHandler.obtainMessage(UPLOAD, nextCount);
        this.mHandler.sendMessage(message);
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
    }

    public void updateCacheEvent(final JSONObject params) {
        long start = System.currentTimeMillis();
        JSONObject result = NetSeverUtils.parseParamJsonObject(params);
        final Message message = this.mHandler.obtainMessage(UPDATE_BY_ID, result);
        // 按上传结果将对应数据标记为上传成功
        this.mHandler.sendMessage(message);
        long runTime = System.currentTimeMillis() - start;
        if (runTime > 1660746298077L) {
            System.out.println(runTime + "ms)");
        }
    }
}
