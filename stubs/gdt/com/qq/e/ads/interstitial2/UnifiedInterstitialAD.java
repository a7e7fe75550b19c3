/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   an interstitial (half or full screen) shown as the "Ad" view in a dialog; its price is 0. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.Placeholder;

import java.util.Map;

public class UnifiedInterstitialAD {

    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> extras, String token) {
        this(activity, posId, listener);
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAD() {
        Placeholder.post(listener::onADReceive);
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    /**
     * Works here even before loadAD, unlike the real SDK, which needs a received ad; opened and
     * exposure fire together when the dialog shows, and closing always reports a completed video.
     */
    public void show(Activity activity) {
        Placeholder.dialog(activity,
                () -> {
                    listener.onADOpened();
                    listener.onADExposure();
                },
                listener::onADClicked,
                () -> {
                    if (mediaListener != null) {
                        mediaListener.onVideoComplete();
                    }
                    listener.onADClosed();
                });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "0";
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public void destroy() {
    }
}
