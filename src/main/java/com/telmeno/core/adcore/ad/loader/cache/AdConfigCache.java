package com.telmeno.core.adcore.ad.loader.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.telmeno.core.adcore.ad.data.HighEcpmPositionConfigBean;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.dynamic_ad_id.DynamicAdIdDecoder;
import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean;
import com.telmeno.core.adcore.ad.loader.config.GlobalConfigBean2;
import com.telmeno.core.adcore.ad.statistics.StatisticsHelp;
import com.telmeno.core.adcore.ad.statistics.bean.AdConfigCacheParseError;
import com.telmeno.core.adcore.utils.common.MMKVUtils;
import com.telmeno.core.base.utils.thread.CommonCachedExecutors;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringDecoder;

public class AdConfigCache {

    private static final String AD_CONFIG_CACHE = StringDecoder.decode("");

    private static final String CONFIG_GLOBAL_CONFIG = StringDecoder.decode("");
    private static final String CONFIG_GLOBAL_CONFIG2 = StringDecoder.decode("");
    private static final String AD_PRODUCT_ID_TO_SCENE_AD_IDS_KEY = StringDecoder.decode("");
    private static final String CONFIG_GLOBAL_CONFIG_APP_SOURCE_CONFIG = StringDecoder.decode("");
    private static final String CONFIG_GLOBAL_FILL_HIGH_ECPM_POOL = StringDecoder.decode("");

    //广告位当前展示计数
    private static final String AD_POSITION_CURRENT_SHOW_COUNT = StringDecoder.decode("");
    //todayTypeShowCount字段数据KeyID
    private static final String AD_TYPE_SHOW_COUNT = StringDecoder.decode("");
    //todaySourcesShowCount字段数据KeyID
    private static final String AD_SOURCES_SHOW_COUNT = StringDecoder.decode("");

    public static class AdPositionCurrentShowCount {
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String,Integer> adPositionCurrentShowCountMap;
    }

    public static class AdSourcesShowCount {
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String,Integer> todaySourcesShowCountMap;
    }

    public static class AdTypeShowCount {
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer,Integer> todayTypeShowCountMap;

        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer,Integer> todayTypeShowCountMapExcludeBingomobi;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer,Integer> totalTypeShowCountMap;
    }

    @NonNull
    public static AdPositionCurrentShowCount adPositionCurrentShowCount() {
        long ms = System.currentTimeMillis();
        AdPositionCurrentShowCount ret = null;
        String result = null;
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
            result = mmkv.decodeString(AD_POSITION_CURRENT_SHOW_COUNT);
            if (!TextUtils.isEmpty(result)) {
                ret = JSON.parseObject(result, AdPositionCurrentShowCount.class);
            }
        }catch (Exception e){
            AdConfigCacheParseError cacheParseError = new AdConfigCacheParseError();
            cacheParseError.resultInfo = result;
            cacheParseError.errorType = StringDecoder.decode("");
            StatisticsHelp.collectError(cacheParseError);
        }

