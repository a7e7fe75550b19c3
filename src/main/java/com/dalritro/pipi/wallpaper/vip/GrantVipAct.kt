/*
 * Runs the VIP purchase screen: a ViewPager2 of plan fragments with a matching tab strip, plus a
 * vertical banner filled from a network request. initData must run before initView, because it
 * builds the fragment list and pagerAdapter that initView attaches to the pager.
 * TabBarPreferences.isAbGroupOff(326) picks the layout: when true there are two pages and no
 * banner; otherwise there is one page, the tabs are hidden and banners are fetched. Back presses
 * go through tracking and, at most once per process, a retain dialog. The fragments call back
 * through onPopupClosed to close the screen.
 */
package com.dalritro.pipi.wallpaper.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.detail.elment.RetainVipDialog
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.DialogFactory
import unnamed.EventTracker
import unnamed.HttpClient
import unnamed.LazyFactory
import unnamed.RefreshEvent
import unnamed.RequestSender
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.TabSwitcher
import unnamed.MessageEvent
import unnamed.WallpaperActionHelper

class GrantVipAct : BaseActivity(), TabSwitcher {

    /**
     * Built in initData and read in initView; initView throws if initData has not set it first.
     */
    lateinit var pagerAdapter: ViewPagerFragmentAdapter
    lateinit var tabMediator: TabLayoutMediator
    /**
     * Stays empty when the intent carries no extra; it is compared against PageTag names in
     * onDestroy and onPopupClosed.
     */
    var pageTag = ""
    /**
     * Holds one or two fragments, depending on the A/B check in initData.
     */
    var fragments = mutableListOf<Fragment>()
    /**
     * Two titles, so configureTab builds custom views only for positions 0 and 1.
     */
    var tabTitles = listOf(
        StringDecoder.decode("xKON0a+H1Imr1ryp"),
        StringDecoder.decode("xIqy37el1Imr1ryp")
    )
    /**
     * Created on first use with an empty list; loadVipBanners appends to that same list.
     */
    private val bannerAdapter by LazyFactory.create { VipBannerAdapter(this, arrayListOf()) }

    fun getVipBannerAdapter(): VipBannerAdapter {
        return bannerAdapter
    }

    override fun getLayoutId() = R.layout.activity_grant_vip
    /**
     * Changed only by the first tab listener; values other than 0 or 1 send an empty tracking
     * value.
     */
    var tabPosition = 0

