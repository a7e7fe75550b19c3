package com.dalritro.pipi.wallpaper.mine

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import unnamed.StringDecoder

class HasSetHistoryActivity : BaseActivity() {
    private var fragments: ArrayList<Fragment> = ArrayList()
    var tabTitles: List<String> = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    var pagerAdapter: ViewPagerFragmentAdapter? = null
    var currentTabIndex = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_has_set_history
    }

    override fun initView() {
        super.initView()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = StringDecoder.decode("")
        fragments.add(HasSetWallpaperFragment().withWallpaperType(0))
        fragments.add(HasSetWallpaperFragment().withWallpaperType(1))
        fragments.add(HasSetGravityWallpaperFragment())
        pagerAdapter = ViewPagerFragmentAdapter(this)
            .setFragments(fragments)
        findViewById<ViewPager2>(R.id.vpHasSet).setAdapter(pagerAdapter)
        findViewById<ViewPager2>(R.id.vpHasSet).setOffscreenPageLimit(3)

        // 使用TabLayoutMediator绑定TabLayout和ViewPager2
        TabLayoutMediator(findViewById<MinAbleTabLayout>(R.id.tbHasSet), findViewById<ViewPager2>(R.id.vpHasSet)) { tab, position ->
            if (position < tabTitles.size) {
                val itemLayoutView = LayoutInflater.from(this).inflate(R.layout.tab_has_set, null)
                val categoryItem: String = tabTitles[position]
                itemLayoutView.findViewById<TextView>(R.id.tvTabItem).text = categoryItem
                itemLayoutView.tag = position
                if (position == 0) {
                    itemLayoutView.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    itemLayoutView.findViewById<View>(R.id.vLine)?.setVisibility(View.VISIBLE)
                }
                tab.customView = itemLayoutView
            }
        }.attach()

        findViewById<ViewPager2>(R.id.vpHasSet).post {
            findViewById<ViewPager2>(R.id.vpHasSet).setCurrentItem(currentTabIndex, false)
        }
    }

    override fun initBackButton() {
        super.initBackButton()
        findViewById<MinAbleTabLayout>(R.id.tbHasSet).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    return
                }
                if (tab.customView != null) {
                    tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(
                        Color.parseColor(
                            StringDecoder.decode("")
                        )
                    )
                    tab.customView?.findViewById<View>(R.id.vLine)?.setVisibility(View.VISIBLE)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    return
                }
                if (tab.customView != null) {
                    tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(
                        Color.parseColor(
                            StringDecoder.decode("")
                        )
                    )
                    tab.customView?.findViewById<View>(R.id.vLine)?.setVisibility(View.GONE)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun initData() {
        super.initData()
        currentTabIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
    }

    override fun initListeners() {
        super.initListeners()
    }
}
