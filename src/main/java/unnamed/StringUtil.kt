package unnamed

/**
 * Kotlin's nullable equals: a null against a non-null string is never equal.
 */
object StringUtil {
    /** Whether the two strings are equal, ignoring case when asked; two nulls are equal. */
    fun equalsIgnoreCase(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}
