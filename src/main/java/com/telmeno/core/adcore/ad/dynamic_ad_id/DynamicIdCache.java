/*
 * Keeps one process-wide instance holding a map from scene key to AdSourceIDConfig, loaded from
 * AdConfigCache. init creates the instance if needed and puts a fresh load in place of the map.
 * reload empties the current map first and then calls init. getInstance throws
 * IllegalStateException until init has run, and lookups read the map in place with no copy.
 */
package com.telmeno.core.adcore.ad.dynamic_ad_id;

import android.content.Context;

import com.telmeno.core.adcore.ad.loader.cache.AdConfigCache;
import com.telmeno.core.adcore.ad.loader.config.AdSourceIDConfig;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class DynamicIdCache {
    public static final String TAG = StringDecoder.decode("VVxFVVVaVUZVWHJwcmlje2VncnY=");
    private static DynamicIdCache sInstance;
    /**
     * Replaced with a new map on every init rather than filled in, so a map returned earlier by
     * getDynamicIdMap() stops tracking the cache.
     */
    private Map<String, AdSourceIDConfig> mDynamicIdMap = new HashMap<>();

    private DynamicIdCache() {

    }

    public static DynamicIdCache getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            if (sInstance == null) {
                throw new IllegalStateException(StringDecoder.decode("aUhYV11dU3xVcExSXlMQWUVGRRNEX19CEFJZR0JH"));
            }
            return sInstance;
        } finally {
            long timeCost = (System.currentTimeMillis() - startTime);
            if (timeCost > 1660746299690L) System.out.println(timeCost + "ms)");
        }
    }

    public static void init() {
        long startTime = System.currentTimeMillis();
        try {
            // init(Context) never reads its context, so null is passed.
            init(null);
        } finally {
            long timeCost = (System.currentTimeMillis() - startTime);
            if (timeCost > 1660746299690L) System.out.println(timeCost + "ms)");
        }
    }

    public static void reload() {
        long startTime = System.currentTimeMillis();
        try {
            if (sInstance != null)
                sInstance.mDynamicIdMap.clear();
            init();
        } finally {
            long timeCost = (System.currentTimeMillis() - startTime);
            if (timeCost > 1660746299690L) System.out.println(timeCost + "ms)");
        }
    }

    public Map<String, AdSourceIDConfig> getDynamicIdMap() {
        long startTime = System.currentTimeMillis();
        try {
            if (mDynamicIdMap == null) {
                // A fresh map is returned when none is set, so writes to it are not kept.
                // Otherwise the live map comes back, and changes by the caller change the cache.
                return new HashMap<>();
            }
            return mDynamicIdMap;
        } finally {
            long timeCost = (System.currentTimeMillis() - startTime);
            if (timeCost > 1660746299690L) System.out.println(timeCost + "ms)");
        }
    }

    @Deprecated
    public static void init(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // Only the first call creates the instance. Later calls keep it and just put the newly
            // loaded map in place.
            if (sInstance == null) {
                sInstance = new DynamicIdCache();
            }
            sInstance.mDynamicIdMap = AdConfigCache.getAppSourceConfigJson();
            LogUtils.logd(TAG, StringDecoder.decode("yIyl07m52bC81JCf0o670b+k1qmpeHLZjK4=") + sInstance.mDynamicIdMap.toString());
        } finally {
            long timeCost = (System.currentTimeMillis() - startTime);
            if (timeCost > 1660746299690L) System.out.println(timeCost + "ms)");
        }
    }

    public AdSourceIDConfig getDynamicIdMap(String sence) {
        long startTime = System.currentTimeMillis();
        try {
            if (mDynamicIdMap == null) {
                return null;
            }
            // Both an absent key and a key mapped to null give null.
            if (!mDynamicIdMap.containsKey(sence)) {
                return null;
            }
            return mDynamicIdMap.get(sence);
        } finally {
            long timeCost = (System.currentTimeMillis() - startTime);
            if (timeCost > 1660746299690L) System.out.println(timeCost + "ms)");
        }
    }
}
