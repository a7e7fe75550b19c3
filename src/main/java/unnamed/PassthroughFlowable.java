package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * 穿透式Flowable.
 */
public final class PassthroughFlowable<T> extends SourcedObservable<T, T> {
    public PassthroughFlowable(final Observable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(final Observer<? super T> downstream) {
        upstream.subscribe(new PassthroughSubscriber<T>(downstream));
    }

    public static final class PassthroughSubscriber<T> implements FlowableSubscriber<T> , Subscription {

        public final Observer<? super T> downstream;
        public Subscription upstream;

        public PassthroughSubscriber(final Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(final Subscription subscription) {
            if(SubscriptionHelper.validate(upstream,subscription)){
                this.upstream = subscription;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(final long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        @Override
        public void onNext(final T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(final Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
