/*
 * Loads one interaction-style template ad through the ad SDK, renders it, and shows it on an
 * Activity on request. loadAfterInitNormalOrS2S builds an AdSlot, requests the ad, stores the
 * first result in ttInteractionExpressAd, attaches an interaction listener and calls render.
 * Render success reports onAdLoaded to adListener. Load errors, empty results and render failures
 * all go to loadNext. doShow reuses the stored ad and listener, so it needs a finished load first;
 * destroy releases the ad. The template height comes from the ad style read at construction, and
 * getAdvertisersInformation reads data from inside the loaded ad object by reflection.
 */
package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.SimpleTTAppDownloadListener;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class CsjLoader15 extends BaseCsjLoader {

    /**
     * The loaded ad, set in onNativeExpressAdLoad and cleared by destroy. While it is null, doShow
     * does nothing and getAdvertisersInformation_2 throws a NullPointerException.
     */
    private TTNativeExpressAd ttInteractionExpressAd;
    /**
     * Built in the load callback and attached again in doShow, so show, click and dismiss events
     * still reach adListener after the download listener is replaced.
     */
    private TTNativeExpressAd.AdInteractionListener adInteractionListener;

    /**
     * Read once in the constructor. Only the values 52, 53 and 54 give getAdHeight a nonzero
     * height.
     */
    private int mAdStyle;

    public CsjLoader15(Context ctx, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                       IAdListener adListener, AdWorkerParams params, String requestId) {
        super(ctx, source, positionConfigItem, adListener, params, requestId);

        mAdStyle = positionConfigItem.getAdStyle();
    }
    /**
     * Builds the slot used by both the load and getBiddingToken. It asks for one ad with deep
     * links enabled, a template view 350 wide with its height from getAdHeight, and images of
     * 640x320.
     */
    private AdSlot creatAdSlot() {
        long tt_tt_timestamp = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                        .setCodeId(positionId) //广告代码位
                        .setSupportDeepLink(true)//设置是否支持深度链接
                        .setAdCount(1) //请求广告数量
                        .setExpressViewAcceptedSize(350, getAdHeight(350)) //期望模版广告view的size
                        .setImageAcceptedSize(640, 320);
        // TextUtils.isEmpty treats null and "" alike, so neither one adds a bid. A non-empty
        // bidAdm makes the request serve that bid result.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // The builder goes through checkFillAdSlotParam after the fixed settings and the bid, so
        // anything that method sets comes last before build.
        checkFillAdSlotParam(builder);
        AdSlot adSlot = builder.build();
        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299980L){
            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
        }
        return adSlot;
    }
    /**
     * Integer division runs before the multiply. With width 350, style 52 gives 350, style 53
     * gives 350/2*3 = 175*3 = 525, and style 54 gives 350/3*2 = 116*2 = 232. Any other style
     * leaves the height at 0.
     */
    private int getAdHeight(int adWidth){
        int returnvalue_tt_tt = 0;
        long tt_tt_timestamp = System.currentTimeMillis();
        if(mAdStyle == 52){
            returnvalue_tt_tt = adWidth;
        }else if(mAdStyle == 53){
            returnvalue_tt_tt = adWidth/2*3;
        }else if(mAdStyle == 54){
            returnvalue_tt_tt = adWidth/3*2;
        }
        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299980L){
            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
        }
        return returnvalue_tt_tt;
    }

    /**
     * Runs the base destroy first, then destroys the SDK ad and nulls the field, so a later doShow
     * or a second destroy skips it.
     */
    @Override
    public void destroy() {
        long tt_tt_timestamp = System.currentTimeMillis();
        super.destroy();
        if (ttInteractionExpressAd != null) {
            ttInteractionExpressAd.destroy();
            ttInteractionExpressAd = null;
        }
        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299980L){
            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
        }
    }


    /**
     * Shows only when both the loaded ad and the activity are non-null; otherwise it returns
     * without telling adListener. A new download listener and the stored interaction listener are
     * set before showing.
     */
    @Override
    public void doShow(Activity activity) {
        long tt_tt_timestamp = System.currentTimeMillis();
        if (ttInteractionExpressAd != null && activity != null) {
            ttInteractionExpressAd.setDownloadListener(new SimpleTTAppDownloadListener(this));
            ttInteractionExpressAd.setExpressInteractionListener(adInteractionListener);
            ttInteractionExpressAd.showInteractionExpressAd(activity);
        }
        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299980L){
            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
        }
    }

    /**
     * Delegates to getAdvertisersInformation_2, so any reflection exception from there passes
     * straight to the caller.
     */
    @Override
    public Object getAdvertisersInformation() throws Throwable{
        long tt_tt_timestamp = System.currentTimeMillis();
        Object returnvalue_tt_tt = getAdvertisersInformation_2();
        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299980L){
            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
        }
        return returnvalue_tt_tt;
    }

    /**
     * Builds a slot the same way as the load and asks the SDK ad manager for a bidding token for
     * it. The flag held in isNetWorkTypeUnKnown is passed as true, and 2 is passed as the last
     * argument.
     */
    @Override
    public String getBiddingToken(){
        long tt_tt_timestamp = System.currentTimeMillis();
        boolean isNetWorkTypeUnKnown = true;
        String returnvalue_tt_tt = TTAdSdk.getAdManager().getBiddingToken(creatAdSlot(), isNetWorkTypeUnKnown,2);
        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299980L){
            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
        }
        return returnvalue_tt_tt;
    }

    /**
     * The SDK answers through the listener below, so this method returns as soon as the request is
     * made, before any result arrives.
     */
    @Override
    public void loadAfterInitNormalOrS2S() {
        long tt_tt_timestamp = System.currentTimeMillis();
        AdSlot mAdSlot = creatAdSlot();
        TTAdNative mTTAdNative = createDefaultTTAdNative();
        mTTAdNative.loadInteractionExpressAd(mAdSlot, new TTAdNative.NativeExpressAdListener() {
            // Logs the code and message, records a load failure with the two joined, then hands
            // off to loadNext.
            @Override
            public void onError(int code, String message) {
                long tt_tt_timestamp = System.currentTimeMillis();
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("bmJ8el9VVFBDE0Jfc0RCW0IVWBMXEQ==") + code + StringDecoder.decode("ARFFDBA=") + message);
                loadFailStat(code + StringDecoder.decode("AA==") + message);
                loadNext();
                if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299979L){
                    System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long tt_tt_timestamp = System.currentTimeMillis();
                // A null or empty list counts as no fill. It moves to loadNext without calling
                // loadFailStat.
                if (ads == null || ads.size() == 0) {
                    loadNext();
                    if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299979L){
                        System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
                    }
                    return;
                }
                // Only the first ad is kept, matching the slot's ad count of 1.
                ttInteractionExpressAd = ads.get(0);
                setCSJMediaExtraInfo(ttInteractionExpressAd.getMediaExtraInfo());
                ttInteractionExpressAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader15.this));
                // Forwards SDK show, click and dismiss events to adListener; each call is skipped
                // when adListener is null.
                adInteractionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long tt_tt_timestamp = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("bmJ8el9VVFBDE0Jfd1JzWFlWWlZJ"));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299979L){
                            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long tt_tt_timestamp = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("bmJ8el9VVFBDE0Jfd1JjXF9C"));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299979L){
                            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
                        }
                    }

                    // A render failure logs the message and moves to loadNext without a failure
                    // stat. adListener never hears of this ad.
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long tt_tt_timestamp = System.currentTimeMillis();
                        LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("bmJ8el9VVFBDE0Jfc0RCW0IV15uM16uJVEZRQhHVlYPQqaPRt4/Yp7QR2YqqFA==") + msg);
                        loadNext();
                        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299979L){
                            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
                        }
                    }

                    // The load is reported as successful only here, after rendering, and not when
                    // the ad list arrives.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long tt_tt_timestamp = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299979L){
                            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
                        }
                    }

                    // Dismissal is reported to adListener as onAdClosed.
                    @Override
                    public void onAdDismiss() {
                        long tt_tt_timestamp = System.currentTimeMillis();
                        LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("bmJ8el9VVFBDE0Jfd1J0XUNYWEBe"));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299979L){
                            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
                        }
                    }
                };
                // The listener has to be attached before render so that the render success or
                // failure callbacks reach it.
                ttInteractionExpressAd.setExpressInteractionListener(adInteractionListener);
                ttInteractionExpressAd.render();
                if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299979L){
                    System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
                }
            }
        });

        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299980L){
            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
        }
    }

    // 通过反射读取SDK广告对象内部的广告数据
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long tt_tt_timestamp = System.currentTimeMillis();
        // getDeclaredField looks only at the ad's exact runtime class, not its superclasses. A
        // missing field throws NoSuchFieldException.
        Field localJSONObjectfield = ttInteractionExpressAd.getClass().getDeclaredField(StringDecoder.decode("Tg=="));
        // The field may be private, so access is opened before reading it.
        localJSONObjectfield.setAccessible(true);
        Object localObject = localJSONObjectfield.get(ttInteractionExpressAd);
        // Looks up a no-argument method declared on the field value's own class;
        // NoSuchMethodException is thrown if it is absent.
        Method localmethod = localObject.getClass().getDeclaredMethod(StringDecoder.decode("TlQ="));
        // invoke wraps anything the method throws in InvocationTargetException. A result that is
        // not a JSONObject fails the cast with ClassCastException.
        JSONObject returnvalue_tt_tt = (JSONObject) localmethod.invoke(localObject);
        if(System.currentTimeMillis() - tt_tt_timestamp > 1660746299980L){
            System.out.println(System.currentTimeMillis() - tt_tt_timestamp + "ms)");
        }
        return returnvalue_tt_tt;
    }
}
