/*
 * Builds the debug tools' information entry from values read from SceneAdSdk at the moment it is
 * built.
 */
package com.telmeno.core.debug;

import android.app.Activity;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.debugtools.model.DebugModel;

/**
 * Debug entry that lists what the SDK knows about the app and the device.
 */
public class InformationDisplay {

    public static DebugModel getInformationDisplay(Activity activity) {
        // A null action makes the home page open this entry's own page; each addLine returns the
        // same model, so the lines chain in display order.
        return DebugModel.newDebugModel(activity, "Information", null)
                .addLine("prdid: " + SceneAdSdk.getPrdid())
                .addLine("channel: " + SceneAdSdk.getCurChannel())
                .addLine("activity channel: " + SceneAdSdk.getActivityChannel())
                .addLine("user id: " + SceneAdSdk.getUserId())
                .addLine("app version: " + SceneAdSdk.getAppVersion() + " (" + SceneAdSdk.getAppVersionCode() + ")")
                .addLine("sdk version: " + SceneAdSdk.getSDKVersionName() + " (" + SceneAdSdk.getSDKVersionCode() + ")")
                .addLine("net mode: " + SceneAdSdk.netMode());
    }
}
