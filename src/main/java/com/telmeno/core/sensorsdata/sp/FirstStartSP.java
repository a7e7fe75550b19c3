package com.telmeno.core.sensorsdata.sp;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

import unnamed.StringDecoder;

/**
 * @description: 首次安装
 */
public class FirstStartSP {

    private final SharePrefenceUtils sharePrefenceUtils;

    public FirstStartSP() {
        sharePrefenceUtils = new SharePrefenceUtils(SceneAdSdk.getApplication(), StringDecoder.decode(""));
    }

    public void commit(boolean flag) {
        long startTime0 = System.currentTimeMillis();

        sharePrefenceUtils.putBoolean(StringDecoder.decode(""), flag);

        long cost = System.currentTimeMillis() - startTime0;
        if (cost > 1660746299895L) {
            System.out.println(cost + "ms)");
        }
    }

    public boolean get() {
        long startTime0 = System.currentTimeMillis();

        boolean res = sharePrefenceUtils.getBoolean(StringDecoder.decode(""), true);

        long cost = System.currentTimeMillis() - startTime0;
        if (cost > 1660746299894L) {
            System.out.println(cost + "ms)");
        }

        return res;
    }
}
