/* Stand-in for the Pangle/CSJ ads SDK (com.bytedance.sdk.openadsdk), which no registry serves:
   a splash whose view is the plain "Ad" view; its countdown ends three seconds after it shows. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TTSplashAd {

    private final Context context;
    private AdInteractionListener listener;
    private View view;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
    }

    public void splashClickEyeAnimationFinish() {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public View getSplashView() {
        if (view == null) {
            view = Placeholder.view(context, this::onShow,
                    () -> { if (listener != null) listener.onAdClicked(view, 0); });
        }
        return view;
    }

    private void onShow() {
        if (listener != null) {
            listener.onAdShow(view, 0);
        }
        Placeholder.postDelayed(() -> { if (listener != null) listener.onAdTimeOver(); }, 3000);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        /**
         * Never called here; the real splash calls it when the user taps skip, while this stub
         * always ends with onAdTimeOver.
         */
        void onAdSkip();

        void onAdTimeOver();
    }
}
