/*
 * Loads one native unified ad from the ad SDK, wraps it for display, and reports bidding results
 * and lifecycle events back to the SDK. loadAfterInitNormalOrS2S builds a listener, requests a
 * single ad, and on success stores the SDK object in nativeUnifiedADData and a display wrapper in
 * nativeAdData. doShow then attaches a forwarding listener to that wrapper and renders it. The
 * bidding, resume, destroy and advertiser-info methods all work on the stored SDK object, so they
 * only do useful work after a successful load. A failed or empty load hands control to loadNext.
 */
package com.telmeno.core.gdtcore.adloaders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.result.GDTNativeAd2;
import com.telmeno.core.adcore.ad.listener.SimpleAdListenerProxy;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.utils.FieldHelp;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class GdtLoader11 extends BaseGdtLoader {
    /**
     * The single ad returned by the SDK. It stays null until onADLoaded receives a non-empty list,
     * so every method here except getAdvertisersInformation_2 checks it for null first.
     */
    private NativeUnifiedADData nativeUnifiedADData;

    public GdtLoader11(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkParams, String adConfigId) {
        super(context, adSource, positionConfigItem, adListener, adWorkParams, adConfigId);
    }

    @Override
    public void doShow(Activity activity) {
        long timeStart = System.currentTimeMillis();

        {
            // nativeAdData is only assigned in onADLoaded, so after a failed load the proxy is
            // skipped but renderNativeInteraction still runs.
            if (nativeAdData != null) {
                // Swaps the wrapper's listener for a proxy that still reaches adListener through
                // super.onAdShowed.
                nativeAdData.setAdListener(new SimpleAdListenerProxy(adListener, null) {
                    @Override
                    public void onAdShowed() {
                        long timeStart = System.currentTimeMillis();
                        super.onAdShowed();
                        long timeCost = System.currentTimeMillis() - timeStart;
                        if (timeCost > 1660746295627L) {
                            System.out.println(timeCost + "ms)");
                        }
                    }
                });
            }
            // The listener is set before rendering, so a show callback raised during rendering
            // goes through the proxy.
            renderNativeInteraction(activity);
        }
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1660746295627L) {
            System.out.println(timeCost + "ms)");
        }
    }

    @Override
    public void gdtBiddingECPMLoss(String winerAdSource, int winnerECPM) {
        long timeStart = System.currentTimeMillis();
        if (nativeUnifiedADData != null) {
            LogUtils.logd(AD_LOG_TAG, StringDecoder.decode("yIiF07+E34mr") + getSource().getSourceType() + StringDecoder.decode("wo260ouX15Ww15C82Yqq") + positionId + StringDecoder.decode("DdStqNSIkNCbocmMpdGbqtSOhtaJgN6ClduMudmNvtaNr9eYnNGJusunj3d0et+Jqw==") + winerAdSource + StringDecoder.decode("wo263o6n146o1Le1U1VAWd+Jqw==") + winnerECPM);
            // Sends the SDK the winning price and source. Nothing is sent when no ad was loaded.
            nativeUnifiedADData.sendLossNotification(winnerECPM, 1, winerAdSource);
        }
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1660746295627L) {
            System.out.println(timeCost + "ms)");
        }
    }

    @Override
    public void gdtBiddingECPMWin() {
        long timeStart = System.currentTimeMillis();
        if (nativeUnifiedADData != null) {
            // The win notice carries lossAdLoaderEcpmFen, a base-class value, as its price
            // argument.
            nativeUnifiedADData.sendWinNotification(lossAdLoaderEcpmFen);
        }
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1660746295627L) {
            System.out.println(timeCost + "ms)");
        }
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        long timeStart = System.currentTimeMillis();
        // Any reflection failure in the helper propagates to the caller as a Throwable.
        JSONObject rst = getAdvertisersInformation_2();
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1660746295627L) {
            System.out.println(timeCost + "ms)");
        }
        return rst;
    }

    @Override
    public boolean isSupportCalculateECPM() {

        long timeStart = System.currentTimeMillis();
        boolean supported;
        // Always true, so bidding relies on the price this loader records from the loaded ad in
        // onADLoaded.
        supported = true;
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1660746295627L) {
            System.out.println(timeCost + "ms)");
        }
        return supported;
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        long timeStart = System.currentTimeMillis();
        NativeADUnifiedListener nativeADUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long timeStart = System.currentTimeMillis();
                // A null or empty list counts as no fill. It moves on to loadNext without telling
                // adListener.
                if (list != null && !list.isEmpty()) {
                    // Only the first entry is kept, which matches the request for one ad in
                    // loadData(1).
                    nativeUnifiedADData = list.get(0);
                    // The price and level are recorded before the wrapper is built and before
                    // adListener hears of the load.
                    setGDTCurADSourceEcpmPrice(nativeUnifiedADData.getECPM(), nativeUnifiedADData.getECPMLevel());
                    VideoOption videoOption = null;
                    // 0 leaves the video options unset, 1 means muted
                    if (mutedConfig != 0) {
                        // Any other nonzero value counts as unmuted: mutedConfig 2 gives muted
                        // false, so both autoplay and the detail page play with sound.
                        boolean muted = mutedConfig == 1;
                        videoOption = new VideoOption.Builder().setAutoPlayMuted(muted)
                                .setDetailPageMuted(muted)
                                .build();
                    }
                    // videoOption is still null here when mutedConfig is 0, so the wrapper gets no
                    // video settings.
                    nativeAdData = new GDTNativeAd2(nativeUnifiedADData, videoOption, sceneAdId, getSource().getSourceType(), positionId, adListener);
                    // loadSucceed is set before onAdLoaded fires, so a listener that checks it
                    // sees the load as done.
                    loadSucceed = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    loadNext();
                }
                long timeCost = System.currentTimeMillis() - timeStart;
                if (timeCost > 1660746295626L) {
                    System.out.println(timeCost + "ms)");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long timeStart = System.currentTimeMillis();
                // Reports a loss to the server with an empty winner source and price 0 before
                // trying the next source.
                biddingLossNotifyGdtServer("", 0, 3);
                // adError is used without a null check.
                LogUtils.loge(AD_LOG_TAG, StringDecoder.decode("anViel9VVFBDE0Jfd3J1RkJaQwkN") + adError.getErrorCode() + StringDecoder.decode("ARE=") + adError.getErrorMsg());
                loadNext();
                // The failure stat joins the error code and message into one string.
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("AA==") + adError.getErrorMsg());
                long timeCost = System.currentTimeMillis() - timeStart;
                if (timeCost > 1660746295626L) {
                    System.out.println(timeCost + "ms)");
                }
            }


        };
        NativeUnifiedAD mAdManager;
        // TextUtils.isEmpty is true for both null and "", and either case uses the constructor
        // without a token. Otherwise the s2sToken is passed for a server-to-server bid.
        if (TextUtils.isEmpty(s2sToken)) {
            mAdManager = new NativeUnifiedAD(application, positionId, nativeADUnifiedListener);
        } else {
            mAdManager = new NativeUnifiedAD(application, positionId, nativeADUnifiedListener, s2sToken);
        }
        // Requests exactly one ad. The result arrives through nativeADUnifiedListener, not as a
        // return value.
        mAdManager.loadData(1);

        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1660746295627L) {
            System.out.println(timeCost + "ms)");
        }
    }

    @Override
    public void onDestroy() {
        long timeStart = System.currentTimeMillis();
        // Base cleanup runs first, then the SDK ad is destroyed. The field keeps its reference
        // afterwards.
        super.onDestroy();
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.destroy();
        }
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1660746295627L) {
            System.out.println(timeCost + "ms)");
        }
    }

    @Override
    public void onResume() {
        long timeStart = System.currentTimeMillis();
        super.onResume();
        if (nativeUnifiedADData != null) {
            // Forwards resume to the SDK ad only if one was loaded.
            nativeUnifiedADData.resume();
        }
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1660746295627L) {
            System.out.println(timeCost + "ms)");
        }
    }

    // Reads the raw ad JSON out of the SDK's internal fields by reflection
    public JSONObject getAdvertisersInformation_2() throws Throwable {
        long timeStart = System.currentTimeMillis();
        // Must only run after a successful load, because nativeUnifiedADData is dereferenced
        // without a check. Each step in this chain uses the previous result unchecked, so any
        // missing field throws.
        Object adDataImpl = FieldHelp.getField(nativeUnifiedADData, nativeUnifiedADData.getClass(), StringDecoder.decode("TA=="));
        Object adData = FieldHelp.getField(adDataImpl, adDataImpl.getClass(), StringDecoder.decode("SA=="));
        // This lookup uses the superclass of adData's class, and the value found there is cast to
        // JSONObject.
        JSONObject adInfo = (JSONObject) FieldHelp.getField(adData, adData.getClass().getSuperclass(), StringDecoder.decode("Zg=="));
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1660746295627L) {
            System.out.println(timeCost + "ms)");
        }
        return adInfo;
    }
}
