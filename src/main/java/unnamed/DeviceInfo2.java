package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.RomUtils;
import com.xmiles.tool.utils.OSUtilsEx;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;

/**
 * 设备信息
 */

public class DeviceInfo2 {

    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_3 = 3;
    public static final int FLAG_4 = 4;
    public static final int FLAG_5 = 5;
    public static final int FLAG_6 = 6;
    private static final String bootFlagKeyA = StringDecoder.decode("");
    private static final String bootFlagKeyB = StringDecoder.decode("");
    private static final String bootFlagKeyC = StringDecoder.decode("");
    private static final String tagKeyD = StringDecoder.decode("");
    private static final String buildTagValue = StringDecoder.decode("");
    private static final String rootKeyE = StringDecoder.decode("");
    private static final String rootKeyF = StringDecoder.decode("");
    private static final String rootKeyG = StringDecoder.decode("");
    private static final String rootKeyH = StringDecoder.decode("");
    private static final String rootKeyI = StringDecoder.decode("");
    private static final String rootKeyJ = StringDecoder.decode("");
    private static final String rootKeyK = StringDecoder.decode("");
    private static final String rootKeyL = StringDecoder.decode("");
    private static final String rootKeyM = StringDecoder.decode("");

    private static String cachedImei = "";
    private static int cachedStatusBarHeight = -1;
    private static String cachedUserAgent;

    public static String getSimOperator2(Context context) {
        String imsi = StringDecoder.decode("");
        if (context == null) return imsi;
        TelephonyManager manager = null;
        try {
            manager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            imsi = manager.getSimOperator();
        } catch (Throwable e) {
        }
        return imsi;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
    }

    private static String getSystemProperty(final String key, final String defaultValue) {
        try {
            final Class<?> clazz = Class.forName(StringDecoder.decode(""));
            final Method getMethod = clazz.getMethod(StringDecoder.decode(""), String.class, String.class);
            return (String) getMethod.invoke(clazz, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void copyToClipboard(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(""));
            clipboard.setText(text);
        } catch (Exception e) {
        }
    }

    /**
     * 安卓系统版本
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取rom信息
     */
    public static String getRomInfo() {
        OSUtilsEx.ROM rom = OSUtilsEx.getRom();
        RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
        int baseVersion = rom.getBaseVersion();

        if (baseVersion == -1) {
            return romInfo.getName() + " " + romInfo.getVersion();
        } else {
            return romInfo.getName() + " " + baseVersion + " " + romInfo.getVersion();
        }

    }

    /**
     * 设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机时区id
     */
    public static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    public static String getTimeZoneName() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    public static String getSecureSettingValue(Context context) {
        String result = null;
        if (context != null) {
            result = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
        }
        return result;
    }

    public static String getLocaleString(Context context) {
        Locale l = Locale.getDefault();
        String simpleLocale = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (tm != null) {
                simpleLocale = tm.getSimCountryIso();
                if (simpleLocale != null && !simpleLocale.equals("")) {
                    simpleLocale = String.format(StringDecoder.decode(""), l.getLanguage().toLowerCase(), simpleLocale.toLowerCase());
                }
            }
        } catch (Throwable e) {

        }
        if (simpleLocale == null || simpleLocale.equals(""))
            simpleLocale = String.format(StringDecoder.decode(""), l.getLanguage().toLowerCase(), l.getCountry().toLowerCase());
        if (simpleLocale == null)
            return StringDecoder.decode("");
        else
            return simpleLocale;
    }


