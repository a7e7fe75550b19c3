/*
 * Repeats a countdown: each time it finishes, onFinish restarts it until the repeat count runs
 * out, or forever when the count is INFINITY. A single isRunning flag guards start, so a start
 * while running returns without calling super.start. cancel, reset, stop and onRepeatFinish clear
 * the flag. restart depends on reset clearing it before start runs. pause and resume only forward
 * to stop and start.
 */
package com.telmeno.core.adcore.ad.cacheNoty;

public class RepeatCountDownTimer extends CountDownTimer {
    /**
     * Number of runs still to go. onFinish decrements it after each run unless it equals INFINITY.
     */
    private int repeatCount;
    /**
     * Sentinel count meaning repeat without end. onFinish checks for it before decrementing, so it
     * is never counted down.
     */
    public static final int INFINITY = Integer.MAX_VALUE;
    private boolean isRunning = false;

    /**
     * reset must come first. It clears isRunning, so the following start passes the guard and
     * calls super.start. Without it, start would return early because the flag is still set.
     */
    private void restart() {
        long t1 = System.currentTimeMillis();
        reset();
        start();
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
    }

    @Override
    public final synchronized void cancel() {
        long t1 = System.currentTimeMillis();
        super.cancel();
        isRunning = false;
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
    }

    @Override
    public final void onFinish(long startTime) {
        long t1 = System.currentTimeMillis();
        // Example: a count of 3 goes to 2 (restart, report 2), then 1 (restart, report 1), then 0
        // (report 0, onRepeatFinish): three runs. A count of 0 or less drops further and stops
        // after the first run.
        if (repeatCount == INFINITY) {
            // The restart happens before onFinishInTime, so the next round is already started when
            // the hook runs.
            restart();
            onFinishInTime(INFINITY);
        } else {
            repeatCount--;
            if (repeatCount > 0) {
                restart();
                onFinishInTime(repeatCount);
            } else {
                onFinishInTime(0);
                onRepeatFinish();
            }
        }
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
    }

    /**
     * Hook called after each finished round with the runs left: INFINITY when unbounded, 0 on the
     * last. It does nothing here.
     */
    public void onFinishInTime(int repeatCount) {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
    }

    /**
     * Called once after the final round. An override that skips this method leaves isRunning set,
     * so later start calls would return early.
     */
    public void onRepeatFinish() {
        long t1 = System.currentTimeMillis();
        isRunning = false;
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
    }

    public RepeatCountDownTimer(long millisInFuture, long countDownInterval, int repeatCount) {
        super(millisInFuture, countDownInterval);
        this.repeatCount = repeatCount;
    }

    /**
     * With no count given, the timer repeats indefinitely.
     */
    public RepeatCountDownTimer(long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval, INFINITY);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
    }

    @Override
    public final synchronized void reset() {
        long t1 = System.currentTimeMillis();
        super.reset();
        isRunning = false;
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
    }

    @Override
    public final synchronized CountDownTimer start() {
        long t1 = System.currentTimeMillis();
        // Already running: this object is returned and the base timer is not started a second
        // time.
        if (isRunning) {
            long t2 = System.currentTimeMillis();
            long time_slot = t2 - t1;
            if (time_slot > 1665586584091L) {
                System.out.println(time_slot + "ms)");
            }
            return this;
        }
        isRunning = true;
        CountDownTimer tmp = super.start();
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
        return tmp;
    }

    @Override
    public final synchronized CountDownTimer stop() {
        long t1 = System.currentTimeMillis();
        // Clearing the flag lets a later start or resume reach super.start again.
        isRunning = false;
        CountDownTimer tmp = super.stop();
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
        return tmp;
    }

    /**
     * pause and resume only forward to stop and start; anything kept between them is up to the
     * base timer.
     */
    public void pause() {
        long t1 = System.currentTimeMillis();
        stop();
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
    }

    public void resume() {
        long t1 = System.currentTimeMillis();
        start();
        long t2 = System.currentTimeMillis();
        long time_slot = t2 - t1;
        if (time_slot > 1665586584091L) {
            System.out.println(time_slot + "ms)");
        }
    }
}
