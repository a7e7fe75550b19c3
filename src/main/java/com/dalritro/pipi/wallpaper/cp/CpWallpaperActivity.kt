/*
 * Shows wallpaper categories as tabs above a ViewPager2 with one WallpaperList4CpFragment per
 * category. reload asks HomePresenter to load categories, and onCategoriesLoaded rebuilds the
 * shared categories and fragments lists, the pager adapter and the tabs. selectedIndex is kept by
 * the tab listener and read by CategoryPopLayout, which opens on that tab and selects the tab the
 * user picks. Tapping the no-network layout calls reload again.
 */
package com.dalritro.pipi.wallpaper.cp

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import unnamed.CategorySelectListener
import unnamed.CpWallpaperView
import unnamed.EventTracker
import unnamed.StringDecoder

class CpWallpaperActivity : BaseActivity(), CpWallpaperView {
    /**
     * 默认选中那个挑表
     */
    var selectedIndex = 0
    /** 存放Fragment */
    private var fragments = mutableListOf<Fragment>()
    /** viewPager2适配器 */
    val pagerAdapter by lazy {
        // The adapter is given the same fragments list that onCategoriesLoaded later clears and
        // refills.
        ViewPagerFragmentAdapter(this).setFragments(fragments)
    }

    val homePresenter by lazy {
        HomePresenter().attachView(this)
    }
    /**
     * 分类列表
     */
    private var categories = arrayListOf<CategoryBean>()

    val tabMediator by lazy {
        // This lambda runs for each page when the mediator attaches. If there are more pages than
        // categories, the extra tabs get no custom view, and the tab listener ignores those tabs.
        TabLayoutMediator(findViewById(R.id.tbHome), findViewById(R.id.vpHome)) { tab, position ->
            if (position < categories.size) {
                val view = LayoutInflater.from(this).inflate(R.layout.layout_homt_tab_item, null)
                val name = categories[position].name
                view.findViewById<TextView>(R.id.tvTabItem).text = name
                view.tag = position
                tab.customView = view
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cp_wallpaper
    }

    override fun initData() {
        super.initData()
        reload()
    }

    override fun initView() {
        super.initView()
        findViewById<ViewPager2>(R.id.vpHome).adapter = pagerAdapter
        // Keeps up to two pages on each side of the current page alive.
        findViewById<ViewPager2>(R.id.vpHome).offscreenPageLimit = 2
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<ImageView>(R.id.imgHomeMore).setOnClickListener {
            // The popup opens with the current tab marked as selected.
            findViewById<CategoryPopLayout>(R.id.categoryPopLayout).selectPosition(selectedIndex).visibility = View.VISIBLE
        }

        findViewById<CategoryPopLayout>(R.id.categoryPopLayout)?.withListener(object : CategorySelectListener {
            override fun onSelect(position: Int) {
                // getTabAt gives null for a position outside the tab range.
                findViewById<MinAbleTabLayout>(R.id.tbHome).selectTab(findViewById<MinAbleTabLayout>(R.id.tbHome).getTabAt(position))
            }
        })

        findViewById<MinAbleTabLayout>(R.id.tbHome).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs built without a custom view have no image or text to restyle.
                if (tab.customView == null) {
                    return
                }
                tab.customView?.let {
                    it.findViewById<ImageView>(R.id.imgTabItem).visibility = View.VISIBLE
                    tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(ContextCompat.getColor(this@CpWallpaperActivity, R.color.text_color_sel_home_tab))
                }
                // selectedIndex changes only for tabs that have a custom view.
                selectedIndex = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    return
                }
                tab.customView?.let {
                    it.findViewById<ImageView>(R.id.imgTabItem).visibility = View.INVISIBLE
                    tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(ContextCompat.getColor(this@CpWallpaperActivity, R.color.text_color_no_sel_home_tab))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        findViewById<ConstraintLayout>(R.id.clNoNetRoot).setOnClickListener {
            reload()
        }
    }

    override fun onStart() {
        super.onStart()
        //埋点
        EventTracker.track(
            StringDecoder.decode("WlBaWkBQSFFD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqJCRoB"),
                StringDecoder.decode("yJK30YqJe2TUvbrZl57ZkI0="),
                action = StringDecoder.decode("y6qr07W4")
            )
        )

    }


    override fun reload() {
        super.reload()
        homePresenter.loadCpCategories(0)
    }

    override fun onCategoriesLoaded(list: ArrayList<CategoryBean>) {

        //有数据就隐藏无网页面
        findViewById<ConstraintLayout>(R.id.clNoNetRoot)?.visibility = View.GONE

        // Picks the first category flagged defaultShow. With flags [false, true, true] this gives
        // 1, and with no flag set it stays 0.
        var defIndex = 0
        for (i in list.indices){
            if (list[i].defaultShow){
                defIndex = i
                break
            }
        }


        categories.clear()
        categories.addAll(list)
        findViewById<CategoryPopLayout>(R.id.categoryPopLayout)?.setTabs(categories)

        // The mediator is detached before the fragments change so its old tabs are dropped. The
        // attach call below then builds the tabs again from the new categories.
        tabMediator.detach()
        fragments.clear()

        list.indices.forEach { index ->
            fragments.add(
                WallpaperList4CpFragment().withCategory(list[index])
            )
        }
        pagerAdapter.setFragments(fragments).notifyDataSetChanged()
        tabMediator.attach()

        // Posting runs this after the adapter change has been laid out, so the jump to defIndex
        // takes effect. Passing false switches pages without scrolling, and the tab listener then
        // sets selectedIndex.
        findViewById<ViewPager2>(R.id.vpHome)?.post {
            findViewById<ViewPager2>(R.id.vpHome)?.setCurrentItem(defIndex, false)
        }
    }

    override fun onLoadFailed(code: Int) {
    }
}
