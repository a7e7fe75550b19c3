package unnamed

import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

/** The wallpapers this device has set. */
interface HasSetWallpaperView : BaseViewContract {
    fun onDataLoaded(wallPapers: ArrayList<WallPaperBean>)
    /**
     * Both have no default; every implementer supplies them.
     */
    fun onLoadFailed(errCode: Int)
}
