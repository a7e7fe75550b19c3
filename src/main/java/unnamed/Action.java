package unnamed;

/**
 * A step handed one value (request parameters to fill, a result to receive).
 */
public interface Action<T> {
    /**
     * Receives the one value; returns nothing, so any result travels inside t.
     */
    void accept(T t);
}
