/*
 * Loads one native feed ad through the SDK's TTAdNative API and hands it to the rest of the ad
 * pipeline. creatAdSlot builds the request (600x257 images, one ad, optional bid payload) and is
 * shared by loading and bidding-token generation. On success the first ad is kept in ttNativeAd,
 * wrapped in a CSJNativeAd as nativeAdData, and then the listener is told. On an error or an empty
 * result the loader moves on with loadNext and records the failure. The reflective advertiser
 * lookup reads ttNativeAd directly, so it needs a finished load first.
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
import com.telmeno.core.adcore.ad.data.result.NativeAd;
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
 * 穿山甲信息流广告类
 */
public class CsjLoader21 extends BaseCsjLoader {
    /**
     * Set only from the first element of a successful load and null before that; destroy checks
     * for null, while getAdvertisersInformation_2 dereferences it directly.
     */
    private TTNativeAd ttNativeAd;

    public CsjLoader21(Context context, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String requestId) {
        super(context, sourceConfig, positionConfigItem, adListener, params, requestId);
    }
    /**
     * Builds the slot for both loadAfterInitNormalOrS2S and getBiddingToken, so a bid token and
     * the real load describe the same size and count.
     */
    private AdSlot creatAdSlot() {
        long startTime = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // A null or empty bidAdm leaves a plain request; otherwise the bid payload is attached so
        // the SDK serves that bid's ad.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Runs before build so whatever the base class adds to the builder ends up in the slot.
        checkFillAdSlotParam(builder);
        AdSlot adSlot =  builder.build();
        {
            long ts = System.currentTimeMillis() - startTime;
            if (ts > 1660746299985L) {
                System.out.println(ts + "ms)");
            }
        }
        return adSlot;
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = creatAdSlot();
        TTAdNative tTAdNative = createDefaultTTAdNative();
        // The result arrives later through these callbacks, not through this method's return.
        tTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                // The error code and message are joined into one failure reason, recorded after
                // handing over to the next source.
                loadNext();
                loadFailStat(i + StringDecoder.decode("AA==") + s);
                long ts = System.currentTimeMillis() - startTime;
                if (ts > 1660746299984L) {
                    System.out.println(ts + "ms)");
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list is treated as a failure, taking the same path as onError.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    loadFailStat(StringDecoder.decode("yLuW3o2J1YyO1ry70KOA0r2b1YuXX0NaXA=="));
                    long ts = System.currentTimeMillis() - startTime;
                    if (ts > 1660746299984L) {
                        System.out.println(ts + "ms)");
                    }
                    return;
                }
                // Only the first ad is used, matching setAdCount(1).
                ttNativeAd = list.get(0);
                setCSJMediaExtraInfo(ttNativeAd.getMediaExtraInfo());
                // nativeAdData is assigned before onAdLoaded fires, so a listener reading it at
                // that point finds the ad.
                nativeAdData = new CSJNativeAd(ttNativeAd,adListener,CsjLoader21.this);
                LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("bmJ8el9VVFBDE0JfeFdEXUZQcFdhXldS"));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long ts = System.currentTimeMillis() - startTime;
                if (ts > 1660746299984L) {
                    System.out.println(ts + "ms)");
                }
            }
        });

        long ts = System.currentTimeMillis() - startTime;
        if (ts > 1660746299985L) {
            System.out.println(ts + "ms)");
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = getAdvertisersInformation_2();
        {
            long ts = System.currentTimeMillis() - startTime;
            if (ts > 1660746299985L) {
                System.out.println(ts + "ms)");
            }
        }
        return json;
    }

    // Reads the ad's internal data object via reflection and returns its JSON form
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The field lives on the ad's superclass; if the class layout differs, getDeclaredField
        // throws NoSuchFieldException, which propagates through throws Throwable.
        Class clazz = ttNativeAd.getClass();
        Class superClass = clazz.getSuperclass();
        Field dataField = superClass.getDeclaredField(StringDecoder.decode("RQ=="));
        dataField.setAccessible(true);
        // A null field value would fail at getClass below with a NullPointerException.
        Object data = dataField.get(ttNativeAd);
        Class dataClass = data.getClass();
        // The method is found with no parameter types and its result is cast, so a non-JSONObject
        // return throws ClassCastException.
        Method toJsonMethod = dataClass.getDeclaredMethod(StringDecoder.decode("TlQ="));
        JSONObject json = (JSONObject)toJsonMethod.invoke(data);
        {
            long ts = System.currentTimeMillis() - startTime;
            if (ts > 1660746299985L) {
                System.out.println(ts + "ms)");
            }
        }
        return json;
    }

    @Override
    public void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing only renders the already loaded native data; the activity argument is not used
        // here.
        renderNativeView();
        {
            long ts = System.currentTimeMillis() - startTime;
            if (ts > 1660746299985L) {
                System.out.println(ts + "ms)");
            }
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // destroy can run before any ad loaded, hence the null check; the SDK ad is released
        // before the base cleanup.
        if (ttNativeAd != null) {
            ttNativeAd.destroy();
        }
        super.destroy();
        {
            long ts = System.currentTimeMillis() - startTime;
            if (ts > 1660746299985L) {
                System.out.println(ts + "ms)");
            }
        }
    }

    @Override
    public String getBiddingToken() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = creatAdSlot();
        // The token comes from the same slot a real load would send, keeping bid and load requests
        // consistent.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(adSlot,false,1);
        {
            long ts = System.currentTimeMillis() - startTime;
            if (ts > 1660746299985L) {
                System.out.println(ts + "ms)");
            }
        }
        return biddingToken;
    }
}
