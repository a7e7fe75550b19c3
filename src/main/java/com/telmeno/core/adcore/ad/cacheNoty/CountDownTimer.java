package com.telmeno.core.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown like android.os.CountDownTimer, but it can be stopped and started again where it
 * stopped (stop/start), or set back to its full length (reset); start is not final.
 */
public abstract class CountDownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millisLeft;
    private long stopTimeInFuture;
    private long startTime;
    private boolean running;

    /**
     * Posted on the main looper; it checks running under the lock, so a tick already queued before
     * stop or reset does nothing.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            synchronized (CountDownTimer.this) {
                if (!running) {
                    return;
                }
                // E.g. stopTimeInFuture 10000 and elapsedRealtime 9400 give left 600; the next
                // tick waits min(600, interval), so it lands on the finish, not past it.
                long left = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (left <= 0) {
                    running = false;
                    millisLeft = 0;
                    // Called while holding the lock; a start() from here works because
                    // synchronized is reentrant, and it runs the full length again.
                    onFinish(startTime);
                    return;
                }
                onTick(left);
                handler.postDelayed(this, Math.min(left, countDownInterval));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisLeft = millisInFuture;
    }

    /**
     * Starts, or goes on after a stop, with the time that was left.
     */
    public synchronized CountDownTimer start() {
        if (running) {
            return this;
        }
        // A finished timer (millisLeft 0) starts again with its full length.
        if (millisLeft <= 0) {
            millisLeft = millisInFuture;
        }
        running = true;
        // Set on every start, so after stop and start onFinish gets the time of the last start,
        // not the first.
        startTime = SystemClock.elapsedRealtime();
        stopTimeInFuture = startTime + millisLeft;
        handler.post(tick);
        return this;
    }

    /**
     * Stops and keeps the time left, for a later start.
     */
    public synchronized CountDownTimer stop() {
        if (running) {
            // elapsedRealtime keeps counting in deep sleep, so time asleep while running is used
            // up; never below 0.
            millisLeft = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
            running = false;
            handler.removeCallbacks(tick);
        }
        return this;
    }

    /**
     * Stops and sets the time left back to the full length.
     */
    public synchronized void reset() {
        running = false;
        handler.removeCallbacks(tick);
        millisLeft = millisInFuture;
    }

    /**
     * Same as reset: the time left goes back to the full length.
     */
    public synchronized void cancel() {
        reset();
    }

    public abstract void onTick(long millisUntilFinished);

    /**
     * @param startTime elapsedRealtime at which the finished run started
     */
    public abstract void onFinish(long startTime);
}
