package com.telmeno.core.adcore.core.behavior;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.MMKVUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.StringDecoder;

public class Heartbeat24HBehavior implements IAchieveBehavior{
    private static final String TAG = StringDecoder.decode("");
    /**
     * count缓存
     */
    private static final String HEARTBEAT_COUNT_BEHAVIOR_CACHE = StringDecoder.decode("");
    private static final String HEARTBEAT_COUNT = StringDecoder.decode("");
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV mmkv;
    private int count;

    public Heartbeat24HBehavior () {
        mmkv = MMKVUtils.mmkvWithID(HEARTBEAT_COUNT_BEHAVIOR_CACHE);
        count = mmkv.getInt(HEARTBEAT_COUNT,0);
    }
    @Override
    public int BEHAVIOR_CODE() {
        int BEHAVIOR_CODE = IBehaviorCode.HEARTBEAT_24H_CODE;

        return BEHAVIOR_CODE;
    }

    @Override
    public void behaviorRecord(AdLoader adLoader, RequestCommonBehavior requestCommonBehavior) {

    }

    @Override
    public void behaviorRecordOnHeartbeat(RequestCommonBehavior requestCommonBehavior) {
        // 额外判断是否是24小时内
        IUserService mUserService = ModuleService.getService(IUserService.class);
        if (mUserService != null) {
            long beginTime = mUserService.getUserAttributionTime();
            long durTime = System.currentTimeMillis() - beginTime;
            if (durTime > 24*60*60*1000) {
                LogUtils.logd(TAG, StringDecoder.decode(""));
                return;
            }
        }
        lock.writeLock().lock();
        try {
            count = count + 1;
            LogUtils.logd(TAG, StringDecoder.decode("") + count);
            requestCommonBehavior.requestCommonBehavior(String.valueOf(count));
            mmkv.encode(HEARTBEAT_COUNT,count);
        } finally {
            lock.writeLock().unlock();
        }
    }
}
