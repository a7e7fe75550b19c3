package com.telmeno.core.heartbeat;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.telmeno.core.adcore.ad.statistics.StatisticsHelp;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.adcore.core.behavior.BehaviorManage;
import com.telmeno.core.base.utils.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class HeartbeatUtil {
    private static Timer sTimer = null;
    private static final int DURATION_DELAY = 5 * 60 * 1000;
    private static final int DURATION_PERIOD = 25 * 60 * 1000;
    private static final String LOG_FILENAME = StringDecoder.decode("");
    private static CustomAlarm sAlarm;

    private static void check(Context context) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis()-start;
        if(cost>1660746299883L){
            System.out.println(cost+"ms)");
        }
    }

    public static String getCurrentTime(){
        long start = System.currentTimeMillis();
        Date day=new Date();
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(""));

        long cost = System.currentTimeMillis()-start;
        if(cost>1660746299883L){
            System.out.println(cost+"ms)");
        }
        return  df.format(day);
    }
    private static void log(String str){
        long start = System.currentTimeMillis();

        if (SceneAdSdk.isDebug()){
            Log.i(StringDecoder.decode(""), str);
        }

        if (SceneAdSdk.getParams()==null?false:SceneAdSdk.getParams().isCanWriteLogFile()) {
            LogUtils.saveLocal(LOG_FILENAME).writeContent(str);
        }

        long cost = System.currentTimeMillis()-start;
        if(cost>1660746299883L){
            System.out.println(cost+"ms)");
        }
    }
    public static void startHeartbeat() {
        long start = System.currentTimeMillis();
        if (null!=sAlarm){
            sAlarm.cancelAlarm(4);

        }else {
            sAlarm = CustomAlarmManager.getInstance(SceneAdSdk.getApplication()).getAlarm(StringDecoder.decode(""));
        }
        log(getCurrentTime()+StringDecoder.decode(""));
        sAlarm.alarmRepeat(4, DURATION_DELAY, DURATION_PERIOD, true,
                new CustomAlarm.OnAlarmListener() {
                    @Override
                    public void onAlarm(int alarmId) {
                        long start = System.currentTimeMillis();
                        Application application = SceneAdSdk.getApplication();
                        if (null!=application){
                            BehaviorManage.getInstance().behaviorRecordOnHeartbeat();
                            JSONObject jsonObject = new JSONObject();
                            StatisticsHelp.trackCommonEvent(StringDecoder.decode(""), jsonObject);
                            check(application);
                        }
                        log(getCurrentTime()+StringDecoder.decode(""));

                        long cost = System.currentTimeMillis()-start;
                        if(cost>1660746299882L){
                            System.out.println(cost+"ms)");
                        }
                    }
                });

        long cost = System.currentTimeMillis()-start;
        if(cost>1660746299883L){
            System.out.println(cost+"ms)");
        }
    }


}
