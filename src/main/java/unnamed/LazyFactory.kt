package unnamed

/**
 * Values made once, on first use.
 */
object LazyFactory {
    /**
     * Kotlin's default lazy is synchronized, so the initializer runs at most once, even across
     * threads.
     */
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