    companion object {
        // Set once the retain dialog has been shown or the second tab has been opened
        private var vipRetainShown = false

        fun isRetainShown(): Boolean = vipRetainShown

        /** Opens the VIP page; tag names the place it was opened from (read back as pageTag). */
        fun start(context: Context, tag: String) {
            context.startActivity(Intent(context, GrantVipAct::class.java).apply {
                // This key must match the one initData reads, or pageTag stays empty.
                putExtra(StringDecoder.decode("a2N5e29kcXJ0"), tag)
                // Starting an activity from a non-Activity context needs a new task.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        /**
         * The flag lives in the companion object, so it outlives this activity instance and holds
         * for the rest of the process.
         */
        fun setRetainShown(retainShown: Boolean) {
            vipRetainShown = retainShown
        }

        /**
         * Sends the close button through onBackPressed, so it gets the same tracking and
         * retain-dialog logic as the system back key.
         */
        private fun onCloseClicked(act: GrantVipAct, view: View) {
            act.onBackPressed()
        }

        /**
         * Jumps to page 0 without animation.
         */
        private fun resetVipPage(act: GrantVipAct) {
            act.findViewById<ViewPager2>(R.id.vpVip).setCurrentItem(0, false)
        }

        private fun refreshBanner(act: GrantVipAct) {
            act.setupBanner()
        }

        /**
         * The mediator calls this for each pager position; positions past tabTitles keep no custom
         * view, and the tab listeners then ignore them.
         */
        private fun configureTab(act: GrantVipAct, tab: TabLayout.Tab, index: Int) {
            if (index < act.tabTitles.size) {
                val tabView =
                    LayoutInflater.from(act).inflate(R.layout.layout_vip_tab_item, null)
                // Only the first tab starts out highlighted, because the pager is reset to page 0.
                if (index == 0) {
                    tabView.findViewById<TextView>(R.id.tvTabItem)
                        .setTextColor(Color.parseColor(StringDecoder.decode("DndwcHZydg==")))
                    tabView.findViewById<ImageView>(R.id.imgTabItem).visibility = View.VISIBLE
                } else {
                    tabView.findViewById<ImageView>(R.id.imgTabItem).visibility = View.GONE
                }
                // When the group check is not off, the image is hidden on every tab, whichever
                // branch ran above.
                if (!TabBarPreferences.isAbGroupOff(326)) {
                    tabView.findViewById<ImageView>(R.id.imgTabItem).visibility = View.GONE
                }
                val tabTitle = act.tabTitles[index]
                tabView.findViewById<TextView>(R.id.tvTabItem).text = tabTitle
                // Stores the position on the view so it can be read back from the view alone.
                tabView.tag = index
                tab.customView = tabView
            }
        }
    }

    /**
     * A null response or a missing lamps list leaves the banner as it is, and so does a failure.
     */
    private fun loadVipBanners() {
        RequestSender().fetchVipBanners(object : HttpClient.ResponseCallback {
            override fun onSuccess(response: JSONObject?) {
                val banner = if (response == null) null else
                    GsonUtils.fromJson(
                        response.optString(StringDecoder.decode("SVBCVw==")),
                        OpenVipBannerItemBeanGroup::class.java
                    )
                if (banner != null && banner.lamps != null) {
                    // Items are appended, not replaced, so each successful load adds to the items
                    // already there.
                    getVipBannerAdapter().addData(banner.lamps!!)
                    refreshBanner(this@GrantVipAct)
                }
            }

            override fun onFailure(response: JSONObject?) {}
        })
    }

    /**
     * Makes the banner visible and starts it; this only runs after banner data has arrived.
     */
    private fun setupBanner() {
        findViewById<Banner<*, *>>(R.id.openVipBanner).visibility = View.VISIBLE
        findViewById<Banner<OpenVipBannerItemBean, VipBannerAdapter>>(R.id.openVipBanner)
            .addBannerLifecycleObserver(this)
            .setAdapter(getVipBannerAdapter())
            .setOrientation(Banner.VERTICAL)
            .setIndicator(CircleIndicator(this), false)
        findViewById<Banner<*, *>>(R.id.openVipBanner).start()
    }

    override fun initData() {
        super.initData()
        pageTag = intent.getStringExtra(StringDecoder.decode("a2N5e29kcXJ0")) ?: ""
        // Page 0 is always the diamond fragment, with this activity as its TabSwitcher.
        fragments.add(VipDiamondFragment().setTabSwitcher(this))
        // When true the fragment list ends with two entries and the banner is GONE; otherwise
        // there is one entry and the tabs are INVISIBLE, so they still take up layout space.
        if (TabBarPreferences.isAbGroupOff(326)) {
            findViewById<Banner<*, *>>(R.id.openVipBanner).visibility = View.GONE
            fragments.add(VipGoldFragment().setListener(this))
        } else {
            findViewById<MinAbleTabLayout>(R.id.tabVip).visibility = View.INVISIBLE
            loadVipBanners()
        }
        pagerAdapter = ViewPagerFragmentAdapter(this).setFragments(fragments)
    }

    override fun initView() {
        super.initView()
        findViewById<ViewPager2>(R.id.vpVip).adapter = pagerAdapter
        // Keeps both pages alive, so switching tabs does not recreate a fragment.
        findViewById<ViewPager2>(R.id.vpVip).offscreenPageLimit = 2
        tabMediator = TabLayoutMediator(
            findViewById(R.id.tabVip),
            findViewById<ViewPager2>(R.id.vpVip)
        ) { tab, position ->
            configureTab(this, tab, position)
        }
        // Attaching calls configureTab once for each page.
        tabMediator.attach()
        // Posted so the reset runs after the pager has laid out, leaving page 0 selected.
        findViewById<ViewPager2>(R.id.vpVip)?.post {
            resetVipPage(this)
        }
    }

    override fun onBackPressed() {
        EventTracker.track(//打点
            StringDecoder.decode("WlBaWkBVQFBD"), 
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"), 
                StringDecoder.decode("y6eG0oyu1aSp1bme0o2o3ZGA"), 
                StringDecoder.decode("xY6i06uq"), 
                StringDecoder.decode("yrOP07eP"), 
                when (tabPosition) {
                    0 -> StringDecoder.decode("xKON0a+H")
                    1 -> StringDecoder.decode("xIqy37el")
                    else -> ""
                }
            )
        )
        // Example: the group is off, the user has neither VIP level and tab 1 was never opened, so
        // the first back press shows the dialog and sets the flag, and the second press closes the
        // screen.
        if (isRetainShown() ||
            TabBarPreferences.isVipLevel1() ||
            TabBarPreferences.isVipLevel3() ||
            !TabBarPreferences.isAbGroupOff(326)
        ) {
            super.onBackPressed()
        } else {
            setRetainShown(true)
            DialogFactory.DialogBuilder(this).setPopupView(RetainVipDialog(this, object : RetainVipDialog.RetainVipCallback {
                override fun onAction() {
                    // The dialog action moves to the second page and leaves the activity open.
                    findViewById<ViewPager2>(R.id.vpVip).setCurrentItem(1, false)
                }
            })).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a screen opened with the discount red-package tag tells listeners to refresh when
        // it closes.
        if (pageTag == PageTag.VIP_DISCOUNT_RED_PACKAGE.name) {
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent every time the screen becomes visible again, not only on the first start.
        EventTracker.track(//打点
            StringDecoder.decode("WlBaWkBVQFBD"), 
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"), 
                StringDecoder.decode("y6eG0oyu1aSp1bme0o2o3ZGA"), null,
                StringDecoder.decode("y6qr07W9"),
                when (tabPosition) {
                    0 -> StringDecoder.decode("xKON0a+H")
                    1 -> StringDecoder.decode("xIqy37el")
                    else -> ""
                }
            )
        )
    }

    override fun onPopupClosed(freeItem: Int) {
        // Dismisses the popup that WallpaperActionHelper holds, if one still exists, before
        // finishing.
        WallpaperActionHelper.instance.getPopupRef()?.get()?.dismiss()
        if (pageTag == PageTag.SET_TRANSPARENCY_WALLPAPER.name) {
            EventBus.getDefault().post(MessageEvent())
        }
        finish()
    }

    override fun initBackButton() {
        super.initBackButton()
        // Close clicks and tab changes are wired here instead of in initView.
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            onCloseClicked(this, it)
        }
        findViewById<MinAbleTabLayout>(R.id.tabVip)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tabs without a custom view have no text or image to restyle.
                    if (tab.customView == null) return
                    tabPosition = tab.position
                    EventTracker.track(//打点
                        StringDecoder.decode("WlBaWkBVQFBD"), 
                        EventTracker.buildParams(
                            StringDecoder.decode("yJK30YqMARsB"), 
                            StringDecoder.decode("y6eG0oyu1aSp1bme0o2o3ZGA"), null,
                            StringDecoder.decode("y6qr07W9"),
                            when (tabPosition) {
                                0 -> StringDecoder.decode("xKON0a+H")
                                1 -> StringDecoder.decode("xIqy37el")
                                else -> ""
                            }
                        )
                    )
                    tab.customView!!.findViewById<ImageView>(R.id.imgTabItem).visibility = View.VISIBLE
                    tab.customView!!.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(
                        Color.parseColor(StringDecoder.decode("DndwcHZydnN3")))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    if (tab.customView == null) return
                    // An unselected tab hides its image with INVISIBLE, while configureTab uses
                    // GONE, so tab widths can differ before and after the first switch.
                    tab.customView!!.findViewById<ImageView>(R.id.imgTabItem).visibility = View.INVISIBLE
                    tab.customView!!.findViewById<TextView>(R.id.tvTabItem)?.setTextColor(
                        Color.parseColor(StringDecoder.decode("DggPcHZydnN3")))
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

        findViewById<MinAbleTabLayout>(R.id.tabVip)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Once the second tab has been opened, back presses never show the retain
                    // dialog.
                    if (tab != null && tab.position == 1) {
                        setRetainShown(true)
                    }
                }

            })

    }
}
