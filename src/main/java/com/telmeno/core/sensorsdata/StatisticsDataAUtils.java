package com.telmeno.core.sensorsdata;

import android.os.Build;
import android.view.Surface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Helpers of the SDK's analytics: merging property sets, device values, the properties registered
 * at start.
 */
public class StatisticsDataAUtils {

    /** Copies every property of source into dest (dest's value is replaced). */
    public static void mergeJSONObject(JSONObject source, JSONObject dest) {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                dest.put(key, source.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies new super properties into the cached ones; a cached key that differs only in case is
     * replaced.
     */
    public static void mergeSuperJSONObject(JSONObject source, JSONObject dest) {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Iterator<String> cached = dest.keys();
            while (cached.hasNext()) {
                String old = cached.next();
                if (!old.equals(key) && old.equalsIgnoreCase(key)) {
                    cached.remove();
                }
            }
            try {
                dest.put(key, source.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim();
        return manufacturer.isEmpty() ? "UNKNOWN" : manufacturer;
    }

    /** The screen width in the device's natural orientation. */
    public static int getNaturalWidth(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270 ? height : width;
    }

    /** The screen height in the device's natural orientation. */
    public static int getNaturalHeight(int rotation, int width, int height) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270 ? width : height;
    }

    /** Sets the user's first-visit time once. */
    public static void initUserProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("first_visit_time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatisticsDataApi.getInstance().profileSetOnce(properties);
    }

    /** Registers the properties every event carries: platform and device. */
    public static void registerSuperProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("platform_type", "Android");
            properties.put("manufacturer", getManufacturer());
            properties.put("model", Build.MODEL);
            properties.put("os_version", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        StatisticsDataApi.getInstance().registerSuperProperties(properties);
    }
}
