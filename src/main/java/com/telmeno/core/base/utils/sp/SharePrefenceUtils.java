package com.telmeno.core.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefenceUtils {
    private SharedPreferences mSharedPreferences;

    /**
     * 指定文件名
     *
     * @param name    指定文件名
     */
    public SharePrefenceUtils(Context context, String name) {
        mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        final long s = System.currentTimeMillis();

        boolean ret = mSharedPreferences.contains(key);
        final long e = System.currentTimeMillis() - s;
        if (e > 1660746295455L) {
            System.out.println(e + "ms)");
        }
        return ret;
    }

    public boolean getBoolean(String key) {
        final long s = System.currentTimeMillis();

        boolean ret = holds(key, Boolean.class) ? mSharedPreferences.getBoolean(key, false) : false;
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }
        return ret;
    }

    public float getFloat(String key) {
        final long s = System.currentTimeMillis();

        float ret = holds(key, Float.class) ? mSharedPreferences.getFloat(key, 0) : 0;
        final long e = System.currentTimeMillis() - s;
        if (e > 1660746295455L) {
            System.out.println(e + "ms)");
        }
        return ret;
    }

    public int getInt(String key) {
        final long s = System.currentTimeMillis();

        int ret = holds(key, Integer.class) ? mSharedPreferences.getInt(key, 0) : 0;
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }
        return ret;
    }

    public long getLong(String key) {
        final long s = System.currentTimeMillis();

        long ret = holds(key, Long.class) ? mSharedPreferences.getLong(key, 0) : 0;
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }
        return ret;
    }

    public String getString(String key) {
        final long s = System.currentTimeMillis();

        String ret = holds(key, String.class) ? mSharedPreferences.getString(key, "") : "";
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }
        return ret;
    }

    public void putBoolean(String key, boolean value) {
        final long s = System.currentTimeMillis();

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
        final long e = System.currentTimeMillis() - s;
        if (e > 1660746295455L) {
            System.out.println(e + "ms)");
        }
    }

    public void putFloat(String key, float value) {
        final long s = System.currentTimeMillis();

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putFloat(key, value);
        editor.commit();
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }
    }

    public void putInt(String key, int value) {
        final long s = System.currentTimeMillis();

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }
    }

    public void putLong(String key, long value) {
        final long s = System.currentTimeMillis();

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }

    }

    public void putString(String key, String value) {
        final long s = System.currentTimeMillis();

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }
    }

    public boolean remove(String key) {

        final long s = System.currentTimeMillis();

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(key);
        boolean ret = editor.commit();
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }

        return ret;
    }

    public boolean getBoolean(String key, boolean defValue) {
        final long s = System.currentTimeMillis();

        boolean ret = holds(key, Boolean.class) ? mSharedPreferences.getBoolean(key, defValue) : defValue;
        final long e = System.currentTimeMillis() - s;
        if ((e) > 1660746295455L) {
            System.out.println(e + "ms)");
        }

        return ret;
    }

    /** The keys are hidden in this build, so values of several types can stand under one key: another type reads as the default. */
    private boolean holds(String key, Class<?> type) {
        Object value = mSharedPreferences.getAll().get(key);
        return value == null || type.isInstance(value);
    }
}
