package unnamed

/** Outcome of a gate that may need an ad: onSuccess to go on, onFailure with a code when it is still locked. */
abstract class AdResultListener<T> {
    abstract fun onSuccess(result: T)
    /**
     * code is whatever the gate passes, such as ActionRouter.openAd's type.
     */
    abstract fun onFailure(code: Int)
}
