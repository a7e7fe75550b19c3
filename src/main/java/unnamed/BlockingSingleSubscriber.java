package unnamed;

public final class BlockingSingleSubscriber<T> extends BlockingSubscriberBase<T> {

    @Override
    public void onError(Throwable e) {
        if (value == null) {
            error = e;
        } else {
            // An error after a value has arrived is reported instead of stored.
            RxErrorReporter.report(e);
        }
        countDown();
    }

    @Override
    public void onNext(T o) {
        if (value == null) {
            value = o;
            subscription.cancel();
            countDown();
        }
    }

}
