package com.telmeno.core.heartbeat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import unnamed.StringDecoder;

/**
 * 自定义的AlarmManager实现类
 */
public class CustomAlarm {

    private Context mContext = null;
    private AlarmManager mAlarmManager = null;
    private TaskReceiver mReceiver = null;
    private String mAlarmAction;

    public static final int ALARMID_INVALID = -1;

    private static final String KEY_ALARMID = StringDecoder.decode("");

    private SparseArray<AlarmInfo> mPendingArray = new SparseArray<>();

    /**
     * 定时器到时回调
     */
    public interface OnAlarmListener {
        /**
         * 定时器到时回调
         * @param alarmId 定时器id
         */
        void onAlarm(int alarmId);
    }

    public class AlarmInfo {
        public PendingIntent mPendingIntent;
        public OnAlarmListener mOnAlarmListener;
        public boolean mIsRepeat;
        public int mAlarmType;
        public long mRepeatInterval;

        public AlarmInfo(PendingIntent pendingIntent, OnAlarmListener onAlarmListener, boolean isRepeat, int alarmType, long repeatInterval) {
            mPendingIntent = pendingIntent;
            mOnAlarmListener = onAlarmListener;
            mIsRepeat = isRepeat;
            mAlarmType = alarmType;
            mRepeatInterval = repeatInterval;
        }
    }

    /**
     * 构造函数
     * @param context Context
     * @param action 打开关闭系统定时器用的action
     */
    public CustomAlarm(Context context, String action) {
        mContext = context;
        mAlarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(""));
        mReceiver = new TaskReceiver();
        mAlarmAction = action;

        registerReceiver();
    }

    /**
     * 定时器到时广播接收器
     */
    public class TaskReceiver extends BroadcastReceiver {

        private TaskReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            long start = System.currentTimeMillis();
            String action = intent.getAction();
            if (mAlarmAction.equals(action)) {
                int alarmId = intent.getIntExtra(KEY_ALARMID, ALARMID_INVALID);
                AlarmInfo alarmInfo = mPendingArray.get(alarmId);
                if (alarmInfo != null) {
                    if (!alarmInfo.mIsRepeat) {
                        mPendingArray.remove(alarmId);
                    } else {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+alarmInfo.mRepeatInterval, alarmInfo.mPendingIntent);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                mAlarmManager.setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+alarmInfo.mRepeatInterval, alarmInfo.mRepeatInterval, alarmInfo.mPendingIntent);
                            }
                        } catch (Throwable e) {

                        }
                    }

                    alarmInfo.mOnAlarmListener.onAlarm(alarmId);
                }
            }
            long cost = System.currentTimeMillis()-start;
            if(cost>1660746299881L){
                System.out.println(cost+"ms)");
            }
        }
    }

    /**
     * 注册定时器通知到时消息广播
     */
    private void registerReceiver() {
        long start = System.currentTimeMillis();
        IntentFilter filter = new IntentFilter();
        filter.addAction(mAlarmAction);
        mContext.registerReceiver(mReceiver, filter);
        long cost = System.currentTimeMillis()-start;
        if(cost>1660746299882L){
            System.out.println(cost+"ms)");
        }
    }

    /**
     * 注册定时器
     * @param alarmId 定时器id
     * @param delay 延时时间
     * @param wakeup 是否需要唤醒
     * @param listener 定时器到时回调
     */
    public void alarmOneTime(int alarmId, long delay, boolean wakeup, OnAlarmListener listener) {
        long start = System.currentTimeMillis();
        if (listener == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(""));
            long cost = System.currentTimeMillis()-start;
            if(cost>1660746299882L){
                System.out.println(cost+"ms)");
            }
            throw e;
        }

        try {
            Intent intent = new Intent(mAlarmAction);
            intent.putExtra(KEY_ALARMID, alarmId);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            long time = System.currentTimeMillis() + delay;
            int type;
            if (wakeup) {
                type = AlarmManager.RTC_WAKEUP;
            } else {
                type = AlarmManager.RTC;
            }
            mAlarmManager.set(type, time, pendingIntent);
            mPendingArray.put(alarmId, new AlarmInfo(pendingIntent, listener, false, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis()-start;
        if(cost>1660746299882L){
            System.out.println(cost+"ms)");
        }
    }

    /**
     * 注册定时器
     * @param alarmId 定时器id
     * @param initialDelay 初始延时时间
     * @param delay 重复间隔时间
     * @param wakeup 是否需要唤醒
     * @param listener 定时器到时回调
     */
    public void alarmRepeat(int alarmId, long initialDelay, long delay, boolean wakeup, OnAlarmListener listener) {
        long start = System.currentTimeMillis();
        if (listener == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(""));
            long cost = System.currentTimeMillis()-start;
            if(cost>1660746299882L){
                System.out.println(cost+"ms)");
            }
            throw e;
        }

        try {
            Intent intent = new Intent(mAlarmAction);
            intent.putExtra(KEY_ALARMID, alarmId);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long time = System.currentTimeMillis() + initialDelay;
            int type = wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mAlarmManager.setWindow(AlarmManager.RTC_WAKEUP, time, delay, pendingIntent);
            } else {
                mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP,time, delay, pendingIntent);
            }
            mPendingArray.put(alarmId, new AlarmInfo(pendingIntent, listener, true, type, delay));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis()-start;
        if(cost>1660746299882L){
            System.out.println(cost+"ms)");
        }
    }

    /**
     * 关闭定时器
     * @param alarmId 定时器id
     */
    public void cancelAlarm(int alarmId) {
        long start = System.currentTimeMillis();
        AlarmInfo alarmInfo = mPendingArray.get(alarmId);
        if (alarmInfo != null) {
            mAlarmManager.cancel(alarmInfo.mPendingIntent);
            mPendingArray.remove(alarmId);
        }

        long cost = System.currentTimeMillis()-start;
        if(cost>1660746299882L){
            System.out.println(cost+"ms)");
        }
    }

    /**
     * 清除所有定时器
     */
    public void clear() {
        long start = System.currentTimeMillis();
        for (int i=0; i<mPendingArray.size(); i++) {
            AlarmInfo alarmInfo = mPendingArray.valueAt(i);
            mAlarmManager.cancel(alarmInfo.mPendingIntent);
        }
        mPendingArray.clear();

        long cost = System.currentTimeMillis()-start;
        if(cost>1660746299882L){
            System.out.println(cost+"ms)");
        }
    }

    /**
     * 该定时器注册消息是否处于激活状态
     * @param alarmId 定时器id
     */
    public boolean isAlarmActive(int alarmId) {
        long start = System.currentTimeMillis();
        AlarmInfo alarmInfo = mPendingArray.get(alarmId);
        long cost = System.currentTimeMillis()-start;
        if(cost>1660746299882L){
            System.out.println(cost+"ms)");
        }
        
        return alarmInfo != null;
    }
}
