/*
 * Hosts the VIP screen as a single NatureVipFragment inside a ViewPager2, with the tab strip
 * hidden. initData reads two intent extras and builds both the fragment and the pager adapter from
 * them. initView reads that lateinit adapter, so initData must have run first. The activity is the
 * fragment's callback: onVipClose dismisses the shared popup, may post a MessageEvent and then
 * finishes. onDestroy may post a RefreshEvent, depending on the page the screen was opened from.
 */
package com.dalritro.pipi.wallpaper.nature

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import com.dalritro.pipi.wallpaper.vip.VipBannerAdapter
import org.greenrobot.eventbus.EventBus
import unnamed.ActionRouter
import unnamed.RefreshEvent
import unnamed.StringDecoder
import unnamed.MessageEvent
import unnamed.VipPageHost

class NatureGrantVipAct : BaseActivity(), VipPageHost {

    lateinit var viewPagerAdapter: ViewPagerFragmentAdapter
    lateinit var tabLayoutMediator: TabLayoutMediator

    var sourcePage = ""
    var vipSource = ""

    var fragments: MutableList<Fragment> = mutableListOf()
    var tabTitles: List<String> = listOf(
        StringDecoder.decode("xKON0a+C3Iir0Lyp"),
        StringDecoder.decode("xIqy37eg3Iir0Lyp")
    )

    val bannerAdapter: VipBannerAdapter by lazy { VipBannerAdapter(this, arrayListOf()) }


    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string, so later comparisons never see null.
        sourcePage = intent.getStringExtra(StringDecoder.decode("a2N5e29heXN0")) ?: ""
        vipSource = intent.getStringExtra(StringDecoder.decode("b3R3eG94fA==")) ?: ""
        fragments.add(
            NatureVipFragment().setCallback(this).withSourceTag(vipSource)
                .withSourceExtra(sourcePage)
        )
        findViewById<MinAbleTabLayout>(R.id.tabVip).visibility = View.INVISIBLE
        viewPagerAdapter = ViewPagerFragmentAdapter(this).setFragments(fragments)
    }

    override fun initView() {
        super.initView()
        findViewById<ViewPager2>(R.id.vpVip).adapter = viewPagerAdapter
        findViewById<ViewPager2>(R.id.vpVip).offscreenPageLimit = 2
        // Posted so that the jump to page 0 runs after the pager has been laid out, and passing
        // false skips the scroll animation.
        findViewById<ViewPager2>(R.id.vpVip)?.post { resetPage() }
    }

    private fun resetPage() {
        findViewById<ViewPager2>(R.id.vpVip).setCurrentItem(0, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Compared with the enum constant's name, so the extra has to carry exactly that name for
        // the refresh to be posted.
        if (sourcePage == PageTag.VIP_DISCOUNT_RED_PACKAGE.name) {
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    override fun initBackButton() {
        super.initBackButton()
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(imgGift: View) {
        onBackPressed()
    }

    override fun onVipClose(code: Int) {
        // The popup is dismissed only when both the shared reference and the object it points to
        // are still present.
        ActionRouter.getPopupReference()?.get()?.dismiss()
        if (sourcePage == StringDecoder.decode("xLG50Ki/3Zew0peJ")) {
            EventBus.getDefault().post(MessageEvent())
        }
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_grant_vip_nature
    }

}
