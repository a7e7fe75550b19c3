package unnamed

/** The age chosen in the age dialog once the server kept it; null when closed or refused. */
interface AgeSelectListener {
    /**
     * Check for null before use: null means no age was kept.
     */
    fun onAgeSelected(age: String?)
}
