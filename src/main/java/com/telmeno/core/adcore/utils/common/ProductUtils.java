package com.telmeno.core.adcore.utils.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.device.AppUtils;

import unnamed.StringDecoder;

import java.util.regex.Matcher;

public class ProductUtils {

    public static final String KEY_REWARD_UNIT = StringDecoder.decode("");
    public static final String KEY_APP_NAME = StringDecoder.decode("");


    public static String FINEVIDEO_PRD_ID = StringDecoder.decode("");
    public static String QZX_PRD_ID = StringDecoder.decode("");
    public static String JDD_PRD_ID = StringDecoder.decode("");
    public static String CZWY_PRD_ID = StringDecoder.decode("");
    public static String SDH_PRD_ID = StringDecoder.decode("");

    public static String sRewardUnit;


    private static String sAppName;

    /**
     * 按prdid所在区间映射为主产品id，不在任何区间内或无法解析时原样返回
     */
    public static String getMainPrdid(String prdid) {
        long startTime = System.currentTimeMillis();

        if (!StringUtils.isTrimEmpty(prdid)) {
            try {
                int prd = Integer.parseInt(prdid);
                if (14000 <= prd && prd <= 14499) {
                    prdid = QZX_PRD_ID;
                } else if (15100 <= prd && prd <= 15999) {
                    prdid = FINEVIDEO_PRD_ID;
                } else if (-1 <= prd && prd <= 1499) {
                    prdid = CZWY_PRD_ID;
                } else if (15000 <= prd && prd <= 15099) {
                    prdid = JDD_PRD_ID;
                } else if (17400 <= prd && prd <= 17499) {
                    prdid = SDH_PRD_ID;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
        return prdid;
    }

    public static String getRewardUnit() {
        long startTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(sRewardUnit)) {
            if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
                System.out.println((System.currentTimeMillis() - startTime) + "ms)");
            }
            return sRewardUnit;
        }
        String prdid = SceneAdSdk.getPrdid();
        String unit = "";
        if (SceneAdSdk.getParams() != null) {
            unit = SceneAdSdk.getParams().getRewardUnit();
        }
        if (TextUtils.isEmpty(unit)) {
            unit = StringDecoder.decode("");
            if (StringDecoder.decode("").equals(prdid)) {
                unit = StringDecoder.decode("");
            }
        }
        sRewardUnit = unit;
        if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
        return sRewardUnit;
    }

    public static boolean isQzx() {
        long startTime = System.currentTimeMillis();

        boolean result;
        try {
            int prd = Integer.valueOf(SceneAdSdk.getPrdid());
            result = (14000 <= prd && prd <= 14499);
        } catch (NumberFormatException e) {
            if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
                System.out.println((System.currentTimeMillis() - startTime) + "ms)");
            }
            return false;
        }

        if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
        return result;
    }

    public static String replaceAppName(Context context, String source) {
        long startTime = System.currentTimeMillis();

        if (context != null && !TextUtils.isEmpty(source)) {
            if (TextUtils.isEmpty(sAppName)) {
                sAppName = AppUtils.getAppName(context, context.getPackageName());
            }
            String replacedString = source.replaceAll(KEY_APP_NAME, Matcher.quoteReplacement(sAppName));
            if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
                System.out.println((System.currentTimeMillis() - startTime) + "ms)");
            }
            return replacedString;
        } else {
            if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
                System.out.println((System.currentTimeMillis() - startTime) + "ms)");
            }
            return source;
        }
    }

    public static void replaceRewardUnit(TextView view) {
        long startTime = System.currentTimeMillis();

        if (view == null) {
            if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
                System.out.println((System.currentTimeMillis() - startTime) + "ms)");
            }
            return;
        }
        CharSequence text = view.getText();
        if (text instanceof String) {
            view.setText(((String) text).replaceAll(KEY_REWARD_UNIT, Matcher.quoteReplacement(getRewardUnit())));
        }
        if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
    }

    /**
     * 空字符串原样返回
     *
     * @param source
     * @return
     */
    public static String replaceRewardUnit(String source) {
        long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(source)) {
            if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
                System.out.println((System.currentTimeMillis() - startTime) + "ms)");
            }
            return source;
        }
        String replacedString = source.replaceAll(KEY_REWARD_UNIT, Matcher.quoteReplacement(getRewardUnit()));
        if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
        return replacedString;
    }


}
