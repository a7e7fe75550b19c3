package unnamed

import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

/** Searches the content server's wallpapers by keyword (names and tags); type 0 video, 1 static. */
class WallPaperRepository {
    /**
     * Only the last callback set is kept and answered.
     */
    private var callback: WallPaperListCallback? = null

    fun setWallpaperCallback(callback: WallPaperListCallback) {
        this.callback = callback
    }

    fun requestWallPapers(keyword: String, page: Int, size: Int, type: Int) {
        // The keyword is captured per request, so each answer carries the keyword it was asked
        // with.
        HttpClient.list("/wallpapers/search", mapOf("keyword" to keyword, "page" to page, "size" to size, "type" to type),
            WallPaperBean::class.java, { callback?.onSearchResult(it, keyword) }) { callback?.onLoadFailed(it) }
    }
}
