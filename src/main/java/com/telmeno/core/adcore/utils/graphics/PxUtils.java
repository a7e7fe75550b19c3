package com.telmeno.core.adcore.utils.graphics;

public class PxUtils {

    public static int dip2px(float dpValue) {
        long startTime = System.currentTimeMillis();

        int result = 0;
        result = com.telmeno.core.utils.PxUtils.dip2px(dpValue);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }
        return result;
    }

    public static int px2dip(float pxValue) {
        long startTime = System.currentTimeMillis();

        int result = 0;
        result = com.telmeno.core.utils.PxUtils.px2dip(pxValue);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299829L) {
            System.out.println(time + "ms)");
        }
        return result;
    }
}
