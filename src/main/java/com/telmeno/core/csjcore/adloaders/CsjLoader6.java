/*
 * Loads one native ad from the CSJ (Pangle) SDK through TTAdNative and reports the result to the
 * base loader and to the IAdListener. loadAfterInitNormalOrS2S sends a request built by
 * createInteractionAdSlot. Its callback either moves on with loadNext and records a failure stat,
 * or keeps the first returned TTNativeAd, wraps it as nativeAdData and fires onAdLoaded. destroy
 * and getAdvertisersInformation act on that stored ad, so they depend on an earlier successful
 * load. getBiddingToken builds the same slot to ask the SDK for a token, and each method times
 * itself and prints the elapsed time once it passes a fixed threshold.
 */
package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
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

public class CsjLoader6 extends BaseCsjLoader {
    /**
     * Set only in onNativeAdLoad and null until then; destroy checks for null, but
     * getAdvertisersInformation_2 dereferences it directly, so that call must come after a
     * successful load.
     */
    private TTNativeAd ttNativeAd;

    public CsjLoader6(Context tontext, AdSource appConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String adType){
        super(tontext,appConfig,positionConfigItem,adListener,params,adType);
    }

    /**
     * Both the real load and getBiddingToken use this, so the token is requested for the same slot
     * settings that a load would use; positionId and bidAdm come from the base class.
     */
    private AdSlot createInteractionAdSlot(){
        long start = System.currentTimeMillis();
        // Asks for native ad type 2 and a single ad, with 600x257 as the accepted image size.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // A null or empty bidAdm skips withBid, so the slot then carries no bid response and is a
        // plain request.
        if (!TextUtils.isEmpty(bidAdm)){
            builder.withBid(bidAdm);
        }
        // Base-class slot parameters must be added to the builder here, because build() below
        // freezes the slot that both callers use.
        checkFillAdSlotParam(builder);
        AdSlot adSlot = builder.build();
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299990L) {
            System.out.println(end + "ms)");
        }
        return adSlot;
    }

    @Override
    public void doShow(Activity activity) {
        long start = System.currentTimeMillis();
        // Rendering is delegated to the base class's renderNativeInteraction with the given
        // activity.
        renderNativeInteraction(activity);
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299990L) {
            System.out.println(end + "ms)");
        }
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The SDK ad is released before the base cleanup; it is still null if no load ever
        // succeeded.
        if (ttNativeAd != null) {
            ttNativeAd.destroy();
        }
        super.destroy();
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299990L) {
            System.out.println(end + "ms)");
        }
    }

    @Override
    public String getBiddingToken() {
        long start = System.currentTimeMillis();
        // Passes the slot from createInteractionAdSlot and 2 as the last argument, the same value
        // as the slot's native ad type.
        String s = TTAdSdk.getAdManager().getBiddingToken(createInteractionAdSlot(), false, 2);
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299990L) {
            System.out.println(end + "ms)");
        }
        return s;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject s = getAdvertisersInformation_2();
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299990L) {
            System.out.println(end + "ms)");
        }
        return s;
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long start = System.currentTimeMillis();
        TTAdNative mTTAdNative = createDefaultTTAdNative();
        // The listener is called back later, so the timing at the end of this method covers only
        // sending the request, not the load itself.
        mTTAdNative.loadNativeAd(createInteractionAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                // The next source is started before the failure is recorded; the stat joins the
                // error code and message with a fixed separator.
                loadNext();
                loadFailStat(code+StringDecoder.decode("AA==")+message);
                long end = System.currentTimeMillis() - start;
                if(end > 1660746299990L) {
                    System.out.println(end + "ms)");
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long start = System.currentTimeMillis();
                // A null or empty list is handled like onError: move on to the next source and
                // record a failure.
                if(list == null || list.isEmpty()){
                    loadNext();
                    loadFailStat(StringDecoder.decode("yLuW3o2J1YyO1ry70KOA0r2b1YuXX0NaXA=="));
                    long end = System.currentTimeMillis() - start;
                    if(end > 1660746299990L) {
                        System.out.println(end + "ms)");
                    }
                    return;
                }
                // Only the first ad is kept, which fits setAdCount(1) on the slot.
                ttNativeAd = list.get(0);
                setCSJMediaExtraInfo(ttNativeAd.getMediaExtraInfo());
                nativeAdData = new CSJNativeAd(ttNativeAd,adListener,CsjLoader6.this);
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("bmJ8el9VVFBDE0JfeFdEXUZQcFdhXldS"));
                // With no listener the ad is still stored in nativeAdData, so it can be shown
                // later without a notification.
                if(adListener!=null){
                    adListener.onAdLoaded();
                }
                long end = System.currentTimeMillis() - start;
                if(end > 1660746299990L) {
                    System.out.println(end + "ms)");
                }

            }
        });
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299990L) {
            System.out.println(end + "ms)");
        }
    }

    /**
     * 通过反射读取广告对象内部的数据
     * @throws Throwable 反射失败时
     */
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads a private field, whose name comes from a decoded string, from the direct
        // superclass of the ad's runtime class. The field's value must be non-null, and any
        // reflection failure or a failed cast to JSONObject is thrown to the caller.
        Field field = ttNativeAd.getClass().getSuperclass().getDeclaredField(StringDecoder.decode("RQ=="));
        field.setAccessible(true);
        Object object = field.get(ttNativeAd);
        // getDeclaredMethod looks only at methods declared on the field value's own runtime class,
        // not inherited ones, and the no-argument method's result is cast straight to JSONObject.
        Method bannerDeclaredMethod = object.getClass().getDeclaredMethod(StringDecoder.decode("TlQ="));
        JSONObject res = (JSONObject) bannerDeclaredMethod.invoke(object);
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299990L) {
            System.out.println(end + "ms)");
        }
        return res;
    }
}
