/*
 * Every method has an empty default body, so a screen implements only the callbacks it uses; the
 * day-recommendation, lazy-load and listener hooks also do nothing unless overridden.
 */
package unnamed

import com.dalritro.pipi.wallpaper.home.bean.HomeDayRecommendInfo
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

/** A category's wallpaper list; HomePresenter answers loadItems through onDataLoaded/onLoadError and
 * loadWallPapers through onLoadSuccess/onLoadFailed. */
interface HomeListView : BaseViewContract {
    fun onDataLoaded(wallpapers: ArrayList<WallPaperBean>) {}
    fun onLoadError(type: Int) {}
    fun onLoadSuccess(data: ArrayList<WallPaperBean>) {}
    fun onLoadFailed(errorCode: Int) {}
    fun onDayRecommend(info: HomeDayRecommendInfo) {}
    fun onDayRecommendLoaded(data: HomeDayRecommendInfo) {}
    fun onLazyLoad() {}
    fun loadData() {}
    fun setListener() {}
}
