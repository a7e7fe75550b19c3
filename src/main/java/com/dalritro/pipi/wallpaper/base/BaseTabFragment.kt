/*
 * Hosts a tabbed screen where categories from a subclass become tabs in a MinAbleTabLayout and
 * pages in a ViewPager2, kept in step by a TabLayoutMediator. initView sets the pager's adapter
 * and builds the mediator, initEvents wires the tab, popup and no-network listeners, and initOnce
 * starts loadData. When data arrives, updateCategories stores the list, rebuilds one fragment per
 * category, detaches and reattaches the mediator so the tabs are redrawn, then jumps to the
 * default category. The adapter outlives each view, while the mediator is remade for every view
 * and detached in onDestroyView.
 */
package com.dalritro.pipi.wallpaper.base

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import unnamed.CategorySelectListener

/**
 * @Description Tab样式页面基类
 */
abstract class BaseTabFragment : BaseFragment() {

    /**
     * Pages in the same order as categories; the adapter is given this same list through
     * setFragments, so updateCategories refills it in place.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Copy of the last list given to updateCategories; the tab builder and the popup read it, and
     * a non-empty list lets initView reattach tabs on a new view.
     */
    var categories: ArrayList<CategoryBean> = ArrayList()
    /**
     * Index of the last selected tab that had a custom view; used to preselect the popup's entry.
     */
    var currentPosition: Int = 0
    /**
     * Created on first access and kept for the fragment instance, so the same adapter serves every
     * view of this fragment.
     */
    val adapter: ViewPagerFragmentAdapter by lazy {
        ViewPagerFragmentAdapter(this)
            .setFragments(fragments)
    }

    /**
     * Built for each new view in initView, as it binds that view's tab layout and pager.
     */
    lateinit var mediator: TabLayoutMediator

    private fun newMediator(): TabLayoutMediator =
        TabLayoutMediator(
            requireView().findViewById<MinAbleTabLayout>(R.id.baseTabOptions),
            requireView().findViewById<ViewPager2>(R.id.baseTabViewPager)
        ) { tab, position ->
            // tab 和 viewPager2 进行关联
            if (position < categories.size) {
                // Positions past the end of categories keep no custom view, and the selection
                // listener then skips them. The view is inflated without a parent, and its tag
                // stores the tab's position.
                val tabItemView = LayoutInflater.from(activity?.applicationContext)
                    .inflate(R.layout.layout_homt_tab_item, null)
                tabItemView.findViewById<TextView>(R.id.tvTabItem)
                    .text = categories[position].name
                tabItemView.tag = position
                tab.customView = tabItemView
            }
        }

    override fun initView() {
        super.initView()
        requireView().findViewById<ViewPager2>(R.id.baseTabViewPager).adapter = adapter
        // Keeps up to two pages on each side of the current one alive.
        requireView().findViewById<ViewPager2>(R.id.baseTabViewPager).offscreenPageLimit = 2
        // updateCategories detaches this mediator and attaches it again, so initView must run
        // before data arrives; otherwise the lateinit access throws.
        mediator = newMediator()
        // A view made again gets the tabs of the categories already loaded.
        if (categories.isNotEmpty()) mediator.attach()
    }

    override fun initEvents() {
        super.initEvents()
        requireView().findViewById<ImageView>(R.id.baseTabMoreOptionsIcon)
            .setOnClickListener { onMoreOptionsClick(this@BaseTabFragment, it) }
        requireView().findViewById<CategoryPopLayout>(R.id.baseTabMoreOptionsLayout)
            ?.withListener(object : CategorySelectListener {
            // The popup index matches the tab index because the popup is given the same categories
            // list as the tabs.
            override fun onSelect(position: Int) {
                requireView().findViewById<MinAbleTabLayout>(R.id.baseTabOptions)
                    .selectTab(requireView().findViewById<MinAbleTabLayout>(R.id.baseTabOptions)
                        .getTabAt(position))
            }
        })
        requireView().findViewById<MinAbleTabLayout>(R.id.baseTabOptions)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.customView == null) {
                        return
                    }

