package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link Observer} that is also a {@link Disposable} and keeps the upstream {@link Disposable}.
 *
 * @param <T> the received value type
 */
public abstract class AbstractDisposableObserver<T> implements Observer<T>, Disposable {

    /** The container for the current upstream disposable. */
    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    /**
     * Called once the single upstream {@link Disposable} is set via {@link #onSubscribe(Disposable)}.
     */
    public void onStart() {
    }

    @Override
    public final void dispose() {
        // DisposableHelper swaps in the DISPOSED marker and disposes whatever upstream it held.
        // Disposing before onSubscribe leaves the marker in place.
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        // onStart runs only when setOnce accepts d; otherwise the hook is skipped.
        if (ObserverHelper.setOnce(upstream, d, getClass())) {
            onStart();
        }
    }
}
