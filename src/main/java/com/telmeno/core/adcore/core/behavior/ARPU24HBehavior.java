package com.telmeno.core.adcore.core.behavior;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.aurp.ARPUCenter;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.MMKVUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.StringDecoder;

/**
 * 24小时 广告平均货币收益
 */
public class ARPU24HBehavior implements IAchieveBehavior {

    private static final String TAG = StringDecoder.decode("");

    private static final String ARPU_24H_CACHE = StringDecoder.decode("");

    private final ReadWriteLock LOCK = new ReentrantReadWriteLock();

    private int currentAdShowCount = 0;   // 24小时展示广告次数

    private BigDecimal accumulativeEcpm; // 24小时 累计 ecpm

    private BigDecimal accumulativeARPU; // 24小时 ARPU

    private final MMKV mmkv = MMKVUtils.mmkvWithID(ARPU_24H_CACHE);

    public ARPU24HBehavior() {
        String arpuEntryJson = mmkv.decodeString(ARPU_24H_CACHE, null);
        if (!TextUtils.isEmpty(arpuEntryJson)) {
            ARPUEntry arpuEntry = JSON.parseObject(arpuEntryJson, ARPUEntry.class);
            if (arpuEntry != null) {
                this.currentAdShowCount = arpuEntry.currentAdShowCount;
                this.accumulativeEcpm = new BigDecimal(arpuEntry.accumulativeEcpm);
                this.accumulativeARPU = new BigDecimal(arpuEntry.accumulativeARPU);
            }
        }
        if (accumulativeEcpm == null) {
            accumulativeEcpm = new BigDecimal(0);
        }
        if (accumulativeARPU == null) {
            accumulativeARPU = new BigDecimal(0);
        }
    }

    public static class ARPUEntry {

        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeARPU;

        private ARPUEntry() {
        }

        public static String newARPUEntry(int currentAdShowCount, String accumulativeEcpm, String accumulativeARPU) {
            long startTime = System.currentTimeMillis();
            ARPUEntry arpuEntry = new ARPUEntry();
            arpuEntry.currentAdShowCount = currentAdShowCount;
            arpuEntry.accumulativeEcpm = accumulativeEcpm;
            arpuEntry.accumulativeARPU = accumulativeARPU;
            String jsonString = JSON.toJSONString(arpuEntry);
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1660746299807L) {
                System.out.println(currentTimeMillis + "ms)");
            }
            return jsonString;
        }
    }

    /**
     * 是否有效ecpm ，如果激活时间小于24小时 则记录有效ecpm，超过24小时   则摒弃
     */
    private void effectiveECPM(final int positionType, final String sourceType,
                               final String placeCode, final double ecpm,
                               final RequestCommonBehavior requestCommonBehavior) {
        long startTime = System.currentTimeMillis();
        IUserService userService = ModuleService.getService(IUserService.class);
        if (userService != null) {
            final long createUserTimestamp = userService.getUserAttributionTime();
            if (System.currentTimeMillis() - createUserTimestamp > 24 * 60 * 60 * 1000) {
                LogUtils.logd(TAG, StringDecoder.decode(""));
                long currentTimeMillis = System.currentTimeMillis() - startTime;
                if (currentTimeMillis > 1660746299807L) {
                    System.out.println(currentTimeMillis + "ms)");
                }
                return;
            }
        }
        ARPUCenter.getInstance().getRevealAllTheDetailsEcpmTryFromRemote(positionType, sourceType,
                placeCode, ecpm, ecpmDecimal -> {
            long lambdaStartTime = System.currentTimeMillis();
            LOCK.writeLock().lock();
            try {
                LogUtils.logd(TAG, StringDecoder.decode("") + placeCode);
                LogUtils.logd(TAG, StringDecoder.decode("") + ecpmDecimal);
                LogUtils.logd(TAG, StringDecoder.decode("") + currentAdShowCount);
                LogUtils.logd(TAG, StringDecoder.decode("") + accumulativeEcpm.toString());
                LogUtils.logd(TAG, StringDecoder.decode("") + accumulativeARPU.toString());
                currentAdShowCount++; // +1
                accumulativeEcpm = accumulativeEcpm.add(ecpmDecimal);
                LogUtils.logd(TAG, StringDecoder.decode("") + currentAdShowCount);
                LogUtils.logd(TAG, StringDecoder.decode("") + accumulativeEcpm.toString());
                final BigDecimal arpu = accumulativeEcpm.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
                LogUtils.logd(TAG, StringDecoder.decode("") + arpu.toString());
                if (userService != null) {
                    final long createUserTimestamp = userService.getUserAttributionTime();
                    if (System.currentTimeMillis() - createUserTimestamp <= 24 * 60 * 60 * 1000) {
                        if (arpu.compareTo(ARPU24HBehavior.this.accumulativeARPU) != 0) {
                            LogUtils.logd(TAG, StringDecoder.decode(""));
                            if (requestCommonBehavior != null) {
                                requestCommonBehavior.requestCommonBehavior(arpu.toString()); // 上报
                            }
                        }
                    } else {
                        LogUtils.logd(TAG, StringDecoder.decode(""));
                    }
                }
                LogUtils.logd(TAG, StringDecoder.decode(""));
                ARPU24HBehavior.this.accumulativeARPU = arpu; // 更新ARPU
                String arpuEntryJson = ARPUEntry.newARPUEntry(currentAdShowCount, accumulativeEcpm.toString(), accumulativeARPU.toString());
                ARPU24HBehavior.this.mmkv.encode(ARPU_24H_CACHE, arpuEntryJson);
            } finally {
                LOCK.writeLock().unlock();
                long elapsed = System.currentTimeMillis() - lambdaStartTime;
                if (elapsed > 1660746299807L) {
                    System.out.println(elapsed + "ms)");
                }
            }
        });
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
    }

    @Override
    public int BEHAVIOR_CODE() {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
        return 10029;
    }

    @Override
    public void behaviorRecord(final AdLoader adLoader, final RequestCommonBehavior requestCommonBehavior) {
        long startTime = System.currentTimeMillis();
        effectiveECPM(adLoader.getPositionType(), adLoader.getSource().getSourceType(),
                adLoader.getPositionId(), adLoader.getEcpm(), requestCommonBehavior);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
    }

    @Override
    public void behaviorRecordOnHeartbeat(final RequestCommonBehavior requestCommonBehavior) {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1660746299807L) {
            System.out.println(currentTimeMillis + "ms)");
        }
    }
}
