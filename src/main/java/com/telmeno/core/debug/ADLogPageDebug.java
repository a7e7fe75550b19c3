/*
 * Shows a multi-choice dialog of every log group and saves the ticked group names as one
 * comma-separated string in private preferences. getCacheEnableLog turns that string back into
 * enum values to tick the dialog's boxes. Pressing OK saves the choice and applies it to the log
 * manager at once.
 */
package com.telmeno.core.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.telmeno.core.base.log.LogConfigE;
import com.telmeno.core.base.log.LogManagement;

import java.util.ArrayList;
import java.util.List;

/**
 * Debug page to switch the SDK's log groups on and off; the choice is kept for the next start.
 */
public class ADLogPageDebug {

    private static final String SP_NAME = "scenead_debug_log";
    private static final String KEY_ENABLED = "enabled_log";

    private final Activity activity;

    public ADLogPageDebug(Activity activity) {
        this.activity = activity;
    }

    /** The log groups switched on last time, or null when none was chosen. */
    public static LogConfigE[] getCacheEnableLog() {
        // Reads through the application from Utils.getApp, so the static read needs no activity.
        String saved = prefs(Utils.getApp()).getString(KEY_ENABLED, null);
        if (saved == null) {
            return null;
        }
        List<LogConfigE> list = new ArrayList<>();
        // Each saved name is matched against the current enum values, and names no longer in the
        // enum are dropped. An empty saved string, left by pressing OK with nothing ticked, splits
        // to one empty name and gives an empty array, not null.
        for (String name : saved.split(",")) {
            for (LogConfigE config : LogConfigE.values()) {
                if (config.name().equals(name)) {
                    list.add(config);
                }
            }
        }
        return list.toArray(new LogConfigE[0]);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void showDebugPage() {
        LogConfigE[] all = LogConfigE.values();
        String[] names = new String[all.length];
        boolean[] checked = new boolean[all.length];
        LogConfigE[] cached = getCacheEnableLog();
        for (int i = 0; i < all.length; i++) {
            names[i] = all[i].name();
            if (cached != null) {
                for (LogConfigE c : cached) {
                    // Every box starts unticked; |= ticks it if any cached value matches.
                    checked[i] |= c == all[i];
                }
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle("SDK log")
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("OK", (dialog, which) -> {
                    // The choice listener keeps checked up to date as boxes change, so at OK it
                    // holds the final choice.
                    List<LogConfigE> enabled = new ArrayList<>();
                    StringBuilder saved = new StringBuilder();
                    for (int i = 0; i < all.length; i++) {
                        if (checked[i]) {
                            enabled.add(all[i]);
                            // Commas go only between names, so two ticked groups X and Y give
                            // "X,Y".
                            saved.append(saved.length() > 0 ? "," : "").append(all[i].name());
                        }
                    }
                    // apply writes in the background, while the new set takes effect at once in
                    // the log manager.
                    prefs(activity).edit().putString(KEY_ENABLED, saved.toString()).apply();
                    LogManagement.getInstance().initEnableLog(enabled.toArray(new LogConfigE[0]));
                })
                .show();
    }
}
