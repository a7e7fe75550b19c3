/* Stand-in for the Kuaishou ads SDK (com.kwad.sdk), which no registry serves:
   a splash whose view is the plain "Ad" view; it ends three seconds after it shows. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd {

    KsSplashScreenAd() {
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        // Never calls onSkippedAd, which the SDK's splash calls when the user skips.
        return Placeholder.view(context,
                () -> {
                    listener.onAdShowStart();
                    Placeholder.postDelayed(listener::onAdShowEnd, 3000);
                },
                listener::onAdClicked);
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onAdShowError(int code, String extra);

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
