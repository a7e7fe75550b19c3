package com.telmeno.core.base.utils;

import android.os.SystemClock;

import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.device.Machine;
import com.telmeno.core.base.utils.device.Md5Utils;

import java.util.Random;
import java.util.UUID;

public final class SceneUtil {

    public static int newRandomIdInt() {
        Random random;
        random = new Random(System.nanoTime());
        int randomNum = random.nextInt(899999999) + 100000000;
        return randomNum;
    }

    public static String newSessionId() {
        String androidId = "";
        try {
            androidId = Machine.getDeviceAndroidId(ModuleService.getService(IModuleSceneAdService.class).getApplication());
        } catch (Exception e) {
        }
        String uuid = androidId + UUID.randomUUID().toString() + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos();
        String sign = Md5Utils.MD5Encode(uuid);
        return sign;
    }
}
