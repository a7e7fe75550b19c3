package com.telmeno.core.adcore.utils.ap;

import android.content.Context;

import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

import java.text.SimpleDateFormat;

public class ParamUtils {

/**
 *判断是否已自动显示过对话框
 */
    public static boolean isAutoShowedDialog(Context context) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        boolean r = sp.getBoolean(unnamed.StringDecoder.decode(""), false);
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
        return r;
    }

    public static void resetAutoShowDialog(Context context) {
        long ctm = System.currentTimeMillis();
        long time = getAutoShowDialogTime(context);
        if (time <= 0) {
            saveAutoShowDialog(context, false);
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(unnamed.StringDecoder.decode(""));
                String r1 = sdf.format(time);
                String r2 = sdf.format(System.currentTimeMillis());
                if (!r1.equals(r2)) {
                    saveAutoShowDialog(context, false);
                }
            } catch (Exception e) {

            }
        }
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
    }

    public static void saveAutoShowDialog(Context context, boolean isShow) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        sp.putBoolean(unnamed.StringDecoder.decode(""), isShow);
        saveAutoShowDialogTime(context);
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
    }


    public static int getInstallHourFromFirstOpen(Context context) {
        long ctm = System.currentTimeMillis();
        long firstOpenTime = getFirstOpenAppTime(context);
        if (firstOpenTime <= 0) {
            long temp = System.currentTimeMillis() - ctm;
            if (temp > 1660746299825L) {
                System.out.println(temp + "ms)");
            }
            return 0;
        }
        long time = System.currentTimeMillis() - firstOpenTime;
        int r = (int)((time / 1000) / (60 * 60));
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
        return r;
    }

    //保护时间
    public static int getProtectTime(Context context) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        int rt = sp.getInt(unnamed.StringDecoder.decode(""));
        if (rt <= 0) {
            rt = 24 * 60 * 60;
        }
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
        return rt;
    }

    public static void saveProtectTime(Context context, int protectTime) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        sp.putInt(unnamed.StringDecoder.decode(""), protectTime);
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299824L) {
            System.out.println(temp + "ms)");
        }
    }

    //获取已保存的当前时间
    public static long getCurrentTime(Context context) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        long rt = sp.getLong(unnamed.StringDecoder.decode(""));
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
        return rt;
    }
    //保存当前时间
    public static void saveCurrentTime(Context context) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        sp.putLong(unnamed.StringDecoder.decode(""), System.currentTimeMillis());
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
    }
    //获取当前每日限制次数
    public static int getLimitNumByDay(Context context) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        int rt = sp.getInt(unnamed.StringDecoder.decode(""));
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
        return rt;
    }
    //保存当前每日限制次数
    public static void saveLimitNumByDay(Context context , int limitNumByDay) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        sp.putInt(unnamed.StringDecoder.decode(""), limitNumByDay);
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
    }

    public static void countLimitNumByDay(Context context) {
        long ctm = System.currentTimeMillis();
        int limitNum = getLimitNumByDay(context);
        limitNum = limitNum -1;
        saveLimitNumByDay(context,limitNum);
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
    }

    public static boolean isLimitTotalNumByDay(Context context ) {
        long ctm = System.currentTimeMillis();
        int limitNum = getLimitNumByDay(context);
        boolean r = false;
        if (limitNum <= 0){
            r = true;
        }
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
        return r;
    }

    //获取首次使用软件时间
    public static long getFirstOpenAppTime(Context context) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        long r = Math.max(sp.getLong(unnamed.StringDecoder.decode("")), 0);
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
        return r;
    }
    //保存首次使用软件时间
    public static void saveFirstOpenAppTime( Context context) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        long oldFirstTime = sp.getLong(unnamed.StringDecoder.decode(""));
        if (oldFirstTime <= 0) {
            sp.putLong(unnamed.StringDecoder.decode(""), System.currentTimeMillis());
        }
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
    }

    //保存对话框自动弹出时间
    public static void saveAutoShowDialogTime(Context context) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        sp.putLong(unnamed.StringDecoder.decode(""), System.currentTimeMillis());
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
    }
    //获取对话框自动弹出时间
    public static long getAutoShowDialogTime(Context context) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        long r = sp.getLong(unnamed.StringDecoder.decode(""));
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
        return r;
    }

    //保存广告点击时间
    public static void saveClickAdTime(Context context) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        sp.putLong(unnamed.StringDecoder.decode(""), System.currentTimeMillis());
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
    }

    //获取广告点击时间
    public static long getClickAdTime(Context context) {
        long ctm = System.currentTimeMillis();
        SharePrefenceUtils sp = new SharePrefenceUtils(context, unnamed.StringDecoder.decode(""));
        long r = sp.getLong(unnamed.StringDecoder.decode(""));
        long temp = System.currentTimeMillis() - ctm;
        if (temp > 1660746299825L) {
            System.out.println(temp + "ms)");
        }
        return r;
    }

}
