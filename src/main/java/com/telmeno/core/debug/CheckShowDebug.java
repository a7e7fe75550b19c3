/*
 * Runs a fresh self check each time the page opens, then lists version results before other
 * results, one line each, in the shared debug page.
 */
package com.telmeno.core.debug;

import android.app.Activity;

import com.telmeno.core.debug.check.CheckImpl;
import com.telmeno.core.debug.check.CheckResult;
import com.telmeno.core.debugtools.DebugToolSecondPageActivity;
import com.telmeno.core.debugtools.model.DebugModel;

/**
 * Debug page with the result of the SDK's self check (module versions and other findings).
 */
public class CheckShowDebug {

    private final Activity activity;

    public CheckShowDebug(Activity activity) {
        this.activity = activity;
    }

    public void showDebugPage() {
        CheckImpl check = CheckImpl.create();
        check.check(activity);
        DebugModel model = DebugModel.newDebugModel(activity, "SDK check", null);
        for (CheckResult result : check.getVersionInfo()) {
            model.addLine(line(result));
        }
        for (CheckResult result : check.getOtherInfo()) {
            model.addLine(line(result));
        }
        DebugToolSecondPageActivity.start(activity, model);
    }

    private static String line(CheckResult result) {
        // A result with a null or empty tag shows only its message; otherwise tag "ad" and message
        // "ok" give "ad: ok".
        return result.tag == null || result.tag.isEmpty() ? result.message : result.tag + ": " + result.message;
    }
}
