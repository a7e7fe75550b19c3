package com.telmeno.core.base.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewUtils {
    public static void setUnderline(TextView tv) {
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public static void clearFakeBoldText(TextView tv) {
        tv.getPaint().setFakeBoldText(false);
    }

    public static void setFakeBoldText(TextView tv) {
        tv.getPaint().setFakeBoldText(true);
    }

    public static void setTextRegular(TextView tv) {
        //普通 常规
        setTextBold(tv, 1);
    }

    public static void setTextMedium(TextView tv) {
        //中等
        setTextBold(tv, 2);
    }

    public static void setTextSemibold(TextView tv) {
        //半粗
        setTextBold(tv, 3);
    }

    public static void setTextHeavy(TextView tv) {
        //特粗
        setTextBold(tv, 4);
    }

    //level 1-4 分别为常规、中等、半粗、特粗
    public static void setTextBold(TextView tv, int level) {
        if (level < 0) {
            level = 0;
        }
        tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv.getPaint().setStrokeWidth(level);
    }

    public static void clearBold(TextView tv) {
        tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv.getPaint().setStrokeWidth(0);
    }
}
