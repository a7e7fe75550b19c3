package com.telmeno.core.adcore.core;

import android.text.TextUtils;

import com.telmeno.core.adcore.ad.dynamic_ad_id.DynamicIdCache;
import com.telmeno.core.adcore.ad.loader.AdComponentLoaderFactory;
import com.telmeno.core.adcore.ad.loader.AdReflectVersionUtils;
import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.source.EmptyComponentAdSource;
import com.telmeno.core.adcore.ad.source.HdAdSource;
import com.telmeno.core.base.services.ITuiaAdService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;
import com.telmeno.core.statistics.StatisticsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.StringDecoder;

public class SourceManager {

    private static SourceManager sIns;
    private Map<String, AdSource> allAdSourceMap;
    private Set<String> adSourceSet;
    private final String[] PRE_INIT_SOURCES = {StringDecoder.decode("")};
    private boolean hasPreLoad = false;

    private static final Map<String, Class<? extends AdSource>> sAdSourceMap = new HashMap<>();
    private SceneAdParams params;

    /**
     * Creates the singleton on first call (double-checked locking) and returns it.
     */
    public static SourceManager buildInstance(SceneAdParams params) {
        if (sIns == null) {
            synchronized (SourceManager.class) {
                if (sIns == null) {
                    sIns = new SourceManager(params);
                }
            }
        }
        return sIns;
    }


