package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs start-up work on the main thread, now or after a delay (BaseSdkInitializer staggers the SDK starts).
 */
public final class TaskScheduler {

    /**
     * Bound to the main looper, so tasks run on the main thread whichever thread posts them.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskScheduler() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /**
     * The delay counts from the moment of posting.
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }
}
