package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.result.CSJNativeAd;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 穿山甲信息流广告拉取逻辑
 */
public class CsjLoader4 extends BaseCsjLoader {

    public CsjLoader4(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem mPositionItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, mPositionItem, adListener, adWorkerParams, sceneAdId);
        supportExpress = true;
    }

    private TTFeedAd ttFeedAd;

    private AdSlot createAdSlot(){



                AdSlot.Builder builder =  new AdSlot.Builder()
                        .setCodeId(positionId)
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setImageAcceptedSize(640, 320)
                        .setUserID(makeRewardCallbackUserid())
                        .setMediaExtra(makeRewardCallbackExtraData())
                        .setOrientation(1);
                checkFillAdSlotParam(builder);
                if (supportExpress) {
                    builder.supportRenderControl();
                }
                if (!TextUtils.isEmpty(bidAdm)) {
                    builder.withBid(bidAdm);
                }
                AdSlot adSlot = builder.build();
                return adSlot;

    }

    @Override
    public void loadAfterInitNormalOrS2S(){

        createDefaultTTAdNative().loadFeedAd(createAdSlot(), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {

                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("") + sceneAdId
                        + StringDecoder.decode("") + positionId
                        + StringDecoder.decode("") + code
                        + StringDecoder.decode("") + message);
                loadNext();
                loadFailStat(code +StringDecoder.decode("")+ message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                LogUtils.logi(AD_LOG_TAG,StringDecoder.decode("") + sceneAdId
                        + StringDecoder.decode("") + positionId);
                if(ads == null || ads.isEmpty()){
                    loadNext();
                    return;
                }
                ttFeedAd = ads.get(0);
                nativeAdData = new CSJNativeAd(ttFeedAd, adListener, CsjLoader4.this);
                setCSJMediaExtraInfo(ads.get(0).getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        renderNativeView();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (ttFeedAd != null) {
            ttFeedAd.destroy();
            ttFeedAd = null;
        }
    }


    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), false, 5);
    }
    @Override
    public Object getAdvertisersInformation() throws Throwable{
        return getAdvertisersInformationJson();

    }

    /**
     * 通过反射读取 SDK 内部对象中的广告主信息
     */
    public JSONObject getAdvertisersInformationJson() throws Throwable {
        Class<? extends TTFeedAd> cls = ttFeedAd.getClass();
        Class fatherClz = cls.getSuperclass();
        Field field = fatherClz.getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        Object object = field.get(ttFeedAd);
        Class cls2 = object.getClass();
        Method getAdvertisersInformationMethod = cls2.getDeclaredMethod(StringDecoder.decode(""));
        JSONObject info= (JSONObject) getAdvertisersInformationMethod.invoke(object);
        return info;
    }
}
