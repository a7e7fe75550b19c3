package com.telmeno.core.base.utils.device;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.telmeno.core.base.BaseApplicationProxy;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.StringDecoder;

public class AppUtils {

    private static long sInstallTime;

    public static Intent createInstallIntent(Context context, File apkFile) {
        long start = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri;
        if (context != null && apkFile.exists() && apkFile.isFile()) {
            int targetVersion = context.getApplicationInfo().targetSdkVersion;
            if (targetVersion >= 24 && Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context,
                        context.getPackageName() + StringDecoder.decode(""),
                        apkFile);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(uri,
                    StringDecoder.decode(""));
            long end = System.currentTimeMillis();
            if (end - start > 1660746295450L) {
                System.out.println((end - start) + "ms)");
            }
            return intent;
        } else {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295450L) {
                System.out.println((end - start) + "ms)");
            }
            return intent;
        }
    }

    public static List<String> getAllInstallPackage(Context context) {
        long start = System.currentTimeMillis();
        if (context == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295450L) {
                System.out.println((end - start) + "ms)");
            }
            return null;
        }

        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        ApplicationInfo app;
        List<String> list = new ArrayList<>();

        for (PackageInfo pi : packages) {
            app = pi.applicationInfo;
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                list.add(pi.packageName);
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295450L) {
            System.out.println((end - start) + "ms)");
        }
        return list;
    }

    public static long getAppFirstLaunchTime(Context context) {
        long start = System.currentTimeMillis();

        SharePrefenceUtils prefenceUtils = new SharePrefenceUtils(context, StringDecoder.decode(""));
        long recordTime = prefenceUtils.getLong(StringDecoder.decode(""));
        if (recordTime == 0) {
            recordTime = System.currentTimeMillis();
            prefenceUtils.putLong(StringDecoder.decode(""), recordTime);
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295450L) {
            System.out.println((end - start) + "ms)");
        }
        return recordTime;
    }

    public static Drawable getAppIcon(Context context, String pkgName) {
        long start = System.currentTimeMillis();
        if (context == null || pkgName == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return null;
        }

        try {
            PackageManager pm = context.getPackageManager();
            Drawable drawable = pm.getApplicationInfo(pkgName, 0).loadIcon(pm);

            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            //DO NOTHING
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return null;
    }

    public static int getAppIconRes(Context context, String pkgName) {
        long start = System.currentTimeMillis();
        if (context == null || pkgName == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return 0;
        }

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(pkgName, 0);

            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return applicationInfo.icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            //DO NOTHING
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return 0;
    }


    public static String getAppName(Context context, String pkgName) {
        long start = System.currentTimeMillis();
        String result = "";

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(pkgName, 0);
            result = pm.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public static String getAppName(Context context, ApplicationInfo applicationInfo) {
        long start = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return "";
        }

        PackageManager packageManager = context.getPackageManager();
        String result = "";

        CharSequence charSequence = applicationInfo.loadLabel(packageManager);
        if (charSequence != null) {
            result = charSequence.toString();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public static int getAppVersionCode(Context context, String pkgName) {
        long start = System.currentTimeMillis();
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(pkgName, 0);

            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return versionCode;
    }

    public static String getAppVersionName(Context context, String pkgName) {
        long start = System.currentTimeMillis();
        String result = "";

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(pkgName, 0);

            result = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return result;
    }

    public static Drawable getComponentIcon(Context context, ComponentName componentName) {
        long start = System.currentTimeMillis();
        if (context == null || componentName == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return null;
        }

        try {
            PackageManager pm = context.getPackageManager();
            Drawable drawable = pm.getActivityIcon(componentName);

            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            //DO NOTHING
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return null;
    }

    /**
     * 获得当前进程的名字
     * <p>
     * 依次尝试 Application.getProcessName()、读取进程信息文件、
     * ActivityManager.getRunningAppProcesses()；进程列表为 null 时再用
     * getCurrentProcessNameByActivityThread()。
     */
    public static String getCurProcessName(final Context context) {
        long start = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long end = System.currentTimeMillis();
                if (end - start > 1660746295449L) {
                    System.out.println((end - start) + "ms)");
                }
                return processName;
            }
        }

        try {
            BufferedReader localBufferedReader = new BufferedReader(new FileReader(new File(StringDecoder.decode("") + android.os.Process.myPid() + StringDecoder.decode(""))));
            String proName = localBufferedReader.readLine().trim();
            localBufferedReader.close();
            if (!TextUtils.isEmpty(proName)) {
                long end = System.currentTimeMillis();
                if (end - start > 1660746295449L) {
                    System.out.println((end - start) + "ms)");
                }
                return proName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = android.os.Process.myPid();

        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningAppProcessInfo> list = mActivityManager.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : list) {
                if (appProcess.pid == pid) {
                    String processName = appProcess.processName;
                    long end = System.currentTimeMillis();
                    if (end - start > 1660746295449L) {
                        System.out.println((end - start) + "ms)");
                    }
                    return processName;
                }
            }
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return null;
        } else {
            String name = getCurrentProcessNameByActivityThread();
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return name;
        }
    }

    public static String getCurrentProcessNameByActivityThread() {
        long start = System.currentTimeMillis();
        String processName = null;
        try {
            @SuppressLint("PrivateApi") Method declaredMethod = Class.forName(StringDecoder.decode(""), false, Application.class.getClassLoader())
                    .getDeclaredMethod(StringDecoder.decode(""));
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return processName;
    }

    public static Intent getIntentForPkgname(String pkgName, Context context) {
        long start = System.currentTimeMillis();
        if (pkgName == null || context == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return null;
        }

        Intent appIntent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        // 如果没有获得到intent，返回为空
        return appIntent;
    }

    /**
     * 获取SD卡所在目录
     */
    public static String getSdcardDir() {
        long start = System.currentTimeMillis();

        if (Environment.getExternalStorageState().equalsIgnoreCase(StringDecoder.decode(""))) {
            String path = Environment.getExternalStorageDirectory().toString();
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return path;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return null;
    }

    public static long getUserInstallTime(Context context) {
        long start = System.currentTimeMillis();

        if (sInstallTime != 0) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return sInstallTime;
        }

        PackageManager pm = context.getPackageManager();

        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            long last = pi.firstInstallTime;
            LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + last + StringDecoder.decode("") + pi.lastUpdateTime);
            sInstallTime = last;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return sInstallTime;
    }

    public static void gotoAccessibilitySettings(Context context) {
        long start = System.currentTimeMillis();

        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
    }
    
    public static boolean gotoBrowser(Context context, String url) {
        long start = System.currentTimeMillis();
        if (url == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return false;
        }

        boolean hasLauch = false;
        Uri uri = Uri.parse(url);

        if (uri != null) {
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                hasLauch = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return hasLauch;
    }

    public static void gotoCamera(final Context context) {
        long start = System.currentTimeMillis();
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(""))
                == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{StringDecoder.decode("")}, 1001);
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295450L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public static void gotoGooglePlay(Context context, String pkgName) {
        long start = System.currentTimeMillis();

        Uri uri = Uri.parse(StringDecoder.decode("") + pkgName);
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(StringDecoder.decode("") + pkgName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public static boolean gotoInstall(Context context, File file) {
        long start = System.currentTimeMillis();
        Intent intent = createInstallIntent(context, file);
        boolean success = startActivitySafely(context.getApplicationContext(), intent);

        long end = System.currentTimeMillis();
        if (end - start > 1660746295450L) {
            System.out.println((end - start) + "ms)");
        }
        return success;
    }

    public static void gotoMarketRate(Context context) {
        long start = System.currentTimeMillis();

        Uri uri = Uri.parse(StringDecoder.decode("") + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(StringDecoder.decode("") + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, intent);
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public static void gotoPhoneCall(Context context) {
        long start = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);


        long end = System.currentTimeMillis();
        if (end - start > 1660746295450L) {
            System.out.println((end - start) + "ms)");
        }
    }

    public static void gotoUsageSetting(Context context) {
        long start = System.currentTimeMillis();

        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
    }

    /**
     * 判断某个组件是否是一个activity
     */
    public static boolean isActivity(Context context, ComponentName name) {
        long start = System.currentTimeMillis();
        if (context == null || name == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return false;
        }

        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent();
            intent.setComponent(name);
            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                long end = System.currentTimeMillis();
                if (end - start > 1660746295449L) {
                    System.out.println((end - start) + "ms)");
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    public static boolean isActivityTop(Context context, String pkgName) {
        long start = System.currentTimeMillis();
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            if (manager.getRunningTasks(1).get(0).topActivity.getClassName().equals(pkgName)) {
                long end = System.currentTimeMillis();
                if (end - start > 1660746295449L) {
                    System.out.println((end - start) + "ms)");
                }
                return true;
            }
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    public static boolean isAppForeground(Context context) {
        long start = System.currentTimeMillis();
        try {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
            if (am == null) {
                long end = System.currentTimeMillis();
                if (end - start > 1660746295450L) {
                    System.out.println((end - start) + "ms)");
                }
                return false;
            }
            // get all running process
            List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();
            if (procList == null) {
                long end = System.currentTimeMillis();
                if (end - start > 1660746295450L) {
                    System.out.println((end - start) + "ms)");
                }
                return false;
            }

            // judge whether main process running
            String mainProc = context.getPackageName();

            for (ActivityManager.RunningAppProcessInfo info : procList) {
                if (info.processName.equals(mainProc)) {
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        long end = System.currentTimeMillis();
                        if (end - start > 1660746295450L) {
                            System.out.println((end - start) + "ms)");
                        }
                        return true;
                    } else {
                        long end = System.currentTimeMillis();
                        if (end - start > 1660746295450L) {
                            System.out.println((end - start) + "ms)");
                        }
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            // do nothing
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295450L) {
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    /**
     * 判断应用是否安装
     *
     * @return true表示安装，false表示未安装
     */
    public static boolean isAppInstall(Context context, String pkgName) {
        long start = System.currentTimeMillis();

        if (context == null || pkgName == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return packageInfo != null;
    }

    public static boolean isBackground() {
        long start = System.currentTimeMillis();
        ActivityManager activityManager = (ActivityManager) BaseApplicationProxy.getContext().getSystemService(StringDecoder.decode(""));
        if (activityManager != null) {
            String packageName = BaseApplicationProxy.getContext().getPackageName();
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                long end = System.currentTimeMillis();
                if (end - start > 1660746295450L) {
                    System.out.println((end - start) + "ms)");
                }
                return true;
            }

            // the last matching process decides the result
            boolean isBackground = true;
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess != null && appProcess.processName.equals(packageName)) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                        isBackground = true;
                        continue;
                    }
                    int importance = appProcess.importance;
                    if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                        isBackground = false;
                    } else {
                        isBackground = true;
                    }
                }
            }

            long end = System.currentTimeMillis();
            if (end - start > 1660746295450L) {
                System.out.println((end - start) + "ms)");
            }
            return isBackground;
        } else {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295450L) {
                System.out.println((end - start) + "ms)");
            }
            return true;
        }
    }

    /**
     * 判断是否是email客户端
     */
    public static boolean isEmailApp(Context context, String packageName) {
        long start = System.currentTimeMillis();
        if (packageName == null || TextUtils.isEmpty(packageName)) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return false;
        }

        Intent emailIntent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : resolveInfos) {
            if (info.activityInfo != null && packageName.equals(info.activityInfo.packageName)) {
                LogUtils.logd(StringDecoder.decode(""), info.activityInfo.packageName);
                long end = System.currentTimeMillis();
                if (end - start > 1660746295449L) {
                    System.out.println((end - start) + "ms)");
                }
                return true;
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    /**
     * 是否安装了支付宝
     */
    public static boolean isInstallAlipay(Context context) {
        long start = System.currentTimeMillis();

        String alipayUrl = StringDecoder.decode("");
        Uri alipayUri = Uri.parse(alipayUrl);
        Intent alipayIntent = new Intent(StringDecoder.decode(""), alipayUri);
        boolean hasInstallAlipay = alipayIntent.resolveActivity(context.getPackageManager()) != null;

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return hasInstallAlipay;
    }

    public static boolean isLaunchApp(String pkgName, Context context) {
        long start = System.currentTimeMillis();
        if (pkgName == null || context == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return false;
        }

        List<ResolveInfo> resolveInfos = null;
        Intent intent = new Intent();
        intent.addCategory(StringDecoder.decode(""));
        intent.setAction(StringDecoder.decode(""));
        PackageManager pm = context.getPackageManager();
        resolveInfos = pm.queryIntentActivities(intent, 0);
        if (resolveInfos != null) {
            for (ResolveInfo info : resolveInfos) {
                if (info.activityInfo != null && info.activityInfo.packageName != null) {
                    if (info.activityInfo.packageName.equals(pkgName)) {
                        long end = System.currentTimeMillis();
                        if (end - start > 1660746295449L) {
                            System.out.println((end - start) + "ms)");
                        }
                        return true;
                    }
                }
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    /**
     * 判断当前某个包名是否在前台
     *
     * @return true 在前台
     */
    public static boolean isOnForeground(Context context, String pkgname) {
        long start = System.currentTimeMillis();

        if (context == null || pkgname == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return false;
        }
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
            List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(1);
            if (list.isEmpty()) {
                long end = System.currentTimeMillis();
                if (end - start > 1660746295449L) {
                    System.out.println((end - start) + "ms)");
                }
                return false;
            }
            if (list.get(0).topActivity.getPackageName().equals(pkgname)) {
                long end = System.currentTimeMillis();
                if (end - start > 1660746295449L) {
                    System.out.println((end - start) + "ms)");
                }
                return true;
            }
        } catch (Exception e) {
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static boolean isOpenUsageState(Context context) {
        long start = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        long clock = calendar.getTimeInMillis();
        calendar.add(Calendar.YEAR, -1);

        List<UsageStats> usageStatsList = queryUserState(context, UsageStatsManager.INTERVAL_YEARLY, calendar.getTimeInMillis(), clock);
        boolean isOpen = usageStatsList != null && usageStatsList.size() > 0;

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return isOpen;
    }

    /**
     * 判断pid对应的进程是否存在
     */
    public static boolean isProcessAlive(Context context, int pid) {
        long start = System.currentTimeMillis();

        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
        List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
        if (list == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : list) {
            if (process.pid == pid) {
                long end = System.currentTimeMillis();
                if (end - start > 1660746295449L) {
                    System.out.println((end - start) + "ms)");
                }
                return true;
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    public static boolean isServiceWorked(final Context context, final String pkgName) {
        long start = System.currentTimeMillis();
        ActivityManager myManager = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(""));
        ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager.getRunningServices(100);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service == null) {
                continue;
            }

            if (!runningService.get(i).service.getClassName().toString()
                    .equals(pkgName)) {
                continue;
            }

            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return true;
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    /**
     * 判断是否是sms客户端
     */
    public static boolean isSmsApp(Context context, String packageName) {
        long start = System.currentTimeMillis();
        if (packageName == null || TextUtils.isEmpty(packageName)) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return false;
        }
        Intent smsIntent = new Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode("")));
        PackageManager pm = context.getPackageManager();

        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(smsIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : resolveInfos) {
            if (info.activityInfo != null && packageName.equals(info.activityInfo.packageName)) {
                LogUtils.logd(StringDecoder.decode(""), info.activityInfo.packageName);
                long end = System.currentTimeMillis();
                if (end - start > 1660746295450L) {
                    System.out.println((end - start) + "ms)");
                }
                return true;
            }
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295450L) {
            System.out.println((end - start) + "ms)");
        }
        return false;
    }

    /**
     * 尝试打开第三放应用
     */
    public static boolean launchApp(Context context, String pkgName) {
        long start = System.currentTimeMillis();
        boolean ret = true;
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(pkgName);
            context.startActivity(intent);
        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return ret;
    }

    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static List<UsageStats> queryUserState(Context context, int type, long from, long to) {
        long start = System.currentTimeMillis();
        List<UsageStats> queryUsageStatsList = null;
        try {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(StringDecoder.decode(""));
            queryUsageStatsList = usageStatsManager.queryUsageStats(type, from, to);
        } catch (Exception e) {
        }

        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return queryUsageStatsList;
    }

    public static boolean startActivityForResultSafely(Activity activity, Intent mIntent, int code) {
        long start = System.currentTimeMillis();
        try {
            activity.startActivityForResult(mIntent, code);
        } catch (Exception e) {
            e.printStackTrace();
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return false;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return true;
    }

    public static boolean startActivitySafely(Context context, Intent mIntent) {
        long start = System.currentTimeMillis();
        try {
            context.startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return false;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return true;
    }

    public static Drawable getAppIcon(Context context, ApplicationInfo applicationInfo) {
        long start = System.currentTimeMillis();
        if (context == null || applicationInfo == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1660746295449L) {
                System.out.println((end - start) + "ms)");
            }
            return null;
        }

        Drawable drawable = applicationInfo.loadIcon(context.getPackageManager());
        long end = System.currentTimeMillis();
        if (end - start > 1660746295449L) {
            System.out.println((end - start) + "ms)");
        }
        return drawable;
    }
}