        if (ret == null) {
            ret = new AdPositionCurrentShowCount();
            ret.creationTime = System.currentTimeMillis();
            ret.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        if (ret.adPositionCurrentShowCountMap == null) {
            ret.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        ms = System.currentTimeMillis() - ms;
        if (ms > 1660746299725L) {
            System.out.println(ms + "ms)");
        }
        return ret;
    }

    public static void refreshRecordAdPositionCurrentShowCount( AdPositionCurrentShowCount adPositionCurrentShowCount) {
        long ms = System.currentTimeMillis();
        CommonCachedExecutors.runInThread(() -> {
            long timeMs = System.currentTimeMillis();
            try {
                MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
                String value = JSON.toJSONString(adPositionCurrentShowCount);
                mmkv.encode(AD_POSITION_CURRENT_SHOW_COUNT, value);
            }catch (Exception e){
            }
            timeMs = System.currentTimeMillis() - timeMs;
            if (timeMs > 1660746299725L) {
                System.out.println(timeMs + "ms)");
            }
        });
        ms = System.currentTimeMillis() - ms;
        if (ms > 1660746299725L) {
            System.out.println(ms + "ms)");
        }
    }


    public static AdTypeShowCount getAdTypeShowCount(){
        long ms = System.currentTimeMillis();
        AdTypeShowCount ret = null;
        String result = null;
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
            result = mmkv.decodeString(AD_TYPE_SHOW_COUNT);
            ret = JSON.parseObject(result, AdTypeShowCount.class);
        }catch (Exception e){
            AdConfigCacheParseError cacheParseError = new AdConfigCacheParseError();
            cacheParseError.resultInfo = result;
            cacheParseError.errorType = StringDecoder.decode("");
            StatisticsHelp.collectError(cacheParseError);
        }
        if (ret == null) {
            ret = new AdTypeShowCount();
            ret.creationTime = System.currentTimeMillis();
            ret.todayTypeShowCountMap = new ConcurrentHashMap<>();
            ret.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            ret.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (ret.todayTypeShowCountMap == null) {
            ret.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (ret.totalTypeShowCountMap == null) {
            ret.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (ret.todayTypeShowCountMapExcludeBingomobi == null) {
            ret.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }
        ms = System.currentTimeMillis() - ms;
        if (ms > 1660746299725L) {
            System.out.println(ms + "ms)");
        }
        return ret;

    }

    public static void refreshRecordAdTypeShowCount(AdTypeShowCount adTypeShowCount){
        long ms = System.currentTimeMillis();
        CommonCachedExecutors.runInThread(() -> {
            long timeMs = System.currentTimeMillis();
            try {
                MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
                String value = JSON.toJSONString(adTypeShowCount);
                mmkv.encode(AD_TYPE_SHOW_COUNT, value);
            }catch (Exception e){
            }
            timeMs = System.currentTimeMillis() - timeMs;
            if (timeMs > 1660746299725L) {
                System.out.println(timeMs + "ms)");
            }
        });
        ms = System.currentTimeMillis() - ms;
        if (ms > 1660746299725L) {
            System.out.println(ms + "ms)");
        }
    }

    public static AdSourcesShowCount getAdSoucresShowCount(){
        long ms = System.currentTimeMillis();
        AdSourcesShowCount ret = null;
        String result = null;
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
            result = mmkv.decodeString(AD_SOURCES_SHOW_COUNT);
            ret = JSON.parseObject(result, AdSourcesShowCount.class);
        }catch (Exception e){
            AdConfigCacheParseError cacheParseError = new AdConfigCacheParseError();
            cacheParseError.resultInfo = result;
            cacheParseError.errorType = StringDecoder.decode("");
            StatisticsHelp.collectError(cacheParseError);
        }
        if (ret == null) {
            ret = new AdSourcesShowCount();
            ret.creationTime = System.currentTimeMillis();
            ret.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        if (ret.todaySourcesShowCountMap == null) {
            ret.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        ms = System.currentTimeMillis() - ms;
        if (ms > 1660746299725L) {
            System.out.println(ms + "ms)");
        }
        return ret;
    }

    public static void refreshRecordAdSourcesShowCount(AdSourcesShowCount adSourcesShowCount){
        long ms = System.currentTimeMillis();
        CommonCachedExecutors.runInThread(() -> {
            long timeMs = System.currentTimeMillis();
            try {
                MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
                String value = JSON.toJSONString(adSourcesShowCount);
                mmkv.encode(AD_SOURCES_SHOW_COUNT, value);
            }catch (Exception e){
            }
            timeMs = System.currentTimeMillis() - timeMs;
            if (timeMs > 1660746299725L) {
                System.out.println(timeMs + "ms)");
            }
        });
        ms = System.currentTimeMillis() - ms;
        if (ms > 1660746299725L) {
            System.out.println(ms + "ms)");
        }
    }

    /**
     获取广告规则
     */
    public static PositionConfigBean getAdRule(String adposId) {
        long ms = System.currentTimeMillis();
        String result = null;
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(AD_CONFIG_CACHE);
            result = mmkv.decodeString(adposId, null);
            if (result == null) {
                return null;
            } else {
                PositionConfigBean ret = JSON.parseObject(result, PositionConfigBean.class);
                if(ret!=null){
                    ret.setCache(true);
                }
                return ret;
            }
        } catch (Exception e) {
            AdConfigCacheParseError cacheParseError = new AdConfigCacheParseError();
            cacheParseError.adposId = adposId;
            cacheParseError.resultInfo = result;
            cacheParseError.errorType = StringDecoder.decode("");
            StatisticsHelp.collectError(cacheParseError);
        }finally {
            ms = System.currentTimeMillis() - ms;
            if (ms > 1660746299725L) {
                System.out.println(ms + "ms)");
            }
        }
        return null;
    }

    /**
     保存广告规则
     */
    public static void putAdRule(String adposId, PositionConfigBean adRule) {
        long ms = System.currentTimeMillis();
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(AD_CONFIG_CACHE);
            String value = JSON.toJSONString(adRule);
            mmkv.encode(adposId, value);
        }catch (Exception e){
        }
        ms = System.currentTimeMillis() - ms;
        if (ms > 1660746299725L) {
            System.out.println(ms + "ms)");
        }
    }

    public static GlobalConfigBean getGlobalConfigBean(){
        long stime = System.currentTimeMillis();
        GlobalConfigBean ret = null;
        String result = null;
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
            result = mmkv.decodeString(CONFIG_GLOBAL_CONFIG, null);
            ret = JSON.parseObject(result, GlobalConfigBean.class);
        }catch (Exception e) {
            AdConfigCacheParseError cacheParseError = new AdConfigCacheParseError();
            cacheParseError.resultInfo = result;
            cacheParseError.errorType = StringDecoder.decode("");
            StatisticsHelp.collectError(cacheParseError);
        }
        long eTime = System.currentTimeMillis()-stime;
        if(eTime >1660746299725L){
            System.out.println(eTime+"ms)");
        }
        return ret;
    }

    public static GlobalConfigBean2 getGlobalConfigBean2(){
        long stime = System.currentTimeMillis();
        GlobalConfigBean2 ret = null;
        String result = null;
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
            result = mmkv.decodeString(CONFIG_GLOBAL_CONFIG2, null);
            ret = JSON.parseObject(result, GlobalConfigBean2.class);
        }catch (Exception e) {
            AdConfigCacheParseError cacheParseError = new AdConfigCacheParseError();
            cacheParseError.resultInfo = result;
            cacheParseError.errorType = StringDecoder.decode("");
            StatisticsHelp.collectError(cacheParseError);
        }
        long eTime = System.currentTimeMillis()-stime;
        if(eTime >1660746299725L){
            System.out.println(eTime+"ms)");
        }
        return ret;
    }

