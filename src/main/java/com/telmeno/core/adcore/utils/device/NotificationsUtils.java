package com.telmeno.core.adcore.utils.device;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.StringDecoder;

public class NotificationsUtils {
    private static final String CHECK_OP_NO_THROW = StringDecoder.decode("");
    private static final String OP_POST_NOTIFICATION = StringDecoder.decode("");

    public static boolean isJumpCommonSetting() {
        long startTime = System.currentTimeMillis();

        boolean result = false;
        boolean isModelMatched = StringDecoder.decode("").equals(Build.MODEL);
        result = isModelMatched;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }
        return result;
    }

    /**
     * 检测通知是否开启
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        long startTime = System.currentTimeMillis();

        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = NotificationManagerCompat.from(context).areNotificationsEnabled();
                long time = System.currentTimeMillis() - startTime;
                if (time > 1660746299828L) {
                    System.out.println(time + "ms)");
                }
                return result;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;

                Class appOpsClass = null;
                try {
                    appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                            String.class);
                    Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

                    int value = (Integer) opPostNotificationValue.get(Integer.class);
                    result = ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager
                            .MODE_ALLOWED);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                long time = System.currentTimeMillis() - startTime;
                if (time > 1660746299828L) {
                    System.out.println(time + "ms)");
                }
                return result;
            }
        } else {
            long time = System.currentTimeMillis() - startTime;
            if (time > 1660746299828L) {
                System.out.println(time + "ms)");
            }
            return true;
        }
        return result;
    }

    /**
     * 通知栏权限设置
     */
    public static void openNotification(Context context) {
        long startTime = System.currentTimeMillis();
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isJumpCommonSetting()) {
            localIntent.setAction(StringDecoder.decode(""));
            localIntent.setData(Uri.fromParts(StringDecoder.decode(""), context
                    .getPackageName(), null));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localIntent.setAction(StringDecoder.decode(""));
                localIntent.putExtra(StringDecoder.decode
                        ("TF9SRF9dVBtBQUJHX1JVRh5QSUdfUBh3YGRvZXBwZnBxcw=="), context.getPackageName());
                localIntent.putExtra(StringDecoder.decode(""), context
                        .getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                localIntent.setAction(StringDecoder.decode(""));
                localIntent.putExtra(StringDecoder.decode(""), context.getPackageName());
                localIntent.putExtra(StringDecoder.decode(""), context.getApplicationInfo()
                        .uid);
            } else {
                localIntent.setAction(StringDecoder.decode(""));
                localIntent.setData(Uri.fromParts(StringDecoder.decode(""), context
                        .getPackageName(), null));
            }
        }
        context.startActivity(localIntent);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }
    }
}
