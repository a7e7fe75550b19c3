package com.telmeno.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

import unnamed.StringDecoder;

public class StatusBarUtil {

    private static final int DEFAULT_STATUS_BAR_HEIGHT_DP = 36;

    private static int sStatusBarHeight = 0;

    private static int getDefaultStatusBarHeight() {
        return PxUtils.dip2px(DEFAULT_STATUS_BAR_HEIGHT_DP);
    }

    public static int getStatusBarHeight(Resources resources) {
        if (resources == null) {
            return getDefaultStatusBarHeight();
        }
        if (sStatusBarHeight <= 0) {
            try {
                @SuppressLint("PrivateApi") Class<?> c = Class.forName(StringDecoder.decode(""));
                Object obj = c.newInstance();
                Field field = c.getField(StringDecoder.decode(""));
                int x = Integer.parseInt(field.get(obj).toString());
                sStatusBarHeight = resources.getDimensionPixelSize(x);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        if (sStatusBarHeight <= 0) {
            sStatusBarHeight = getStatusBarHeight2(resources);
        }
        if (sStatusBarHeight <= 0) {
            sStatusBarHeight = getDefaultStatusBarHeight();
        }
        return sStatusBarHeight;
    }

    private static int getStatusBarHeight2(Resources resources) {
        int height = -1;
        int resourceId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public static int getStatusBarHeightFit(Resources resources) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? getStatusBarHeight(resources) : 0;
    }

    public static void setTranslate(Activity activity, boolean nightMode) {
        if (activity == null) {
            return;
        }
        int statusBarColor = Color.TRANSPARENT;
        int statusBarColor23 = Color.TRANSPARENT;
        boolean isLightStatusBar = !nightMode;
        if (isLightStatusBar) {
            statusBarColor23 = 0x33000000;
        }
        setStatusBar(activity, isLightStatusBar, statusBarColor, statusBarColor23);
    }

    public static void setTranslate(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
    }

    public static void translateDialog(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void setStatusBar(@NonNull Activity activity, boolean isLightStatusBar, int colorAbove23, int colorBelow23) {
        Window localWindow = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            localWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            localWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            localWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                localWindow.setStatusBarColor(colorAbove23);
                if (isLightStatusBar) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        enableLightStatusBar(activity);
                    }
                }
            } else {
                localWindow.setStatusBarColor(colorBelow23);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            localWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setTintColor(colorBelow23);
            } catch (Exception e) {
            }
        }
    }

    public static void enableLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = activity.getWindow().getDecorView();
            int vis = view.getSystemUiVisibility();
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(vis);
        }
    }

    public static void setFadeStatusBarHeight(Context mContext, View mExitTipsStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams lp = mExitTipsStatusBar.getLayoutParams();
            int height = getStatusBarHeight(mContext.getResources());
            if (lp != null) {
                lp.height = height;
                mExitTipsStatusBar.setLayoutParams(lp);
            }
        }
    }
}
