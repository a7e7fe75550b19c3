package com.telmeno.core.adcore.utils.graphics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class StatusBarUtil {

    /**
     * 设置白色背景状态栏字体为灰色
     */
    public static void enableLightStatusBar(Activity activity) {
        long startTime = System.currentTimeMillis();

        com.telmeno.core.utils.StatusBarUtil.enableLightStatusBar(activity);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299830L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Resources resources) {
        long startTime = System.currentTimeMillis();

        int result = 0;
        result = com.telmeno.core.utils.StatusBarUtil.getStatusBarHeight(resources);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299830L) {
            System.out.println(time + "ms)");
        }
        return result;
    }

    public static int getStatusBarHeightFit(Resources resources) {
        long startTime = System.currentTimeMillis();

        int result = 0;
        result = com.telmeno.core.utils.StatusBarUtil.getStatusBarHeightFit(resources);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299830L) {
            System.out.println(time + "ms)");
        }
        return result;
    }

    /**
     * 初始化状态栏高度
     */
    public static void setFadeStatusBarHeight(Context context, View view) {
        long startTime = System.currentTimeMillis();

        com.telmeno.core.utils.StatusBarUtil.setFadeStatusBarHeight(context, view);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299830L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * 设置状态栏属性
     *
     * @param designMode 是否以设计图模式显示
     * @param statusColor 状态栏背景颜色
     * @param statusAlpha 透明度
     */
    public static void setStatusBar(@NonNull final Activity activity, boolean designMode, int statusColor, int statusAlpha) {
        long startTime = System.currentTimeMillis();

        com.telmeno.core.utils.StatusBarUtil.setStatusBar(activity, designMode, statusColor, statusAlpha);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299830L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * 透明状态栏
     */
    public static void setTranslate(Activity activity) {
        long startTime = System.currentTimeMillis();

        com.telmeno.core.utils.StatusBarUtil.setTranslate(activity);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299830L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * 透明状态栏
     * 让Dialog透明浸染,沉浸.
     */
    public static void translateDialog(Window window) {
        long startTime = System.currentTimeMillis();

        com.telmeno.core.utils.StatusBarUtil.translateDialog(window);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299830L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * 状态栏透明和间距处理
     */
    public static void setTranslate(Activity activity, boolean statusTranslate) {
        long startTime = System.currentTimeMillis();

        com.telmeno.core.utils.StatusBarUtil.setTranslate(activity, statusTranslate);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299830L) {
            System.out.println(time + "ms)");
        }
    }
}
