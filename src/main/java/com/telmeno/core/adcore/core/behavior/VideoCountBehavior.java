package com.telmeno.core.adcore.core.behavior;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.utils.MMKVUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.StringDecoder;

public class VideoCountBehavior implements IAchieveBehavior{
    private static final String TAG = StringDecoder.decode("");
    /**
     * count缓存
     */
    private static final String VIDEO_COUNT_BEHAVIOR_CACHE = StringDecoder.decode("");
    private static final String VIDEO_COUNT = StringDecoder.decode("");

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV mmkv;

    private int count;
    public VideoCountBehavior () {
        mmkv = MMKVUtils.mmkvWithID(VIDEO_COUNT_BEHAVIOR_CACHE);
        count = mmkv.getInt(VIDEO_COUNT,0);
    }

    @Override
    public int BEHAVIOR_CODE() {
        int BEHAVIOR_CODE = IBehaviorCode.VIDEO_COUNT_BEHAVIOR_CODE;

        return BEHAVIOR_CODE;
    }

    @Override
    public void behaviorRecord(AdLoader adLoader, RequestCommonBehavior requestCommonBehavior) {
        if (null == adLoader) {
            return;
        }
        int adPosition = adLoader.getPositionType();
        if (6 == adPosition ||
                4 == adPosition) {
            lock.writeLock().lock();
            try {
                count = count + 1;
                String posId = adLoader.getPositionId();
                LogUtils.logd(TAG, StringDecoder.decode("") + posId);
                LogUtils.logd(TAG, StringDecoder.decode("") + count);
                requestCommonBehavior.requestCommonBehavior(String.valueOf(count));
                mmkv.encode(VIDEO_COUNT,count);
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    @Override
    public void behaviorRecordOnHeartbeat(RequestCommonBehavior requestCommonBehavior) {

    }
}
