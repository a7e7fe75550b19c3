package com.telmeno.core.adcore.utils.common;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * description ：每种type最多执行一次countDown
 */
public class CountDownTypeLatch {

    private final CountDownLatch countDownLatch;
    private final SparseBooleanArray flagMap;

    public CountDownTypeLatch(int count) {
        countDownLatch = new CountDownLatch(count);
        flagMap = new SparseBooleanArray();
    }

    private boolean hasCountDownThisType(int type) {
        long startTime = System.currentTimeMillis();

        boolean result = flagMap.get(type, false);
        if ((System.currentTimeMillis() - startTime) > 1660746299826L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
        return result;
    }

    private void markType(int type) {
        long startTime = System.currentTimeMillis();

        flagMap.put(type, true);
        if ((System.currentTimeMillis() - startTime) > 1660746299826L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
    }

    public void await() throws Exception {
        long startTime = System.currentTimeMillis();

        countDownLatch.await();
        if ((System.currentTimeMillis() - startTime) > 1660746299826L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
    }

    //幂等
    synchronized public void countDown(int type) {
        long startTime = System.currentTimeMillis();

        if (!hasCountDownThisType(type)) {
            markType(type);
            countDownLatch.countDown();
        }
        if ((System.currentTimeMillis() - startTime) > 1660746299826L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
    }

    public boolean await(long timeout, TimeUnit unit) throws Exception {
        long startTime = System.currentTimeMillis();

        boolean b = countDownLatch.await(timeout, unit);
        if ((System.currentTimeMillis() - startTime) > 1660746299826L) {
            System.out.println((System.currentTimeMillis() - startTime) + "ms)");
        }
        return b;
    }
}