    public static String getScreenResolution(Context context) {
        DisplayMetrics dm;
        dm = new DisplayMetrics();
        Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(""))).getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width + StringDecoder.decode("") + height;
    }

    public static String getWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        String ssid = null;
        wifiManager.getWifiState();
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info != null) {
            ssid = info.getSSID().replace(StringDecoder.decode(""), "");
        }
        return ssid;
    }

    public static void adjustViewHeight(Context context, View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context);
            if (layoutParams != null) {
                layoutParams.height = statusBarHeight;
                view.setLayoutParams(layoutParams);
            }
        }
    }


    public static boolean isWifiConnected(Context context) {
        boolean isWifiConnected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
                if (connectivityManager != null) {
                    NetworkInfo mWifi = connectivityManager.getActiveNetworkInfo();
                    isWifiConnected = mWifi != null && mWifi.isConnected() && mWifi.getType() == ConnectivityManager.TYPE_WIFI;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isWifiConnected;
    }


    public static void requestPhoneStatePermission(Activity activity) {
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{StringDecoder.decode("")}, 0);
                }
            }
        }
    }

    public static String getNetworkType(Context context) {
        String networkType = "";
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
            NetworkInfo mNetworkInfo = connectivity.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = StringDecoder.decode("");
                } else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    switch (mNetworkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            networkType = StringDecoder.decode("");
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                            networkType = StringDecoder.decode("");
                            break;
                        default:
                            networkType = StringDecoder.decode("");
                            break;
                    }
                } else {
                    networkType = StringDecoder.decode("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkType;
    }


    @SuppressWarnings("deprecation")
    public static int detectRootLevel() {
        int flag = FLAG_1;
        if (Build.VERSION.SDK_INT > 25) {
            if (!TextUtils.isEmpty(getSystemProperty(rootKeyH, ""))
                    || !TextUtils.isEmpty(getSystemProperty(rootKeyI, ""))
                    || !TextUtils.isEmpty(getSystemProperty(rootKeyJ, ""))) {
                return FLAG_3;
            } else if (!TextUtils.isEmpty(getSystemProperty(bootFlagKeyA, ""))
                    || !TextUtils.isEmpty(getSystemProperty(bootFlagKeyB, ""))
                    || !TextUtils.isEmpty(getSystemProperty(bootFlagKeyC, ""))) {
                return FLAG_2;
            } else if (!TextUtils.isEmpty(getSystemProperty(tagKeyD, ""))
                    && getSystemProperty(tagKeyD, "").contains(buildTagValue)
                    || !TextUtils.isEmpty(getSystemProperty(rootKeyE, ""))
                    || !TextUtils.isEmpty(getSystemProperty(rootKeyF, ""))
                    || !TextUtils.isEmpty(getSystemProperty(rootKeyG, ""))) {
                return FLAG_5;
            } else if (!TextUtils.isEmpty(getSystemProperty(rootKeyK, ""))
                    || !TextUtils.isEmpty(getSystemProperty(rootKeyL, ""))
                    || !TextUtils.isEmpty(getSystemProperty(rootKeyM, ""))) {
                return FLAG_6;
            } else {
                return FLAG_1;
            }
        }
            FileInputStream stream = null;
            Properties properties = null;
            try {
                final File propFile = new File(Environment.getRootDirectory(),
                        StringDecoder.decode(""));
                stream = new FileInputStream(propFile);
                properties = new Properties();
                properties.load(stream);
                if (properties.getProperty(bootFlagKeyA) != null || properties.getProperty(bootFlagKeyB) != null
                        || properties.getProperty(bootFlagKeyC) != null) {
                    return FLAG_2;
                } else if (properties.getProperty(tagKeyD) != null && properties.getProperty(tagKeyD).contains(buildTagValue)) {
                    return FLAG_5;
                } else if (properties.getProperty(rootKeyE) != null || properties.getProperty(rootKeyF) != null
                        || properties.getProperty(rootKeyG) != null) {
                    return FLAG_5;
                } else if (properties.getProperty(rootKeyH) != null || properties.getProperty(rootKeyI) != null
                        || properties.getProperty(rootKeyJ) != null) {
                    return FLAG_3;
                } else if (properties.getProperty(rootKeyK) != null || properties.getProperty(rootKeyL) != null) {
                    return FLAG_6;
                } else if (properties.getProperty(rootKeyM) != null) {
                    return FLAG_6;
                }
            } catch (final Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                    if (properties != null) {
                        properties.clear();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        return flag;
    }

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        try {
            Class<?> c = Class.forName(StringDecoder.decode(""));
            Object obj = c.newInstance();
            Field field = c.getField(StringDecoder.decode(""));
            int x = Integer.parseInt(field.get(obj).toString());
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedStatusBarHeight;
    }


    public static void setUserAgent(String userAgent) {
        if (TextUtils.isEmpty(cachedUserAgent)) {
            cachedUserAgent = userAgent;
        }
    }

    /**
     * 获取当前手机桌面应用
     */
    public static String getDefaultLauncherPackage(Context context) {
        final Intent intent = new Intent(StringDecoder.decode(""));
        intent.addCategory(StringDecoder.decode(""));
        ResolveInfo res = context.getPackageManager().resolveActivity(intent, 0);
        if (res.activityInfo == null) {
            return null;
        }
        if (res.activityInfo.packageName.equals(StringDecoder.decode(""))) {
            return null;
        } else {
            return res.activityInfo.packageName;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        boolean isNetConnected = false;
        try {
            if (context != null) {
                final ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getApplicationContext().getSystemService(
                                StringDecoder.decode(""));
                if (connectivityManager != null) {
                    final NetworkInfo netWorkInfo = connectivityManager.getActiveNetworkInfo();
                    if (netWorkInfo != null && netWorkInfo.isConnected()) {
                        isNetConnected = true;
                    }
                }
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
        return isNetConnected;
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(""));
        if (clipboardManager != null && clipboardManager.getText() != null) {
            return clipboardManager.getText().toString();
        }
        return null;
    }


    /**
     * 获取IMEI
     */
    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        if (!TextUtils.isEmpty(cachedImei)) {
            return cachedImei;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        } else {
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    cachedImei = telephonyManager.getImei();
                } else {
                    cachedImei = telephonyManager.getDeviceId();
                }
                return cachedImei;
            } else {
                return "";
            }
        }
    }

    /**
     * 获取useragent
     */
    public static String getUserAgent(Context context) {
        if (TextUtils.isEmpty(cachedUserAgent)) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                try {
                    WebView webView = new WebView(context);
                    WebSettings settings = webView.getSettings();
                    cachedUserAgent = settings.getUserAgentString();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
        return cachedUserAgent;
    }

    /**
     * 国家代码
     */
    public static String getSimCountryCode(Context context) {
        String simCountryCode = null;
        TelephonyManager tm = null;
        try {
            tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (tm != null) {
                simCountryCode = tm.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable e) {

        }
        if (simCountryCode == null || simCountryCode.equals(""))
            simCountryCode = Locale.getDefault().getCountry().toLowerCase();
        return simCountryCode;
    }


    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""));
        if (resourceId != 0) {
            int id = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return context.getResources().getDimensionPixelSize(id);
        }

        return 0;

    }


}
