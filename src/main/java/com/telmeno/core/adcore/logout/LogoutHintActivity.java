/*
 * Shows a code-built notice that the account was cancelled, with one Exit button. start opens it
 * in a new task that clears the old one. Exit wipes the app's shared preferences and cache through
 * logoutOperating, then finishes the task's activities and ends the process; back only finishes
 * the activities.
 */
package com.telmeno.core.adcore.logout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

/**
 * Shown when the account on this device has been cancelled: the app can only be left.
 */
public class LogoutHintActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutHintActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK, which also lets a non-activity
        // context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Clears what the app keeps about the user: its preferences and its cache.
     */
    public static void logoutOperating(Context context) {
        File prefsDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        String[] files = prefsDir.list();
        if (files != null) {
            for (String file : files) {
                if (file.endsWith(".xml")) {
                    // Strips the .xml suffix, so settings.xml becomes settings, because
                    // deleteSharedPreferences takes the preference name, not the file name; that
                    // method needs API 24.
                    context.deleteSharedPreferences(file.substring(0, file.length() - 4));
                }
            }
        }
        deleteChildren(context.getCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children go first so a directory is empty when its own delete runs; the top
            // directory itself is kept.
            deleteChildren(child);
            child.delete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText("The account on this device has been cancelled.");
        layout.addView(text);
        Button exit = new Button(this);
        exit.setText("Exit");
        exit.setOnClickListener(v -> {
            logoutOperating(this);
            finishAffinity();
            System.exit(0);
        });
        layout.addView(exit);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
