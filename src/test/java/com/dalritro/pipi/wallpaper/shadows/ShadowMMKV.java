/* Stand-in for MMKV's native part (libmmkv.so, built for Android devices only), which the JVM under Robolectric cannot
   load: MMKV's own Java code runs, and its JNI calls keep each store's values in memory for the run. */
package com.dalritro.pipi.wallpaper.shadows;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replaces MMKV's native calls. Each store ID maps to a numeric handle, and each handle maps to an
 * in-memory map of values. Calls whose native signature carries a handle use it directly; those
 * without one read the handle from the real instance's nativeHandle field.
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    /**
     * Maps a store ID to its handle. It is never cleared, so an ID keeps its handle for the whole
     * run.
     */
    private static final Map<String, Long> HANDLES = new ConcurrentHashMap<>();
    /**
     * Maps a handle to that store's values. reset empties the maps but keeps the entries, so
     * existing handles still resolve.
     */
    private static final Map<Long, Map<String, Object>> STORES = new ConcurrentHashMap<>();

    /**
     * The MMKV instance this shadow serves; own uses it to find the store for calls that carry no
     * handle.
     */
    @RealObject
    private MMKV real;

    /**
     * No library is loaded; the only effect is setting MMKV's static rootDir, which is returned as
     * the native call would return the root.
     */
    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel level,
                                         boolean wantLogReDirecting) {
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    /**
     * The same ID always returns the same handle. A new handle is the map's size plus one, read
     * before the new entry goes in. If "mmkv.default" is opened first it gets 1, and the next new
     * ID gets 2. The store map is created along with the handle.
     */
    private static long handle(String id) {
        return HANDLES.computeIfAbsent(id, k -> {
            long h = HANDLES.size() + 1L;
            STORES.put(h, new ConcurrentHashMap<>());
            return h;
        });
    }

    /**
     * Creates an empty map for a handle with none, so a lookup never returns null.
     */
    private static Map<String, Object> store(long handle) {
        return STORES.computeIfAbsent(handle, k -> new ConcurrentHashMap<>());
    }

    /**
     * Used by instance methods whose native form has no handle argument.
     */
    private Map<String, Object> own() {
        return store(ReflectionHelpers.<Long>getField(real, "nativeHandle"));
    }

    /**
     * Mode, crypt key, root path and capacity are ignored; only the ID picks the store.
     */
    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath, long capacity) {
        return handle(id);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String id, int size, int mode, String cryptKey) {
        return handle(id);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        // The default store is the one opened under the ID "mmkv.default".
        return handle("mmkv.default");
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    /**
     * A null value removes the key, so a later decode returns the caller's default. Every write
     * reports success.
     */
    private static boolean put(long handle, String key, Object value) {
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        Object v = store(handle).get(key);
        return v == null ? defaultValue : (T) v;
    }

    @Implementation
    protected boolean encodeBool(long h, String key, boolean value) {
        return put(h, key, value);
    }

    /**
     * Each _2 variant drops its expire argument, so no value ever expires.
     */
    @Implementation
    protected boolean encodeBool_2(long h, String key, boolean value, int expire) {
        return put(h, key, value);
    }

    @Implementation
    protected boolean decodeBool(long h, String key, boolean defaultValue) {
        return get(h, key, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long h, String key, int value) {
        return put(h, key, value);
    }

    @Implementation
    protected boolean encodeInt_2(long h, String key, int value, int expire) {
        return put(h, key, value);
    }

    @Implementation
    protected int decodeInt(long h, String key, int defaultValue) {
        return get(h, key, defaultValue);
    }

    @Implementation
    protected boolean encodeLong(long h, String key, long value) {
        return put(h, key, value);
    }

    @Implementation
    protected boolean encodeLong_2(long h, String key, long value, int expire) {
        return put(h, key, value);
    }

    @Implementation
    protected long decodeLong(long h, String key, long defaultValue) {
        return get(h, key, defaultValue);
    }

    @Implementation
    protected boolean encodeFloat(long h, String key, float value) {
        return put(h, key, value);
    }

    @Implementation
    protected boolean encodeFloat_2(long h, String key, float value, int expire) {
        return put(h, key, value);
    }

    @Implementation
    protected float decodeFloat(long h, String key, float defaultValue) {
        return get(h, key, defaultValue);
    }

    @Implementation
    protected boolean encodeDouble(long h, String key, double value) {
        return put(h, key, value);
    }

    @Implementation
    protected boolean encodeDouble_2(long h, String key, double value, int expire) {
        return put(h, key, value);
    }

    @Implementation
    protected double decodeDouble(long h, String key, double defaultValue) {
        return get(h, key, defaultValue);
    }

    @Implementation
    protected boolean encodeString(long h, String key, String value) {
        return put(h, key, value);
    }

    @Implementation
    protected boolean encodeString_2(long h, String key, String value, int expire) {
        return put(h, key, value);
    }

    @Implementation
    protected String decodeString(long h, String key, String defaultValue) {
        return get(h, key, defaultValue);
    }

    @Implementation
    protected boolean encodeSet(long h, String key, String[] value) {
        // The array is cloned so that later changes the caller makes to it do not alter the stored
        // value; encodeBytes does the same.
        return put(h, key, value == null ? null : value.clone());
    }

    @Implementation
    protected boolean encodeSet_2(long h, String key, String[] value, int expire) {
        return encodeSet(h, key, value);
    }

    @Implementation
    protected String[] decodeStringSet(long h, String key) {
        // Returns null when the key is absent, since no default is passed in.
        return get(h, key, null);
    }

    @Implementation
    protected boolean encodeBytes(long h, String key, byte[] value) {
        return put(h, key, value == null ? null : value.clone());
    }

    @Implementation
    protected boolean encodeBytes_2(long h, String key, byte[] value, int expire) {
        return encodeBytes(h, key, value);
    }

    @Implementation
    protected byte[] decodeBytes(long h, String key) {
        return get(h, key, null);
    }

    @Implementation
    protected boolean containsKey(long h, String key) {
        return store(h).containsKey(key);
    }

    /**
     * filterExpire changes nothing here, as nothing expires; count below ignores it for the same
     * reason.
     */
    @Implementation
    protected String[] allKeys(long h, boolean filterExpire) {
        return store(h).keySet().toArray(new String[0]);
    }

    @Implementation
    protected long count(long h, boolean filterExpire) {
        return store(h).size();
    }

    @Implementation
    protected void removeValueForKey(long h, String key) {
        store(h).remove(key);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        // Keys are removed from the calling instance's own store. Keys that are not present are
        // skipped without error.
        own().keySet().removeAll(new HashSet<>(Arrays.asList(keys)));
    }

    @Implementation
    protected void clearAll() {
        own().clear();
    }

    /**
     * Both clear variants empty the map the same way, since there is no file space to keep.
     */
    @Implementation
    protected void clearAllWithKeepingSpace() {
        own().clear();
    }

    /** Empties every store between tests. */
    @Resetter
    public static void reset() {
        // The values are copied to a list first, then each map is cleared rather than removed.
        // MMKV objects still holding a handle keep reaching the same, now empty, map.
        List<Map<String, Object>> all = new ArrayList<>(STORES.values());
        for (Map<String, Object> m : all) {
            m.clear();
        }
    }
}
