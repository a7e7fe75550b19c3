package unnamed

/** Asks the detail screen to run the set flow again for the wallpaper it shows (e.g. after a VIP purchase). */
class WallpaperRefreshEvent(private val refresh: Boolean = true) {
    /**
     * refresh defaults to true, so a bare WallpaperRefreshEvent() asks for the refresh.
     */
    fun shouldRefresh(): Boolean = refresh
}
