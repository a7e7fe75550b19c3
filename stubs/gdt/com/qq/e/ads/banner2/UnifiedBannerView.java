/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   a banner view holding the plain "Ad" view; its price is 0. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.Placeholder;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {

    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> extras, String token) {
        this(activity, posId, listener);
    }

    /**
     * Ignored here: the banner loads once, whereas the real view reloads itself at the given
     * interval.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        Placeholder.post(() -> {
            removeAllViews();
            addView(Placeholder.view(getContext(), listener::onADExposure, listener::onADClicked));
            listener.onADReceive();
        });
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