                    tab.customView?.let { customView ->
                        customView.findViewById<ImageView>(R.id.imgTabItem)
                            .setVisibility(View.VISIBLE)
                        // The non-null assertion throws if the fragment is no longer attached to
                        // an activity.
                        tab.customView?.findViewById<TextView>(R.id.tvTabItem)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    activity?.applicationContext!!,
                                    R.color.text_color_sel_home_tab
                                )
                            )
                    }
                    // Reached only for tabs with a custom view, so selecting a tab without one
                    // leaves currentPosition unchanged.
                    currentPosition = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (tab.customView == null) {
                        return
                    }
                    tab.customView?.let { customView ->
                        customView.findViewById<ImageView>(R.id.imgTabItem)
                            .setVisibility(View.INVISIBLE)
                        tab.customView?.findViewById<TextView>(R.id.tvTabItem)
                            ?.setTextColor(
                                ContextCompat.getColor(
                                    activity?.applicationContext!!,
                                    R.color.text_color_no_sel_home_tab
                                )
                            )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        requireView().findViewById<View>(R.id.baseTabNoNetRoot)
            .setOnClickListener { onNoNetClick(this@BaseTabFragment, it) }
    }

    /**
     * 无网络点击事件
     */
    private fun onNoNetClick(fragment: BaseTabFragment, view: View?) {
        // Retries the load; when the result reaches updateCategories, that method hides this
        // layout again.
        fragment.loadData()
    }

    /**
     * 显示无网络布局
     */
    fun showNoNet() {
        requireView().findViewById<View>(R.id.baseTabNoNetRoot).visibility = View.VISIBLE
    }

    /**
     * 更新标签列表
     */
    fun updateCategories(categories: ArrayList<CategoryBean>) {
        // The first category with defaultShow wins, and 0 is used if none has it. Example: flags
        // false, true, true give defPos 1.
        var defPos = 0
        val N = categories.size
        for (i in 0 until N) {
            if (categories[i].defaultShow) {
                defPos = i
                break
            }
        }
        // 缓存下来
        this.categories.clear()
        this.categories.addAll(categories)

        val categoryPopLayout =
            this.requireView().findViewById<CategoryPopLayout>(R.id.baseTabMoreOptionsLayout)
        categoryPopLayout?.setTabs(this.categories)
        // 分离
        mediator.detach()
        fragments.clear()
        // 创建默认的Tab
        for (i in this.categories.indices) {
            // Only the default category gets createDefaultFragment; each other category gets
            // createFragment, index for index.
            if (i == defPos) {
                fragments.add(createDefaultFragment(this.categories[i]))
            } else {// 创建普通的Tab
                fragments.add(createFragment(this.categories[i]))
            }
        }
        adapter.setFragments(fragments).notifyDataSetChanged()
        //重新关联
        mediator.attach()

        requireView().findViewById<ViewPager2>(R.id.baseTabViewPager)?.let { viewPager ->
            viewPager.post {
                restoreTabPosition(this@BaseTabFragment, defPos)
            }
        }

        // 隐藏No net
        requireView().findViewById<View>(R.id.baseTabNoNetRoot).visibility = View.GONE
    }

    /**
     * 恢复Tab位置
     */
    private fun restoreTabPosition(fragment: BaseTabFragment, startPosition: Int) {
        // false moves to the page without the scroll animation.
        fragment.view?.findViewById<ViewPager2>(R.id.baseTabViewPager)
            ?.setCurrentItem(startPosition, false)
    }

    /**
     * 更多操作点击事件
     */
    private fun onMoreOptionsClick(fragment: BaseTabFragment, view: View) {
        // Marks the current tab's entry in the popup, then shows the popup.
        fragment.requireView().findViewById<CategoryPopLayout>(R.id.baseTabMoreOptionsLayout)
            .selectPosition(fragment.currentPosition).visibility = View.VISIBLE
    }

    /** Requests the categories; the screen hands them to updateCategories. */
    abstract fun loadData()

    override fun initOnce() {
        super.initOnce()
        // In this class, loading happens only here and on the no-network retry; a view made again
        // reuses the stored categories instead.
        loadData()
    }

    /**
     * 创建默认的fragment
     */
    abstract fun createDefaultFragment(category: CategoryBean): BaseFragment

    /**
     * 创建普通的fragment
     */
    abstract fun createFragment(category: CategoryBean): BaseFragment

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter and the mediator are handed to the next view.
        mediator.detach()
        // Unbinds the pager from the adapter kept in the lazy field; the next view's initView sets
        // that adapter again.
        requireView().findViewById<ViewPager2>(R.id.baseTabViewPager).adapter = null
    }
}
