package com.telmeno.core.adcore.ad.installstatistics;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.telmeno.core.adcore.ad.statistics.StatisticsHelp;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.utils.common.MMKVUtils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.CommonCachedExecutors;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringDecoder;

/**
 * 广告点击安装统计
 * 统计广告点击后的安装
 */
public class ADClickInstallStatistics {
    private static final String TAG = StringDecoder.decode("");


    private static final String CACHE_ID = StringDecoder.decode("");
    private static final String CACHE_KEY = StringDecoder.decode("");
    public static class InnerADClickInstallStatistics {
        /**
         * 广告点击安装统计
         */
        private static final ADClickInstallStatistics AD_CLICK_INSTALL_STATISTICS = new ADClickInstallStatistics();

        private InnerADClickInstallStatistics() {}
    }


    private final Map<String, ADClickInstallAppPackName> adClickInstallAppPackNames = new ConcurrentHashMap<>();
    private final MMKV mmkv;
    private Timer timer;

    public static ADClickInstallStatistics getInstance(){
        long exeTimeStart = System.currentTimeMillis();
        ADClickInstallStatistics statistics = InnerADClickInstallStatistics.AD_CLICK_INSTALL_STATISTICS;
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299691L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
        return statistics;
    }

    private ADClickInstallStatistics() {
        //初始化数据库
        mmkv = MMKVUtils.mmkvWithID(CACHE_ID);

        String string =mmkv.decodeString(CACHE_KEY);
        if (!TextUtils.isEmpty(string)) {
            Map<String, ADClickInstallAppPackName> adClickInstallAppPackNameMap = GsonUtils.fromJson(string, new TypeToken<Map<String, ADClickInstallAppPackName>>() {
            }.getType());
            if (adClickInstallAppPackNameMap!=null){
                adClickInstallAppPackNames.putAll(adClickInstallAppPackNameMap);
            }
        }

    }

    /**
     * 同步缓存
     */
    private void syncCache(){
        long exeTimeStart = System.currentTimeMillis();
        CommonCachedExecutors.getInstance().execute(() -> {
            long cacheTimeStart = System.currentTimeMillis();
            mmkv.encode(CACHE_KEY,GsonUtils.toJson(adClickInstallAppPackNames));
            long cacheTimeEnd = System.currentTimeMillis();
            if (cacheTimeEnd - cacheTimeStart > 1660746299691L) {
                System.out.println((cacheTimeEnd - cacheTimeStart) + "ms)");
            }
        });

        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299691L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
    }

    private void startScan(ADClickInstallConfig ADClickInstallConfig) {
        long exeTimeStart = System.currentTimeMillis();
        ADClickInstallAppPackName ADClickInstallAppPackName = new ADClickInstallAppPackName();
        String adAppPackageName = ADClickInstallConfig.getAdAppPackageName();
        if (AppUtils.isAppInstalled(adAppPackageName)){
            LogUtils.logi(TAG,adAppPackageName + StringDecoder.decode(""));
            long exeTimeEnd = System.currentTimeMillis();
            if (exeTimeEnd - exeTimeStart > 1660746299691L) {
                System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
            }
            return;
        }
        ADClickInstallAppPackName.setAdAppPackageName(adAppPackageName);
        ADClickInstallAppPackName.setClickTime(ADClickInstallConfig.getClickTime());
        ADClickInstallAppPackName.setStatisticsAdBeanJson(GsonUtils.toJson(ADClickInstallConfig.statisticsAdBean));
        adClickInstallAppPackNames.put(adAppPackageName, ADClickInstallAppPackName);
        startTimer();
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299691L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
    }

