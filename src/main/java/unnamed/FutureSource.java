package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSource<T> extends BaseObservable<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit timeUnit;

    public FutureSource(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.timeUnit = unit;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> s) {
        DeferredScalarDisposable deferred = new DeferredScalarDisposable(s);
        s.onSubscribe(deferred);
        if(!deferred.isDisposed()) {
            Object v;
            try {
                TimeUnit t = this.timeUnit;
                if(t != null) {
                    v = NullChecks.requireNonNull(this.future.get(this.timeout, t), "Future returned null");
                } else {
                    v = NullChecks.requireNonNull(this.future.get(), "Future returned null");
                }
            } catch (Throwable e) {
                ErrorUtil.throwIfFatal(e);
                if(!deferred.isDisposed()) {
                    s.onError(e);
                }

                return;
            }

            deferred.complete(v);
        }

    }
}
