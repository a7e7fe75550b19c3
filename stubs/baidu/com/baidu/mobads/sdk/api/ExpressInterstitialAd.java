/* Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: an interstitial that loads at once and shows a full-screen "Ad" placeholder. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd {

    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds on the next main-thread turn and never calls onNoAd or onAdFailed, unlike
     * the SDK, which requests an ad over the network.
     */
    public void load() {
        AdPlaceholder.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        AdPlaceholder.showFullScreen(activity,
                () -> {
                    if (listener != null) {
                        listener.onADExposed();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdClose();
                    }
                });
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingFail(String reason) {
    }
}
