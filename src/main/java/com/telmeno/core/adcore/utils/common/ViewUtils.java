package com.telmeno.core.adcore.utils.common;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    public static void hide(View v) {
        long startTime = System.currentTimeMillis();

        if (v != null && v.getVisibility() != View.GONE) {
            v.setVisibility(View.GONE);
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }
    }

    public static void removeParent(View v) {
        long startTime = System.currentTimeMillis();

        if (v != null && v.getParent() != null) {
            ((ViewGroup)v.getParent()).removeView(v);
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }
    }

    public static void show(View v) {
        long startTime = System.currentTimeMillis();

        if (v != null && v.getVisibility() != View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1660746299828L) {
            System.out.println(time + "ms)");
        }
    }

}
