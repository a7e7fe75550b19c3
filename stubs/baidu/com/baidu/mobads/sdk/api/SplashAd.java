/* Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: a splash ad that loads at once, shows a solid "Ad" placeholder in the given container and closes itself after three seconds. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd {

    private static final long SHOW_MILLIS = 3000L;

    private final SplashInteractionListener listener;
    private TextView view;
    private final Runnable dismiss = this::dismiss;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds on the next main-thread turn, ignoring place id and parameters; the SDK
     * fetches the ad over the network and may call onAdFailed.
     */
    public void load() {
        AdPlaceholder.post(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        AdPlaceholder.post(() -> {
            view = AdPlaceholder.view(container.getContext());
            view.setOnClickListener(v -> listener.onAdClick());
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onAdPresent();
            AdPlaceholder.postDelayed(dismiss, SHOW_MILLIS);
        });
    }

    private void dismiss() {
        removeView();
        listener.onAdDismissed();
    }

    private void removeView() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public void destroy() {
        AdPlaceholder.cancel(dismiss);
        AdPlaceholder.post(this::removeView);
    }
}
