/*
 * Shows one fragment per category in a ViewPager2, with a Material TabLayout bound to it through a
 * TabLayoutMediator. initView installs the adapter, and initData calls loadCategories, whose
 * results the screen passes to applyCategories. applyCategories rebuilds the fragments, reattaches
 * the mediator and jumps to the default tab. The tab listeners recolor the custom tab views and
 * record selectedIndex, which the category popup reads to mark the current entry. All views come
 * through findTabView's cache, which clearViewCache empties.
 */
package com.dalritro.pipi.wallpaper.base

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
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

abstract class BaseTabActivity : BaseActivity() {

    /**
     * Written only by onTabSelected; the same-named local in applyCategories is a separate
     * variable and never updates this field.
     */
    var selectedIndex = 0
    /**
     * View cache keyed by resource id, filled by findTabView and emptied by clearViewCache.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Lazy, so the adapter is built on first access with the same list object that applyCategories
     * later clears and refills.
     */
    val pagerAdapter by lazy {
        ViewPagerFragmentAdapter(this).setFragments(fragments)
    }
    var categories: ArrayList<CategoryBean> = arrayListOf()
    /**
     * Built on first use in applyCategories. The configure callback gives a custom view only to
     * positions inside categories, so any extra adapter page gets a tab without one.
     */
    val mediator by lazy {
        TabLayoutMediator(
            findTabView(R.id.baseTabOptions) as MinAbleTabLayout,
            findTabView(R.id.baseTabViewPager) as ViewPager2
        ) { tab, position ->
            if (position < categories.size) {
                val view = LayoutInflater.from(this).inflate(R.layout.layout_homt_tab_item, null)
                val item = categories[position]
                view.findViewById<TextView>(R.id.tvTabItem).text = item.name
                // Each custom view is tagged with its tab position.
                view.tag = position
                tab.customView = view
            }
        }
    }

    override fun initView() {
        super.initView()
        (findTabView(R.id.baseTabViewPager) as ViewPager2).adapter = pagerAdapter
        (findTabView(R.id.baseTabViewPager) as ViewPager2).offscreenPageLimit = 2
    }

    /** Requests the categories; the screen hands them to applyCategories. */
    abstract fun loadCategories()

    override fun initData() {
        super.initData()
        loadCategories()
    }

    abstract fun createFragment(model: CategoryBean): BaseFragment
    abstract fun createSelectedFragment(model: CategoryBean): BaseFragment
    /**
     * Takes the first category whose defaultShow is true, or index 0 if none is. For example, if
     * defaultShow is set at indices 2 and 4, tab 2 is chosen.
     */
    fun applyCategories(categories: ArrayList<CategoryBean>) {
        // 默认选中tab的下表
        var selectedIndex = 0;
        for ((index, bean) in categories.withIndex()) {
            if (bean.defaultShow) {
                selectedIndex = index
                break
            }
        }

        // Copies into the field list, because the mediator callback and the popup both read
        // this.categories.
        this.categories.clear()
        this.categories.addAll(categories)
        (findTabView(R.id.baseTabMoreOptionsLayout) as CategoryPopLayout?)?.setTabs(this.categories)

        // Detaching before the fragments change lets attach build a fresh set of tabs from the new
        // data; calling attach on an already attached mediator throws.
        mediator.detach()
        fragments.clear()
        for ((index, bean) in this.categories.withIndex()) {
            // Only the default tab's category gets createSelectedFragment; every other category
            // gets createFragment.
            if (index == selectedIndex) {
                fragments.add(createSelectedFragment(bean))
            } else {
                fragments.add(createFragment(bean))
            }
        }
        pagerAdapter.setFragments(fragments).notifyDataSetChanged()
        // The jump to selectedIndex is posted so it runs after this pass. The false argument makes
        // it switch without smooth scrolling.
        mediator.attach()
        (findTabView(R.id.baseTabViewPager) as ViewPager2?)?.post {
            (findTabView(R.id.baseTabViewPager) as ViewPager2?)?.setCurrentItem(selectedIndex, false)
        }
        // A successful load hides the no-network view. The !! throws if the layout lacks that id.
        findTabView(R.id.baseTabNoNetRoot)!!.isVisible = false
    }

    fun showNoNet() {
        findTabView(R.id.baseTabNoNetRoot)!!.isVisible = true
    }

    override fun initListeners() {
        super.initListeners()
        (findTabView(R.id.baseTabMoreOptionsIcon) as ImageView).setOnClickListener {
            (findTabView(R.id.baseTabMoreOptionsLayout) as CategoryPopLayout)
                .selectPosition(selectedIndex).isVisible = true
        }
        (findTabView(R.id.baseTabMoreOptionsLayout) as CategoryPopLayout?)?.withListener(
            object : CategorySelectListener {
                // Maps a popup row to the tab at the same position. getTabAt returns null for an
                // index outside the tab range.
                override fun onSelect(position: Int) {
                    (findTabView(R.id.baseTabOptions) as MinAbleTabLayout)
                        .selectTab((findTabView(R.id.baseTabOptions) as MinAbleTabLayout).getTabAt(position))
                }
            })
        // tab 选中监听
        (findTabView(R.id.baseTabOptions) as MinAbleTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Skips tabs that were built without a custom view.
                if (tab.customView == null) return

                tab.customView?.let {
                    it.findViewById<ImageView>(R.id.imgTabItem).isVisible = true
                    tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(
                        ContextCompat.getColor(this@BaseTabActivity, R.color.text_color_sel_home_tab)
                    )
                }
                // Stored so the more-options icon can open the popup with this position selected.
                selectedIndex = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) return

                tab.customView?.let {
                    // INVISIBLE rather than GONE keeps the indicator's space, so the tab's width
                    // doesn't change on deselection.
                    it.findViewById<ImageView>(R.id.imgTabItem).isInvisible = true
                    tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(
                        ContextCompat.getColor(this@BaseTabActivity, R.color.text_color_no_sel_home_tab)
                    )
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Tapping the no-network view retries the category request.
        findTabView(R.id.baseTabNoNetRoot)!!.setOnClickListener {
            loadCategories()
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A cached view is returned until clearViewCache runs, even if the layout behind it has
     * changed.
     */
    fun findTabView(id: Int): View? {
        /**
         * 先检查缓存，缓存中没有再findViewById
         */
        return viewCache.getOrPut(id) {
            // Returning null from inside getOrPut leaves findTabView without storing anything,
            // so only views that were found get cached and a missing id is looked up again on the
            // next call.
            findViewById<View>(id) ?: return null
        }
    }
}
