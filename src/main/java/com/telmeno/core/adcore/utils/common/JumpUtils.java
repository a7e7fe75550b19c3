package com.telmeno.core.adcore.utils.common;

import android.content.Context;

import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.base.services.ITuiaAdService;
import com.telmeno.core.base.services.ModuleService;

public class JumpUtils {

    public static void launchTuia(Context context, String url, int type, SceneAdPath scenePath) {
        long startTime = System.currentTimeMillis();

        ModuleService.getService(ITuiaAdService.class).launchTuia(context, url, type, scenePath);
        if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
    }
}