    public static void putGlobalConfigBean(GlobalConfigBean globalConfigBean) {
        long ms = System.currentTimeMillis();
        if (globalConfigBean != null) {
            if (globalConfigBean.configs != null && !globalConfigBean.configs.isEmpty()) {
                try {
                    MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
                    String value = JSON.toJSONString(globalConfigBean);
                    mmkv.encode(CONFIG_GLOBAL_CONFIG, value);
                }catch (Exception e){
                }
            }
        }
        ms = System.currentTimeMillis() - ms;
        if (ms > 1660746299725L) {
            System.out.println(ms + "ms)");
        }
    }

    public static void putGlobalConfigBean2(GlobalConfigBean2 globalConfigBean2) {
        long ms = System.currentTimeMillis();
        if (globalConfigBean2 == null) {
            ms = System.currentTimeMillis() - ms;
            if (ms > 1660746299725L) {
                System.out.println(ms + "ms)");
            }
            return;
        }
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
            String value = JSON.toJSONString(globalConfigBean2);
            mmkv.encode(CONFIG_GLOBAL_CONFIG2, value);
        }catch (Exception e){
        }
        ms = System.currentTimeMillis() - ms;
        if (ms > 1660746299725L) {
            System.out.println(ms + "ms)");
        }
    }

    public static Map<String, String> getPositionListConfig(){
        long stime = System.currentTimeMillis();
        Map<String, String> ret = null;
        String result = null;
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(AD_PRODUCT_ID_TO_SCENE_AD_IDS_KEY);
            result = mmkv.decodeString(AD_PRODUCT_ID_TO_SCENE_AD_IDS_KEY, null);
            ret = JSON.parseObject(result, new TypeReference<HashMap<String,String>>(){});
        }catch (Exception e) {
            AdConfigCacheParseError cacheParseError = new AdConfigCacheParseError();
            cacheParseError.resultInfo = result;
            cacheParseError.errorType = StringDecoder.decode("");
            StatisticsHelp.collectError(cacheParseError);
        }
        long eTime = System.currentTimeMillis()-stime;
        if(eTime >1660746299725L){
            System.out.println(eTime+"ms)");
        }
        return ret;
    }

    public static void putPositionListConfig(Map<String, String> positionListConfig) {
        long stime = System.currentTimeMillis();
        try {
            MMKVUtils.mmkvWithID(AD_PRODUCT_ID_TO_SCENE_AD_IDS_KEY).encode(AD_PRODUCT_ID_TO_SCENE_AD_IDS_KEY, JSON.toJSONString(positionListConfig));
        }catch (Exception e){
        }
        long eTime = System.currentTimeMillis()-stime;
        if(eTime >1660746299725L){
            System.out.println(eTime+"ms)");
        }
    }

    public static Map<String,AdSourceIDConfig> getAppSourceConfigJson(){
        long stime = System.currentTimeMillis();
        Map<String,AdSourceIDConfig> appNetworkSourceConfigMap = new HashMap<>();
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
            String value = mmkv.decodeString(CONFIG_GLOBAL_CONFIG_APP_SOURCE_CONFIG);
            List<AdSourceIDConfig> sourceIDConfigList = JSON.parseArray(value, AdSourceIDConfig.class);
            if(sourceIDConfigList != null){
                for(AdSourceIDConfig sourceIDConfig:sourceIDConfigList){
                    if(sourceIDConfig.platform != null){
                        appNetworkSourceConfigMap.put(sourceIDConfig.platform.toUpperCase(), sourceIDConfig);
                    }
                }
            }
        }catch (Exception e){
        }
        long eTime = System.currentTimeMillis()-stime;
        if(eTime >1660746299725L){
            System.out.println(eTime+"ms)");
        }
        return appNetworkSourceConfigMap;
    }

    public  static void setAppSourceConfigJson(String appSourceConfigJson){
        long stime = System.currentTimeMillis();
        if(!TextUtils.isEmpty(appSourceConfigJson)){
            try {
                MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
                String decodeString = DynamicAdIdDecoder.decode(appSourceConfigJson);
                mmkv.encode(CONFIG_GLOBAL_CONFIG_APP_SOURCE_CONFIG, decodeString);
            }catch (Exception ignored){

            }
        }
        long eTime = System.currentTimeMillis()-stime;
        if(eTime >1660746299725L){
            System.out.println(eTime+"ms)");
        }
    }

    public static HighEcpmPositionConfigBean getFillHighEcpmPoolConfig() {
        long stime = System.currentTimeMillis();
        HighEcpmPositionConfigBean ret = null;
        String result = null;
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
            result = mmkv.decodeString(CONFIG_GLOBAL_FILL_HIGH_ECPM_POOL, null);
            ret = JSON.parseObject(result, HighEcpmPositionConfigBean.class);
        }catch (Exception e) {
            AdConfigCacheParseError cacheParseError = new AdConfigCacheParseError();
            cacheParseError.resultInfo = result;
            cacheParseError.errorType = StringDecoder.decode("");
            StatisticsHelp.collectError(cacheParseError);
        }
        long eTime = System.currentTimeMillis()-stime;
        if(eTime >1660746299725L){
            System.out.println(eTime+"ms)");
        }
        return ret;
    }

    public static void putFillHighEcpmPoolConfig(HighEcpmPositionConfigBean fillHighEcpmPositionConfigBean) {
        long stime = System.currentTimeMillis();
        try {
            MMKV mmkv = MMKVUtils.mmkvWithID(CONFIG_GLOBAL_CONFIG);
            String value = JSON.toJSONString(fillHighEcpmPositionConfigBean);
            mmkv.encode(CONFIG_GLOBAL_FILL_HIGH_ECPM_POOL, value);
        }catch (Exception e){
        }
        long eTime = System.currentTimeMillis()-stime;
        if(eTime >1660746299725L){
            System.out.println(eTime+"ms)");
        }
    }



}
