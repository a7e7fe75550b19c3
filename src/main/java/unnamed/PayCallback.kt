package unnamed

/** Outcome of a purchase or of a VIP check: onSuccess with a status, onFailure with an error code. */
interface PayCallback<T> {
    /**
     * T is chosen per use, so a purchase and a VIP check can report different status types.
     */
    fun onSuccess(status: T)
    fun onFailure(errorCode: Int)
}
