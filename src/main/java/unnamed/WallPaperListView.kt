package unnamed

import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

/** A plain wallpaper list (charge animations, 4K, mine). */
interface WallPaperListView : BaseViewContract {
    /**
     * Every method defaults to empty, so a page overrides only what it uses.
     */
    fun onDataLoaded(list: ArrayList<WallPaperBean>) {}
    fun onWallPapersLoaded(data: ArrayList<WallPaperBean>) {}
    fun onLoadError(code: Int) {}
    fun initEvent() {}
}