    private void checkAndInit(String adSourceTag, String ...params) {

        Class<? extends AdSource> adSourceClass = sAdSourceMap.get(adSourceTag);

        if (adSourceClass == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (checkValid(params)) {
            LogUtils.logw(null, StringDecoder.decode("") + adSourceClass.getSimpleName() + StringDecoder.decode(""));
            return;
        }

        AdSource adSource = null;
        try {
            adSource = adSourceClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logw(null, adSourceClass.getSimpleName() + StringDecoder.decode(""));
        }

        if (adSource == null) {
            return;
        }

        allAdSourceMap.put(adSource.getSourceType(),adSource);
        adSourceSet.add(adSourceTag.toUpperCase());
        LogUtils.logi(null, StringDecoder.decode("") + adSource.getClass().getSimpleName());

    }


    private boolean checkAndInitComponent(String sourceName, String ...appIds) {
        if (!this.checkValid(appIds)) {
            boolean classExist = this.tryAddComponent(sourceName);
            if (classExist) {
                if (this.checkVersion(sourceName)) {
                    adSourceSet.add(sourceName.toUpperCase());
                }
            }
            return classExist;
        } else {
            return false;
        }
    }

    private void checkAndInitComponentWithStatistics(List<String> statistics, String sourceName, String ...appIds) {
        if (this.checkAndInitComponent(sourceName, appIds)) {
            statistics.add(sourceName);
        }
    }


    private boolean checkPreload(){
        if (SceneAdSdk.getParams() == null) {
            return false;
        }
        if (SceneAdSdk.getParams().isEnableInnerAttribution()) {
            return !DeviceActivateManagement.getInstance().isNatureChannel();
        } else {
            return !SceneAdSdk.getParams().isForceNatureUser();
        }
    }

    private boolean checkValid(String... params) {
        if (params == null || params.length == 0) {
            return false;
        }
        for (String item : params) {
            if (TextUtils.isEmpty(item)) {
                return true;
            }
        }
        return false;
    }

    private boolean checkVersion(String sourceName) {
        if (SceneAdSdk.isDebug()) {
            AdReflectVersionUtils.VersionInfo versionInfo = AdReflectVersionUtils.reflectVersionInfoByAdSource(sourceName);
            AdReflectVersionUtils.VersionInfo targetVersionInfo = AdReflectVersionUtils.getTargetVersionInfoByAdSource(sourceName);
            if (versionInfo != null && versionInfo.getVersionCode() < targetVersionInfo.getVersionCode()) {
                throw new RuntimeException(StringDecoder.decode("") + sourceName
                        + StringDecoder.decode("") + targetVersionInfo.getVersionName());
            }
        }
        return true;
    }


    public static SourceManager getInstance() {
        if (sIns != null) {
            return sIns;
        } else {
            throw new RuntimeException(StringDecoder.decode(""));
        }
    }


    private SourceManager(SceneAdParams params) {
        this.params = params;
        adSourceSet = new HashSet<>();
        initSources();
    }



    private void initSources() {
        if (allAdSourceMap == null) {
            allAdSourceMap = new HashMap<>();
        } else {
            allAdSourceMap.clear();
        }
        try {
            if (!TextUtils.isEmpty(params.getTuiaAppKey())) {
                Object obj = ModuleService.getService(ITuiaAdService.class).generateTuiaFoxAdSource();
                if(obj instanceof AdSource) {
                    AdSource adSource = (AdSource) obj;
                    allAdSourceMap.put(adSource.getSourceType(),adSource);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }


        List<String>statistics = new ArrayList<>();
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getGdtAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getCsjAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getCsjMediationAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getMobvistaAppId(),params.getMobvistaAppKey());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getTongWanAppKey());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getAdTalkAppKey());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getKuaiShouAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getSigmobAppId(),params.getSigmobAppKey());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getPlbAppKey());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getVloveplayerAppId(),params.getVloveplayerApiKey());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getHongYiAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getMercuryMediaId(),params.getMercuryMediaKey());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getOneWayAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getTuiaAppKey());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getBaiduAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getWangMaiAppKey(),params.getWangMaiApptoken());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getKleinAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getMustangAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getInmobiAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getBingomobiAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getIqiyiAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),StringDecoder.decode(""));
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getUmAppKey(),params.getUmAppSecret());
        initStraightly(StringDecoder.decode(""), HdAdSource.class);
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getMobTechAppKey(),params.getMobTechAppSecret());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getOppoAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),params.getVivoAppId());
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),StringDecoder.decode(""));
        checkAndInitComponentWithStatistics(statistics, StringDecoder.decode(""),StringDecoder.decode(""));

        StatisticsManager.getIns(SceneAdSdk.getApplication()).doAdComponentContainStatistics(statistics);
        if (checkPreload()) {
            preload();
        }

    }

    /**
     * Instantiates the given ad source class directly, without checking any parameters.
     */
    private void initStraightly(String adName, Class<? extends AdSource> classPath) {
        AdSource adSource = null;
        try {
            adSource = classPath.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(adSource == null) {
            return;
        }
        allAdSourceMap.put(adSource.getSourceType(),adSource);
        adSourceSet.add(adName.toUpperCase());
    }

    private boolean tryAddComponent(String sourceName) {
        AdSource adSource = this.generateTargetAdSource(sourceName);
        allAdSourceMap.put(sourceName, adSource);
        return !(adSource instanceof EmptyComponentAdSource);
    }

    public void checkDynamicIds() {
        final Map<String, AdSourceIDConfig> dynamicIds = DynamicIdCache.getInstance().getDynamicIdMap();
        for (String adSource : dynamicIds.keySet()) {
            AdSourceIDConfig adSourceIDConfig = dynamicIds.get(adSource);

            if (adSourceSet.contains(adSource) || adSourceIDConfig == null) {
                LogUtils.logd(StringDecoder.decode(""),
                        StringDecoder.decode("") + adSource + StringDecoder.decode(""));
                continue;
            }

            List<String> appinfo = new ArrayList<>();
            if (!TextUtils.isEmpty(adSourceIDConfig.appId)) {
                appinfo.add(adSourceIDConfig.appId);
            }
            if (!TextUtils.isEmpty(adSourceIDConfig.appKey)) {
                appinfo.add(adSourceIDConfig.appKey);
            }
            if (!TextUtils.isEmpty(adSourceIDConfig.appSecret)) {
                appinfo.add(adSourceIDConfig.appSecret);
            }
            final String[] infos = appinfo.toArray(new String[0]);
            if (SceneAdSdk.isDebug()) {
                LogUtils.logd(StringDecoder.decode(""),
                        StringDecoder.decode("") + adSource + " " + adSourceIDConfig.toString());
                LogUtils.logd(StringDecoder.decode(""),
                        StringDecoder.decode("") + adSource + " " + Arrays.toString(infos));
            }

            if (sAdSourceMap.containsKey(adSource)) {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
                checkAndInit(adSourceIDConfig.platform, infos);
            } else {
                LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode(""));
                checkAndInitComponent(adSourceIDConfig.platform, infos);
            }
        }
    }

    public AdSource generateTargetAdSource(String sourceName) {
        AdSource adSource = AdComponentLoaderFactory.tryCreateAdSource(sourceName);
        if(adSource != null) {
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + sourceName);
        } else {
            LogUtils.loge(StringDecoder.decode(""),
                    StringDecoder.decode("") + sourceName + StringDecoder.decode("") + sourceName
                    + StringDecoder.decode("") + sourceName
                    + StringDecoder.decode(""));
            adSource = new EmptyComponentAdSource(sourceName);
        }
        return adSource;
    }

    public AdSource getAdSource(String adType) {
        return allAdSourceMap.get(adType);
    }

    public List<AdSource> getAdSourceList(){
        List<AdSource> list = new ArrayList<>();
        list.addAll(allAdSourceMap.values());
        return list;
    }

    public void personalEnable(boolean enable) {
        Map<String, AdSource> allSources = allAdSourceMap;
        if(allSources ==null ){
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        for (AdSource adSource : allSources.values()) {
            adSource.personalEnable(enable);
        }
    }

    public void preload(){
        if (hasPreLoad) {
            return;
        }
        for (String sourceKey : PRE_INIT_SOURCES) {
            AdSource adSource = getAdSource(sourceKey);
            if(adSource!=null&&!adSource.isReady()){
                synchronized(sourceKey) {
                    if (!adSource.isReady()) {
                        adSource.init(SceneAdSdk.getApplication(), SceneAdSdk.getParams());
                    }
                }
            }
        }
        hasPreLoad = true;
    }


}
