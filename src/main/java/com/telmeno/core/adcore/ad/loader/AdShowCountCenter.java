package com.telmeno.core.adcore.ad.loader;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.base.utils.TimeCompat;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringDecoder;

/**
 * 广告展示次数统计
 */
public class AdShowCountCenter {
    private AdConfigCache.AdTypeShowCount adTypeShowCount;
    private AdConfigCache.AdSourcesShowCount adSourcesShowCount;
    private AdConfigCache.AdPositionCurrentShowCount adPositionCurrentShowCount = null;//现在广告位置的show次数

    public static class InnerAdShowCountCenter {
        private static final AdShowCountCenter AD_SHOW_COUNT_CENTER = new AdShowCountCenter();

        private InnerAdShowCountCenter() {
        }
    }

    public static AdShowCountCenter getInstance() {
        long start = System.currentTimeMillis();
        AdShowCountCenter ownNew = InnerAdShowCountCenter.AD_SHOW_COUNT_CENTER;
        long end = System.currentTimeMillis();
        if (end - start > 1660746299716L) {
            System.out.println((end - start) + "ms)");
        }
        return ownNew;
    }

    private AdShowCountCenter() {
    }

    private AdConfigCache.AdTypeShowCount adTypeShowCount() {
        long start = System.currentTimeMillis();
        if (adTypeShowCount == null) {
            adTypeShowCount = AdConfigCache.getAdTypeShowCount();
        }
        long createTime = adTypeShowCount.creationTime;

        if (!TimeCompat.isSameDay(System.currentTimeMillis(), createTime)) {
            // 不是同一天，重置今日计数
            adTypeShowCount.creationTime = System.currentTimeMillis();
            adTypeShowCount.todayTypeShowCountMap = new ConcurrentHashMap<>();
            adTypeShowCount.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();

            LogUtils.logi(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }
        return adTypeShowCount;
    }

    private AdConfigCache.AdSourcesShowCount adSourceShowCount() {
        long start = System.currentTimeMillis();

        if (adSourcesShowCount == null) {
            adSourcesShowCount = AdConfigCache.getAdSoucresShowCount();
        }
        long createTime = adSourcesShowCount.creationTime;

        if (!TimeCompat.isSameDay(System.currentTimeMillis(), createTime)) {
            adSourcesShowCount.creationTime = System.currentTimeMillis();
            adSourcesShowCount.todaySourcesShowCountMap = new ConcurrentHashMap<>();

            LogUtils.logi(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }

        return adSourcesShowCount;
    }

    @NonNull
    private ConcurrentHashMap<String, Integer> adPositionCurrentShowCount() {
        long start = System.currentTimeMillis();
        if (adPositionCurrentShowCount == null) {
            adPositionCurrentShowCount = AdConfigCache.adPositionCurrentShowCount();
        }
        long createTime = adPositionCurrentShowCount.creationTime;
        if (!TimeCompat.isSameDay(System.currentTimeMillis(), createTime)) {
            // 不是同一天，重置计数
            adPositionCurrentShowCount.creationTime = System.currentTimeMillis();
            adPositionCurrentShowCount.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();

            LogUtils.logi(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        if (adPositionCurrentShowCount.adPositionCurrentShowCountMap == null) {
            adPositionCurrentShowCount.adPositionCurrentShowCountMap = new ConcurrentHashMap<String, Integer>();
        }
        ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap = adPositionCurrentShowCount.adPositionCurrentShowCountMap;
        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }
        return adPositionCurrentShowCountMap;
    }


    public int getTodayADTypeShowCount(int adTypePosition) {
        long start = System.currentTimeMillis();
        AdConfigCache.AdTypeShowCount typeShowCount = adTypeShowCount();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = typeShowCount.todayTypeShowCountMap;
        if (!todayTypeShowCountMap.isEmpty()) {

            if (todayTypeShowCountMap.containsKey(adTypePosition)) {
                Integer countInt = todayTypeShowCountMap.get(adTypePosition);
                if (countInt != null) {
                    long end = System.currentTimeMillis();
                    if (end - start > 1660746299717L) {
                        System.out.println((end - start) + "ms)");
                    }

                    return countInt;
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }


        return 0;
    }

    public int getTodayADTypeShowExcludeBingomobiCount(int adTypePosition) {
        long start = System.currentTimeMillis();
        AdConfigCache.AdTypeShowCount typeShowCount = adTypeShowCount();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi = typeShowCount.todayTypeShowCountMapExcludeBingomobi;
        if (!todayTypeShowCountMapExcludeBingomobi.isEmpty()) {

            if (todayTypeShowCountMapExcludeBingomobi.containsKey(adTypePosition)) {
                Integer countInt = todayTypeShowCountMapExcludeBingomobi.get(adTypePosition);
                if (countInt != null) {

                    long end = System.currentTimeMillis();
                    if (end - start > 1660746299717L) {
                        System.out.println((end - start) + "ms)");
                    }


                    return countInt;
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }
        return 0;
    }

    /**
     * 获取当日的展示次数
     */
    public int getTodayAllSourceShowCount(String adSourceTypeNameStr) {
        long start = System.currentTimeMillis();

        AdConfigCache.AdSourcesShowCount adSourcesShowCount = adSourceShowCount();
        ConcurrentHashMap<String, Integer> todaySourcesShowCountMap = adSourcesShowCount.todaySourcesShowCountMap;
        if (!todaySourcesShowCountMap.isEmpty()) {
            if (todaySourcesShowCountMap.containsKey(adSourceTypeNameStr)) {
                Integer countInt = todaySourcesShowCountMap.get(adSourceTypeNameStr);
                if (countInt != null) {
                    long end = System.currentTimeMillis();
                    if (end - start > 1660746299717L) {
                        System.out.println((end - start) + "ms)");
                    }

                    return countInt;
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }
        return 0;
    }

    /**
     * 获取当日全部的广告展示次数
     */
    public int getTodayAllSourceShowCount() {
        long start = System.currentTimeMillis();

        String adSourceTypeNameStr = StringDecoder.decode("");
        int todayAllSourceShowCount = getTodayAllSourceShowCount(adSourceTypeNameStr);

        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }

        return todayAllSourceShowCount;
    }

    /**
     * 获取总的展示次数
     */
    public int getTotalADTypeShowCount(int adTypePosition) {
        long start = System.currentTimeMillis();

        AdConfigCache.AdTypeShowCount typeShowCount = adTypeShowCount();
        ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap = typeShowCount.totalTypeShowCountMap;
        if (!totalTypeShowCountMap.isEmpty()) {
            if (totalTypeShowCountMap.containsKey(adTypePosition)) {
                Integer countInt = totalTypeShowCountMap.get(adTypePosition);
                if (countInt != null) {
                    long end = System.currentTimeMillis();
                    if (end - start > 1660746299717L) {
                        System.out.println((end - start) + "ms)");
                    }


                    return countInt;
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }
        return 0;
    }

    public void addADTypeShowCount(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        int positionType = adLoader.getPositionType();

        AdConfigCache.AdTypeShowCount typeShowCount = adTypeShowCount();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = typeShowCount.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi = typeShowCount.todayTypeShowCountMapExcludeBingomobi;

        //今天类型次数
        int newValue = 1;
        boolean todayTypeShowMapIsEmpty = todayTypeShowCountMap.isEmpty();
        if (!todayTypeShowMapIsEmpty && todayTypeShowCountMap.containsKey(positionType)) {
            Integer typeShowCountValue = todayTypeShowCountMap.get(positionType);
            if (typeShowCountValue != null) {
                newValue = typeShowCountValue + 1;//更新新值
            }
        }
        todayTypeShowCountMap.put(positionType, newValue);

        //今天类型次数,排除bingomobi
        String bingomobi = StringDecoder.decode("");
        if (adLoader.getSource() == null || !bingomobi.equals(adLoader.getSource().getSourceType())) {
            int newValueExcludeBingomobi = 1;
            boolean notEmpty = !todayTypeShowCountMapExcludeBingomobi.isEmpty();
            if (notEmpty && todayTypeShowCountMapExcludeBingomobi.containsKey(positionType)) {
                Integer typeShowCountValue = todayTypeShowCountMapExcludeBingomobi.get(positionType);
                if (typeShowCountValue != null) {
                    newValueExcludeBingomobi = typeShowCountValue + 1;//更新新值
                }
            }
            todayTypeShowCountMapExcludeBingomobi.put(positionType, newValueExcludeBingomobi);
        }

        //总的广告类型次数
        int newTotalValue = 1;
        ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap = typeShowCount.totalTypeShowCountMap;
        if (!totalTypeShowCountMap.isEmpty() && totalTypeShowCountMap.containsKey(positionType)) {
            Integer typeShowCountValue = totalTypeShowCountMap.get(positionType);
            if (typeShowCountValue != null) {
                newTotalValue = typeShowCountValue + 1;//更新新值
            }
        }
        totalTypeShowCountMap.put(positionType, newTotalValue);


        LogUtils.logi(
                StringDecoder.decode(""),
                StringDecoder.decode("") + positionType + StringDecoder.decode("") + newValue);
        LogUtils.logi(
                StringDecoder.decode(""),
                StringDecoder.decode("") + positionType + StringDecoder.decode("") + newTotalValue);

        AdConfigCache.refreshRecordAdTypeShowCount(typeShowCount);


        AdSource source = adLoader.getSource();
        if (source != null) {
            String sourceName = source.getSourceType();
            // 记录今日各广告源及全部广告源的展示次数

            AdConfigCache.AdSourcesShowCount adSourcesShowCount = adSourceShowCount();
            ConcurrentHashMap<String, Integer> todaySourcesShowCountMap = adSourcesShowCount.todaySourcesShowCountMap;

            //获取原来广告类型展示次数
            int updateTotalShowCount = 1;
            String adSourceTypeNameStr = StringDecoder.decode("");
            int newAllSourceShowCount = 1;
            if (!todaySourcesShowCountMap.isEmpty()) {
                if (todaySourcesShowCountMap.containsKey(sourceName)) {
                    Integer countInt = todaySourcesShowCountMap.get(sourceName);
                    if (countInt != null) {
                        updateTotalShowCount = countInt + 1;
                    }
                }

                if (todaySourcesShowCountMap.containsKey(adSourceTypeNameStr)) {
                    Integer countInt = todaySourcesShowCountMap.get(adSourceTypeNameStr);
                    if (countInt != null) {
                        newAllSourceShowCount = countInt + 1;//广告展示总次数
                    }
                }
            }
            todaySourcesShowCountMap.put(adSourceTypeNameStr, newAllSourceShowCount);
            todaySourcesShowCountMap.put(sourceName, updateTotalShowCount);

            LogUtils.logi(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                            newAllSourceShowCount);

            LogUtils.logi(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + sourceName + StringDecoder.decode("") + updateTotalShowCount);

            AdConfigCache.refreshRecordAdSourcesShowCount(adSourcesShowCount);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public int recordShowCountKeyCurrentShowCount(String key) {
        long start = System.currentTimeMillis();

        ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap = adPositionCurrentShowCount();
        //获取原来广告次数
        int currentCount = 0;
        if (key != null && !adPositionCurrentShowCountMap.isEmpty()) {
            if (adPositionCurrentShowCountMap.containsKey(key)) {
                Integer countInt = adPositionCurrentShowCountMap.get(key);
                if (countInt != null) {
                    long end = System.currentTimeMillis();
                    if (end - start > 1660746299717L) {
                        System.out.println((end - start) + "ms)");
                    }

                    return countInt;
                }
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }
        return currentCount;
    }

    public void addRecordShowCountKeyCurrentShowCount(String key) {
        long start = System.currentTimeMillis();
        if (key == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746299717L) {
                System.out.println((end - start) + "ms)");
            }
            return;
        }

        ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap = adPositionCurrentShowCount();
        // 计数加一
        int newCount = 1;
        if (!adPositionCurrentShowCountMap.isEmpty()) {
            if (adPositionCurrentShowCountMap.containsKey(key)) {
                Integer countInt = adPositionCurrentShowCountMap.get(key);
                if (countInt != null) {
                    newCount = countInt + 1;
                }
            }
        }
        adPositionCurrentShowCountMap.put(key, newCount);


        LogUtils.logi(
                StringDecoder.decode(""),
                key + StringDecoder.decode("") + newCount);

        AdConfigCache.refreshRecordAdPositionCurrentShowCount(adPositionCurrentShowCount);

        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public String printAdPositionCurrentShowCount() {
        long start = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap = adPositionCurrentShowCount();
        Iterator<String> iterator = adPositionCurrentShowCountMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Integer countInt = adPositionCurrentShowCountMap.get(key);
            if (countInt != null) {
                builder.append(key);
                builder.append(StringDecoder.decode(""));
                builder.append(countInt);
                builder.append("\n");
                builder.append("\n");
            }
        }
        String toString = builder.toString();
        long end = System.currentTimeMillis();
        if (end - start > 1660746299717L) {
            System.out.println((end - start) + "ms)");
        }
        return toString;
    }
}
