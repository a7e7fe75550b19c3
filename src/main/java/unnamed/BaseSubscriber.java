package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class BaseSubscriber<T> implements Subscriber<T> {
    public Subscription subscription;

    @Override
    public final void onSubscribe(Subscription s) {
        if (ObserverHelper.setOnce(this.subscription, s, getClass())) {
            this.subscription = s;
            onStart();
        }
    }

    public final void request(long n) {
        Subscription s = this.subscription;
        if (s != null) {
            s.request(n);
        }
    }

    public final void cancel() {
        Subscription s = this.subscription;
        this.subscription = SubscriptionHelper.CANCELLED;
        s.cancel();
    }

    public void onStart() {
        request(Long.MAX_VALUE);
    }

}
