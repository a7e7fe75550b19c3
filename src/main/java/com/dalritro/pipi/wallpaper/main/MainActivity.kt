package com.dalritro.pipi.wallpaper.main

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telmeno.core.adcore.ad.listener.SimpleAdListener
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.base.common.ad.SceneAdRequest
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.act.NewPeopleVipBean
import com.dalritro.pipi.wallpaper.act.dialog.GainNewBoyVipDialog
import com.dalritro.pipi.wallpaper.act.dialog.NewPeopleVipDialog
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.base.custom.GuideWallpaperSubjectDialog
import com.dalritro.pipi.wallpaper.detail.elment.ExitDialog
import com.dalritro.pipi.wallpaper.detail.elment.RedPackageDialog
import com.dalritro.pipi.wallpaper.gravity.GravityWallpaperFragment
import com.dalritro.pipi.wallpaper.home.fragment.HomeFragment
import com.dalritro.pipi.wallpaper.main.adapter.ViewPagerFragmentAdapter
import com.dalritro.pipi.wallpaper.main.bean.RedPackage
import com.dalritro.pipi.wallpaper.mine.MineFragment
import com.dalritro.pipi.wallpaper.mine.userinfo.GenderDialog
import com.dalritro.pipi.wallpaper.recommend.popular.PopularRecommendActivity
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import unnamed.AdAllowedEvent
import unnamed.AdConfigManager
import unnamed.BannerAdHolder
import unnamed.BannerAdManager
import unnamed.DeviceInfo2
import unnamed.DialogFactory
import unnamed.EventTracker
import unnamed.MainPresenter
import unnamed.MainScreenEvent
import unnamed.MainView
import unnamed.MineTabSelectedEvent
import unnamed.PendingEvent
import unnamed.PopularResetEvent
import unnamed.PopupConfig
import unnamed.RedPacketRecord
import unnamed.StringDecoder
import unnamed.SystemEvent
import unnamed.TabBarPreferences
import unnamed.TabItem
import unnamed.VipStatusManager
import unnamed.VipUpdateEvent

class MainActivity : BaseActivity(), MainView {

    private var presenter: MainPresenter? = null

    /**
     * 新人会员弹框
     */
    var newPeopleVipDialog: NewPeopleVipDialog? = null

    /**
     * 请求过会员数据
     */
    var vipChecked = false

    var pendingEvent: PendingEvent? = null

    override fun initData() {
        presenter = MainPresenter()
        presenter?.attachView(this)

        Log.d(
            StringDecoder.decode(""),
            StringDecoder.decode("") + DeviceInfo2.getImei(this)
        )
        // 添加fragment
        tabBeans.forEach {
            it.fragment?.run {
                fragments.add(this)
            }
        }
        EventBus.getDefault().register(this) // 注册EventBus
        PopularRecommendActivity.autoPlayEnabled =
            SPUtils.getInstance().getBoolean(StringDecoder.decode(""), true)
    }

    companion object {

        private var tabIndex: Int = 0

        fun getTabIndex(): Int = tabIndex
        fun setTabIndex(tab: Int) {
            tabIndex = tab
        }
    }

