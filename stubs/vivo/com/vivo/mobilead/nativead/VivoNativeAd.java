/* Stand-in for the vivo ads SDK (com.vivo.ad / com.vivo.mobilead), which no registry serves: a native load answers on the main thread with one plain ad titled "Ad", without images or video. */
package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VivoNativeAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> listener.onADLoaded(Collections.<NativeResponse>singletonList(new PlainResponse())));
    }

    private final class PlainResponse implements NativeResponse {

        @Override
        public String getTitle() {
            return "Ad";
        }

        @Override
        public String getDesc() {
            return "";
        }

        @Override
        public String getIconUrl() {
            return "";
        }

        @Override
        public List<String> getImgUrl() {
            return new ArrayList<>();
        }

        @Override
        public String getAdMarkUrl() {
            return "";
        }

        @Override
        public int getMaterialMode() {
            return 0;
        }

        @Override
        public int getAdType() {
            return 0;
        }

        @Override
        public int getAPPStatus() {
            return 0;
        }

        /** Reports the ad shown once the project registers it, and clicked when its container is tapped. */
        @Override
        public void registerView(VivoNativeAdContainer container, View adMarkView, View clickView) {
            if (container != null) {
                container.setOnClickListener(v -> listener.onClick(this));
            }
            MAIN.post(() -> listener.onAdShow(this));
        }

        @Override
        public void registerView(VivoNativeAdContainer container, View adMarkView, View clickView, NativeVideoView videoView) {
            registerView(container, adMarkView, clickView);
        }
    }
}
