package com.telmeno.core.base.utils.log;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.telmeno.core.base.common.BaseConstants;
import com.telmeno.core.base.log.LogManagement;
import com.telmeno.core.base.utils.FileUtil;

import unnamed.StringDecoder;

public class LogUtils {
    private static boolean sDebug = false;
    private static final String DEFAULT_LOG_TAG = StringDecoder.decode("");

    private static String fixTag(String tag) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(tag)) {
            String result = StringDecoder.decode("");
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1660746295453L) {
                System.out.println(runTime + "ms)");
            }
            return result;
        }
        if (tag.startsWith(DEFAULT_LOG_TAG)) {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1660746295453L) {
                System.out.println(runTime + "ms)");
            }
            return tag;
        }
        String result = StringDecoder.decode("") + tag;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
        return result;
    }

    private static boolean isEnablePrintLog(String tag) {
        long startTime = System.currentTimeMillis();
        if (sDebug) {
            boolean result = !LogManagement.getInstance().isDisEnable(tag);
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1660746295453L) {
                System.out.println(runTime + "ms)");
            }
            return result;
        } else {
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1660746295453L) {
                System.out.println(runTime + "ms)");
            }
            return false;
        }
    }

    public static boolean isLogEnable() {
        long startTime = System.currentTimeMillis();
        boolean result = sDebug;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
        return result;
    }

    public static void logd(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1660746295453L) {
                    System.out.println(runTime + "ms)");
                }
                return;
            }
            Log.d(tag, msg);
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
    }

    public static void loge(String tag, Throwable throwable) {
        long startTime = System.currentTimeMillis();
        if (isEnablePrintLog(tag)) {
            String errorMsg = throwable.getMessage();
            if (errorMsg == null) {
                throwable.printStackTrace();
            } else {
                loge(tag, errorMsg);
            }
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
    }

    public static void logi(String tag, String msg, boolean writeToFile) {
        long startTime = System.currentTimeMillis();
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1660746295453L) {
                    System.out.println(runTime + "ms)");
                }
                return;
            }
            Log.i(tag, msg);

            if (writeToFile) {
                FileUtil.writeStringToSDInBackground(BaseConstants.Path.LOG_TEST_FILE, StringDecoder.decode("") + tag + StringDecoder.decode("") + msg + "\r\n");
            }
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
    }

    public static void logv(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1660746295453L) {
                    System.out.println(runTime + "ms)");
                }
                return;
            }
            Log.v(tag, msg);
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
    }

    public static void logw(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1660746295453L) {
                    System.out.println(runTime + "ms)");
                }
                return;
            }
            Log.w(tag, msg);
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
    }

    public static WriteLogger saveLocal(@Nullable String fileName) {
        long startTime = System.currentTimeMillis();
        WriteLogger result = new WriteLogger(fileName);
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
        return result;
    }

    public static void setDebug(boolean debug) {
        long startTime = System.currentTimeMillis();
        sDebug = debug;
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
    }

    public static void loge(String tag, String msg, boolean writeToFile) {
        long startTime = System.currentTimeMillis();
        if (isEnablePrintLog(tag)) {
            tag = fixTag(tag);
            if (msg == null) {
                long runTime = System.currentTimeMillis() - startTime;
                if (runTime > 1660746295453L) {
                    System.out.println(runTime + "ms)");
                }
                return;
            }
            Log.e(tag, msg);
            if (writeToFile)
                FileUtil.writeStringToSDInBackground(BaseConstants.Path.LOG_TEST_FILE, StringDecoder.decode("") + tag + StringDecoder.decode("") + msg + "\r\n");
        }

        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
    }

    public static void logi(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        logi(tag, msg, false);
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
    }

    public static void loge(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        loge(tag, msg, false);
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
    }

}
