package com.telmeno.core.adcore.core.aurp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.telmeno.core.adcore.ad.controller.PositionConfigController;
import com.telmeno.core.adcore.ad.data.AdIdEcpmBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.core.behavior.IAchieveBehavior;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.utils.MMKVUtils;
import com.telmeno.core.base.utils.TimeCompat;
import com.telmeno.core.base.utils.device.Machine;
import com.telmeno.core.base.utils.log.LogUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.StringDecoder;

/**
 * 在线ARPU中心
 */
@SuppressWarnings({"unused", "DanglingJavadoc"})
public class ARPUCenter implements IAchieveBehavior {

    /**
     * 单例持有者
     */
    public static class InnerARPUCenter {
        private final static ARPUCenter ARPU_CENTER = new ARPUCenter();

        private InnerARPUCenter() {
        }
    }


    private final static String TAG = StringDecoder.decode("");
    private final static String ARPU_CENTER_CACHE = StringDecoder.decode("");//  本地数据
    private final static String KEY_FIRST_DAY = StringDecoder.decode("");// 首次安装时间
    private final static String ARPU_CACHE = StringDecoder.decode(""); // 本地数据
    private final static String REVEAL_ALL_THE_DETAILS_ECPM = StringDecoder.decode("");// ecpm缓存


    public interface RunnableEcpm {
        void result(BigDecimal ecpm);
    }

    private BigDecimal accumulativeEcpm;// 累计收入
    private BigDecimal accumulativeARPU;// 累计平均价格
    private int currentAdShowCount = 0;// 当前广告展现数
    private String lastCacheDayARPU;// 最后一次缓存数据的时间
    private final Map<String, Map<String, String>> mediaCodeIDECPM = new HashMap<>();
    private final Map<Integer, String> positionTypeECPM = new HashMap<>();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private long lastGetEcpmListTime = -1L;
    private final AtomicBoolean isAutoloadAdIdEcpmList = new AtomicBoolean(false);

    private final SimpleDateFormat isFirstDayDateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    private final MMKV mmkv = MMKVUtils.mmkvWithID(ARPU_CENTER_CACHE);
    private final int refreshConfigMinute;

