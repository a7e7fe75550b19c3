package com.telmeno.core.statistics;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ISdkConfigService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.device.Md5Utils;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.statistics.cache.StatCacheManager;
import com.telmeno.core.statistics.net.AdStatisticController;
import com.telmeno.core.statistics.third_party.ThirdPartyFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;
import unnamed.UroiUploader;
import unnamed.UroiEvent;

/**
 * 数据上报
 */
public class StatisticsManager {
    private Context mContext;
    private StatisticsNetController mNetController;
    private static StatisticsManager sIns;
    private List<CacheBean> mCacheList;
    private static volatile String sEnterFrom;

    private StatisticsManager(Context context) {
        mContext = context.getApplicationContext();
        mNetController = new StatisticsNetController(mContext);
    }


    public static StatisticsManager getIns(Context context) {
        if (sIns == null) {
            synchronized (StatisticsManager.class) {
                if (sIns == null) {
                    sIns = new StatisticsManager(context);
                }
            }
        }
        return sIns;
    }

    public static String addEnterFromToLaunchParam(String launchExtra, String enterFrom, String enterFromPage) {

        try {
            JSONObject jsonObject = new JSONObject(launchExtra);
            JSONObject pathObject = jsonObject.optJSONObject(StringDecoder.decode(""));
            if (pathObject == null) {
                pathObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), pathObject);
            }
            pathObject.put(StringDecoder.decode(""), enterFrom);
            pathObject.put(StringDecoder.decode(""), enterFromPage);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return launchExtra;
    }

    /**
     * 记录下一次页面展示的来源，上报后清除
     */
    public static void recordPageEnterFrom(String enterFrom) {
        sEnterFrom = enterFrom;
    }

    /**
     * 初始化统计缓存
     */
    public void init() {
        StatCacheManager.getInstance(mContext).init();
    }

    public void uploadPackages() {

    }


    /**
     * 仅当点击时间为当天时，给链接附加参数后上报
     */
    public void uploadAdShowStatisticsToKuaiShou(String clickId, long clickMillis) {
        if (TextUtils.isEmpty(clickId) || clickMillis <= 0) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        if (!isActivateCurrentDay(clickMillis)) {
            LogUtils.logw(null, StringDecoder.decode(""));
            return;
        }
        Uri.Builder builder = Uri.parse(clickId).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""));
        builder.appendQueryParameter(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
        String convertUrl = builder.build().toString();
        LogUtils.logi(null, StringDecoder.decode("") + convertUrl);
        mNetController.uploadAdShowStatisticsToKuaiShou(convertUrl);
    }

    private boolean isActivateCurrentDay(long activateTime) {
        Calendar activateTimeCalendar = Calendar.getInstance();
        activateTimeCalendar.setTimeInMillis(activateTime);
        Calendar nowCalendar = Calendar.getInstance();
        int currentDay = nowCalendar.get(Calendar.DAY_OF_YEAR);
        int activateDay = activateTimeCalendar.get(Calendar.DAY_OF_YEAR);
        return currentDay == activateDay
                && nowCalendar.get(Calendar.YEAR) == activateTimeCalendar.get(Calendar.YEAR);
    }

    public void doAppStartStatistics() {
        doStatistics(StringDecoder.decode(""), (JSONObject) null);
    }

    public void doLaunchStatistics() {
        ModuleService.getService(IModuleSceneAdService.class).trackEvent(StringDecoder.decode(""),null);
    }

    public void uploadActivityShow(String activityEntrance,String activityId){
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""),activityEntrance);
            json.put(StringDecoder.decode(""),activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        doStatistics(StringDecoder.decode(""), json);
        StatisticsPathCacheManager.getInstance().cacheActivityShow(activityId);
        StatisticsPathCacheManager.getInstance().checkHasShow(activityId);
    }

    public void doRequestAdConfigStatistic(String adId){
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), adId);
            doStatistics(StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doPageShowStatistics(String enterFrom) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), enterFrom);
            if (!TextUtils.isEmpty(sEnterFrom)) {
                json.put(StringDecoder.decode(""), sEnterFrom);
                sEnterFrom = null;
            }
            doStatistics(StringDecoder.decode(""), json);
            ThirdPartyFactory.getStatistics().execUpload(mContext, StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doPageShowStatistics(String enterFrom, String enterFromPage) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), enterFrom);
            if (!TextUtils.isEmpty(enterFromPage)) {
                json.put(StringDecoder.decode(""), enterFromPage);
            }
            doStatistics(StringDecoder.decode(""), json);
            ThirdPartyFactory.getStatistics().execUpload(mContext, StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doPageHideStatistics(String enterFrom, long showDuration) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), enterFrom);
            json.put(StringDecoder.decode(""), showDuration);
            doStatistics(StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doPopWindowName(String popWindowName) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), popWindowName);
            doStatistics(StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doWidgetEvent(String event, String widgetName) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), event);
            json.put(StringDecoder.decode(""), widgetName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        doStatistics(StringDecoder.decode(""), json);
    }


    /**
     * 禁用 Android ID 时先缓存事件，解除后再补报
     */
    public void doStatistics(String eventKey, JSONObject jsonObject) {
        if (ModuleService.getService(IModuleSceneAdService.class).isDisableAndroidId()) {
            cache(eventKey, jsonObject);
            return;
        }
        mNetController.doStatisticsAsync(eventKey, jsonObject);
    }


    public void doStatistics(String eventKey, Map<?, ?> properties) {
        try {
            JSONObject jsonObject = properties == null ? null : new JSONObject(properties);
            doStatistics(eventKey, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void doClickStatistics(String enterFrom, String widgetName, String widgetParam) {
        if(TextUtils.isEmpty(widgetName)){
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), widgetName);
            if(!TextUtils.isEmpty(widgetParam)) {
                json.put(StringDecoder.decode(""), widgetParam);
            }
            if(!TextUtils.isEmpty(enterFrom)){
                json.put(StringDecoder.decode(""),enterFrom);
            }
            doStatistics(StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class CacheBean {

        public String eventName;
        public JSONObject properties;

        public CacheBean(String eventName, JSONObject properties) {
            this.eventName = eventName;
            this.properties = properties;
        }
    }

    private void cache(String eventName, JSONObject properties) {
        if (mCacheList == null) {
            mCacheList = new ArrayList<>();
        }
        mCacheList.add(new CacheBean(eventName, properties));
    }

    public void disableAndroidId(boolean disable) {
        if (!disable) {
            if (mCacheList != null) {
                for (CacheBean bean : mCacheList) {
                    doStatistics(bean.eventName, bean.properties);
                }
                mCacheList.clear();
            }

        }
    }


    public void doAdShowStatistics(SceneAdRequest sceneAdRequest, String adProductId, String productName, int showType, @Nullable Map<String, Object> extras) {
        AdStatisticController.getInstance(mContext).adShowed(sceneAdRequest, adProductId, productName, showType, extras);
    }

    public void doAdClickStatistics(SceneAdRequest sceneAdRequest, String adProductId, String productName, int showType, @Nullable Map<String, Object> extras) {
        AdStatisticController.getInstance(mContext).adClicked(sceneAdRequest, adProductId, productName, showType, extras);
    }

    public void doAdShowStatistics(SceneAdRequest sceneAdRequest, String adProductId, String productName, int showType, @Nullable Map<String, Object> extras, Map<String, Object> map) {
        AdStatisticController.getInstance(mContext).adShowed(sceneAdRequest, adProductId, productName, showType, extras, map);
    }

    public void doAdClickStatistics(SceneAdRequest sceneAdRequest, String adProductId, String productName, int showType, @Nullable Map<String, Object> extras, Map<String, Object> map) {
    	AdStatisticController.getInstance(mContext).adClicked(sceneAdRequest, adProductId, productName, showType, extras, map);
    }

    public void doAdComponentContainStatistics(List<String> componentList){
        JSONObject jsonObject = new JSONObject();
        try {
            StringBuilder componentListStr = new StringBuilder();
            for (String component : componentList) {
                jsonObject.put(component,true);
                componentListStr.append(component).append(StringDecoder.decode(""));
            }
            if(componentList.size()>0) {
                componentListStr.deleteCharAt(componentListStr.length() - 1);
            }
            jsonObject.put(StringDecoder.decode(""),componentListStr.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        doStatistics(StringDecoder.decode(""),jsonObject);
    }

    public void doAdLoadErrorStatistic(int errorCode, String adProductId, String productName,String source) {

        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), errorCode);
            json.put(StringDecoder.decode(""), adProductId);
            json.put(StringDecoder.decode(""), productName);
            if(!TextUtils.isEmpty(source)) {
                json.put(StringDecoder.decode(""), source);
            }
            doStatistics(StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doAdErrorStat(int errorCode, String adProductId, String productName,String source,String detailError) {
        AdStatisticController.getInstance(mContext).adErrorStat(errorCode, adProductId, productName, source, detailError);
    }
    public void doAdVideoStatistics(String requestId,String posid,String sourceId,int videoTime,@Nullable Map<String, Object> map) {
        AdStatisticController.getInstance(mContext).adVideo(requestId,posid,sourceId,videoTime,map);
    }

    public void doAdRequestStatistic(int adType, SceneAdRequest sceneAdRequest, String productName, String source, long price, Map<String, Object> exArgs) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), adType);
            json.put(StringDecoder.decode(""), sceneAdRequest.getAdProductId());
            json.put(StringDecoder.decode(""), productName);
            json.put(StringDecoder.decode(""), source);
            json.put(StringDecoder.decode(""), sceneAdRequest.getActivityEntrance());
            json.put(StringDecoder.decode(""), sceneAdRequest.getActivitySource());

            json.put(StringDecoder.decode(""), ModuleService.getService(ISdkConfigService.class).getCity());
            if (price > 0) {
                json.put(StringDecoder.decode(""), price);
            }
            if (exArgs != null) {
                for (Map.Entry<String, Object> pair : exArgs.entrySet()) {
                    json.put(pair.getKey(), pair.getValue());
                }
            }
            doStatistics(StringDecoder.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doMiniGameEven(String gameKey,JSONObject extra){
        try {
            if(extra == null){
                extra = new JSONObject();
            }
            extra.put(StringDecoder.decode(""),gameKey);
            doStatistics(StringDecoder.decode(""),extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doPlayMiniGameEven(String gameKey,JSONObject extra){
        try {
            if(extra == null){
                extra = new JSONObject();
            }
            extra.put(StringDecoder.decode(""),gameKey);
            doStatistics(StringDecoder.decode(""),extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    public void uploadStatisticsToCSJ(String unionId, @NonNull String unionName, @NonNull UROIAdEnum.Operate operate, @NonNull String adn, @Nullable Double sdkPrice, @Nullable String csjMd5){
        IModuleSceneAdService moduleSceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        if(!moduleSceneAdService.hasCsjUroiSdkInit()){
            return;
        }


        UroiEvent.Builder builder = new UroiEvent.Builder().setAdName(unionName).setOperate(operate).setAdn(getADN(adn)).setIsShow(operate == UROIAdEnum.Operate.ad_show).setAdId(unionId).setSdkVersion(String.valueOf(moduleSceneAdService.getSDKVersionCode()));
        if(csjMd5 != null && !TextUtils.isEmpty(csjMd5)){
            builder.setMd5(Md5Utils.MD5Encode(csjMd5));
        }

        if ((operate == UROIAdEnum.Operate.ad_click || operate == UROIAdEnum.Operate.ad_show)) {
            if (sdkPrice != null && sdkPrice != 0) {
                builder.setUnionType(UROIAdEnum.UnionType.waterfall_target);
                builder.setPrice(String.valueOf(sdkPrice));
            } else {
                builder.setUnionType(UROIAdEnum.UnionType.unknown_price);
            }
        }
        UroiUploader.upload(builder.build());
    }

    private UROIAdEnum.ADN getADN(String adn) {
        if (StringDecoder.decode("").equals(adn)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        } else if (StringDecoder.decode("").equals(adn)) {
            return UROIAdEnum.ADN.gdt;
        } else if (StringDecoder.decode("").equals(adn)) {
            return UROIAdEnum.ADN.baidu;
        } else {
            return UROIAdEnum.ADN.other;
        }
    }
}
