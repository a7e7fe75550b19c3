package com.dalritro.pipi.wallpaper.landing

import android.view.View
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.BaseTabFragment
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import kotlinx.android.synthetic.main.base_tab_layout.*
import unnamed.CategoryView

class LandingWallpaperFragment : BaseTabFragment(), CategoryView {
    // 首页 分类业务 持有进行数据的加载更新
    private val presenter by lazy { HomePresenter(this) }


    /**
     * 分类加载成功回调
     * 1. 将传入的分类列表设置为 Fragment 的分类数据源（通过 updateCategories 方法）。
     * 2. 判断分类总数是否小于等于 4，若是，隐藏顶部 Tab 的“更多”按钮。
     */
    override fun onCategoriesLoaded(list: ArrayList<CategoryBean>) {
        updateCategories(list)
        if (categories.size <= 4) {
            baseTabMoreOptionsIcon.visibility = View.GONE
        }
    }

    /**
     * 分类加载错误回调
     * 当分类加载失败时，显示“无网络”界面或错误提示。
     * 调用 showNoNet() 方法（在父类 BaseTabFragment 中定义）展示错误视图。
     */
    override fun onError(code: Int) {
        showNoNet()
    }

    override fun createDefaultFragment(bean: CategoryBean): BaseFragment =
        LandingItemFragment(bean)

    override fun loadData() {
        presenter.loadCategories(4)
    }

    override fun createFragment(bean: CategoryBean): BaseFragment =
        LandingItemFragment(bean)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_landing_layout
    }
}
