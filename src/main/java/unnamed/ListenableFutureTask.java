package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;
import com.google.common.util.concurrent.ParametricNullness;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * {@link ListenableFuture} whose value is set by {@link #run} when it is executed.
 */
@ElementTypesAreNonnullByDefault
@GwtIncompatible
public class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {

  /** Creates a {@code ListenableFutureTask} that will upon running, execute the given {@code Callable}. */
  public static <V> ListenableFutureTask<V> create(Callable<V> callable) {
    return new ListenableFutureTask<V>(callable);
  }

  /**
   * Creates a {@code ListenableFutureTask} that will upon running, execute the given {@code Runnable},
   * and arrange that {@code get} will return the given result on successful completion.
   *
   * @param runnable the runnable task
   * @param result the result to return on successful completion. If you don't need a particular
   *     result, consider using constructions of the form:
   *     {@code ListenableFuture<?> f = ListenableFutureTask.createWithResult(runnable, null)}
   */
  public static <V> ListenableFutureTask<V> createWithResult(
      Runnable runnable, @ParametricNullness V result) {
    return new ListenableFutureTask<V>(runnable, result);
  }

  public ListenableFutureTask(Callable<V> callable) {
    super(callable);
  }

  public ListenableFutureTask(Runnable runnable, @ParametricNullness V result) {
    super(runnable, result);
  }

  private final ExecutionList executionList = new ExecutionList();

  @Override
  public void addListener(Runnable listener, Executor exec) {
      executionList.add(listener, exec);
  }

  @Override
  public void done() {
      // FutureTask calls done() once after the task completes normally, with an exception, or on
      // cancel. Listeners therefore run in all three cases.
      executionList.execute();
  }

  @ParametricNullness
  @CanIgnoreReturnValue
  @Override
  public V get(long timeout, TimeUnit unit)
      throws TimeoutException, InterruptedException, ExecutionException {

    // TimeUnit.toNanos saturates at Long.MAX_VALUE instead of wrapping, so huge timeouts still
    // land in the clamping branch below.
    long timeoutNanos = unit.toNanos(timeout);
    // Timeouts up to this many nanoseconds are passed through in their own unit. Larger ones are
    // clamped to this value and passed as nanoseconds, e.g. Long.MAX_VALUE days becomes
    // 2147483647999999999 ns.
    if (timeoutNanos <= 2147483647999999999L) {
      return super.get(timeout, unit);
    } else {
      return super.get(
          Math.min(timeoutNanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }
  }
}
