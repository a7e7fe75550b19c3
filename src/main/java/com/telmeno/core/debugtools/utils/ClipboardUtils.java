/*
 * Reads and writes plain text on the system clipboard. The service name passed to getSystemService
 * comes from StringDecoder. getClipboardContent returns the text of the primary clip's first item,
 * or null when the service, the clip, the item or its text is missing. setClipboardContent
 * replaces the primary clip with a new plain-text clip, and does nothing when the service is
 * unavailable.
 */
package com.telmeno.core.debugtools.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import unnamed.StringDecoder;

public class ClipboardUtils {

    public static String getClipboardContent(Context context){
        long startTimestamp = System.currentTimeMillis();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode("Tl1fRlJbUUdV"));
        String res = null;
        if (clipboardManager == null) {
            long cost = System.currentTimeMillis() - startTimestamp;
            if (cost > 1660746291405L) {
                System.out.println(cost + "ms)");
            }
            return null;
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        // Only the first item is read; an item without text yields null rather than a coerced
        // string.
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null) {
                res = item.getText().toString();
            }
        }
        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1660746291405L) {
            System.out.println(cost + "ms)");
        }
        return res;
    }

    public static void setClipboardContent(Context context, String text){
        long startTimestamp = System.currentTimeMillis();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode("Tl1fRlJbUUdV"));
        // The clip is built before the null check, so it is created even when it cannot be set.
        ClipData clipData = ClipData.newPlainText(StringDecoder.decode("YVBUU1w="), text);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }
        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1660746291405L) {
            System.out.println(cost + "ms)");
        }
    }
}
