package com.telmeno.core.adcore.utils.common;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

import unnamed.CountdownCallback;

/**
 * 计时器
 */
public class TaskCountdownUtil {

    //默认5s
    private static final long DURATION = TimeUnit.SECONDS.toMillis(5);


    private CountDownTimer countDownTimer;

    /**
     * 开始计时
     */
    public static TaskCountdownUtil startCountDownTimer(CountdownCallback callback) {
        long startTime = System.currentTimeMillis();

        TaskCountdownUtil taskCountdownUtil = new TaskCountdownUtil(callback);
        if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
        return taskCountdownUtil;
    }

    public void onDestroy() {
        long startTime = System.currentTimeMillis();

        if (countDownTimer == null) {
            if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
                System.out.println((System.currentTimeMillis() - startTime) + "ms)");
            }
            return;
        }
        countDownTimer.cancel();
        if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
    }

    private TaskCountdownUtil(CountdownCallback callback) {
        countDownTimer = new CountDownTimer(DURATION, 500) {

            @Override
            public void onTick(long millisUntilFinished) {
                long startTime = System.currentTimeMillis();

                callback.onCountdown((int) millisUntilFinished);

                if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
                    System.out.println((System.currentTimeMillis() - startTime) + "ms)");
                }
            }

            @Override
            public void onFinish() {
                long startTime = System.currentTimeMillis();

                if ((System.currentTimeMillis() - startTime) > 1660746299827L) {
                    System.out.println((System.currentTimeMillis() - startTime) + "ms)");
                }
            }
        };

        countDownTimer.start();

    }
}
