package unnamed

import com.dalritro.pipi.wallpaper.home.bean.GravityBean

/** The gravity wallpapers this device has set: the history page (onDataLoaded/onLoadError) and the mine tab's
 * preview (onGravityDataLoaded/onLoadFailed). */
interface HasSet3DView : BaseViewContract {
    /**
     * All default to empty, so each screen overrides only the pair it uses.
     */
    fun onDataLoaded(list: ArrayList<GravityBean>) {}
    fun onLoadError(type: Int) {}
    fun onGravityDataLoaded(wallPapers: ArrayList<GravityBean>) {}
    fun onLoadFailed(errCode: Int) {}
}
