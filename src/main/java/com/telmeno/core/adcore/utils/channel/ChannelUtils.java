package com.telmeno.core.adcore.utils.channel;

import android.content.Context;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the channel the APK was packed for: an empty entry META-INF/channel_NAME in the APK.
 */
public class ChannelUtils {
    private static final String PREFIX = "META-INF/channel_";

    /**
     * @return the channel name, or null when the APK carries none
     */
    public static String getChannelFromApk(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // The length check skips an entry named just the prefix, which would give an empty
                // channel. The first matching entry wins.
                if (name.startsWith(PREFIX) && name.length() > PREFIX.length()) {
                    // Example: META-INF/channel_store gives "store".
                    return name.substring(PREFIX.length());
                }
            }
        } catch (Exception e) {
            // An unreadable APK gives null, the same as an APK with no channel entry.
            return null;
        }
        return null;
    }
}
