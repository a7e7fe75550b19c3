package com.telmeno.core.channel.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

import unnamed.ChannelInfo;
import unnamed.ChannelParser;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String id = getChannel(context, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746297169L){System.out.println(elapsed + "ms)");}
        return id;
    }

    @SuppressWarnings("SameParameterValue")
    @Nullable
    private static String getApkPath(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String apkPath = null;
        try {
            ApplicationInfo ai = context.getApplicationInfo();
            if (ai == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1660746297169L){System.out.println(elapsed + "ms)");}
                return null;
            }
            apkPath = ai.sourceDir;
        } catch (Throwable ignore) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746297169L){System.out.println(elapsed + "ms)");}
        return apkPath;
    }

    @Nullable
    public static ChannelInfo getChannelInfo(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746297169L){System.out.println(elapsed + "ms)");}
            return null;
        }
        ChannelInfo res = ChannelParser.readChannelInfo(new File(apkPath));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746297169L){System.out.println(elapsed + "ms)");}
        return res;
    }

    @Nullable
    public static String getChannel(@NonNull Context context, @NonNull String defaultValue) {
        long startTime = System.currentTimeMillis();
        ChannelInfo channelInfo = getChannelInfo(context);
        if (channelInfo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746297169L){System.out.println(elapsed + "ms)");}
            return defaultValue;
        }
        String res = channelInfo.getChannel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746297169L){System.out.println(elapsed + "ms)");}
        return res;
    }

    @Nullable
    public static Map<String, String> getChannelInfoMap(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746297169L){System.out.println(elapsed + "ms)");}
            return null;
        }
        Map<String, String> res = ChannelParser.readChannelInfoMap(new File(apkPath));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746297169L){System.out.println(elapsed + "ms)");}
        return res;
    }

    @Nullable
    public static String get(@NonNull Context context, @NonNull String key) {
        long startTime = System.currentTimeMillis();
        Map<String, String> allChannel = getChannelInfoMap(context);
        if (allChannel == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1660746297169L){System.out.println(elapsed + "ms)");}
            return null;
        }
        String res = allChannel.get(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1660746297169L){System.out.println(elapsed + "ms)");}
        return res;

    }
}
