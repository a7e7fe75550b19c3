package unnamed;

import java.util.Iterator;

/**
 * Internal producer that maps each element from the source
 * iterator into an Iterable, and iterates over it, returning all its elements
 * of type R.
 */
public class FlatMapIterableProducer<T, R> extends AsyncProducer<R> {
    private final Iterator<? extends T> sourceIterator;
    private final Mapper<? super T, ? extends CloseableIterable<? extends R>> mapper;
    private Iterator<? extends R> currentIterator;
    private CloseableIterable<? extends R> currentSource;

    public FlatMapIterableProducer(
            Iterator<? extends T> sourceIterator,
            Mapper<? super T, ? extends CloseableIterable<? extends R>> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void fetchNext() {
        if (currentIterator != null && currentIterator.hasNext()) {
            // Get next element from current iterable
            this.nextValue = currentIterator.next();
            this.hasValue = true;
            return;
        }

        while (sourceIterator.hasNext()) {

            // Move to next item
            if (currentIterator == null || !currentIterator.hasNext()) {
                if (currentSource != null) {
                    currentSource.close();
                    currentSource = null;
                }
                T item = sourceIterator.next();
                CloseableIterable<? extends R> iter = mapper.apply(item);
                if (iter != null) {
                    currentIterator = iter.iterator();
                    currentSource = iter;
                }
            }

            if (currentIterator != null && currentIterator.hasNext()) {
                // Get next element from current iterable
                this.nextValue = currentIterator.next();
                this.hasValue = true;
                return;
            }

        }
        this.hasValue = false;
        if (currentSource != null) {
            currentSource.close();
            currentSource = null;
        }
    }
}
