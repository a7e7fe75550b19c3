/*
 * Daily-recommendation screen contract: a result list or an error code; loadData does nothing by
 * default.
 */
package unnamed

import com.dalritro.pipi.wallpaper.home.bean.DayRecommendListBean

interface DayRecommendView : BaseViewContract {
    fun showRecommendList(recommendListBean: DayRecommendListBean)
    fun showLoadError(error: Int)
    fun loadData() {}
}