    public static ARPUCenter getInstance() {
        long beginTime = System.currentTimeMillis();
        try {
            return InnerARPUCenter.ARPU_CENTER;
        } finally {
            long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
            if (elapsedTime > 1660746299806L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }


    /**
     * 构造
     */
    private ARPUCenter() {
        // 拿历史数据
        String cache = mmkv.getString(StringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(cache)) {
            ARPUEntry arpuEntry = JSON.parseObject(cache, ARPUEntry.class);
            if (arpuEntry != null) {
                currentAdShowCount = arpuEntry.currentAdShowCount;
                accumulativeEcpm = new BigDecimal(arpuEntry.accumulativeEcpm);
                accumulativeARPU = new BigDecimal(arpuEntry.accumulativeARPU);
                lastCacheDayARPU = arpuEntry.cacheDayARPU;
            }
        }
        if (accumulativeEcpm == null) {
            accumulativeEcpm = new BigDecimal(0);
        }
        if (accumulativeARPU == null) {
            accumulativeARPU = new BigDecimal(0);
        }

        refreshConfigMinute = Math.abs(Machine.getAndroidId(SceneAdSdk.getApplication()).hashCode() % 10) + 12;
    }

    @Override
    public int BEHAVIOR_CODE() {
        long beginTime = System.currentTimeMillis();
        try {
            return 10;
        } finally {
            long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
            if (elapsedTime > 1660746299806L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }

    @Override
    public void behaviorRecord(AdLoader adLoader, RequestCommonBehavior requestCommonBehavior) {
        long beginTime = System.currentTimeMillis();
        try {
            if (adLoader == null) {
                return;
            }
            // 计算ARPU
            effectiveECPM(
                    adLoader.getPositionType(),
                    adLoader.getSource().getSourceType(),
                    adLoader.getPositionId(),
                    adLoader.getEcpm(),
                    requestCommonBehavior);
        } finally {
            long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
            if (elapsedTime > 1660746299806L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }

    @Override
    public void behaviorRecordOnHeartbeat(RequestCommonBehavior requestCommonBehavior) {
        // 这个在当前ARPU中心进行不需要处理
        long beginTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
        if (elapsedTime > 1660746299806L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    /**
     * 获取 累计ARPU
     * 保留三位小数 进一不舍
     */
    public BigDecimal getAccumulativeARPU() {
        long beginTime = System.currentTimeMillis();
        try {
            return accumulativeARPU;
        } finally {
            long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
            if (elapsedTime > 1660746299806L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }


    private void effectiveECPM(int frontEndPositionType, String sourceType, String sourceID, double ecpm, RequestCommonBehavior requestCommonBehavior) {
        long outerBeginTime = System.currentTimeMillis();
        getRevealAllTheDetailsEcpmTryFromRemote(frontEndPositionType, sourceType, sourceID, ecpm, ecpm1 -> {
            long beginTime = System.currentTimeMillis();
            lock.writeLock().lock();
            try {

                LogUtils.logd(TAG, StringDecoder.decode("") + sourceID);
                LogUtils.logd(TAG, StringDecoder.decode("") + ecpm1);

                // 如果跨天了 需要刷新 累计的
                if (!isSameDay(lastCacheDayARPU)) {
                    // 重置所有
                    currentAdShowCount = 0;
                    accumulativeEcpm = new BigDecimal(0);
                    accumulativeARPU = new BigDecimal(0);
                }

                LogUtils.logd(TAG, StringDecoder.decode("") + currentAdShowCount);
                LogUtils.logd(TAG, StringDecoder.decode("") + accumulativeEcpm.toString());
                LogUtils.logd(TAG, StringDecoder.decode("") + accumulativeARPU.toString());


                /**
                 * 核心计算公式
                 *
                 * 计算 总次数
                 * 计算 总收入
                 * 通过总收入 计算 ARPU
                 * 首日判断ARPU 和缓存中的ARPU 是否相等
                 * 如果不相等 则会进行上传推送
                 */
                currentAdShowCount++; // 第一步 总次数自增
                accumulativeEcpm = accumulativeEcpm.add(ecpm1);// 第二步 总收入计算
                LogUtils.logd(TAG, StringDecoder.decode("") + currentAdShowCount);
                LogUtils.logd(TAG, StringDecoder.decode("") + accumulativeEcpm.toString());
                // 第三步 计算 ARPU
                BigDecimal realTimeArpu = accumulativeEcpm.multiply(BigDecimal.valueOf(100L))
                        .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
                LogUtils.logd(TAG, StringDecoder.decode("") + realTimeArpu.toString());

                // 第四步 是否需要发送
                if (isFirstDay()) {
                    LogUtils.logd(TAG, StringDecoder.decode(""));
                    // 判断是否有变化 有变化再进行上传
                    if (realTimeArpu.compareTo(accumulativeARPU) != 0) {
                        LogUtils.logd(TAG, StringDecoder.decode(""));
                        if (requestCommonBehavior != null) {
                            requestCommonBehavior.requestCommonBehavior(realTimeArpu.toString());
                        }
                    }
                } else {
                    LogUtils.logd(TAG, StringDecoder.decode(""));
                }
                LogUtils.logd(TAG, StringDecoder.decode(""));
                // 设置当前的ARPU
                accumulativeARPU = realTimeArpu;

                // 缓存的时间
                lastCacheDayARPU = isFirstDayDateFormat.format(System.currentTimeMillis());
                String entry = ARPUEntry.newARPUEntry(currentAdShowCount, accumulativeEcpm.toString(), accumulativeARPU.toString(), lastCacheDayARPU);
                mmkv.putString(ARPU_CACHE, entry);
            } finally {
                lock.writeLock().unlock();
                long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
                if (elapsedTime > 1660746299806L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }
        });
        long outerElapsedTime = System.currentTimeMillis() - outerBeginTime;//耗时
        if (outerElapsedTime > 1660746299806L) {
            System.out.println(outerElapsedTime + "ms)");
        }
    }


    /**
     * 获取内部集合中的 ECPM
     */

    private BigDecimal getRevealAllTheDetailsEcpm(int frontEndPositionType, String sourceType, String sourceID, boolean tryLoadAdIdEcpmList) {
        long beginTime = System.currentTimeMillis();
        try {
            // 尝试获取 codeID ECPM
            if (tryLoadAdIdEcpmList && (mediaCodeIDECPM.isEmpty() && positionTypeECPM.isEmpty())) {
                // 首次
                loadAdIdEcpmList(); // 异步
                return null;
            }

            if (lastGetEcpmListTime != -1L) {
                // 看是否已经过了一天
                if (!TimeCompat.isSameDay(lastGetEcpmListTime, System.currentTimeMillis())) {
                    // 已经过了一天，如果当前时间超过了12 点就需要再次请求一次
                    int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    if (currentHour >= 12) {
                        // 超过了当前时间
                        if (currentHour > 12) {
                            // 必须要刷新
                            loadAdIdEcpmList();
                        } else {
                            // 在 刷新分钟之后
                            if (Calendar.getInstance().get(Calendar.MINUTE) >= refreshConfigMinute) {
                                // 说明已经过了刷新时间
                                loadAdIdEcpmList();
                            }
                        }
                    }
                }
            }

            // 先通过mediaCodeIDECPM 找集合
            if (!mediaCodeIDECPM.isEmpty() && mediaCodeIDECPM.containsKey(sourceType)) {
                Map<String, String> map = mediaCodeIDECPM.get(sourceType);
                if (map != null) {
                    String value = map.get(sourceID);
                    if (value != null) {
                        return new BigDecimal(value);
                    }
                }
            }

            // 通过positionTypeECPM 找集合
            if (!positionTypeECPM.isEmpty() && positionTypeECPM.containsKey(frontEndPositionType)) {
                String ecpm = positionTypeECPM.get(frontEndPositionType);
                if (ecpm != null) {
                    return new BigDecimal(ecpm);
                }
            }

            // 找不到返回空
            return null;
        } finally {
            long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
            if (elapsedTime > 1660746299806L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }

    /**
     * 判断今天是不是首日
     */
    private boolean isFirstDay() {
        long beginTime = System.currentTimeMillis();

        try {
            String string = mmkv.getString(KEY_FIRST_DAY, null);
            if (TextUtils.isEmpty(string)) {
                // 说明首次
                mmkv.putString(KEY_FIRST_DAY, isFirstDayDateFormat.format(System.currentTimeMillis()));
                return true;
            }
            return string.equals(isFirstDayDateFormat.format(System.currentTimeMillis()));
        } finally {
            long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
            if (elapsedTime > 1660746299806L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }

    /**
     * 判断是否同一天
     */
    private boolean isSameDay(String dateString) {
        long beginTime = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(dateString)) {
                return false;
            }
            return dateString.equals(isFirstDayDateFormat.format(System.currentTimeMillis()));
        } finally {
            long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
            if (elapsedTime > 1660746299806L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }


    /**
     * 数据结构
     */
    public static class ARPUEntry {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;// 累计收入
        @JSONField(name = "accumulativeARPU")
        public String accumulativeARPU;// 累计平均价格
        @JSONField(name = "cacheDayARPU")
        public String cacheDayARPU;// 缓存数据的日期

        private ARPUEntry() {
        }

        /**
         * 生成ARPUEntry的JSON
         */
        public static String newARPUEntry(int currentAdShowCount, String accumulativeEcpm, String accumulativeARPU, String cacheDayARPU) {
            long beginTime = System.currentTimeMillis();

            try {
                ARPUEntry arpuEntry = new ARPUEntry();
                arpuEntry.currentAdShowCount = currentAdShowCount;
                arpuEntry.accumulativeEcpm = accumulativeEcpm;
                arpuEntry.accumulativeARPU = accumulativeARPU;
                arpuEntry.cacheDayARPU = cacheDayARPU;
                return JSON.toJSONString(arpuEntry);
            } finally {
                long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
                if (elapsedTime > 1660746299805L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }
        }
    }


    /**
     * 获取云端配置的 ecpm ，没有取缓存上次请求的ecpm  再没有非云端ECPM结构
     */
    public void getRevealAllTheDetailsEcpmTryFromRemote(int frontEndPositionType, String sourceType, String sourceID, double ecpm, RunnableEcpm runnableEcpm) {
        long beginTime = System.currentTimeMillis();
        try {
            if (ecpm == 0) {
                // 说明需要重新赋值
                // 先尝试获取
                BigDecimal revealAllTheDetailsEcpm = getRevealAllTheDetailsEcpm(frontEndPositionType, sourceType, sourceID, false);
                if (revealAllTheDetailsEcpm != null) {
                    runnableEcpm.result(revealAllTheDetailsEcpm);
                } else {
                    // 异步获取
                    loadAdIdEcpmList(new ICommonRequestListener<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            long beginTime = System.currentTimeMillis();
                            try {
                                BigDecimal revealAllTheDetailsEcpm1 = getRevealAllTheDetailsEcpm(frontEndPositionType, sourceType, sourceID, false);
                                if (revealAllTheDetailsEcpm1 != null) {
                                    runnableEcpm.result(revealAllTheDetailsEcpm1);
                                } else {
                                    runnableEcpm.result(BigDecimal.valueOf(0));
                                }
                            } finally {
                                long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
                                if (elapsedTime > 1660746299804L) {
                                    System.out.println(elapsedTime + "ms)");
                                }
                            }
                        }

                        @Override
                        public void onFail(String s) {
                            long beginTime = System.currentTimeMillis();
                            try {
                                runnableEcpm.result(BigDecimal.valueOf(0));
                            } finally {
                                long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
                                if (elapsedTime > 1660746299804L) {
                                    System.out.println(elapsedTime + "ms)");
                                }
                            }
                        }
                    });
                }
            } else {
                runnableEcpm.result(BigDecimal.valueOf(ecpm));
            }
        } finally {
            long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
            if (elapsedTime > 1660746299806L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }


    /**
     * 获取云端ECPM
     */
    @SuppressWarnings("unchecked")
    public void loadAdIdEcpmList() {
        long beginTime = System.currentTimeMillis();
        try {
            if (isAutoloadAdIdEcpmList.compareAndSet(false, true)) {
                // 说明首次
                loadAdIdEcpmList(null);
            }
        } finally {
            long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
            if (elapsedTime > 1660746299806L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }


    /**
     * 主动加载
     */
    @SuppressWarnings("unchecked")
    private void loadAdIdEcpmList(ICommonRequestListener<Integer> runnableAdIdEcpmList) {
        long beginTime = System.currentTimeMillis();
        try {
            ICommonRequestListener<AdIdEcpmBean> callback = new ICommonRequestListener<AdIdEcpmBean>() {
                @Override
                public void onSuccess(AdIdEcpmBean adIdEcpmBean) {
                    long beginTime = System.currentTimeMillis();
                    try {
                        dealData(adIdEcpmBean);

                        // 存本地
                        mmkv.putString(REVEAL_ALL_THE_DETAILS_ECPM, JSON.toJSONString(adIdEcpmBean));
                        lastGetEcpmListTime = 0;
                        // 判断最后一次刷新的时间是否已经达到刷新云端ECPM了
                        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12) {
                            // 说明可以记录刷新时间了
                            if (Calendar.getInstance().get(Calendar.MINUTE) >= 12) {
                                // 说明已经过了刷新时间
                                lastGetEcpmListTime = System.currentTimeMillis();
                            }
                        }
                        // 完成之后更改为false
                        isAutoloadAdIdEcpmList.set(false);
                    } finally {
                        long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
                        if (elapsedTime > 1660746299805L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }
                }

                @Override
                public void onFail(String msg) {
                    long beginTime = System.currentTimeMillis();
                    try {
                        // 读取本地数据
                        String oc = mmkv.getString(REVEAL_ALL_THE_DETAILS_ECPM, null);
                        if (!TextUtils.isEmpty(oc)) {
                            AdIdEcpmBean adIdEcpmBean = JSON.parseObject(oc, AdIdEcpmBean.class);
                            if (adIdEcpmBean != null) {
                                dealData(adIdEcpmBean);
                                // 完成之后更改为false
                                isAutoloadAdIdEcpmList.set(false);
                                return;
                            }
                        }
                        dealData(null);
                        // 完成之后更改为false
                        isAutoloadAdIdEcpmList.set(false);
                    } finally {
                        long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
                        if (elapsedTime > 1660746299805L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }
                }


                private void dealData(AdIdEcpmBean adIdEcpmBean) {
                    long beginTime = System.currentTimeMillis();
                    try {
                        if (adIdEcpmBean == null) {
                            if (runnableAdIdEcpmList != null) {
                                runnableAdIdEcpmList.onFail(StringDecoder.decode(""));
                            }
                            // 直接返回
                            return;
                        }
                        if (adIdEcpmBean.adIdEcpmList != null) {
                            for (AdIdEcpmBean.AdIdEcpmBeanItem adIdEcpmBeanItem : new ConcurrentSkipListSet<>(adIdEcpmBean.adIdEcpmList)) {
                                if (adIdEcpmBeanItem != null && adIdEcpmBeanItem.adPlatform != null) {
                                    Map<String, String> stringStringMap;
                                    if (mediaCodeIDECPM.containsKey(adIdEcpmBeanItem.adPlatform)) {
                                        stringStringMap = mediaCodeIDECPM.get(adIdEcpmBeanItem.adPlatform);
                                        if (stringStringMap == null) {
                                            stringStringMap = new HashMap<>();
                                            mediaCodeIDECPM.put(adIdEcpmBeanItem.adPlatform, stringStringMap);
                                        }
                                        // 如果存在就不覆盖
                                        if (!stringStringMap.containsKey(adIdEcpmBeanItem.codeId)) {
                                            stringStringMap.put(adIdEcpmBeanItem.codeId, adIdEcpmBeanItem.ecpm);
                                        }
                                    } else {
                                        stringStringMap = new HashMap<>();
                                        mediaCodeIDECPM.put(adIdEcpmBeanItem.adPlatform, stringStringMap);
                                    }
                                    stringStringMap.put(adIdEcpmBeanItem.codeId, adIdEcpmBeanItem.ecpm);
                                }
                            }
                        }
                        if (adIdEcpmBean.seriesEcpmList != null) {
                            for (AdIdEcpmBean.SeriesEcpmBeanItem seriesEcpmBeanItem : new ConcurrentSkipListSet<>(adIdEcpmBean.seriesEcpmList)) {
                                // 判断是否存在 --> 不存在则添加
                                if (!positionTypeECPM.containsKey(seriesEcpmBeanItem.adType)) {
                                    positionTypeECPM.put(seriesEcpmBeanItem.adType, seriesEcpmBeanItem.ecpm);
                                }
                            }
                        }
                        if (runnableAdIdEcpmList != null) {
                            runnableAdIdEcpmList.onSuccess(200);
                        }
                    } finally {
                        long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
                        if (elapsedTime > 1660746299805L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }
                }
            };
            // 加载CodeID 对应的ECPM
            PositionConfigController.getInstance(SceneAdSdk.getApplication()).adIdEcpmList(callback);
        } finally {
            long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
            if (elapsedTime > 1660746299806L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }

    /**
     * 主动获取 内部ECPM 配置数据
     */
    public BigDecimal getRevealAllTheDetailsEcpm(int frontEndPositionType, String sourceType, String sourceID) {
        long beginTime = System.currentTimeMillis();
        try {
            return getRevealAllTheDetailsEcpm(frontEndPositionType, sourceType, sourceID, true);
        } finally {
            long elapsedTime = System.currentTimeMillis() - beginTime;//耗时
            if (elapsedTime > 1660746299806L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }
}
