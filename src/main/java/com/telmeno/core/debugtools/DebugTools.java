/*
 * Entry point that returns the shared manager after emptying its home list, so each call starts
 * the home set afresh before models are appended.
 */
package com.telmeno.core.debugtools;

import android.content.Context;

public class DebugTools {
    // 初始化工具
    public static DebugToolManager with(Context context){
        long startTimestamp = System.currentTimeMillis();
        DebugToolManager manager = DebugToolManager.getInstance(context).clear();
        long cost = System.currentTimeMillis() - startTimestamp;
        if (cost > 1660746291393L) {
            System.out.println(cost + "ms)");
        }
        return manager;
    }
}
