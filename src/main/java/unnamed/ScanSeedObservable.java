/*
 * Single-result operator that folds a Publisher's items into a seed value. Each subscription calls
 * seedSupplier to get a fresh seed. The source is then subscribed with a ScanSeedSubscriber that
 * carries the observer, the accumulator and that seed.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ScanSeedObservable<T, R> extends SingleObservable<R> {

    public final Publisher<T> source;

    public final Callable<R> seedSupplier;

    public final BiFunction<R, ? super T, R> accumulator;

    public ScanSeedObservable(Publisher<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(Observer2<? super R> t) {
        R r;

        try {
            // If producing the seed throws, the error goes to ErrorHandler and then to the
            // observer through EmptyDisposable, and the source is not subscribed.
            r = ObjectsUtil.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            ErrorHandler.onError(ex);
            EmptyDisposable.error(ex, t);
            return;
        }

        source.subscribe(new ScanSeedSubscriber.Subscriber<>(t, accumulator, r));
    }

}
