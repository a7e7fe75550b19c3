package com.telmeno.core.adcore.core.launch;

import android.content.Context;

import com.telmeno.core.adcore.core.launch.strategy.BaseLaunchHandle;
import com.telmeno.core.adcore.core.launch.strategy.LaunchCommonAdDownloadHandle;
import com.telmeno.core.adcore.core.launch.strategy.LaunchCommonWebViewHandle;
import com.telmeno.core.adcore.core.launch.strategy.LaunchExchangeHandle;
import com.telmeno.core.adcore.core.launch.strategy.LaunchGeneralDialogHandle;
import com.telmeno.core.adcore.core.launch.strategy.LaunchMainHandle;
import com.telmeno.core.adcore.core.launch.strategy.LaunchMustangAdDownloadHandle;

public class HandleDoLaunch {
    private static BaseLaunchHandle sLaunchHandle = new LaunchExchangeHandle();

    static {
        BaseLaunchHandle mustangHandle =  new LaunchMustangAdDownloadHandle();
        sLaunchHandle.setNextLaunchHandle(mustangHandle);
        BaseLaunchHandle dialogHandle = new LaunchGeneralDialogHandle();
        mustangHandle.setNextLaunchHandle(dialogHandle);
        BaseLaunchHandle webViewHandle = new LaunchCommonWebViewHandle();
        dialogHandle.setNextLaunchHandle(webViewHandle);
        BaseLaunchHandle downloadHandle = new LaunchCommonAdDownloadHandle();
        webViewHandle.setNextLaunchHandle(downloadHandle);
        downloadHandle.setNextLaunchHandle(new LaunchMainHandle());
    }

    public static boolean launch(Context context, String content) {
        System.currentTimeMillis();
        boolean isLaunch = sLaunchHandle.doLaunch(context, content);
        System.currentTimeMillis();
        return isLaunch;
    }
}