    private fun bindTabView(tab: TabLayout.Tab, position: Int) {
        val tabBean = tabBeans[position]
        val tabView = LayoutInflater.from(this).inflate(R.layout.main_tab_item, null)
        val imageView = tabView.findViewById<ImageView>(R.id.main_iv_item_icon)
        val textView = tabView.findViewById<TextView>(R.id.main_tv_item_name)
        imageView.setImageResource(tabBean.normalIcon)
        textView.text = tabBean.title
        tabView.tag = tabBean
        tab.customView = tabView

        val color: Int
        if (position == 0) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            color = Color.parseColor(StringDecoder.decode(""))
        } else {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            color = Color.parseColor(StringDecoder.decode(""))
        }
        textView.setTextColor(color)
    }

    private fun showMainBannerAd() {
        flMainAd.visibility = View.VISIBLE
        val adWorkerParams = AdWorkerParams()
        adWorkerParams.bannerContainer = flMainAd
        BannerAdManager.currentBanner()?.showBanner(this, adWorkerParams)
    }

    /**
     * 资源文件
     */
    private val normalIcons = arrayOf(
        R.mipmap.ic_main_video_normal, // 壁纸
        R.mipmap.ic_main_gravity_normal, // 重力壁纸
        R.mipmap.ic_main_static_normal, // 静态壁纸
        R.mipmap.ic_main_me_normal // 我的
    )

    private val selectedIcons = arrayOf(
        R.mipmap.ic_main_video_sel, // 壁纸
        R.mipmap.ic_main_gravity_sel, // 重力壁纸
        R.mipmap.ic_main_static_sel, // 静态壁纸
        R.mipmap.ic_main_me_sel // 我的
    )

    /**
     * 是否有权限展示广告
     */
    var adAllowed = true

    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * 导航集合
     */
    private val tabBeans by lazy { createTabBeans() }

    /**
     * 当前展示的tab名字
     */
    private var currentTabName: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        val viewPagerAdapter = ViewPagerFragmentAdapter(this).setFragments(fragments)
        viewPager.adapter = viewPagerAdapter
        // 禁止ViewPager侧滑
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = 3

        // 导航切换的监听
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            bindTabView(tab, position)
        }.also {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView ?: return
                    viewPager.setCurrentItem(tab.position, false)
                    setTabIndex(tab.position)

                    (tab.customView?.tag as TabItem).fragment?.let {
                        trackFragmentView(it)
                    }
                    val textName = (tab.customView?.findViewById<TextView>(R.id.main_tv_item_name))
                    currentTabName = textName?.text.toString()
                    tab.customView?.findViewById<ImageView>(R.id.main_iv_item_icon)?.setImageResource((tab.customView?.tag as TabItem).selectedIcon)
                    val color = Color.parseColor(StringDecoder.decode(""))
                    tab.customView?.findViewById<TextView>(R.id.main_tv_item_name)?.setTextColor(color)

                    tab.customView?.findViewById<TextView>(R.id.main_tv_item_name)?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<ImageView>(R.id.main_iv_item_icon)?.setImageResource((tab.customView?.tag as TabItem).normalIcon)
                    val color = Color.parseColor(StringDecoder.decode(""))
                    tab.customView?.findViewById<TextView>(R.id.main_tv_item_name)?.setTextColor(color)

                    tab.customView?.findViewById<TextView>(R.id.main_tv_item_name)?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }.attach()
        // 设置第一个item选中
        tabLayout.getTabAt(0)?.select()

        // 引导回调
        viewPager.post {
            showGuideDialog()
        }
        showGenderDialogIfNeeded()
    }

    /**
     * 创建tab
     */
    private fun createTabBeans(): ArrayList<TabItem> {
        return ArrayList<TabItem>().apply {
            TabBarPreferences.mainTabBean?.tabList?.let { tabList ->
                tabList.forEach { tab ->
                    add(createTabBean(tab.code))
                }
            } ?: run {
                for (i in 1 until 5) {
                    add(createTabBean(i))
                }
            }
        }
    }

    private fun showGenderDialogIfNeeded() {
        Tag.logWithTag(
            StringDecoder.decode("") +
                    AdConfigManager.getInnerAdConfig()?.showGenderDialog
        )
        if (SPUtils.getInstance().getBoolean(StringDecoder.decode(""), true)) {
            if (AdConfigManager.getInnerAdConfig()?.showGenderDialog == 1) {
                DialogFactory.DialogBuilder(this)
                    .setPopupView(GenderDialog(this))
                    .show()
            }
        }
    }

    override fun onBackPressed() {
        DialogFactory.DialogBuilder(this@MainActivity)
            .setPopupView(ExitDialog(this@MainActivity))
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        VipStatusManager.unregister(vipStatusCallback)
    }

    /**
     * 获取SystemEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(systemEvent: SystemEvent) {
        Tag.logWithDefaultTag(StringDecoder.decode("") + systemEvent)
        EventBus.getDefault().removeStickyEvent(systemEvent)
        if (systemEvent.action == StringDecoder.decode("") && systemEvent.code == 0) {
            startupTaskDone = true
            showMainAdIfReady()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            tabBeans[getTabIndex()].fragment?.let {
                trackFragmentView(it)
            }
        } catch (e: Exception) {

        }

        started = true
    }

    private var started = false

    /** Registered while this screen lives; onDestroy takes it out. */
    private val vipStatusCallback = object : VipStatusManager.VipStatusCallback {
        override fun onSuccess(data: Any) {
            showVipDialogs(data as NewPeopleVipBean)
        }

        override fun onFailure() {
            vipChecked = true
            showMainAdIfReady()
        }
    }

    override fun initListeners() {
        super.initListeners()
        VipStatusManager.register(vipStatusCallback)
    }
    var startupTaskDone = false

    /**
     * 使用一组变量决定广告是否可以展示
     * 全为true,显示广告
     */
    private fun showMainAdIfReady() {
        if (startupTaskDone && adAllowed && vipChecked && guideDone) {
            Tag.logWithDefaultTag(
                StringDecoder.decode("")
            )
            flMainAd.post {
                showMainBannerAd()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: AdAllowedEvent) {
        adAllowed = true
        showMainAdIfReady()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: PopularResetEvent) {
        PopularRecommendActivity.autoPlayEnabled = false
        SPUtils.getInstance().put(StringDecoder.decode(""), false)

        handler?.removeCallbacksAndMessages(null)
    }


    /**
     * 会员弹窗
     */
    private fun showVipDialogs(it: NewPeopleVipBean) {
        val vip1Config = it.freeVipStatus == 1 && it.userFreeVipInfo?.alreadySetCount == 1
        if (vip1Config && !VipStatusManager.isNewPeopleVipSet()) {
            DialogFactory.DialogBuilder(this)
                .setPopupView(NewPeopleVipDialog(this, it, object : NewPeopleVipDialog.OnCloseListener {
                    override fun close() {
                        vipChecked = true
                        showMainAdIfReady()
                    }
                }))
                .show()
        } else if (TabBarPreferences.isVipLevel2() && !VipStatusManager.isNewBoyVipSet()) {
            DialogFactory.DialogBuilder(this)
                .setPopupView(GainNewBoyVipDialog(this, object : GainNewBoyVipDialog.OnCloseListener {
                    override fun close() {
                        vipChecked = true
                        showMainAdIfReady()
                    }
                }))
                .show()
        } else {
            vipChecked = true
            showMainAdIfReady()
        }
    }

    var guideDone = false
    private fun showGuideDialog() {
        if (TabBarPreferences.getLaunchCount() != 2) {
            guideDone = true
            showMainAdIfReady()
            return
        }
        if (TabBarPreferences.isAbGroupOff(316)) {
            DialogFactory.DialogBuilder(this)
                .setPopupInfo(PopupConfig())
                .setColor(Color.parseColor(StringDecoder.decode("")))
                .setPopupView(
                    GuideWallpaperSubjectDialog(
                        this,
                        object : GuideWallpaperSubjectDialog.SubjectCallback {
                            override fun close() {
                                guideDone = true
                                showMainAdIfReady()
                            }
                        })
                )
                .show()
        } else {
            guideDone = true
            showMainAdIfReady()
        }
    }

    /**
     * 创建tabBean
     */
    private fun createTabBean(code: Int): TabItem {
        val tabBean = TabItem()
        when (code) {
            4 -> {
                tabBean.fragment = MineFragment()
                tabBean.title = StringDecoder.decode("")
                tabBean.selectedIcon = R.mipmap.ic_main_me_sel
                tabBean.normalIcon = R.mipmap.ic_main_me_normal
            }

            1 -> {
                tabBean.fragment = HomeFragment().withMode(0)
                tabBean.title = StringDecoder.decode("")
                tabBean.selectedIcon = R.mipmap.ic_main_video_sel
                tabBean.normalIcon = R.mipmap.ic_main_video_normal
            }

            2 -> {
                tabBean.fragment = GravityWallpaperFragment()
                tabBean.title = StringDecoder.decode("")
                tabBean.selectedIcon = R.mipmap.ic_main_gravity_sel
                tabBean.normalIcon = R.mipmap.ic_main_gravity_normal
            }

            3 -> {
                tabBean.fragment = HomeFragment().withMode(1)
                tabBean.title = StringDecoder.decode("")
                tabBean.selectedIcon = R.mipmap.ic_main_static_sel
                tabBean.normalIcon = R.mipmap.ic_main_static_normal
            }
        }
        return tabBean
    }

    override fun onTabChanged(position: Int) {
    }

    /**
     * 展示红包弹窗
     */
    override fun showRedPacket(red: RedPackage?) {
        val viewData = if (red == null || isRedPacketShownToday()) null else {
            /**
             * 将红包时间写入本地
             */
            saveRedPacketDate()
            DialogFactory.DialogBuilder(this)
                .setPopupView(RedPackageDialog(this, object : RedPackageDialog.RedPackageCallback {
                    override fun close() {
                        adAllowed = true
                        showMainAdIfReady()
                    }

                    override fun onConfirm() {
                    }

                    override fun onCancel() {

                    }
                }, red))
                .show()

        }

        if (viewData == null) {
            adAllowed = true
            showMainAdIfReady()
        }
    }

    private fun saveRedPacketDate() {
        val date = RedPacketRecord()
        val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
        date.date = sdf.format(Date())
        date.shown = true
        val dateJson = GsonUtils.toJson(date)
        SPUtils.getInstance().put(StringDecoder.decode(""), dateJson)
    }

    private var handler: Handler? = Handler()

    /**
     * 有新人会员弹框待展示时先展示弹框并暂存事件，否则按概率加载返回广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: PendingEvent) {
        Tag.logWithDefaultTag(
            StringDecoder.decode("")
        )
        if (newPeopleVipDialog != null) {
            pendingEvent = it
            Tag.logWithDefaultTag(
                StringDecoder.decode("")
            )
            DialogFactory.DialogBuilder(this)
                .setPopupView(newPeopleVipDialog)
                .show()

            newPeopleVipDialog = null
        } else {
            Tag.logWithDefaultTag(
                StringDecoder.decode("")
            )
            pendingEvent = null
            val isGallery = it.code == 0
            if (it.action == StringDecoder.decode("") && TabBarPreferences.isAbGroupOn(300)) {
                val i = AdConfigManager.getInnerAdConfig()?.goBackProbability ?: 100
                val r = (Math.random() * 100).toInt()
                Tag.logWithDefaultTag(
                    StringDecoder.decode("") +
                            r + StringDecoder.decode("") + i
                )
                if (r < i) {
                    AdConfigManager.loadBannerAd(
                        this,
                        StringDecoder.decode(if (isGallery) "" else ""),
                        StringDecoder.decode(""),
                        flMainAd
                    )
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: MainScreenEvent) {
        if (BaseActivity.getTopActivity() == this) {
            val adProb = AdConfigManager.getInnerAdConfig()?.queryIndexShowProbability ?: 50
            val r = (100 * Math.random()).toInt()
            Tag.logWithDefaultTag(
                StringDecoder.decode("") +
                        r + StringDecoder.decode("") + adProb
            )
            if (r < adProb)
                loadHotHomeAd()

        }
    }

    /***
     * 主页产品加热广告
     */

    private fun loadHotHomeAd() {
        Tag.logWithDefaultTag(StringDecoder.decode(""))

        flHotLoadHomeAd.visibility = View.GONE
        val adLoader = BannerAdHolder(StringDecoder.decode(""))
        adLoader.name =
            StringDecoder.decode("")
        adLoader.adWorker = AdWorker(
            this,
            SceneAdRequest(adLoader.slotId),
            null,
            object : SimpleAdListener() {
                override fun onAdLoaded() {
                    Tag.logWithDefaultTag(adLoader.name + StringDecoder.decode(""))
                    flHotLoadHomeAd.visibility = View.VISIBLE
                    val adWorkerParams = AdWorkerParams()
                    adWorkerParams.bannerContainer =
                        flHotLoadHomeAd
                    adLoader.showBanner(this@MainActivity, adWorkerParams)
                }

                override fun onAdFailed(errMsg: String?) {
                    super.onAdFailed(errMsg)
                    Tag.logWithDefaultTag(adLoader.name + StringDecoder.decode(""))
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    flHotLoadHomeAd.visibility = View.GONE
                }

                override fun onAdShowFailed() {
                    super.onAdShowFailed()
                    Tag.logWithDefaultTag(adLoader.name + StringDecoder.decode(""))
                    flHotLoadHomeAd.visibility = View.GONE
                }
            })
        adLoader.load()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: VipUpdateEvent) {

        val vipData = it.bean
        val userFreeVipInfo = vipData.userFreeVipInfo
        val freeVipStatus = vipData.freeVipStatus
        Tag.logWithDefaultTag(
            StringDecoder.decode("") + vipData + " "
        )
        if (freeVipStatus == 1 && userFreeVipInfo?.alreadySetCount == 1) {
            // 新人会员领取
            newPeopleVipDialog = NewPeopleVipDialog(this, vipData, object : NewPeopleVipDialog.OnCloseListener {
                override fun close() {
                    newPeopleVipDialog = null
                    if (pendingEvent != null) {
                        onMessageEvent(pendingEvent!!)
                        pendingEvent = null
                    }
                }
            })


        }

    }

    /**
     * 埋点方法
     */
    private fun trackFragmentView(fragment: Fragment) {
        when (fragment) {
            is HomeFragment -> {
                if (fragment.mode == 0) {
                    EventTracker.track(
                        StringDecoder.decode(""),
                        EventTracker.buildParams(
                            page = StringDecoder.decode(""),
                            module = StringDecoder.decode(""),
                            action = StringDecoder.decode(""),
                            content = fragment.currentCategory?.name ?: ""
                        )
                    )
                } else if (fragment.mode == 1) {
                    EventTracker.track(
                        StringDecoder.decode(""),
                        EventTracker.buildParams(
                            page = StringDecoder.decode(""),
                            module = StringDecoder.decode(""),
                            action = StringDecoder.decode(""),
                            content = fragment.currentCategory?.name ?: ""
                        )
                    )
                }
            }

            is GravityWallpaperFragment -> {
                EventTracker.track(
                    StringDecoder.decode(""),
                    EventTracker.buildParams(
                        page = StringDecoder.decode(""),
                        module = StringDecoder.decode(""),
                        action = StringDecoder.decode("")
                    )
                )
            }

            is MineFragment -> {
                EventTracker.track(
                    StringDecoder.decode(""),
                    EventTracker.buildParams(
                        page = StringDecoder.decode(""),
                        module = StringDecoder.decode(""),
                        action = StringDecoder.decode("")
                    )
                )
                EventBus.getDefault().post(MineTabSelectedEvent())
            }
        }
    }

    /**
     * 判断是否当前是否为今天第一次弹红包
     */
    private fun isRedPacketShownToday(): Boolean {
        val secondContent = SPUtils.getInstance().getString(StringDecoder.decode(""))
        var res = false
        if (!TextUtils.isEmpty(secondContent)) {
            try {
                val info = GsonUtils.fromJson<RedPacketRecord>(secondContent, RedPacketRecord::class.java)
                val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
                val today = sdf.format(Date())
                res = info.date == today && info.shown
            } catch (e: Exception) {
                // ignore
            }
        }
        Tag.logWithDefaultTag(StringDecoder.decode("") + res)
        return res
    }

}
