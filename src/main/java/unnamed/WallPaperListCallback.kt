package unnamed

import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

/** Search results: the wallpapers found and the keyword. */
interface WallPaperListCallback : BaseViewContract {
    /**
     * e is the searched keyword, handed back as it was sent.
     */
    fun onSearchResult(data: ArrayList<WallPaperBean>, e: String)
    fun onLoadFailed(msg: Int)
}
