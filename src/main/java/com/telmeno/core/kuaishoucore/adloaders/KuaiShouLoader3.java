/*
 * Loads one native ad through the ad SDK's load manager once the base loader's check runs the
 * callback. It wraps the first returned ad for display and tells the listener it loaded. On an
 * error or an empty result it moves on to the next source and records a failure. The raw SDK ad
 * object is kept so its ad info can be read later by reflection.
 */
package com.telmeno.core.kuaishoucore.adloaders;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.result.KuaiShouNativeAd;
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.StringDecoder;

public class KuaiShouLoader3 extends BaseKsLoader {

    /**
     * Set only when a load returns a non-null first ad; getAdvertisersInformation reads it.
     */
    private KsNativeAd nativeAdObj;

    public KuaiShouLoader3(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String key) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, key);
    }

    @Override
    public void loadAfterInitNormalOrS2S() {
        checkKsLoadManagerLoadAD(() -> {
            KsAdSDK.getLoadManager().loadNativeAd(createScene().build(), new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    LogUtils.logi(AD_LOG_TAG, StringDecoder.decode("ZkRXX2NcX0B9XExVU0QDFF9bdEFfXkQ="));

                    // The chain moves to the next source first, then the failure is recorded with
                    // the error code and message joined into one string.
                    loadNext();
                    loadFailStat(errorCode + StringDecoder.decode("AA==") + errorMessage);

                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                    // Only the first ad is used. A null list, an empty list or a null first
                    // element is handled like a failed load.
                    if (list != null && !list.isEmpty() && list.get(0) != null) {
                        nativeAdObj = list.get(0);
                        nativeAdData = new KuaiShouNativeAd(nativeAdObj, adListener);
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    } else {
                        loadNext();
                        loadFailStat(StringDecoder.decode("xb+B07+i1Yqa1aS604el05SP1JyU2YeX1IyK0piJ"));
                    }
                }
            });
        });
    }

    @Override
    public void doShow(Activity activity) {
        // Shows the nativeAdData wrapper that was built when the ad loaded.
        renderNativeView();
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Calling this before a successful load throws a NullPointerException, because nativeAdObj
        // is still null. A missing field or a wrong cast also reaches the caller as a Throwable.
        Class m_class = nativeAdObj.getClass();
        // Read the SDK's private ad info field via reflection
        Field m_message = m_class.getDeclaredField(StringDecoder.decode("Tw=="));
        m_message.setAccessible(true);
        AdInfo adinfo = (AdInfo) m_message.get(nativeAdObj);
        return adinfo;
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }
}
