package com.telmeno.core.csjcore.adloaders;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.ABIDAdLoader;
import com.telmeno.core.adcore.ad.loader.config.AdConfigCenter;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.net.GETNetRequest;
import com.telmeno.core.base.net.ICommonRequestListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.csjcore.bidding.S2SNetController;
import com.telmeno.core.csjcore.bidding.entry.S2SResultResponse;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public abstract class BaseCsjLoader extends ABIDAdLoader {

    public boolean supportExpress;//广告是否支持模板
    public String bidAdm;

    public BaseCsjLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem position, IAdListener adListener, AdWorkerParams adWorkerParams, String adId) {
        super(context, adSource, position, adListener, adWorkerParams, adId);
    }

    private void dealFail(String errorCode, String msg){
        ThreadUtils.runInUIThread(() -> {
            if(isTimeOut){
                return;
            }
            loadNext();//加载下一层
            loadFailStat(errorCode + StringDecoder.decode("") + msg);
            biddingLossNotifyServer();
        });
    }

    @Override
    public void biddingLossNotifyServer() {
        if(lossNotifyUrl!=null && isBiddingMode()) {
            String sourceTypeStr = "";
            if(winEcpmAdLoader!= null){
                String sourceType = winEcpmAdLoader.getSource().getSourceType();
                if (sourceType.equals(StringDecoder.decode(""))) {
                    sourceTypeStr = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    sourceTypeStr = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    sourceTypeStr = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    sourceTypeStr = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    sourceTypeStr = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    sourceTypeStr = StringDecoder.decode("");
                }
            }
            List<String> list = JSON.parseArray(lossNotifyUrl,String.class);
            if(list!=null) {
                for (String urlTmp : list) {
                    String url = urlTmp.replace(StringDecoder.decode(""), StringDecoder.decode(""));
                    url = url.replace(StringDecoder.decode(""),String.valueOf(winAdLoaderEcpmFen));//胜出方的广告源价格
                    url = url.replace(StringDecoder.decode(""),sourceTypeStr);//胜出方广告源标识
                    LogUtils.logd(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + String.valueOf(winAdLoaderEcpmFen) + StringDecoder.decode("") + sourceTypeStr);
                    GETNetRequest netRequest = GETNetRequest.requestBuilder(SceneAdSdk.getApplication()).Url(url).Success(response -> {
                        LogUtils.logd(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                    }).Fail(error -> {
                        LogUtils.logd(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                    }).build();
                    netRequest.request();
                }
            }
        }
    }

    @Override
    public void biddingS2sHadLoadGetNoAD(){
        super.biddingS2sHadLoadGetNoAD();
        List<String> list = JSON.parseArray(lossNotifyUrl,String.class);
        if(list!=null) {
            for (String url : list) {
                url = url.replace(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logd(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode("") + url);
                GETNetRequest netRequest = GETNetRequest.requestBuilder(SceneAdSdk.getApplication()).Url(url).Success(response -> {
                    LogUtils.logd(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                }).Fail(error -> {
                    LogUtils.logd(AD_LOG_TAG + StringDecoder.decode(""), StringDecoder.decode(""));
                }).build();
                netRequest.request();
            }
        }
    }

    @Override
    public void biddingWinNotifyServer() {
        if(winNotifyUrl!=null && isBiddingMode()) {
            List<String> list = JSON.parseArray(winNotifyUrl,String.class);
            if(list!=null) {
                for (String url : list) {
                    GETNetRequest netRequest = GETNetRequest.requestBuilder(SceneAdSdk.getApplication()).Url(url).Success(response -> {
                        LogUtils.logd(AD_LOG_TAG, StringDecoder.decode(""));
                    }).Fail(error -> {
                        LogUtils.logd(AD_LOG_TAG, StringDecoder.decode(""));
                    }).build();
                    netRequest.request();
                }
            }
        }
    }

    public void checkFillAdSlotParam(AdSlot.Builder adSlotBuilder) {
        if(AdConfigCenter.getInstance().isEnableCSJExtraParams()) {
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + positionId + StringDecoder.decode("") + targetCSJPrimeId + StringDecoder.decode("") + randomCsjSeqId);
            adSlotBuilder.setPrimeRit(targetCSJPrimeId).setAdloadSeq(randomCsjSeqId);
        }else{
            LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + positionId + StringDecoder.decode(""));
        }
    }

    public AdSlot createDefaultAdSlot() {
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(positionId) //广告位ID
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(width, height) //期望广告宽高
                .setUserID(makeRewardCallbackUserid()) //用户ID
                .setMediaExtra(makeRewardCallbackExtraData())
                .setOrientation(1); //期望视频的播放方向
        checkFillAdSlotParam(adSlotBuilder);
        if (supportExpress) {
            adSlotBuilder.supportRenderControl();//支持配置化的渲染控制
        }
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        if (getAdSourceType() == AdSourceType.SPLASH && this.params!=null) {
            ViewGroup viewGroup = this.params.getBannerContainer();
            if(viewGroup!=null){
                int viewContainerWidth = viewGroup.getWidth();
                int viewContainerHeight = viewGroup.getHeight();
                if (viewContainerWidth > 0 && viewContainerHeight > 0) {
                    adSlotBuilder.setImageAcceptedSize(viewContainerWidth, viewContainerHeight);
                } else {
                    adSlotBuilder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
        }
        return adSlotBuilder.build();
    }

    public TTAdNative createDefaultTTAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    public Object getReflectionAbnormalClass() {
        return null;
    }

    @Override
    public void loadADWhenS2SSuccess() {
        double price = lossAdLoaderEcpmFen / 1000.0 / 100.0;
        bidAdm = bidAdm.replace(StringDecoder.decode(""), String.valueOf(price));
        super.loadADWhenS2SSuccess();
    }

    @Override
    public void loadAfterInit() {
        if (isBiddingMode()) {
            String tokenStr = getBiddingToken();
            if (TextUtils.isEmpty(tokenStr)) {
                String bidFailMsg = String.valueOf(504);
                dealFail(bidFailMsg,StringDecoder.decode(""));
                return;
            }
            S2SNetController.getInstance().requestS2SBiddingToken(tokenStr, sceneAdId, positionId,new ICommonRequestListener() {
                @Override
                public void onSuccess(Object dataObj) {
                    S2SResultResponse response = (S2SResultResponse)dataObj;
                    ThreadUtils.runInUIThread(() -> {
                        if(isTimeOut){
                            return;
                        }
                        bidAdm = response.adm;
                        if(!TextUtils.isEmpty(bidAdm)) {
                            try {
                                Double price = Double.parseDouble(response.price);
                                List<String> winNoticeUrl = response.winNoticeUrl;
                                List<String> lossNoticeUrl = response.lossNoticeUrl;
                                loadAfterInitS2S(bidAdm, price, JSON.toJSONString(winNoticeUrl), JSON.toJSONString(lossNoticeUrl));
                            }catch (Exception e){
                                String bidFailMsg = response.statusCode;
                                String desc = response.desc;
                                if(TextUtils.isEmpty(desc)){
                                    desc = StringDecoder.decode("");
                                }
                                dealFail(bidFailMsg, desc);
                            }
                        }else{
                            String bidFailMsg = response.statusCode;
                            String desc = response.desc;
                            if(TextUtils.isEmpty(desc)){
                                desc = StringDecoder.decode("");
                            }
                            dealFail(bidFailMsg,desc);
                        }
                    });
                }

                @Override
                public void onFail(String msg) {
                    String bidFailMsg = String.valueOf(504);
                    dealFail(bidFailMsg,msg);
                }
            });
        } else {
            loadAfterInitNormalOrS2S();
        }
    }

    @Override
    public void setAdvertisersEvent() {
        JSONObject jsonObject = null;
        try {
            JSONObject advertisersInformation = (JSONObject) getAdvertisersInformation();
            if (advertisersInformation != null && advertisersInformation.has(StringDecoder.decode(""))) {
                jsonObject = new JSONObject(advertisersInformation.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                jsonObject.put(StringDecoder.decode(""),advertisersInformation.optString(StringDecoder.decode(""), null));
                jsonObject.put(StringDecoder.decode(""),advertisersInformation.optString(StringDecoder.decode(""), null));
            }
        }catch (Throwable e){
            LogUtils.loge(null, StringDecoder.decode(""));
            if(getReflectionAbnormalClass() != null) {
                mStatisticsAdBean.setAdReflectionAbnormalClassName(getReflectionAbnormalClass().getClass().getName());
            }
        }finally {
            if(jsonObject!=null) {
                mStatisticsAdBean.setAdAppName(jsonObject.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppDeveloperName(jsonObject.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdAppPackageName(jsonObject.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdDesc(jsonObject.optString(StringDecoder.decode(""), null));
                mStatisticsAdBean.setAdTitle(jsonObject.optString(StringDecoder.decode(""), null));
            }
        }
    }

    public void setCSJMediaExtraInfo(Map<String, Object> extraInfo){
            if (extraInfo != null) {
                Object t = extraInfo.get(StringDecoder.decode(""));
                if (t instanceof String) {
                    String requestId = (String) t;
                    mStatisticsAdBean.setCsjRequestId(requestId);
                    mStatisticsAdBean.setPlacementRequestId(requestId);
                }
            }
    }

    /***
     * 用于自定义bidding 获取get token
     * возвращение токена получения пользовательского bidding
     */
    public abstract String getBiddingToken();
}
