package com.telmeno.core.adcore.utils.common;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    public static MMKV mmkvWithID(String id){
        long startTime = System.currentTimeMillis();

        MMKV mmkv = com.telmeno.core.base.utils.MMKVUtils.mmkvWithID(id);
        if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
        return mmkv;
    }
}
