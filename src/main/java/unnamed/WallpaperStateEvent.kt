package unnamed

/** A search result tab's answer: its wallpaper type (0 video, 1 static) and whether the keyword found any. */
data class WallpaperStateEvent(val type: Int, val hasData: Boolean)
