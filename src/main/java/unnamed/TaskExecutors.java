package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
  private static final Executor mainThreadExecutor =
      new Executor() {
        @Override
        public void execute(@NonNull Runnable runnable) {
          MainThreadPoster.post(runnable);
        }
      };

  private static final Executor directExecutor =
      new Executor() {
        @Override
        public void execute(@NonNull Runnable runnable) {
          runnable.run();
        }
      };

  private TaskExecutors() {}

  public static Executor getDirectExecutor() {
    return directExecutor;
  }

  public static Executor getMainThreadExecutor() {
    return mainThreadExecutor;
  }

  @VisibleForTesting
  public static void shutdownAndAwait(ExecutorService executor) {
    executor.shutdownNow();
    try {
      if (executor.awaitTermination(5, TimeUnit.SECONDS)) {
        return;
      }
      executor.shutdownNow();
      if (executor.awaitTermination(5, TimeUnit.SECONDS)) {
        return;
      }
      throw new RuntimeException("Failed to shutdown");
    } catch (InterruptedException ie) {
      executor.shutdownNow();
      Thread.currentThread().interrupt();
      throw new RuntimeException(ie);
    }
  }
}
