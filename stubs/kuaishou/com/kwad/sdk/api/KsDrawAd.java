/* Stand-in for the Kuaishou ads SDK (com.kwad.sdk), which no registry serves:
   a full-screen "draw" video ad whose view is the plain "Ad" view. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd {

    private AdInteractionListener listener;
    private View view;

    KsDrawAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view == null) {
            view = Placeholder.view(context,
                    () -> { if (listener != null) listener.onAdShow(); },
                    () -> { if (listener != null) listener.onAdClicked(); });
        }
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
