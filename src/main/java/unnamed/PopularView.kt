/*
 * Screen contract for popular recommendations: show the list, show empty, optionally reload.
 */
package unnamed

import com.dalritro.pipi.wallpaper.home.bean.PopularRecommendBean

interface PopularView : BaseViewContract {
    fun showPopularList(data: PopularRecommendBean)
    fun showEmpty(sentry: Int)
    fun loadData() {}
}
