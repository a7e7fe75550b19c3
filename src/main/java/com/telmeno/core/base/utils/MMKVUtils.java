package com.telmeno.core.base.utils;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

import unnamed.StringDecoder;

public class MMKVUtils {
    private static String CURRENT_PROCESS_SUFFIX = null;

    private static void checkCurrentProcessSuffix() {
        if (CURRENT_PROCESS_SUFFIX != null) {
            return;
        }
        String processName = ProcessUtils.getCurrentProcessName();
        if (!processName.contains(StringDecoder.decode(""))) {
            CURRENT_PROCESS_SUFFIX = "";
        } else {
            CURRENT_PROCESS_SUFFIX = processName.replaceAll(StringDecoder.decode(""), StringDecoder.decode("")) + StringDecoder.decode("");
        }
    }

    /**
     * 按当前进程加上后缀区分
     * @param mmkvID MMKV 的 id
     */
    public static MMKV mmkvWithID(String mmkvID) {
        checkCurrentProcessSuffix();
        return MMKV.mmkvWithID(CURRENT_PROCESS_SUFFIX + mmkvID);
    }
}
