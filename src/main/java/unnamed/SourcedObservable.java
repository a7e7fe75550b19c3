/*
 * Base for operators built on a single upstream Observable, which passes through requireNonNull at
 * construction and is returned by source().
 */
package unnamed;

public abstract class SourcedObservable<T, R> extends Observable<R> implements HasUpstream<T> {
    public final Observable<T> upstream;

    public SourcedObservable(Observable<T> upstream) {
        this.upstream = ObjectsUtil.requireNonNull(upstream, "source is null");
    }

    @Override
    public final Publisher<T> source() {
        return upstream;
    }
}
