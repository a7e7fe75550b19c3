/*
 * Builds a one-off text page from two static SDK reads, audit mode and accumulated ARPU, and opens
 * it in the shared debug activity; the values are read once when the page is built.
 */
package com.telmeno.core.debug;

import android.app.Activity;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.debugtools.DebugToolSecondPageActivity;
import com.telmeno.core.debugtools.model.DebugModel;

/**
 * Debug page with the SDK's ad state: review mode and the accumulated ad revenue.
 */
public class AdShowDebug {

    private final Activity activity;

    public AdShowDebug(Activity activity) {
        this.activity = activity;
    }

    public void showDebugPage() {
        DebugModel model = DebugModel.newDebugModel(activity, "Ads", null)
                .addLine("audit mode: " + SceneAdSdk.isInAuditMode())
                .addLine("accumulated ARPU: " + SceneAdSdk.getAccumulativeARPU());
        DebugToolSecondPageActivity.start(activity, model);
    }
}
