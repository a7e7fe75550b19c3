package com.telmeno.core.sensorsdata.sp;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

import unnamed.StringDecoder;

/**
 * @description: 首次启动日期
 */
public class FirstDaySP {
    private final SharePrefenceUtils sharePrefenceUtils;

    public FirstDaySP() {
        sharePrefenceUtils = new SharePrefenceUtils(SceneAdSdk.getApplication(), StringDecoder.decode(""));
    }

    public void commit(String date) {
        long startTime0 = System.currentTimeMillis();

        sharePrefenceUtils.putString(StringDecoder.decode(""), date);

        long cost = System.currentTimeMillis() - startTime0;
        if (cost > 1660746299894L) {
            System.out.println(cost + "ms)");
        }
    }

    public String get() {
        long startTime0 = System.currentTimeMillis();

        String res = sharePrefenceUtils.getString(StringDecoder.decode(""));

        long cost = System.currentTimeMillis() - startTime0;
        if (cost > 1660746299894L) {
            System.out.println(cost + "ms)");
        }

        return res;
    }
}
