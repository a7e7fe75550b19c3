package unnamed

import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

/** A tabbed screen of categories (landing, magic, nature home). */
interface CategoryView : BaseViewContract {
    /**
     * All defaults are empty, so a screen implements only the calls it needs.
     */
    fun onCategoriesLoaded(list: ArrayList<CategoryBean>) {}
    fun updateCategoryTabs(result: ArrayList<CategoryBean>) {}
    fun onError(code: Int) {}
    fun onLoadError(msgId: Int) {}
    fun loadCategories() {}
}
