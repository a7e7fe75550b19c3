/*
 * A list screen's contract: it receives a loaded page of wallpapers or an error code, and the
 * other hooks default to doing nothing.
 */
package unnamed

import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

interface WallpaperLoadCallback : BaseViewContract {
    fun onDataLoaded(newItems: ArrayList<WallPaperBean>)
    fun onLoadFailed(errorCode: Int)
    fun onReloadRequested() {}
    fun initViewListener() {}
    fun initAdapterListener() {}
}