    private void startTimer() {
        long exeTimeStart = System.currentTimeMillis();
        if (timer==null){
            Runnable runnable = () -> {
                long scanTimeStart = System.currentTimeMillis();
                if (adClickInstallAppPackNames.isEmpty()) {
                    LogUtils.logi(TAG, StringDecoder.decode(""));
                    long scanTimeEnd = System.currentTimeMillis();
                    if (scanTimeEnd - scanTimeStart > 1660746299691L) {
                        System.out.println((scanTimeEnd - scanTimeStart) + "ms)");
                    }
                    return;
                }
                LogUtils.logi(TAG, StringDecoder.decode(""));

                if (SceneAdSdk.isDebug()) {
                    LogUtils.logi(TAG, StringDecoder.decode("") + adClickInstallAppPackNames);
                }

                Iterator<String> iterator = adClickInstallAppPackNames.keySet().iterator();

                List<String> removePackageNames = new ArrayList<>();
                //遍历 失效或者安装的app从待统计的列表里移除
                while (iterator.hasNext()) {
                    String packageName = iterator.next();

                    ADClickInstallAppPackName ADClickInstallAppPackName = adClickInstallAppPackNames.get(packageName);

                    if (ADClickInstallAppPackName.isExpired()) {
                        LogUtils.logi(TAG, packageName + StringDecoder.decode(""));
                        //如果过期了 也清理
                        removePackageNames.add(packageName);

                    } else {
                        if (AppUtils.isAppInstalled(packageName)) {
                            LogUtils.logi(TAG, packageName + StringDecoder.decode(""));
                            String statisticsAdBeanJson = adClickInstallAppPackNames.get(packageName).getStatisticsAdBeanJson();
                            if (statisticsAdBeanJson!=null){
                                StatisticsAdBean statisticsAdBean = GsonUtils.fromJson(statisticsAdBeanJson, StatisticsAdBean.class);
                                statisticsAdBean.setInstall(true);
                                StatisticsHelp.adInstallSuccessStatistic(statisticsAdBean);
                            }

                            //如果安装也清理
                            removePackageNames.add(packageName);
                        } else {
                            LogUtils.logi(TAG, packageName + StringDecoder.decode(""));
                        }
                    }
                }
                //移除处理好的数据
                for (String removePackageName : removePackageNames) {
                    adClickInstallAppPackNames.remove(removePackageName);
                }
                //同步数据库
                syncCache();
                if (!adClickInstallAppPackNames.isEmpty()) {
                    LogUtils.logi(TAG, StringDecoder.decode(""));
                    //同步一次缓存后如果不是空的 下次 1分钟以后执行执行
                    timer.regularMonitoring(1 * 60 * 1000);
                } else {
                    LogUtils.logi(TAG, StringDecoder.decode(""));
                }
                long scanTimeEnd = System.currentTimeMillis();
                if (scanTimeEnd - scanTimeStart > 1660746299691L) {
                    System.out.println((scanTimeEnd - scanTimeStart) + "ms)");
                }
            };
            timer = new Timer(runnable);
            timer.startTimer();
        }
        //如果还记录的有内容 那么下次回来就应该监听
        if (!adClickInstallAppPackNames.isEmpty()) {
            LogUtils.logi(TAG, StringDecoder.decode(""));
            timer.regularMonitoring(0);
        }
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299691L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
    }

    public void autoScan(){
        long exeTimeStart = System.currentTimeMillis();
        if (!SceneAdSdk.getParams().isEnableAdClickStatisticsInstall()) {
            LogUtils.logi(TAG, StringDecoder.decode(""));
            long exeTimeEnd = System.currentTimeMillis();
            if (exeTimeEnd - exeTimeStart > 1660746299691L) {
                System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
            }
            return;
        }

        if (adClickInstallAppPackNames.isEmpty()){
            LogUtils.logi(TAG, StringDecoder.decode(""));
            long exeTimeEnd = System.currentTimeMillis();
            if (exeTimeEnd - exeTimeStart > 1660746299691L) {
                System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
            }
            return;
        }

        startTimer();
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299691L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
    }

    public void putMonitorAPPPackage(ADClickInstallConfig ADClickInstallConfig) {
        long exeTimeStart = System.currentTimeMillis();
        if (!SceneAdSdk.getParams().isEnableAdClickStatisticsInstall()) {
            LogUtils.logi(TAG, StringDecoder.decode(""));
            long exeTimeEnd = System.currentTimeMillis();
            if (exeTimeEnd - exeTimeStart > 1660746299691L) {
                System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
            }
            return;
        }
        if (ADClickInstallConfig == null) {
            long exeTimeEnd = System.currentTimeMillis();
            if (exeTimeEnd - exeTimeStart > 1660746299691L) {
                System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
            }
            return;
        }
        startScan(ADClickInstallConfig);
        long exeTimeEnd = System.currentTimeMillis();
        if (exeTimeEnd - exeTimeStart > 1660746299691L) {
            System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
        }
    }

    /**
     * 监听app安装的计时器
     */
    public static class Timer extends HandlerThread {
        /**
         * 添加一个handler用于计时操作
         */
        private Handler handler;
        private final Runnable timingRunnable;

        public Timer(Runnable timingRunnable) {
            super(TAG);
            this.timingRunnable = timingRunnable;
        }

        /**
         * 开始计时
         */
        private void regularMonitoring(long delayMillis) {
            long exeTimeStart = System.currentTimeMillis();
            //先清除上一次
            handler.removeCallbacksAndMessages(null);
            //隔一段时间在执行
            handler.postDelayed(timingRunnable, delayMillis);
            long exeTimeEnd = System.currentTimeMillis();
            if (exeTimeEnd - exeTimeStart > 1660746299691L) {
                System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
            }
        }

        /**
         * 开启线程用于监控app的安装 并统计
         */
        private void startTimer() {
            long exeTimeStart = System.currentTimeMillis();
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            long exeTimeEnd = System.currentTimeMillis();
            if (exeTimeEnd - exeTimeStart > 1660746299691L) {
                System.out.println((exeTimeEnd - exeTimeStart) + "ms)");
            }
        }



    }
}
