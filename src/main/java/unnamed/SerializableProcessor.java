package unnamed;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * Base processor that can be wrapped into a serialized form via {@link #toSerialized()}.
 */
public abstract class SerializableProcessor<T> extends Observable<T> implements ProcessorInput<T> {

    public abstract boolean hasThrowable();

    public abstract boolean hasComplete();

    public abstract boolean hasObservers();

    @Nullable
    public abstract Throwable getThrowable();

    @NonNull
    public final SerializableProcessor<T> toSerialized() {
        if (this instanceof SerializedProcessor) {
            return this;
        }
        return new SerializedProcessor<T>(this);
    }
}
