package com.telmeno.core.activityUsageTimeUpload;

import android.os.Handler;
import android.os.Message;

import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.sp.SharePrefenceUtils;

import unnamed.StringDecoder;

/**
 * 应用使用时间管理
 *
 */

public class TimerManager {

    private static final int ACTION_RESET = 0;
    private static final int ACTION_START_FIRST_TIME = 1;
    private static final int ACTION_START_DURATION = 2;
    private static final int ACTION_EXECUTE = 3;


    private Handler handler = new DurationHandler();
    private Runnable scheduleTask;
    private long duration;
    private long firstTimeDelay;
    private SharePrefenceUtils spUtil = new SharePrefenceUtils(SceneAdSdk.getApplication(),
            StringDecoder.decode(""));
    private boolean hasUploadFirstTime = spUtil.getBoolean(
            StringDecoder.decode(""), false);
    private boolean isPaused = true;
    public class DurationHandler extends Handler{
        private DurationHandler() {}

        @Override
        public void handleMessage(Message msg) {
            long executeTime = System.currentTimeMillis();

            switch (msg.what) {
                case ACTION_RESET:
                    removeMessages(ACTION_EXECUTE);
                    sendEmptyMessageDelayed(ACTION_EXECUTE, duration);
                    break;
                case ACTION_START_FIRST_TIME:
                    //首次延迟
                    Message newMessage = Message.obtain();
                    newMessage.what = ACTION_EXECUTE;
                    newMessage.arg1 = (int)firstTimeDelay;
                    sendMessageDelayed(newMessage, firstTimeDelay);
                    break;
                case ACTION_START_DURATION:
                    sendEmptyMessageDelayed(ACTION_EXECUTE, duration);
                    break;
                case ACTION_EXECUTE:
                    scheduleTask.run();
                    if (msg.arg1 == firstTimeDelay){
                        setFirstTimeUploadDone();
                    }
                    sendEmptyMessageDelayed(ACTION_EXECUTE, duration);
                    break;
                default:
                    break;
            }

            long costTime = System.currentTimeMillis() - executeTime;
            if (costTime > 1660746299661L) {
                System.out.println(costTime+"ms)");
            }
        }
    }

    private void setFirstTimeUploadDone() {
        long executeTime = System.currentTimeMillis();

        hasUploadFirstTime = true;
        spUtil.putBoolean(StringDecoder.decode(""), true);
        LogUtils.logi(StringDecoder.decode(""),
                StringDecoder.decode(""));

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746299662L) {
            System.out.println(costTime+"ms)");
        }
    }


    public void executeTaskNow() {
        long executeTime = System.currentTimeMillis();

        pause();
        scheduleTask.run();
        if (!hasUploadFirstTime){
            setFirstTimeUploadDone();
        }

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746299662L) {
            System.out.println(costTime+"ms)");
        }
    }

    public void pause() {
        long executeTime = System.currentTimeMillis();

        handler.removeMessages(ACTION_EXECUTE);
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
        isPaused = true;

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746299662L) {
            System.out.println(costTime+"ms)");
        }
    }

    public void resume() {
        long executeTime = System.currentTimeMillis();

        if (isPaused){
            if (!hasUploadFirstTime){
                handler.sendEmptyMessage(ACTION_START_FIRST_TIME);
            }else {
                handler.sendEmptyMessage(ACTION_START_DURATION);
            }
        }
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
        isPaused = false;

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746299662L) {
            System.out.println(costTime+"ms)");
        }
    }


    public void scheduleTask(Runnable task, long firstTimeDelay, long duration) {
        long executeTime = System.currentTimeMillis();

        this.scheduleTask = task;
        this.firstTimeDelay = firstTimeDelay;
        this.duration = duration;
        resume();

        long costTime = System.currentTimeMillis() - executeTime;
        if (costTime > 1660746299662L) {
            System.out.println(costTime+"ms)");
        }
    }
}
