/* Stand-in for the vivo ads SDK (com.vivo.ad / com.vivo.mobilead), which no registry serves: one loaded native ad's data. */
package com.vivo.ad.nativead;

import android.view.View;

import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.List;

public interface NativeResponse {

    String getTitle();

    String getDesc();

    String getIconUrl();

    List<String> getImgUrl();

    String getAdMarkUrl();

    int getMaterialMode();

    int getAdType();

    int getAPPStatus();

    void registerView(VivoNativeAdContainer container, View adMarkView, View clickView);

    void registerView(VivoNativeAdContainer container, View adMarkView, View clickView, NativeVideoView videoView);
}
