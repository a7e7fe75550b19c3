package com.telmeno.core.base.utils.device;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.telmeno.core.base.net.NetSeverUtils;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.StringDecoder;

public class Machine {

    /*** android id缓存 */
    private static String sAndroidId;

    /*** 是否为平板的缓存 */
    private static boolean sIsTablet = false;

    /*** 是否已检查过平板 */
    private static boolean sCheckTablet = false;

    private static String sUserAgentWeb;

    private static String sUserAgentHttp;

    private static String sImei = null;


    /**
     * 获取当前网络类型
     *
     * @param context 上下文
     * @return 网络类型
     */
    public static String buildNetworkState(Context context) {
        long time = System.currentTimeMillis();
        String state = "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni == null) {
                time = System.currentTimeMillis() - time;
                if (time > 1660746295451L) System.out.println(time + "ms)");
                return "";
            }
            if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
                state = StringDecoder.decode("");
            } else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (ni.getSubtype()) {
                    case 1:
                    case 2:
                        state = StringDecoder.decode("");
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        state = StringDecoder.decode("");
                        break;
                    case 13:
                        state = StringDecoder.decode("");
                        break;
                    default:
                        state = StringDecoder.decode("");
                        break;
                }
            } else {
                state = StringDecoder.decode("");
            }
        } catch (Exception e) {
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295451L) System.out.println(time + "ms)");
        return state;
    }

    /**
     * build版本号
     *
     * @param context 上下文
     * @return 版本名
     */
    public static String buildVersion(Context context) {
        long time = System.currentTimeMillis();
        String result = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            result = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return result;
    }

    public static int buildVersionCode(Context context) {
        long time = System.currentTimeMillis();
        int result = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            result = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return result;
    }

    /**
     * 获取AndroidId
     *
     * @param context 上下文
     * @return Android id
     */

    public static String getAndroidId(Context context) {
        long time = System.currentTimeMillis();
        IModuleSceneAdService sceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        if (sceneAdService!=null && sceneAdService.isDebug()){
            String androidId = AndroidIdUtils.getAndroidId(context, sceneAdService.getPrdId());
            if (!TextUtils.isEmpty(androidId)){
                time = System.currentTimeMillis() - time;
                if (time > 1660746295451L) System.out.println(time + "ms)");
                return androidId;
            }
        }
        if (sAndroidId != null) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746295451L) System.out.println(time + "ms)");
            return sAndroidId;
        }
        if (sceneAdService != null && sceneAdService.isDisableAndroidId()){
            //禁用androidId时返回空
            time = System.currentTimeMillis() - time;
            if (time > 1660746295451L) System.out.println(time + "ms)");
            return "";
        }
        String androidId = getDeviceAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            sAndroidId = androidId;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295451L) System.out.println(time + "ms)");
        return androidId;
    }

    /**
     * 获取运营商代码
     *
     * @param context 上下文
     * @return MCC+MNC代码
     */

    public static String getCnUser(Context context) {
        long time = System.currentTimeMillis();
        String operatorString = StringDecoder.decode("");
        try {
            if (context != null) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
                operatorString = tm.getSimOperator();
            }
        } catch (Throwable e) {
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295451L) System.out.println(time + "ms)");
        return operatorString;
    }


    public static final boolean IS_SDK_ABOVE_KITKAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * 获取AndroidId
     *
     * @param context 上下文
     * @return Android id
     */

    public static String getDeviceAndroidId(Context context) {
        long time = System.currentTimeMillis();
        if (sAndroidId != null) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746295451L) System.out.println(time + "ms)");
            return sAndroidId;
        }
        IModuleSceneAdService sceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        if (sceneAdService != null && sceneAdService.isDisableAndroidId()){
            //禁用androidId时返回空
            time = System.currentTimeMillis() - time;
            if (time > 1660746295451L) System.out.println(time + "ms)");
            return "";
        }
        if (context != null) {
            sAndroidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(""));
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295451L) System.out.println(time + "ms)");
        // the setting's name is hidden in this build, so the device may give no id: then none, as when disabled
        return sAndroidId == null ? "" : sAndroidId;
    }


    /**
     * 获取屏幕大小
     *
     * @param context 上下文
     * @return 屏幕大小
     */

    public static String getDisplay(Context context) {
        long time = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        String displaySize = width + StringDecoder.decode("") + height;
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return displaySize;
    }

    /**
     * 获取当前屏高度
     *
     * @param context 上下文
     * @return 屏幕高度
     */

    public static int getDisplayHeight(Context context) {
        long time = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return height;
    }

    /**
     * 获取当前屏宽度
     *
     * @param context 上下文
     * @return 屏幕宽度
     */

    public static int getDisplayWidth(Context context) {
        long time = System.currentTimeMillis();

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return width;
    }

    /**
     * 获取国际移动设备识别码
     *
     * @param context 上下文
     * @return IMEI码
     */

    @SuppressLint("HardwareIds")
    public static String getIMEI(Context context) {
        long time = System.currentTimeMillis();
        if (sImei != null) {
            if(!TextUtils.isEmpty(sImei)) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + sImei);
            }
            String imei = sImei;
            time = System.currentTimeMillis() - time;
            if (time > 1660746295451L) System.out.println(time + "ms)");
            return imei;
        }
        String imei = null;
        IModuleSceneAdService moduleSceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        //Android 10及以上不获取IMEI，传出空字符串
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode(""));
            imei = "";
        } else if (!moduleSceneAdService.isOnlyPreInit()
                && ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(""));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei();
            } else {
                imei = telephonyManager.getDeviceId();
            }
            if (imei == null) {
                sImei = "";
                LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + imei);
            }
        } else {
            LogUtils.logw(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        sImei = imei;
        time = System.currentTimeMillis() - time;
        if (time > 1660746295451L) System.out.println(time + "ms)");
        return imei;
    }

    /**
     * 获取国际移动用户识别码
     *
     * @param ctx 上下文
     * @return IMSI码
     */

    public static String getIMSI(Context ctx) {
        long time = System.currentTimeMillis();
        if (ContextCompat.checkSelfPermission(ctx, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) ctx
                    .getSystemService(StringDecoder.decode(""));
            String imsi = telephonyManager.getSubscriberId();
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return imsi;
        }
        String imsi = StringDecoder.decode("");
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return imsi;

    }

    private static long sfirstInstallTime;
    /**
     * 首次安装时间
     *
     * @param context 上下文
     * @return 安装时间
     *
     */

    public static long getInstallTime(Context context) {
        long time = System.currentTimeMillis();
        if (sfirstInstallTime > 0) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return sfirstInstallTime;
        }
        long firstInstallTime = 0;
        PackageManager pMgr = context.getPackageManager();
        try {
            PackageInfo pInfo = pMgr.getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = pInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            firstInstallTime = 0;
            e.printStackTrace();
        }
        sfirstInstallTime = firstInstallTime;
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return firstInstallTime;

    }

    private static double[] sLocation;
    /**
     * 获取定位经纬度
     *
     * @param context 上下文
     * @return 经纬度
     */

    public static double[] getLocation(Context context) {
        long time = System.currentTimeMillis();
        if (sLocation != null) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return sLocation;
        }
        if (android.os.Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return null;
        }
        if (!isLocationServiceOpen(context)){
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return null;
        }
        double[] result = null;
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        Location loc = null;
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                if (loc == null || location.getAccuracy() < loc.getAccuracy()) {
                    loc = location;
                }
            }
        }
        if (loc != null) {
            result = new double[2];
            result[0] = loc.getLongitude();
            result[1] = loc.getLatitude();
        }
        sLocation = result;
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return result;
    }


    private static String sMac = null;

    /**
     * 获取MAC地址
     *
     * @param context 上下文
     * @return MAC地址
     */

    public static String getMac(Context context) {
        long time = System.currentTimeMillis();
        if (sMac != null) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return sMac;
        }
        String mac = null;
        if (Build.VERSION.SDK_INT < 23) {
            mac = getMacDefault(context);
        } else if (Build.VERSION.SDK_INT < 24) {
            mac = getMacAddress();
        } else {
            mac = getMacFromHardware();
        }
        if (mac != null) {
            sMac = mac;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return mac;
    }

    /**
     * Android 6.0 平台
     *
     * @return MAC地址
     */
    private static String getMacAddress() {
        long time = System.currentTimeMillis();
        String mac = null;
        try {
            Process pp = Runtime.getRuntime().exec(StringDecoder.decode(""));
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            while ((line != null)) {
                line = input.readLine();
                if (line == null) {
                    break;
                }
                mac = line.trim();
                break;
            }
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return mac;
        } catch (IOException e) {
            e.printStackTrace();
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return mac;
    }

    /**
     * 默认6.0 以下方法
     *
     * @param context 上下文
     * @return MAC地址
     */
    private static String getMacDefault(Context context) {
        long time = System.currentTimeMillis();
        String mac = null;
        if (context == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return "";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        WifiInfo info = null;
        try {
            info = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info == null) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return mac;
        }
        mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return mac;
    }

    /**
     * android 7.0 方法获取Mac地址
     *
     * @return MAC地址
     */
    private static String getMacFromHardware() {
        long time = System.currentTimeMillis();
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase(StringDecoder.decode(""))) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    time = System.currentTimeMillis() - time;
                    if (time > 1660746295452L) System.out.println(time + "ms)");
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format(StringDecoder.decode(""), b));
                }

                if (!TextUtils.isEmpty(res1)) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                time = System.currentTimeMillis() - time;
                if (time > 1660746295452L) System.out.println(time + "ms)");
                return res1.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return "";
    }

    /**
     * 获取CPU核心数
     *
     * @return CPU核心数
     */

    public static int getNumberOfCPUCores() {
        long time = System.currentTimeMillis();
        int cores = Runtime.getRuntime().availableProcessors();
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return cores;
    }

    /**
     * 获取HttpUserAgent，当WebUserAgent获取不到时，获取该值
     *
     * @return HttpUserAgent
     */
    public static String getUserAgentHttp() {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return sUserAgentHttp;
    }

    /**
     * 获取WebkitUserAgent，优先该值
     *
     * @return WebkitUserAgent
     */
    public static String getUserAgentWeb() {
        long time = System.currentTimeMillis();

        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return sUserAgentWeb;
    }


    /**
     * 初始化获取UserAgent，优先获取WebUserAgent，其次获取HttpUserAgent
     *
     * @param context 上下文
     */
    public static void initUserAgent(final Context context) {
        long time = System.currentTimeMillis();

        if (sUserAgentWeb == null && sUserAgentHttp == null) {
            ThreadUtils.runInGlobalWorkThread(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    try {
                        sUserAgentHttp = System.getProperty(StringDecoder.decode(""));
                        sUserAgentWeb = WebSettings.getDefaultUserAgent(context); // 获取webkit的UA
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    time = System.currentTimeMillis() - time;
                    if (time > 1660746295451L) System.out.println(time + "ms)");
                }
            });
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
    }

    /**
     * 判断定位服务是否开启
     *
     * @param context 上下文
     * @return  true 表示开启
     */
    private static boolean isLocationServiceOpen(Context context) {
        long time = System.currentTimeMillis();
        boolean firstProviderEnabled = false;
        boolean secondProviderEnabled = false;
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        firstProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(""));
        secondProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(""));
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return  firstProviderEnabled || secondProviderEnabled;
    }

    /**
     * 网络是否可用
     *
     * @param context 上下文
     * @return 是否已连接
     */
    public static boolean isNetworkOK(Context context) {
        long time = System.currentTimeMillis();
        boolean bRtn = false;
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
                if (cm != null) {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni != null && ni.isConnected()) {
                        bRtn = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295451L) System.out.println(time + "ms)");
        return bRtn;
    }


    /**
     * 判断屏幕尺寸是否为平板级别
     *
     * @param context 上下文
     * @return 是否为大屏
     */

    private static boolean isPad(Context context) {
        long time = System.currentTimeMillis();
        final int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean largeScreen = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        time = System.currentTimeMillis() - time;
        if (time > 1660746295451L) System.out.println(time + "ms)");
        return largeScreen;
    }

    /**
     * 判断是否开启开发者选项
     *
     * @param context 上下文
     * @return 是否开启
     */

    public static boolean isOpenDevelopmentSettings(Context context) {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0) != 0;
    }

    /**
     * 判断是否开启USB调试
     *
     * @param context 上下文
     * @return 是否开启
     */

    public static boolean isOpenUsbDebug(Context context) {
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0) != 0;
    }

    /**
     * 判断应用是否开启权限使用统计
     * 低于4.4时直接返回true
     * @param context 上下文
     * @return 是否已授权
     */
    public static boolean isStatAccessPermissionSet(Context context) {
        long time = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return true;
        }

        PackageManager packageManager = context.getPackageManager();
        int mode = AppOpsManager.MODE_DEFAULT;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);

            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
            mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""), applicationInfo.uid, applicationInfo.packageName);

            mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(""), applicationInfo.uid, applicationInfo.packageName);
        } catch (Exception e) {
            e.printStackTrace();
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return false;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return (mode == AppOpsManager.MODE_ALLOWED);

    }

    /**
     * 判断当前设备是否为平板设备
     * 该方法返回值会缓存，结果仅供参考
     * @param context 上下文
     * @return 是否为平板
     */
    public static boolean isTablet(Context context){
        long time = System.currentTimeMillis();
        if (sCheckTablet) {
            boolean result = sIsTablet;
            time = System.currentTimeMillis() - time;
            if (time > 1660746295451L) System.out.println(time + "ms)");
            return result;
        }

        sCheckTablet = true;
        sIsTablet = isPad(context);

        time = System.currentTimeMillis() - time;
        if (time > 1660746295451L) System.out.println(time + "ms)");
        return sIsTablet;
    }

    /**
     * 判断当前是否通过WIFI连接
     *
     * @param context 上下文
     * @return 是否为WIFI连接
     */
    public static boolean isWifiEnable(Context context) {
        long time = System.currentTimeMillis();
        boolean bRtn = false;
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
                if (cm != null) {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni != null && ni.isConnected() && ni.getType() == ConnectivityManager.TYPE_WIFI) {
                        bRtn = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295451L) System.out.println(time + "ms)");
        return bRtn;
    }


    /**
     * 获取当前语言
     *
     * @param cxt 上下文
     * @return 语言与国家
     */

    public static String language(Context cxt) {
        long time = System.currentTimeMillis();
        String result = null;
        String countryTemp = null;
        Locale local = Locale.getDefault();
        try {

            TelephonyManager tlManager = (TelephonyManager) cxt.getSystemService(StringDecoder.decode(""));

            if (tlManager != null) {                                            //获取到运营商 为了获取国家
                countryTemp = tlManager.getSimCountryIso();                        //获取所在国家  如cn
                if (countryTemp != null && !countryTemp.equals("")) {
                    result = String.format(StringDecoder.decode(""), local.getLanguage().toLowerCase(), countryTemp.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }
        if (result == null || result.equals("")) {
            result = String.format(StringDecoder.decode(""), local.getLanguage().toLowerCase(), local.getCountry().toLowerCase());
        }
        if (result == null) {
            result = StringDecoder.decode("");
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295451L) System.out.println(time + "ms)");
        return result;

    }

    /**
     * 获取当前所在地区国家代码
     *
     * @param cxt 上下文
     * @return 国家代码 如：cn
     */
    public static String local(Context cxt) {
        long time = System.currentTimeMillis();
        String result = null;
        try {
            TelephonyManager tlManager = (TelephonyManager) cxt.getSystemService(StringDecoder.decode(""));

            if (tlManager != null) {        //获取到运营商 为了获取国家
                result = tlManager.getSimCountryIso();                        //获取所在国家  如cn
            }
        } catch (Throwable e) {
        }
        if (result == null || result.equals("")) {
            result = Locale.getDefault().getCountry().toLowerCase();
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746295451L) System.out.println(time + "ms)");
        return result;
    }


    public static boolean singularUserA() {
        long time = System.currentTimeMillis();
        boolean b = userA(true);
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return b;
    }

    public static boolean userA(boolean isSingular) {
        long time = System.currentTimeMillis();
        IModuleSceneAdService sceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        Application application = sceneAdService.getApplication();
        String androidId = application == null ? "" : NetSeverUtils.getAndroidId(application);
        if (TextUtils.isEmpty(androidId)) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746295452L) System.out.println(time + "ms)");
            return false;
        }

        char c = androidId.charAt(androidId.length() - 1);

        boolean b = c % 2 != 1 ? !isSingular : isSingular;
        LogUtils.logd(null, StringDecoder.decode("") + c + (StringDecoder.decode("")));
        time = System.currentTimeMillis() - time;
        if (time > 1660746295452L) System.out.println(time + "ms)");
        return b;
    }
}
