package com.telmeno.core.adcore.ad.loader;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telmeno.core.base.utils.log.LogUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * 读取依赖的SDK版本号
 */
public class AdReflectVersionUtils {

    public static final String VC = StringDecoder.decode("");
    public static final String VN = StringDecoder.decode("");

    public static final Map<String, AdVersion> MAP = new HashMap<>();
    public static final Map<String, VersionInfo> VERSION_INFO_MAP = new HashMap<>();


    static {
        MAP.put(StringDecoder.decode(""), AdVersion.CSJ);
        MAP.put(StringDecoder.decode(""), AdVersion.GDT);
        MAP.put(StringDecoder.decode(""), AdVersion.KuaiShou);
        MAP.put(StringDecoder.decode(""), AdVersion.MOBVISTA);
        MAP.put(StringDecoder.decode(""), AdVersion.AdTalk);
        MAP.put(StringDecoder.decode(""), AdVersion.BAIDU);
        MAP.put(StringDecoder.decode(""), AdVersion.HongYi);
        MAP.put(StringDecoder.decode(""), AdVersion.OneWay);
        MAP.put(StringDecoder.decode(""), AdVersion.Plb);
        MAP.put(StringDecoder.decode(""), AdVersion.Sigmob);
        MAP.put(StringDecoder.decode(""), AdVersion.TongWan);
        MAP.put(StringDecoder.decode(""), AdVersion.Tuia);
        MAP.put(StringDecoder.decode(""), AdVersion.TuiaFox);
        MAP.put(StringDecoder.decode(""), AdVersion.Vloveplay);
        MAP.put(StringDecoder.decode(""), AdVersion.WangMai);
        MAP.put(StringDecoder.decode(""), AdVersion.YiXuan);
        MAP.put(StringDecoder.decode(""), AdVersion.MUSTANG);
        MAP.put(StringDecoder.decode(""), AdVersion.CSJMediation);
        MAP.put(StringDecoder.decode(""), AdVersion.TopOn);
        MAP.put(StringDecoder.decode(""), AdVersion.Bingomobi);
        MAP.put(StringDecoder.decode(""), AdVersion.Inmobi);
        MAP.put(StringDecoder.decode(""), AdVersion.MobTech);
        MAP.put(StringDecoder.decode(""), AdVersion.Qiooh);
        MAP.put(StringDecoder.decode(""), AdVersion.OPPO);
        MAP.put(StringDecoder.decode(""), AdVersion.VIVO);
    }

    /**
     * 返回AdVersion中声明的目标版本信息
     *
     * @param key SDK的标识
     */
    @NonNull
    public static VersionInfo getTargetVersionInfoByAdSource(String key) {
        long t = System.currentTimeMillis();
        VersionInfo info = new VersionInfo();
        AdVersion version = MAP.get(key);
        if (version == null) {
            long duration = System.currentTimeMillis() - t;
            if (duration > 1660746299715L) {
                System.out.println(duration + "ms)");
            }
            return info;
        }
        info.mVersionCode = version.getTargetCode();
        info.mVersionName = version.getTargetName();
        long duration = System.currentTimeMillis() - t;
        if (duration > 1660746299715L) {
            System.out.println(duration + "ms)");
        }
        return info;
    }

    public static void printAllAdSdkVersion() {
        long t = System.currentTimeMillis();
        Iterator it = MAP.keySet().iterator();
        while (it.hasNext()) {
            String sdk = (String)it.next();
            reflectVersionInfoByAdSource(sdk);
        }
        long duration = System.currentTimeMillis() - t;
        if (duration > 1660746299715L) {
            System.out.println(duration + "ms)");
        }
    }


    /**
     * 通过反射读取SDK的实际版本信息,并缓存结果,读取失败时返回null
     *
     * @param key SDK的标识
     */
    public static VersionInfo reflectVersionInfoByAdSource(String key) {
        long t = System.currentTimeMillis();
        AdVersion version = MAP.get(key);
        if (version == null) {
            long duration = System.currentTimeMillis() - t;
            if (duration > 1660746299715L) {
                System.out.println(duration + "ms)");
            }
            return null;
        }

        if (VERSION_INFO_MAP.containsKey(key)) {
            VersionInfo cached = VERSION_INFO_MAP.get(key);
            long duration = System.currentTimeMillis() - t;
            if (duration > 1660746299715L) {
                System.out.println(duration + "ms)");
            }
            return cached;
        }

        String versionClassPath = version.getBuildConfigName();
        if (TextUtils.isEmpty(versionClassPath)) {
            long duration = System.currentTimeMillis() - t;
            if (duration > 1660746299715L) {
                System.out.println(duration + "ms)");
            }
            return null;
        }

        VersionInfo info = new VersionInfo();

        try {
            Class bc = Class.forName(versionClassPath);
            Field versionCode = bc.getDeclaredField(VC);
            Field versionName = bc.getDeclaredField(VN);
            versionCode.setAccessible(true);
            versionName.setAccessible(true);
            int code = (Integer) versionCode.get(null);
            String name = (String) versionName.get(null);
            info.mVersionCode = code;
            info.mVersionName = name;
        } catch (Exception e) {
            info.mVersionCode = Integer.MAX_VALUE;
            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + key
                    + StringDecoder.decode("") + e.getMessage());
            return null;
        } finally {
            VERSION_INFO_MAP.put(key, info);
            long duration = System.currentTimeMillis() - t;
            if (duration > 1660746299715L) {
                System.out.println(duration + "ms)");
            }
        }

        return info;
    }


    public static final class VersionInfo {
        public int mVersionCode;
        public String mVersionName;

        public int getVersionCode() {
            long t = System.currentTimeMillis();
            int code = mVersionCode;
            long duration = System.currentTimeMillis() - t;
            if (duration > 1660746299715L) {
                System.out.println(duration + "ms)");
            }
            return code;
        }

        public String getVersionName() {
            long t = System.currentTimeMillis();
            String name = mVersionName;
            long duration = System.currentTimeMillis() - t;
            if (duration > 1660746299715L) {
                System.out.println(duration + "ms)");
            }
            return name;
        }
    }
}
