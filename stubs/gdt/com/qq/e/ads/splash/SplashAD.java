/* Stand-in for the Tencent GDT ads SDK (com.qq.e), which no registry serves:
   a splash showing the plain "Ad" view; its countdown ends three seconds after it shows. Its price is 0. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.comm.util.Placeholder;

public class SplashAD {

    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        Placeholder.post(() -> listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L));
    }

    public void showAd(ViewGroup container) {
        container.addView(Placeholder.view(container.getContext(), this::onShow, listener::onADClicked));
    }

    private void onShow() {
        listener.onADPresent();
        listener.onADExposure();
        Placeholder.postDelayed(() -> {
            // One tick, of 0, after 3000 ms; the SDK ticks through the countdown.
            listener.onADTick(0);
            listener.onADDismissed();
        }, 3000);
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
}
