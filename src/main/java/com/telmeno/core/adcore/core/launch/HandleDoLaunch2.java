package com.telmeno.core.adcore.core.launch;

import android.content.Context;

import com.telmeno.core.adcore.core.launch.strategy.BaseLaunchHandle;

import unnamed.LaunchDefaultHandle;

public class HandleDoLaunch2 {
    private static BaseLaunchHandle sLaunchHandle = new LaunchDefaultHandle();

    public static boolean launch(Context context, String content) {
        System.currentTimeMillis();
        boolean isLaunch = sLaunchHandle.doLaunch(context, content);
        System.currentTimeMillis();
        return isLaunch;
    }
}
