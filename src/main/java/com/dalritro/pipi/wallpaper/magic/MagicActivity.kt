package com.dalritro.pipi.wallpaper.magic

import android.view.View
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.BaseTabActivity
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.nature.NatureMagicItemFragment
import kotlinx.android.synthetic.main.activity_magic2.*
import kotlinx.android.synthetic.main.base_tab_layout.*
import kotlinx.android.synthetic.main.view_comment_title.*
import unnamed.CategoryView
import unnamed.StringDecoder

class MagicActivity: BaseTabActivity(),CategoryView {

    val homePresenter by lazy { HomePresenter(this) }

    override fun initView() {
        super.initView()
        tvTitle.text = StringDecoder.decode("")
    }

    override fun createFragment(category: CategoryBean): BaseFragment {
        return NatureMagicItemFragment(category)
    }

    override fun loadCategories() {
        homePresenter.loadMagicCategories(3)
    }

    override fun updateCategoryTabs(result: ArrayList<CategoryBean>) {
        applyCategories(result)
        // Few tabs: the "more" icon is not needed
        if(categories.size <= 4){
            baseTabMoreOptionsIcon.visibility = View.GONE
        }
    }

    override fun onError(code: Int) {
        showNoNet()
    }

    override fun createSelectedFragment(category: CategoryBean): BaseFragment {
        return NatureMagicItemFragment(category)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_magic2
    }
}
