package unnamed

/** Hands one result back to the caller (a dialog's choice, a permission request's outcome). */
interface ResultCallback<T> {
    fun call(result: T)
}
