package com.telmeno.core.adcore.ad.statistics;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.JsonUtils;
import com.telmeno.core.adcore.ad.controller.UploadShenceController;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.statistics.bean.ADPrepareGetStatisticsBean;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsCollectErrorBean;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.ISdkConfigService;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.SceneUtil;
import com.telmeno.core.base.utils.device.Machine;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;
import com.telmeno.core.sensorsdata.utils.NetworkUtils;
import com.telmeno.core.statistics.third_party.ThirdPartyFactory;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class StatisticsHelp {

    public static String AD_LOG_TAG = StringDecoder.decode("");

    private static StatisticsHelp getInstance() {
        long startTimeMillis = System.currentTimeMillis();
        StatisticsHelp rst = InnerStatisticsHelp.STATISTICS_HELP;
        printLongOpMethod(startTimeMillis, 1660746299733L);
        return rst;
    }

    public static class InnerStatisticsHelp {
        private final static StatisticsHelp STATISTICS_HELP = new StatisticsHelp();

        private InnerStatisticsHelp() {
        }
    }

    private final Map<String,Object> deviceInfo;

    private static final Map<Integer,String> WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE;

    static{
        WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE = new HashMap();
        WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE.put(310001,StringDecoder.decode(""));
        WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE.put(40021,StringDecoder.decode(""));
        WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE.put(40006,StringDecoder.decode(""));
        WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE.put(40004,StringDecoder.decode(""));
        WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE.put(40003,StringDecoder.decode(""));
        WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE.put(20001,StringDecoder.decode(""));
        WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE.put(6000,StringDecoder.decode(""));
        WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE.put(5004,StringDecoder.decode(""));
        WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE.put(200, "");
    }

    private static void commonADPrepareGetStatisticsBean(ADPrepareGetStatisticsBean statisticsBean, JSONObject commonPros) throws JSONException {
        long startTimeMillis = System.currentTimeMillis();
        commonPros.put(StringDecoder.decode(""), statisticsBean.getAdPosId());
        commonPros.put(StringDecoder.decode(""), statisticsBean.getSessionId());
        commonPros.put(StringDecoder.decode(""), statisticsBean.getAdScene());
        commonPros.put(StringDecoder.decode(""), statisticsBean.getAdPosName());
        commonPros.put(StringDecoder.decode(""), statisticsBean.getAdPosType());
        commonPros.put(StringDecoder.decode(""), statisticsBean.getAdPosTypeName());
        if(TextUtils.isEmpty(statisticsBean.getVAdPosId())){
            commonPros.put(StringDecoder.decode(""), statisticsBean.getAdPosId());
            commonPros.put(StringDecoder.decode(""), statisticsBean.getAdPosName());
        }else{
            commonPros.put(StringDecoder.decode(""), statisticsBean.getVAdPosId());
            commonPros.put(StringDecoder.decode(""), statisticsBean.getVadPosName());
        }
        commonPros.put(StringDecoder.decode(""), statisticsBean.getStgId());
        commonPros.put(StringDecoder.decode(""), statisticsBean.getStgName());
        commonPros.put(StringDecoder.decode(""), statisticsBean.getCrowdId());
        commonPros.put(StringDecoder.decode(""), statisticsBean.getIsCache());
        commonPros.put(StringDecoder.decode(""), statisticsBean.getAdEcpm());
        commonPros.put(StringDecoder.decode(""), statisticsBean.getAdEcpmReveal());
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public static void trackMGet(ADPrepareGetStatisticsBean statisticsBean) {
        long startTimeMillis = System.currentTimeMillis();
        JSONObject commonPros = new JSONObject();
        try {
            commonADPrepareGetStatisticsBean(statisticsBean, commonPros);
            commonPros.put(StringDecoder.decode(""), statisticsBean.take());
            commonPros.put(StringDecoder.decode(""), statisticsBean.isFill());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().trackNormalEvent(StringDecoder.decode(""), commonPros);
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public static void trackMPrepare(ADPrepareGetStatisticsBean statisticsBean) {
        long startTimeMillis = System.currentTimeMillis();
        JSONObject commonPros = new JSONObject();
        try {
            commonPros.put(StringDecoder.decode(""), statisticsBean.getAdPosId());
            commonPros.put(StringDecoder.decode(""), statisticsBean.getSessionId());
            commonPros.put(StringDecoder.decode(""), statisticsBean.getAdScene());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        getInstance().trackNormalEvent(StringDecoder.decode(""), commonPros);
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public static void trackMShow(ADPrepareGetStatisticsBean statisticsBean) {
        long startTimeMillis = System.currentTimeMillis();
        JSONObject commonPros = new JSONObject();
        try {
            commonADPrepareGetStatisticsBean(statisticsBean, commonPros);
            commonPros.put(StringDecoder.decode(""), statisticsBean.isSuccess());
            commonPros.put(StringDecoder.decode(""), statisticsBean.getResultCode());
            commonPros.put(StringDecoder.decode(""), statisticsBean.getResultInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().trackNormalEvent(StringDecoder.decode(""), commonPros);
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    /**
     * 广告单元 展现
     */
    public static void adImpressionStatistic(StatisticsAdBean statisticsAdBean, int impressionErrorCode, String impressionErrorMsg) {
        long startTimeMillis = System.currentTimeMillis();
        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299733L);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            mergeAdCommonProperties(statisticsAdBean, jsonObject);

            jsonObject.put(StringDecoder.decode(""), impressionErrorCode);
            jsonObject.put(StringDecoder.decode(""), impressionErrorMsg);
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getImpressionType());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getImpressionOrder());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());

            if(statisticsAdBean.getAdpoolAdposId() != null){
                jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdpoolAdposId());
            }

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdImpressionTake());
            if (statisticsAdBean.getAdPoolCachePlacementEcpm()!= -1) {
                jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdPoolCachePlacementEcpm());
            }

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getTodayImpTimes());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getTotalImpTimes());
            mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);

            if (impressionErrorCode == 200) {
                getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
            } else {
                getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299733L);

    }

    /**
     * 广告源请求
     */
    public static void adSourceRequestStatistic(StatisticsAdBean statisticsAdBean, int errorCode, String errorMsg) {
        long startTimeMillis = System.currentTimeMillis();
        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299733L);
            return;
        }
        //控制是否需要上报广告源的请求
        if(!statisticsAdBean.isSourceRequestUpload()) {
            if (SceneAdSdk.isDebug()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    mergeAdCommonProperties(statisticsAdBean, jsonObject);

                    jsonObject.put(StringDecoder.decode(""), errorCode);
                    jsonObject.put(StringDecoder.decode(""), errorMsg);
                    jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
                    jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());
                    jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdRequestTake());
                    JSONObject logOuterObj = new JSONObject();
                    logOuterObj.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    logOuterObj.put(StringDecoder.decode(""), jsonObject);
                    String jsonLogInfo = logOuterObj.toString();
                    LogUtils.logd(AD_LOG_TAG, JsonUtils.formatJson(jsonLogInfo));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            printLongOpMethod(startTimeMillis, 1660746299733L);
            return;
        }
        if(statisticsAdBean.getStgType().equals(StringDecoder.decode(""))){
            if(!StringDecoder.decode("").equals(statisticsAdBean.getPriority())){
                //判断非高价池的结果,符合条件的。直接上报,不符合要求的本地打印日志，非debug模式。没有日志输出
                if(!checkAdSourceRequestStatistic(errorCode, errorMsg)){
                    if (SceneAdSdk.isDebug()) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            mergeAdCommonProperties(statisticsAdBean, jsonObject);

                            jsonObject.put(StringDecoder.decode(""), errorCode);
                            jsonObject.put(StringDecoder.decode(""), errorMsg);
                            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
                            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());
                            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdRequestTake());
                            JSONObject logOuterObj = new JSONObject();
                            logOuterObj.put(StringDecoder.decode(""), StringDecoder.decode(""));
                            logOuterObj.put(StringDecoder.decode(""), jsonObject);
                            String jsonLogInfo = logOuterObj.toString();
                            LogUtils.logd(AD_LOG_TAG, JsonUtils.formatJson(jsonLogInfo));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    printLongOpMethod(startTimeMillis, 1660746299733L);
                    return;
                }
            }else{
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode(""));
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            mergeAdCommonProperties(statisticsAdBean, jsonObject);

            jsonObject.put(StringDecoder.decode(""), errorCode);
            jsonObject.put(StringDecoder.decode(""), errorMsg);
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdRequestTake());
            mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
            getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299733L);
    }

    private static boolean checkAdSourceRequestStatistic(int errorCode, String errorMsg) {
        long startTimeMillis = System.currentTimeMillis();
        if(WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE.containsKey(errorCode)){
           String msg = WHEN_STG_FROM_HIGH_ECPM_POOL_AD_SOURCE_REQUEST_CODE.get(errorCode);
           if(TextUtils.isEmpty(msg)){
               printLongOpMethod(startTimeMillis, 1660746299733L);
               return true;
           }else if(msg != null){
               if(msg.contains(StringDecoder.decode(""))){
                   String[] errorMsgs = msg.split(StringDecoder.decode(""));
                   for(String _errorMsg : errorMsgs){
                       if(_errorMsg.equals(errorMsg)){
                           printLongOpMethod(startTimeMillis, 1660746299733L);
                           return true;
                       }
                   }
               }else{
                   boolean rst = msg.equals(errorMsg);
                   printLongOpMethod(startTimeMillis, 1660746299733L);
                   return rst;
               }
           }
        }
        printLongOpMethod(startTimeMillis, 1660746299733L);
        return false;
    }

    /**
     * 广告单元请求
     */
    public static void doAdRequestStatistic(StatisticsAdBean statisticsAdBean) {
        long startTimeMillis = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();
        try {
            adCommonProperties(statisticsAdBean, jsonObject);

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStgType());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStgId());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStgName());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getCrowdId());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdModule());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdModuleName());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getConfigResultCode());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getConfigResultMessage());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdRequestTake());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getSessionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
        getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        printLongOpMethod(startTimeMillis, 1660746299733L);
    }

    public static void doPositionRequest(StatisticsAdBean statisticsAd){
        long startTimeMillis = System.currentTimeMillis();
        printLongOpMethod(startTimeMillis, 1660746299733L);
    }

    public static void adUnitRequestStatistic(StatisticsAdBean statisticsAdBean, long take) {
        long startTimeMillis = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();
        try {
            adCommonProperties(statisticsAdBean, jsonObject);

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getSourceId());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getPlacementId());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStgId());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStgName());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getCrowdId());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdModule());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdModuleName());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStgType());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdEcpm());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdEcpmReveal());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFillCount());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestType());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getPriority());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getWeight());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStratifyBestWaiting());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());

            jsonObject.put(StringDecoder.decode(""), take);
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getSessionId());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getCachePlacementId());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getCacheSourceId());

            if (statisticsAdBean.getCachePlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getCachePlacementEcpm());
            }
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getCachePlacementPriority());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getCurrentPlacementId());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getCurrentSourceId());

            if (statisticsAdBean.getCurrentPlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getCurrentPlacementEcpm());
            }
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getCurrentPlacementPriority());

            if (statisticsAdBean.getCacheTake() > 0) {
                jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getCacheTake());
            }

            mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
            getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299733L);
    }

    public static void adRewardedCloseStatistic(StatisticsAdBean statisticsAdBean){
        long startTimeMillis = System.currentTimeMillis();
        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299734L);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            mergeAdCommonProperties(statisticsAdBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdRewardCloseTake());
            mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
            getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public static void adRewardedStatistic(StatisticsAdBean statisticsAdBean){
        long startTimeMillis = System.currentTimeMillis();
        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299734L);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            mergeAdCommonProperties(statisticsAdBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdRewardTake());
            mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
            getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    /**
     * 广告单元 关闭
     */
    public static void adCloseStatistic(StatisticsAdBean statisticsAdBean) {
        long startTimeMillis = System.currentTimeMillis();
        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299734L);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            mergeAdCommonProperties(statisticsAdBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdCloseTake());
            mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
            getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    /**
     * 广告点击
     */
    public static void adClickStatistic(StatisticsAdBean statisticsAdBean) {
        long startTimeMillis = System.currentTimeMillis();

        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299734L);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            mergeAdCommonProperties(statisticsAdBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestType());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());

            if(statisticsAdBean.getAdpoolAdposId() != null){
                jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdpoolAdposId());
            }

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdClickTake());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.isInstall());
            mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
            getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    /**
     * 安装成功回调
     */
    public static void adInstallSuccessStatistic(StatisticsAdBean statisticsAdBean) {
        long startTimeMillis = System.currentTimeMillis();

        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299734L);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            mergeAdCommonProperties(statisticsAdBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getUnitRequestType());

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());

            if(statisticsAdBean.getAdpoolAdposId() != null){
                jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdpoolAdposId());
            }

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdClickTake());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.isInstall());
            mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
            getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public static void adposFailure(StatisticsAdBean statisticsAdBean) {
        long startTimeMillis = System.currentTimeMillis();

        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299734L);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            mergeAdCommonProperties(statisticsAdBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getImpressionType());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getImpressionOrder());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());

            if(statisticsAdBean.getAdpoolAdposId() != null){
                jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdpoolAdposId());
            }

            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdImpressionTake());
            if (statisticsAdBean.getWinAdPoolCachePlacementEcpm() != -1) {
                jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getWinAdPoolCachePlacementEcpm());
            }
            mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
            getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public static void collectError(StatisticsCollectErrorBean statisticsCollectErrorBean) {
        long startTimeMillis = System.currentTimeMillis();

        String text = JSON.toJSONString(statisticsCollectErrorBean, new CollectErrorPropertyPreFilter(statisticsCollectErrorBean.getClass()), new SerializerFeature[0]);
        try {
            JSONObject zdy_json = new JSONObject(text);
            getInstance().trackEvent(StringDecoder.decode(""), zdy_json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299733L);
    }

    private JSONObject makeCommonProperties(String eventName, JSONObject eventData) throws JSONException {
        long startTimeMillis = System.currentTimeMillis();
        JSONObject commonProperties = new JSONObject(deviceInfo);

        String networkType = NetworkUtils.networkType(SceneAdSdk.getApplication());
        commonProperties.put(StringDecoder.decode(""), networkType);
        commonProperties.put(StringDecoder.decode(""), ModuleService.getService(ISdkConfigService.class).getCity());
        commonProperties.put(StringDecoder.decode(""), new Timestamp(System.currentTimeMillis()).toString());

        StatisticsDataAUtils.mergeJSONObject(eventData, commonProperties);
        commonProperties.put(StringDecoder.decode(""), networkType.equals(StringDecoder.decode("")));
        commonProperties.put(StringDecoder.decode(""), networkType);
        commonProperties.put(StringDecoder.decode(""), true);

        if (SceneAdSdk.isDebug()) {
            JSONObject logOuterObj = new JSONObject();
            if (eventName.startsWith(StringDecoder.decode(""))) {
                logOuterObj.put(eventName, eventData);
            } else {
                logOuterObj.put(eventName, commonProperties);
            }
            String jsonLogInfo = logOuterObj.toString();
            LogUtils.logd(AD_LOG_TAG, JsonUtils.formatJson(jsonLogInfo));
        }
        printLongOpMethod(startTimeMillis, 1660746299734L);
        return commonProperties;
    }

    public void trackEvent(String eventName, JSONObject eventData) {
        long startTimeMillis = System.currentTimeMillis();

        try {
            JSONObject jsonObject = makeCommonProperties(eventName, eventData);
            UploadShenceController.getInstance(SceneAdSdk.getApplication()).doStatistics(eventName, jsonObject);
            if (eventName.equals(StringDecoder.decode("")) || eventName.equals(StringDecoder.decode(""))) {
                ThirdPartyFactory.getStatistics().execUpload(SceneAdSdk.getApplication(), eventName, jsonObject);
            }
        } catch (JSONException e) {

        }
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public void trackNormalEvent(String eventName, JSONObject eventData) {
        long startTimeMillis = System.currentTimeMillis();

        try {
            JSONObject jsonObject = makeCommonProperties(eventName, eventData);
            UploadShenceController.getInstance(SceneAdSdk.getApplication()).doStatistics(eventName, jsonObject);
        } catch (JSONException e) {

        }
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public static void trackCommonEvent(String eventName, JSONObject jsonObject){
        long startTimeMillis = System.currentTimeMillis();
        getInstance().trackNormalEvent(eventName,jsonObject);
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public static String randomSessionId(){
        long startTimeMillis = System.currentTimeMillis();
        String rst = SceneUtil.newSessionId();
        printLongOpMethod(startTimeMillis, 1660746299733L);
        return rst;
    }

    public static void mustangAdStart(StatisticsAdBean bean) {
        long startTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), bean.getAdPosId());
            jsonObject.put(StringDecoder.decode(""), bean.getSessionId());
            jsonObject.put(StringDecoder.decode(""), AdConfigCenter.getInstance().getProjectId());
            jsonObject.put(StringDecoder.decode(""), SceneAdSdk.getParams().isSupportGroupPackages());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mergeStatisticsAdBeanEventDataJsonObject(jsonObject,bean);
        getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        printLongOpMethod(startTimeMillis, 1660746299733L);
    }


    /**
     * 启动安装
     * @param statisticsAdBean 广告bean
     */
    public static void adMustangInstallStart(StatisticsAdBean statisticsAdBean) {
        long startTimeMillis = System.currentTimeMillis();
        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299734L);
            return;
        }

        JSONObject jsonObject = new JSONObject();
        mergeAdCommonProperties(statisticsAdBean,jsonObject);
        mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);

        getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public static void adMustangInstallFinish(StatisticsAdBean statisticsAdBean) {
        long startTimeMillis = System.currentTimeMillis();
        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299734L);
            return;
        }

        JSONObject jsonObject = new JSONObject();

        mergeAdCommonProperties(statisticsAdBean,jsonObject);
        mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
        getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public static void adMustangDownloadStart(StatisticsAdBean statisticsAdBean) {
        long startTimeMillis = System.currentTimeMillis();
        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299734L);
            return;
        }

        JSONObject jsonObject = new JSONObject();
        mergeAdCommonProperties(statisticsAdBean,jsonObject);
        mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
        getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    public static void adMustangDownloadFinish(StatisticsAdBean statisticsAdBean) {
        long startTimeMillis = System.currentTimeMillis();
        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299734L);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        mergeAdCommonProperties(statisticsAdBean,jsonObject);
        mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
        getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    //广告拦截
    public static void adLimit(StatisticsAdBean statisticsAdBean, int limitCode){
        long startTimeMillis = System.currentTimeMillis();
        if (statisticsAdBean == null){
            printLongOpMethod(startTimeMillis, 1660746299733L);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            mergeAdCommonProperties(statisticsAdBean, jsonObject);
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getFinishRequestTime());
            jsonObject.put(StringDecoder.decode(""), statisticsAdBean.getAdRequestTake());
            jsonObject.put(StringDecoder.decode(""), limitCode);
            mergeStatisticsAdBeanEventDataJsonObject(jsonObject,statisticsAdBean);
            getInstance().trackEvent(StringDecoder.decode(""), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299733L);
    }

    private static void mergeStatisticsAdBeanEventDataJsonObject(JSONObject commonPros, StatisticsAdBean statisticsAdBean) {
        long startTimeMillis = System.currentTimeMillis();
        if(statisticsAdBean.getEventDataJsonObject() != null){
            StatisticsDataAUtils.mergeJSONObject(statisticsAdBean.getEventDataJsonObject(),commonPros);
        }
        printLongOpMethod(startTimeMillis, 1660746299733L);
    }

    private static void mergeAdCommonProperties(StatisticsAdBean statisticsAdBean, JSONObject commonPros){
        long startTimeMillis = System.currentTimeMillis();
        adCommonProperties(statisticsAdBean, commonPros);
        try {
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getSourceId());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getPlacementId());

            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getMediation());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getMediationId());

            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getStgId());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getStgName());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getCrowdId());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdModule());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdModuleName());

            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getStgType());

            long stratifyBestWaiting = statisticsAdBean.getStratifyBestWaiting();
            if (stratifyBestWaiting != -1) {
                commonPros.put(StringDecoder.decode(""), stratifyBestWaiting);
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getAderIds())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAderIds());
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getAdAppName())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdAppName());
            }
            if (!TextUtils.isEmpty(statisticsAdBean.getAdAppPackageName())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdAppPackageName());
            }
            if (!TextUtils.isEmpty(statisticsAdBean.getAdAppDeveloperName())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdAppDeveloperName());
            }

            if(!TextUtils.isEmpty(statisticsAdBean.getAdReflectionAbnormalClassName())){
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdReflectionAbnormalClassName());
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getAdvertiser())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdvertiser());
            }
            if (!TextUtils.isEmpty(statisticsAdBean.getAdTitle())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdTitle());
            }
            if (!TextUtils.isEmpty(statisticsAdBean.getAdDesc())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdDesc());
            }
            if(statisticsAdBean.getPromotionPrdEcpm() != null) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getPromotionPrdEcpm());
            }

            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdEcpm());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdEcpmReveal());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdType());

            String adStyleName = statisticsAdBean.getAdStyleName();
            if (!TextUtils.isEmpty(adStyleName)) {
                commonPros.put(StringDecoder.decode(""), adStyleName);
            }

            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdStyle());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdMode());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getPriority());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getWeight());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getSessionId());

            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getReqSessionId());
            if (!TextUtils.isEmpty(statisticsAdBean.getSourceSessionId())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getSourceSessionId());
            }

            if(!TextUtils.isEmpty(statisticsAdBean.getAdSdkVersionName())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdSdkVersionCode());
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdSdkVersionName());
            }
            if (!TextUtils.isEmpty(statisticsAdBean.getFillAdpos())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getFillType());
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getFillAdpos());
            }

            boolean openADCodeSharePool = AdConfigCenter.isOpenADCodeSharePool();
            commonPros.put(StringDecoder.decode(""), openADCodeSharePool);
            if(openADCodeSharePool){
                Double adCodeSharePoolLimitEcpm = AdConfigCenter.getADCodeSharePoolLimitEcpm();
                if(adCodeSharePoolLimitEcpm != null) {
                    commonPros.put(StringDecoder.decode(""), adCodeSharePoolLimitEcpm.doubleValue());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    private static void adCommonProperties(StatisticsAdBean statisticsAdBean, JSONObject commonPros){
        long startTimeMillis = System.currentTimeMillis();
        try {
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getPositionId());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdPosId());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdPosDbId());

            String vAdPosId = statisticsAdBean.getvAdPosId();
            if(TextUtils.isEmpty(vAdPosId)){
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdPosId());
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdPosName());
            }else{
                commonPros.put(StringDecoder.decode(""), vAdPosId);
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getvAdPosName());
            }
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdPosName());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdPositionType());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getAdPositionTypeName());

            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getShowLimit());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getEcpmLimit());
            commonPros.put(StringDecoder.decode(""), AdConfigCenter.getInstance().getProjectId());
            commonPros.put(StringDecoder.decode(""), SceneAdSdk.getParams().isSupportGroupPackages());
            commonPros.put(StringDecoder.decode(""), statisticsAdBean.getLoadMode());

            if (!TextUtils.isEmpty(statisticsAdBean.getCsjRequestId())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getCsjRequestId());
            }

            if (!TextUtils.isEmpty(statisticsAdBean.getPlacementRequestId())) {
                commonPros.put(StringDecoder.decode(""), statisticsAdBean.getPlacementRequestId());
            }

            IUserService service = ModuleService.getService(IUserService.class);
            if(service != null) {
                WxUserLoginResult wxUserInfo = service.getWxUserInfo();
                if(wxUserInfo != null){
                    String currentIp = wxUserInfo.getCurrentIp();
                    String currentCity = wxUserInfo.getCurrentCity();
                    commonPros.put(StringDecoder.decode(""),currentIp);
                    commonPros.put(StringDecoder.decode(""),currentCity);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        printLongOpMethod(startTimeMillis, 1660746299734L);
    }

    private Map<String,Object> setupDeviceInfo() {
        long startTimeMillis = System.currentTimeMillis();
        Map<String, Object> _deviceInfo = new HashMap<String, Object>();
        _deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
        _deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
        String systemVersion = Build.VERSION.RELEASE;
        _deviceInfo.put(StringDecoder.decode(""), systemVersion==null?StringDecoder.decode(""):systemVersion);
        _deviceInfo.put(StringDecoder.decode(""), systemVersion==null?StringDecoder.decode(""):systemVersion);
        _deviceInfo.put(StringDecoder.decode(""), StatisticsDataAUtils.getManufacturer());
        _deviceInfo.put(StringDecoder.decode(""), StatisticsDataAUtils.getManufacturer());
        _deviceInfo.put(StringDecoder.decode(""), Build.BRAND);
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            _deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
            _deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            _deviceInfo.put(StringDecoder.decode(""), model.trim());
            _deviceInfo.put(StringDecoder.decode(""), model.trim());
        }
        try {
            PackageInfo packageManager = SceneAdSdk.getApplication().getPackageManager().getPackageInfo(SceneAdSdk.getApplication().getPackageName(), 0);
            _deviceInfo.put(StringDecoder.decode(""), packageManager.versionName);
            _deviceInfo.put(StringDecoder.decode(""), packageManager.versionCode);
            _deviceInfo.put(StringDecoder.decode(""), packageManager.versionName);
        } catch (Exception e) {

        }

        DisplayMetrics displayMetrics = SceneAdSdk.getApplication().getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        try {
            WindowManager wm = (WindowManager) SceneAdSdk.getApplication().getSystemService(StringDecoder.decode(""));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point point = new Point();
                display.getRealSize(point);
                displayWidth = point.x;
                displayHeight = point.y;
            }

            _deviceInfo.put(StringDecoder.decode(""), StatisticsDataAUtils.getNaturalWidth(rotation, displayWidth, displayHeight));
            _deviceInfo.put(StringDecoder.decode(""), StatisticsDataAUtils.getNaturalHeight(rotation, displayWidth, displayHeight));
            _deviceInfo.put(StringDecoder.decode(""), StatisticsDataAUtils.getNaturalWidth(rotation, displayWidth, displayHeight));
            _deviceInfo.put(StringDecoder.decode(""), StatisticsDataAUtils.getNaturalHeight(rotation, displayWidth, displayHeight));
        } catch (Exception e) {
            _deviceInfo.put(StringDecoder.decode(""), displayWidth);
            _deviceInfo.put(StringDecoder.decode(""), displayHeight);
            _deviceInfo.put(StringDecoder.decode(""), displayWidth);
            _deviceInfo.put(StringDecoder.decode(""), displayHeight);
        }
        String androidId = Machine.getDeviceAndroidId(SceneAdSdk.getApplication());
        if (!TextUtils.isEmpty(androidId)) {
            _deviceInfo.put(StringDecoder.decode(""), androidId);
            _deviceInfo.put(StringDecoder.decode(""), androidId);
        }

        _deviceInfo.put(StringDecoder.decode(""), SceneAdSdk.getPrdid());
        _deviceInfo.put(StringDecoder.decode(""), 22500);
        _deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
        _deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
        _deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));

        Map<String, Object> deviceInfo = Collections.unmodifiableMap(_deviceInfo);
        printLongOpMethod(startTimeMillis, 1660746299734L);
        return deviceInfo;
    }

    private StatisticsHelp() {
        this.deviceInfo = setupDeviceInfo();
    }

    // Prints the elapsed time since start when it exceeds the given threshold.
    private static void printLongOpMethod(long start, long threshold){
        long rst = System.currentTimeMillis() - start;
        if(rst > threshold){
            System.out.println(rst + "ms)");
        }
    }

}
