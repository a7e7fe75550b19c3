package unnamed

/** A dialog's choice as text; null when it was closed or the server refused it. */
interface ResultListener {
    fun onResult(result: String?)
}
