package com.telmeno.core.sensorsdata;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.sensorsdata.sp.AppStatusSP;
import com.telmeno.core.sensorsdata.sp.FirstDaySP;
import com.telmeno.core.sensorsdata.sp.FirstStartSP;
import com.telmeno.core.sensorsdata.utils.DateFormatUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class SensorsDataLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = StringDecoder.decode("");

    private boolean resumeFromBackground = false;
    private FirstDaySP firstDaySP = new FirstDaySP();
    private FirstStartSP firstStartSP = new FirstStartSP();
    private AppStatusSP appStatusSP = new AppStatusSP();

    private void checkFirstDay() {
        long currentTimeMillis=System.currentTimeMillis();
        if (TextUtils.isEmpty(firstDaySP.get())) {
            firstDaySP.commit(DateFormatUtils.formatTime(System.currentTimeMillis(), StringDecoder.decode("")));
        }
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299891L){
            System.out.println(ss+"ms)");
        }
    }

    private boolean isSessionTimeOut() {
        long currentTimeMillis=System.currentTimeMillis();
        boolean timeOut = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L) - appStatusSP.getAppPausedTime())
                > appStatusSP.getSessionIntervalTime();
        LogUtils.logd(TAG, StringDecoder.decode("") + timeOut);
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299891L){
            System.out.println(ss+"ms)");
        }
        return timeOut;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long currentTimeMillis=System.currentTimeMillis();
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299891L){
            System.out.println(ss+"ms)");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long currentTimeMillis=System.currentTimeMillis();
        if (isSessionTimeOut()) {
            checkFirstDay();
            if (firstStartSP.get()) {
                firstStartSP.commit(false);
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(""), resumeFromBackground);
                try {
                    jsonObject.put(StringDecoder.decode(""), activity.getClass().getName());
                } catch (Exception e) {
                }
                StatisticsDataApi.getInstance().track(StringDecoder.decode(""), jsonObject);
                resumeFromBackground = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299891L){
            System.out.println(ss+"ms)");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long currentTimeMillis=System.currentTimeMillis();
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299891L){
            System.out.println(ss+"ms)");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {//记录下退出Activity的时间戳
        long currentTimeMillis=System.currentTimeMillis();
        appStatusSP.commitAppPausedTime(System.currentTimeMillis());
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299891L){
            System.out.println(ss+"ms)");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long currentTimeMillis=System.currentTimeMillis();
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299891L){
            System.out.println(ss+"ms)");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long currentTimeMillis=System.currentTimeMillis();
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299891L){
            System.out.println(ss+"ms)");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long currentTimeMillis=System.currentTimeMillis();
        long ss=System.currentTimeMillis()-currentTimeMillis;
        if(ss>1660746299891L){
            System.out.println(ss+"ms)");
        }
    }
}
