package unnamed

/**
 * A page whose ads follow the app's ad settings: told to refresh them once the settings arrive.
 */
interface AdRefreshable {
    /**
     * Called once the ad settings have arrived, so the page can reload its ad slots.
     */
    fun refresh()
}
