/*
 * Category screen contract: loaded categories or a failure code, with optional listener and reload
 * hooks.
 */
package unnamed

import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

interface CpWallpaperView : BaseViewContract {
    fun onCategoriesLoaded(list: ArrayList<CategoryBean>)
    fun onLoadFailed(code: Int)
    fun initListener() {}
    fun reload() {}
}
