package unnamed

/** Outcome of the login dialog. */
interface LoginCallback {
    /**
     * user is untyped and may be null, so callers cast it. onFailure carries no reason.
     */
    fun onSuccess(user: Any?)
    fun onFailure()
}
