package com.telmeno.core.support.functions.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.StringDecoder;

public class TimeUtils {

    public static final long ONE_MIN = 60 * 1000;
    public static final long ONE_HOUR = 60 * ONE_MIN;
    public static final long ONE_DAY = 24 * ONE_HOUR;

    public static String addZeroSymbol(int number) {
        String result=null;
        if (number < 10)
            result=String.format(StringDecoder.decode(""), number);
        else
            result=Integer.toString(number);

        return result;
    }

    public static String distanceTime(long timestamp) {
        String result=null;
        long diff = System.currentTimeMillis() - timestamp;
        if (diff < TimeUtils.ONE_MIN)
            result=StringDecoder.decode("");
        else  if (diff < TimeUtils.ONE_HOUR){
            int min= (int) (diff/1000/60);
            result=   String.format(StringDecoder.decode(""), min);
        }
        else  if (diff < TimeUtils.ONE_DAY){
            int hour= (int) (diff/1000/60/60);
            result=   String.format(StringDecoder.decode(""), hour);
        }
        else{
            result=    new SimpleDateFormat(StringDecoder.decode("")).format(timestamp);
        }
        return  result;
    }

    /**
     * 获取剩余时间
     */
    public static String getRemainTimeText(long time) {
        String result=null;
        if (time <= 0){
            result= StringDecoder.decode("");
        }else
        {
            String format = StringDecoder.decode("");
            int hour = (int) (time / (60 * 60 * 1000));
            int min = (int) ((time % (60 * 60 * 1000)) / (60 * 1000));
            int second = (int) ((time % (60 * 1000)) / 1000);
            result=  String.format(Locale.CHINA, format, addZeroSymbol(hour), addZeroSymbol(min), addZeroSymbol(second));
        }
        return  result;
    }


}
