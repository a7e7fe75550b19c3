/*
 * Registers the GDT network with the ad core, reporting init success only when params carry a
 * non-empty GDT app id.
 */
package com.telmeno.core.gdtcore;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.SceneAdParams;

/**
 * The Tencent GDT ad network: ready once the app's GDT app id is known.
 */
public class GDTSource extends AdSource {
    private String appId;

    @Override
    public String getSourceType() {
        return "GDT";
    }

    @Override
    public void init(Context context, SceneAdParams params) {
        // Null params count as a missing id, so initFailed runs instead of a NullPointerException
        // being thrown.
        appId = params != null ? params.getGdtAppId() : null;
        if (TextUtils.isEmpty(appId)) {
            initFailed();
        } else {
            initSucceed();
        }
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public boolean canCache(int adPositionType) {
        // Any position type may be cached, and none is treated as a video ad.
        return true;
    }

    @Override
    public boolean isVideoAd(int adPositionType) {
        return false;
    }
}
