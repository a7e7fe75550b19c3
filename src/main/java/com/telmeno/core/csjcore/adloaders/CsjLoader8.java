/*
 * Loads one CSJ draw-feed ad through TTAdNative using the base class's default AdSlot. The load
 * callback either moves on to the next source and records a failure, or keeps the first ad, lets
 * its video be interrupted, wraps it as nativeAdData and notifies the listener. wrapperRender
 * swaps the base renderer for a VideoDrawStyle drawn into the banner container when params supply
 * one. doShow, destroy and the reflective getAdvertisersInformation all act on the stored ad, so
 * they depend on an earlier successful load. Every method times itself and prints the elapsed time
 * past a fixed threshold.
 */
package com.telmeno.core.csjcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.result.CSJNativeAd;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.VideoDrawStyle;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class CsjLoader8 extends BaseCsjLoader {

    /**
     * Null until onDrawFeedAdLoad succeeds; doShow uses it without a null check whenever an
     * activity is given, so showing must follow a successful load.
     */
    private TTDrawFeedAd mTTDrawFeedAd;

    public CsjLoader8(Context context, AdSource appConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String adType){
        super(context,appConfig,positionConfigItem,adListener,params,adType);
    }

    @Override
    public void doShow(Activity activity){
        long start = System.currentTimeMillis();
        // The activity is handed to the ad for app downloads only when one is given;
        // renderNativeView runs in both cases.
        if(activity != null){
            mTTDrawFeedAd.setActivityForDownloadApp(activity);
        }
        renderNativeView();
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299993L) {
            System.out.println(end + "ms)");
        }
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // Releases the SDK ad before the base cleanup; it stays null when no load ever succeeded.
        if (mTTDrawFeedAd != null) {
            mTTDrawFeedAd.destroy();
        }
        super.destroy();
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299993L) {
            System.out.println(end + "ms)");
        }
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long start = System.currentTimeMillis();
        TTAdNative mTTAdNative = createDefaultTTAdNative();
        // Unlike the native loader, this uses the base class's default slot, with no extra slot
        // settings.
        AdSlot adSlot = createDefaultAdSlot();
        mTTAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int errCode, String s) {
                long start = System.currentTimeMillis();
                // As in the empty-list case below, the next source is started first and then the
                // failure, code and message, is recorded and logged.
                loadNext();
                loadFailStat(errCode+StringDecoder.decode("AA==")+s);
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("bmJ8el9VVFBDE0Jfc0RCW0I="));
                long end = System.currentTimeMillis() - start;
                if(end > 1660746299992L) {
                    System.out.println(end + "ms)");
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                long start = System.currentTimeMillis();
                // A null or empty list counts as a failed load, just like onError.
                if(list == null || list.isEmpty()){
                    loadNext();
                    loadFailStat(StringDecoder.decode("yLuW3o2J1YyO1ry70KOA0r2b1YuXX0NaXA=="));
                    long end = System.currentTimeMillis() - start;
                    if(end > 1660746299992L) {
                        System.out.println(end + "ms)");
                    }
                    return;
                }
                // Only the first returned ad is kept; any others in the list are ignored.
                mTTDrawFeedAd = list.get(0);
                setCSJMediaExtraInfo(mTTDrawFeedAd.getMediaExtraInfo());
                // Video interruption is turned on before the ad is wrapped and announced, so the
                // setting is already in place when listeners first see the ad.
                mTTDrawFeedAd.setCanInterruptVideoPlay(true);
                nativeAdData = new CSJNativeAd(mTTDrawFeedAd, adListener,CsjLoader8.this);
                if(adListener != null){
                    adListener.onAdLoaded();
                }
                long end = System.currentTimeMillis() - start;
                if(end > 1660746299992L) {
                    System.out.println(end + "ms)");
                }
            }
        });
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299993L) {
            System.out.println(end + "ms)");
        }
    }

    @Override
    public String getBiddingToken() {
        long start = System.currentTimeMillis();
        // The token is requested for the same default slot used by the load, with 9 as the last
        // argument, where the native loader passes 2.
        String s = TTAdSdk.getAdManager().getBiddingToken(createDefaultAdSlot(), false, 9);
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299993L) {
            System.out.println(end + "ms)");
        }
        return s;
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject s = getAdvertisersInformation_2();
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299993L) {
            System.out.println(end + "ms)");
        }
        return s;
    }

    @Override
    public INativeAdRender wrapperRender(INativeAdRender render) {
        long start = System.currentTimeMillis();
        // The base class wraps the render first; if that already yields a VideoDrawStyle, it is
        // returned unchanged.
        INativeAdRender render1 =  super.wrapperRender(render);
        if(render1 instanceof VideoDrawStyle){
            long end = System.currentTimeMillis() - start;
            if(end > 1660746299993L) {
                System.out.println(end + "ms)");
            }
            return render1;
        }
        // With null params or no banner container, the base render is kept, because VideoDrawStyle
        // is built around a container.
        ViewGroup container =params ==null?null: params.getBannerContainer();
        if(container == null){
            long end = System.currentTimeMillis() - start;
            if(end > 1660746299993L) {
                System.out.println(end + "ms)");
            }
            return render1;
        }
        // The draw style is built on the application and the container; button colours are applied
        // only when set, so a null colour array or a text colour of 0 leaves the style's defaults.
        INativeAdRender drawRender = new VideoDrawStyle(application,container);
        if(params.getDrawVideoBtnColors() != null){
            ((VideoDrawStyle) drawRender).setBtnBackgroundColors(params.getDrawVideoBtnColors());
        }
        if(params.getDrawVideoBtnTextColor() != 0){
            ((VideoDrawStyle) drawRender).setBtnTextColor(params.getDrawVideoBtnTextColor());
        }
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299993L) {
            System.out.println(end + "ms)");
        }
        return drawRender;
    }


    /**
     * 通过反射读取广告对象内部的数据
     * @throws Throwable 反射失败时
     */
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long start = System.currentTimeMillis();
        // Here the field is looked up two superclasses above the runtime class, not one as in the
        // native loader, and it is read from the stored draw-feed ad. Any reflection failure is
        // thrown to the caller.
        Field field = mTTDrawFeedAd.getClass().getSuperclass().getSuperclass().getDeclaredField(StringDecoder.decode("RQ=="));
        field.setAccessible(true);
        Object object = field.get(mTTDrawFeedAd);
        // The method is found only among those declared on the field value's own runtime class,
        // and its result is cast straight to JSONObject.
        Method bannerDeclaredMethod = object.getClass().getDeclaredMethod(StringDecoder.decode("TlQ="));
        JSONObject res = (JSONObject) bannerDeclaredMethod.invoke(object);
        long end = System.currentTimeMillis() - start;
        if(end > 1660746299993L) {
            System.out.println(end + "ms)");
        }
        return res;
    }
}
