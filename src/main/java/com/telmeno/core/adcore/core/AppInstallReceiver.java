package com.telmeno.core.adcore.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telmeno.core.adcore.installReminder.InstallReminderManager;

/**
 * Hears app installs and tells the install reminder, so an app downloaded through an ad is
 * known as installed.
 */
public class AppInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        // For a package URI the scheme-specific part is the package name: package:com.example.app
        // gives com.example.app.
        String packageName = data != null ? data.getSchemeSpecificPart() : null;
        // A null intent, a missing URI or an empty name is dropped without a report.
        if (packageName != null && !packageName.isEmpty()) {
            InstallReminderManager.getInstance().handelAppInstall(packageName);
        }
    }
}
