/*
 * A gravity-wallpaper list screen: onDataLoaded gets results, onLoadError a failure code.
 */
package unnamed

import com.dalritro.pipi.wallpaper.home.bean.GravityBean

interface GravityWallpaperView : BaseViewContract {
    fun onDataLoaded(list: ArrayList<GravityBean>)
    fun onLoadError(code: Int)
    fun loadPage() {}
}
