package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class ObservableDoOnLifecycle<T>  extends ObservableOperator<T, T>
{
    public final ConsumerAction<? super Disposable> onSubscribeAction;
    public final ConsumerAction<? super T> onNextAction;
    public final ConsumerAction<? super Throwable> onErrorAction;

    public final Action onCompleteAction;
    public final Action onAfterTerminateAction;
    public final Action onDisposeAction;

    public ObservableDoOnLifecycle(ObservableSource<T> source,
                                   ConsumerAction<? super Disposable> onSubscribe,
                                   ConsumerAction<? super T> onNext,
                                   ConsumerAction<? super Throwable> onError,
                                   Action onComplete,
                                   Action onAfterTerminate,
                                   Action onDispose) {
        super(source);
        this.onSubscribeAction = onSubscribe;
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
        this.onDisposeAction = onDispose;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new DoOnLifecycleObserver<T>(observer, this));
    }

    public static final class DoOnLifecycleObserver<T> implements Observer<T>, Disposable 
    {
        public final Observer<? super T> downstream;

        public final ObservableDoOnLifecycle<T> parent;

        public Disposable upstream;

        public DoOnLifecycleObserver(Observer<? super T> actual, ObservableDoOnLifecycle<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                try {
                    parent.onSubscribeAction.accept(d);
                } catch (Throwable e) {
                    ErrorHandlerPlugins.reportError(e);
                    d.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(e, downstream);
                    return;
                }
                this.upstream = d;

                downstream.onSubscribe(this);
            }

        }

        @Override
        public void onSuccess(T t) {
            if (this.upstream != DisposableHelper.DISPOSED) {
                try {
                    parent.onNextAction.accept(t);
                } catch (Throwable e) {
                    ErrorHandlerPlugins.reportError(e);
                    handleError(e);
                    return;
                }
                this.upstream = DisposableHelper.DISPOSED;
                downstream.onSuccess(t);
                runFinally();
            }
        }

        @Override
        public void onError(Throwable exp) {
            if (this.upstream == DisposableHelper.DISPOSED) {
                RxErrorReporter.report(exp);
                return;
            }
            handleError(exp);
        }

        public void handleError(Throwable exp) {
            try {
                parent.onErrorAction.accept(exp);
            } catch (Throwable e) {
                ErrorHandlerPlugins.reportError(e);
                exp = new CompositeException(exp, e);
            }
            this.upstream = DisposableHelper.DISPOSED;
            downstream.onError(exp);
            runFinally();
        }

        @Override
        public void onComplete() {
            if (this.upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                parent.onCompleteAction.run();
            } catch (Throwable exp) {
                ErrorHandlerPlugins.reportError(exp);
                handleError(exp);
                return;
            }
            this.upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
            runFinally();
        }

        public void runFinally() {
            try {
                parent.onAfterTerminateAction.run();
            } catch (Throwable exp) {
                ErrorHandlerPlugins.reportError(exp);
                RxErrorReporter.report(exp);
            }
        }

        @Override
        public void dispose() {
            try {
                parent.onDisposeAction.run();
            } catch (Throwable exp) {
                ErrorHandlerPlugins.reportError(exp);
                RxErrorReporter.report(exp);
            }
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

}
