package com.telmeno.core.utils;

import android.content.res.Resources;

public class PxUtils {
    private static float sDensity = 1;

    static {
        Resources resources = Resources.getSystem();
        if (resources != null) {
            sDensity = resources.getDisplayMetrics().density;
        }
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * sDensity + 0.5f);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / sDensity + 0.5f);
    }
}
