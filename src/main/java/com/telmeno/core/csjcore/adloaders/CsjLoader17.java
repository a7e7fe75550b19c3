/*
 * Loads and shows a single Draw-style express feed ad through the Pangle (TTAdSdk) native API for
 * one ad position. loadAfterInitNormalOrS2S builds an AdSlot, requests the ad, keeps the first
 * result, wires click, show and render callbacks, then renders it. The listener hears loaded only
 * after rendering succeeds, while an error, an empty result or a failed render hands off to
 * loadNext. doShow later attaches the rendered view to the banner container, and destroy releases
 * the ad.
 */
package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.listener.SimpleTTAppDownloadListener;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.utils.graphics.PxUtils;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 穿山甲Draw模式模板广告
 *
 */
public class CsjLoader17 extends BaseCsjLoader {
    /**
     * The one loaded ad, set in the load callback and read by doShow and the reflection lookup.
     * Null before loading and after destroy.
     */
    public TTNativeExpressAd ttNativeExpressDrawAd;
    public CsjLoader17(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem position, IAdListener listener, AdWorkerParams params, String adShowId) {
        super(context, adSource, position, listener, params, adShowId);
    }

    /**
     * 创建CSJ广告请求参数AdSlot
     */
    private AdSlot creatAdSlot() {
        // Screen size is the default. The container's size replaces it only when both sides are
        // positive, so a container not yet laid out (for example 1080x0) falls back to the screen.
        int expressWidth = ScreenUtils.getAppScreenWidth();
        int expressHeight = ScreenUtils.getAppScreenHeight();
        if(params != null) {
            ViewGroup container = params.getBannerContainer();
            if(container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if(width > 0 && height > 0) {
                    expressWidth = width;
                    expressHeight = height;
                }
            }
        }
        // The express view size is given in dp while the image size stays in px. At a density of
        // 3, a 1080 px width becomes 360 dp.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId) //广告id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(PxUtils.px2dip(expressWidth),PxUtils.px2dip(expressHeight)) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(expressWidth,expressHeight)
                .setOrientation(1);
        // Bid markup is attached only when present, which turns the request into a bid-based load.
        if(!TextUtils.isEmpty(bidAdm)){
            builder.withBid(bidAdm);
        }
        // Lets the base class add its shared slot settings before the slot is built.
        checkFillAdSlotParam(builder);
        return builder.build();
    }

    /**
     * 将已加载的模板广告View添加到容器中显示
     */
    @Override
    public void doShow(Activity activity) {
        // Does nothing if no ad has loaded or no container is set. The parent check keeps repeated
        // calls from adding the same view twice, which Android's addView rejects.
        if(ttNativeExpressDrawAd != null) {
            if (ttNativeExpressDrawAd.getExpressAdView().getParent() == null) {
                if(params != null && params.getBannerContainer() != null) {
                    params.getBannerContainer().addView(ttNativeExpressDrawAd.getExpressAdView());
                }
            }
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        return getAdvertisersInformation_2();
    }

    @Override
    public String getBiddingToken() {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // Uses the same slot sizing as the real load, so the token matches the later request.
        return ttAdManager.getBiddingToken(creatAdSlot(), true,9);
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        AdSlot adSlot = creatAdSlot();
        TTAdNative ttAdNative = createDefaultTTAdNative();
        //调用draw feed广告异步请求接口
        ttAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Logs the error, records code and message as a failure, then moves on to the next
                // source.
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("bmJ8el9VVFBDE0Jfc0RCW0IVWBPLmZfQrYtUR1BEFxE=") + code + StringDecoder.decode("ARFFDBA=") +message);
                loadFailStat(code + StringDecoder.decode("AA==") +message);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result skips to the next source without recording a failure.
                if (ads == null || ads.size() == 0) {
                    loadNext();
                    return;
                }

                // Only the first ad is used, matching setAdCount(1) in the slot.
                ttNativeExpressDrawAd = ads.get(0);
                setCSJMediaExtraInfo(ttNativeExpressDrawAd.getMediaExtraInfo());
                ttNativeExpressDrawAd.setCanInterruptVideoPlay(true);
                ttNativeExpressDrawAd.setDownloadListener(new SimpleTTAppDownloadListener(CsjLoader17.this));
                ttNativeExpressDrawAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if(adListener != null){
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if(adListener != null){
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // Render failure calls loadNext before recording the failure, the reverse
                        // of the order in onError.
                        LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("bmJ8el9VVFBDE0Jfc0RCW0IV15uM16uJVEZRQhHVlYPQqaPRt4/Yp7QR2YqqFA==") + msg);
                        loadNext(); //加载渲染失败需要请求下一波广告
                        loadFailStat(code + StringDecoder.decode("AA==") +msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Loaded is reported here, after rendering, not when the ad data arrives.
                        if(adListener != null){
                            adListener.onAdLoaded();
                        }
                    }
                });
                // Starts rendering, which ends in either onRenderSuccess or onRenderFail.
                ttNativeExpressDrawAd.render();
            }
        });
    }

    public JSONObject getAdvertisersInformation_2() throws Throwable{
        // Walks two levels up from the ad's runtime class. It throws if no ad is loaded or the
        // hierarchy is shallower, and the error reaches the caller as a Throwable.
        Class<?> clazz=ttNativeExpressDrawAd.getClass().getSuperclass().getSuperclass();
        Field field = clazz.getDeclaredField(StringDecoder.decode("Tg=="));
        field.setAccessible(true);
        Object object = field.get(ttNativeExpressDrawAd);
        // getDeclaredMethod looks only at the exact runtime class of the field value, not at
        // inherited methods.
        Method method = object.getClass().getDeclaredMethod(StringDecoder.decode("TlQ="));
        JSONObject jsonObject = (JSONObject) method.invoke(object);
        return jsonObject;
    }

    @Override
    public void destroy(){
        // The ad is destroyed and cleared after the base cleanup, so a later doShow does nothing.
        super.destroy();
        if(ttNativeExpressDrawAd != null) {
            ttNativeExpressDrawAd.destroy();
            ttNativeExpressDrawAd = null;
        }
    }


}
