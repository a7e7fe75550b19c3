package com.dalritro.pipi.wallpaper.mine

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import unnamed.StringDecoder

class WallPaperListActivity : BaseActivity() {
   @JvmField
   var viewCache: MutableMap<Int, View> = LinkedHashMap()
   var tabType: String = ""
   private val fragments: MutableList<Fragment> = ArrayList()
   private val tabTitles: Array<String> = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""))
   lateinit var mediator: TabLayoutMediator
   lateinit var pagerAdapter: ViewPagerFragmentAdapter

   override fun getLayoutId(): Int {
      return R.layout.activity_wall_paper_list_mine
   }

   override fun initData() {
      super.initData()
      val stringExtra = this.intent.getStringExtra(StringDecoder.decode(""))
      this.tabType = stringExtra ?: ""
      this.fragments.add(WallpaperList4MineFragment().withDataType(this.tabType).withListType(0))
      this.fragments.add(WallpaperList4MineFragment().withDataType(this.tabType).withListType(1))
      this.pagerAdapter = ViewPagerFragmentAdapter(this).setFragments(this.fragments)
   }

   override fun initView() {
      super.initView()
      findViewById<View>(R.id.titleLine).visibility = View.GONE
      (findViewById<View>(R.id.tvTitle) as TextView).text = this.resolveTitle(this.tabType)
      (findViewById<View>(R.id.vpMine) as ViewPager2).adapter = this.pagerAdapter
      (findViewById<View>(R.id.vpMine) as ViewPager2).offscreenPageLimit = 2
      this.mediator = TabLayoutMediator(findViewById<View>(R.id.tbMine) as TabLayout, findViewById<View>(R.id.vpMine) as ViewPager2) { tab, position ->
         val tabView = LayoutInflater.from(this).inflate(R.layout.layout_mine_tab_item, null)
         val title = this.tabTitles[position]
         tabView.findViewById<TextView>(R.id.tvTabItem).text = title
         tabView.tag = position
         // The first tab starts out selected
         if (position == 0) {
            tabView.findViewById<TextView>(R.id.tvSelectView).visibility = View.VISIBLE
            val color = Color.parseColor(StringDecoder.decode(""))
            tabView.findViewById<TextView>(R.id.tvTabItem).setTextColor(color)
            val tabItem: TextView? = tabView.findViewById(R.id.tvTabItem)
            if (tabItem != null) {
               tabItem.typeface = Typeface.defaultFromStyle(1)
            }
         } else {
            val color = Color.parseColor(StringDecoder.decode(""))
            tabView.findViewById<TextView>(R.id.tvTabItem).setTextColor(color)
         }

         tab.customView = tabView
      }
      this.mediator.attach()
   }

   override fun initBackButton() {
      super.initBackButton()
      (findViewById<View>(R.id.tbMine) as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
         override fun onTabSelected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
               return
            }
            val customView = tab.customView
            if (customView != null) {
               customView.findViewById<TextView>(R.id.tvSelectView).visibility = View.VISIBLE
               val color = Color.parseColor(StringDecoder.decode(""))
               tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(color)
               tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.typeface = Typeface.defaultFromStyle(1)
            }
         }

         override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab.customView == null) {
               return
            }
            val customView = tab.customView
            if (customView != null) {
               customView.findViewById<TextView>(R.id.tvSelectView).visibility = View.INVISIBLE
               val color = Color.parseColor(StringDecoder.decode(""))
               tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(color)
               tab.customView?.findViewById<TextView>(R.id.tvTabItem)?.typeface = Typeface.defaultFromStyle(0)
            }
         }

         override fun onTabReselected(tab: TabLayout.Tab) {
         }
      })
   }

   private fun resolveTitle(tabType: String): String {
      when (tabType) {
         StringDecoder.decode("") -> return StringDecoder.decode("")
         StringDecoder.decode("") -> return StringDecoder.decode("")
         StringDecoder.decode("") -> return StringDecoder.decode("")
         StringDecoder.decode("") -> return StringDecoder.decode("")
      }

      return StringDecoder.decode("")
   }


}
