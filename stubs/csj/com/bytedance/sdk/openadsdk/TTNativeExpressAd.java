/* Stand-in for the Pangle/CSJ ads SDK (com.bytedance.sdk.openadsdk), which no registry serves:
   a template ad whose view is the plain "Ad" view; render() always succeeds. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd {

    private final Context context;
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public View getExpressAdView() {
        if (view == null) {
            view = Placeholder.view(context,
                    () -> { if (listener != null) listener.onAdShow(view, 0); },
                    () -> { if (listener != null) listener.onAdClicked(view, 0); });
        }
        return view;
    }

    public void render() {
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(getExpressAdView(), 0, 0);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        // Show and click pass a null view here, where the real SDK passes the ad's view;
        // onAdDismiss reaches only listeners that also implement AdInteractionListener.
        Placeholder.dialog(activity,
                () -> { if (listener != null) listener.onAdShow(null, 0); },
                () -> { if (listener != null) listener.onAdClicked(null, 0); },
                () -> {
                    if (listener instanceof AdInteractionListener) {
                        ((AdInteractionListener) listener).onAdDismiss();
                    }
                });
    }

    public void destroy() {
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
