package unnamed

import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

/** The home tab: its categories. */
interface HomeView : BaseViewContract {
    fun setCategories(list: ArrayList<CategoryBean>)
    /**
     * Neither method has a default; every home tab supplies both.
     */
    fun showNoNetView(it: Int)
}
