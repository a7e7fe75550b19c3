/*
 * Landing-wallpaper list screen: results via onDataLoaded, failure codes via onError; other
 * methods default empty.
 */
package unnamed

import com.dalritro.pipi.wallpaper.home.bean.LandingBean

interface HomeDataView : BaseViewContract {
    fun onDataLoaded(list: ArrayList<LandingBean>)
    fun onError(code: Int)
    fun setListeners() {}
    fun setViewListeners() {}
    fun loadData() {}
}
