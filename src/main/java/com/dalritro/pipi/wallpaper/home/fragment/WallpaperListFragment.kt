package com.dalritro.pipi.wallpaper.home.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.act.NewPeopleVipBean
import com.dalritro.pipi.wallpaper.act.adapter.NewPeopleVipSetAdapter
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.base.custom.SearchGuideDialog
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.act.HotSubjectWallpaperListAct
import com.dalritro.pipi.wallpaper.home.act.WallPaperListByTagActivity
import com.dalritro.pipi.wallpaper.home.act.Wallpaper4ChargeActivity
import com.dalritro.pipi.wallpaper.home.adapter.WallPaperListAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.HomeDayRecommendInfo
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import com.dalritro.pipi.wallpaper.recommend.day.DayRecommendActivity
import com.dalritro.pipi.wallpaper.transparent.TransparentActivity
import com.dalritro.pipi.wallpaper.web.WebViewActivity
import kotlinx.android.synthetic.main.layout_fragment_home_tab.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityRouter
import unnamed.AdConfigManager
import unnamed.DialogFactory
import unnamed.EventTracker
import unnamed.HomeListView
import unnamed.ImagePreviewArgs
import unnamed.LoadMoreView
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.UserInfoEvent
import unnamed.VipStatusManager
import unnamed.VipUpdateEvent
import unnamed.WallPaperStatusEvent
import unnamed.WallpaperActionHelper

class WallpaperListFragment : BaseFragment(), HomeListView {

    var listType: Int = 0 //壁纸列表类型
    lateinit var presenter: HomePresenter
    var pageIndex = 0
    lateinit var adapter: WallPaperListAdapter
    var category: CategoryBean? = null
    var itemIndex = 0 //列表数据下标
    var vipPanelState = 0 //面板状态 0 福利面板 1 定时
    var scrollY: Int = 0
    var rootHeight = 0
    var totalDy = 0
    var adCounter = 0 //插入卡片用的计数
    private val idList = ArrayList<Int>()
    private val wallpaperList = ArrayList<WallPaperBean>()

    /**
     * 判断是否需要显示顶部“快捷入口”和"福利区域"
     */
    private fun canShowVipEntrance(): Boolean {
        val defaultShow = category != null && category!!.defaultShow
        return defaultShow && listType == 0
    }

    fun withListType(type: Int): WallpaperListFragment {
        listType = type
        return this
    }

    fun withCategory(bean: CategoryBean?): WallpaperListFragment {
        category = bean
        return this
    }

    override fun initData() {
        super.initData()
        //福利区域的设置列表
        vipSetAdapter = NewPeopleVipSetAdapter()
        adapter =
            WallPaperListAdapter(requireActivity(), wallpaperList, listType = listType)
        adapter.loadMoreModule.loadMoreView = LoadMoreView(requireContext())
        adapter.loadMoreModule.preLoadNumber = pageSize
        presenter = HomePresenter(this)
        rootView?.post {
            measureRootHeight()
        }
    }

    override fun initView() {
        super.initView()
        if (canShowVipEntrance()) {
            initFastEntrance()
            updateNewPeopleVip(VipStatusManager.getNewPeopleVip())
        }

        srlHomeTab
            .setRefreshHeader(
                ClassicsHeader(
                    context
                )
            )
        val layoutManager = GridLayoutManager(context, 2)

        if (TabBarPreferences.isAbGroupOn(226)) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val currentPosition = position.plus(1)
                    if (position > 0 && (currentPosition % 17 == 0)) return 2
                    return 1
                }
            }
        }

        listHomeTab.layoutManager =
            layoutManager
        listHomeTab.adapter = adapter

        //设置列表
        rcvNewPeopleVipSetNum.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rcvNewPeopleVipSetNum.adapter = vipSetAdapter
    }

    lateinit var vipSetAdapter: NewPeopleVipSetAdapter


    /**
     * 计算布局高度
     */
    private fun measureRootHeight() {
        rootHeight = rootView?.height ?: 0
    }

    /**
     * 显示快捷入口并设置点击事件
     */
    private fun initFastEntrance() {
        clFastEntrance?.visibility = View.VISIBLE
        imgHomeTransparent.setOnClickListener { openTransparentPage(it) }
        imgHomeCharge.setOnClickListener { openChargePage(it) }
        imgHomeSubject.setOnClickListener { openSubjectPage(it) }
        imgHomeBell.setOnClickListener { openWebPage(it) }
    }

    /**
     * 跳转透明
     */
    private fun openTransparentPage(view: View) {
        EventTracker.track(
            StringDecoder.decode(""), EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(if (listType == 0) "" else ""),
                StringDecoder.decode(""), StringDecoder.decode("")
            )
        )
        startActivity(Intent(requireContext(), TransparentActivity::class.java))
    }

    /**
     * 跳转 主题
     */
    private fun openSubjectPage(view: View) {
        EventTracker.track(
            StringDecoder.decode(""), EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(if (listType == 0) "" else ""),
                StringDecoder.decode(""), StringDecoder.decode("")
            )
        )
        startActivity(
            Intent(requireContext(), HotSubjectWallpaperListAct::class.java)
        )
    }

    /**
     * 跳转充电壁纸
     */
    private fun openChargePage(view: View) {
        EventTracker.track(
            StringDecoder.decode(""), EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(if (listType == 0) "" else ""),
                StringDecoder.decode(""), StringDecoder.decode("")
            )
        )
        startActivity(
            Intent(requireContext(), Wallpaper4ChargeActivity::class.java).also {
                it.putExtra(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
        )
    }

    /**
     * 跳转网页
     */
    private fun openWebPage(view: View) {
        EventTracker.track(
            StringDecoder.decode(""), EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(if (listType == 0) "" else ""),
                StringDecoder.decode(""), StringDecoder.decode("")
            )
        )
        startActivity(Intent(requireContext(), WebViewActivity::class.java))
    }

    private fun showNewPeoplePanel(view: View) {
        vipPanelState = 0
        clTimer?.visibility = View.GONE
        clNewPeopleVipRoot?.visibility = View.VISIBLE
    }

    private fun showTimerPanel(view: View) {
        vipPanelState = 1
        clNewPeopleVipRoot?.visibility = View.GONE
        clTimer?.visibility = View.VISIBLE
    }

    private var timerHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                timerRunning = true
                val time = msg.obj as Long
                ttvTimer?.visibility = View.VISIBLE
                ttvTimer?.setTime(time)
                ttvTimer2?.visibility = View.VISIBLE
                ttvTimer2?.setTime(time)
                val newTime = time - 1000
                if (newTime > 0) {
                    removeCallbacksAndMessages(null)
                    sendMessageDelayed(obtainMessage(4096, newTime), 1000)
                } else {
                    removeCallbacksAndMessages(null)
                    timerRunning = false
                }
            } catch (e: Exception) {
                timerRunning = false
            }
        }
    }

    var timerRunning = false

    /**
     * 更新新人福利相关
     */
    private fun updateNewPeopleVip(vipBean: NewPeopleVipBean?) {
        if (vipBean == null) return

        if (vipBean.freeVipStatus == 1) {  //走福利流程
            val vipInfo = vipBean.userFreeVipInfo ?: return
            when (vipPanelState) {
                0 -> { // 0 福利 1定时
                    clNewPeopleVipRoot?.visibility = View.VISIBLE
                    ttvTimer?.visibility = View.VISIBLE
                    clTimer?.visibility = View.GONE
                    ttvTimer2?.visibility = View.GONE
                }

                1 -> {
                    clTimer?.visibility = View.VISIBLE
                    ttvTimer2?.visibility = View.VISIBLE
                    clNewPeopleVipRoot?.visibility = View.GONE
                    ttvTimer?.visibility = View.GONE
                }
            }

            vipSetAdapter.completedPosition = vipInfo.alreadySetCount
            val needSetCount = vipInfo.needSetCount
            val alreadySetCount = vipInfo.alreadySetCount
            val lists = ArrayList<Int>()
            for (i in 1..needSetCount) {
                lists.add(i)
            }
            vipSetAdapter.setNewData(lists)
            vipSetAdapter.let {
                val allList = it.data
                var index = if (alreadySetCount <= 4) {
                    alreadySetCount - 1
                } else {
                    alreadySetCount + 3
                }
                if (index >= allList.size) {
                    index = allList.size - 1
                }
                if (index >= 0) {
                    rcvNewPeopleVipSetNum.scrollToPosition(index)
                }
            }
            tvCount.text = "(${vipInfo.alreadySetCount}/${vipInfo.needSetCount})"
            tvVipHint.text = vipInfo.title
            if (!timerRunning) {
                val time = vipInfo.countdownTime * 1000L
                timerHandler.sendMessage(timerHandler.obtainMessage(4096, time))
            }
        } else {
            clNewPeopleVipRoot?.visibility = View.GONE
            clTimer?.visibility = View.GONE
        }
    }

    var page = 1
    var pageSize = 26 // 一页个数


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(vipUpdateEvent: VipUpdateEvent) {
        if (!canShowVipEntrance()) {
            return
        }
        val newPeopleVip = VipStatusManager.getNewPeopleVip()
        //1.先判断目前是展示 定时界面.还是比例table.
        //2.如果是界面变化，直接更新全部.
        //3.如果是界面数字在刷新，只需要更新数字，设置table.
        val isShowNewPeopleVip = clNewPeopleVipRoot?.visibility == View.VISIBLE
        val isShowTimer = clTimer?.visibility == View.VISIBLE
        if (isShowNewPeopleVip || isShowTimer) {
            if (newPeopleVip?.freeVipStatus != 1) {
                clTimer?.visibility = View.GONE
                clNewPeopleVipRoot?.visibility = View.GONE
                return
            }
            val vipInfo = newPeopleVip.userFreeVipInfo ?: return
            val desc = "(${vipInfo.alreadySetCount}/${vipInfo.needSetCount})"
            tvCount.text = desc
            val alreadySetCount = vipInfo.alreadySetCount
            vipSetAdapter.apply {
                completedPosition = alreadySetCount
                notifyDataSetChanged()
                val allList = data
                var index = if (alreadySetCount <= 4) {
                    alreadySetCount - 1
                } else {
                    alreadySetCount + 3
                }
                if (index >= allList.size) {
                    index = allList.size - 1
                }
                if (index >= 0) {
                    rcvNewPeopleVipSetNum.scrollToPosition(index)
                }
            }
            return
        }
        updateNewPeopleVip(newPeopleVip)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 用户信息更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(userInfoEvent: UserInfoEvent) {
        val userInfo = userInfoEvent.userInfo
        //用户信息不为空，并且是VIP用户，就隐藏顶部时间提示框
        if (userInfo != null && userInfo.vip == 1) {
            timerHandler.removeCallbacksAndMessages(null)
            clTimer?.visibility = View.GONE
            clNewPeopleVipRoot?.visibility = View.GONE
        }
    }

    /**
     * 收藏、点赞状态变化后更新列表中对应的壁纸
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(statusEvent: WallPaperStatusEvent) {
        val list = adapter.data as ArrayList<WallPaperBean>
        var index = -1
        for (i in 0 until list.size) {
            val wallpaperBean = list[i]
            if (wallpaperBean.id != statusEvent.wallpaperId) {
                continue
            }
            index = i
            when {
                statusEvent.isClickCol -> {
                    wallpaperBean.collectNum = wallpaperBean.collectNum + 1
                    wallpaperBean.collectStatus = true
                }
                statusEvent.isClickLike -> {
                    wallpaperBean.likeNum = wallpaperBean.likeNum + 1
                    wallpaperBean.likeStatus = true
                }
                statusEvent.isClickCancelCol -> {
                    wallpaperBean.collectNum = wallpaperBean.collectNum - 1
                    wallpaperBean.collectStatus = false
                }
                statusEvent.isClickCancelLike -> {
                    wallpaperBean.likeNum = wallpaperBean.likeNum - 1
                    wallpaperBean.likeStatus = false
                }
            }
            Tag.logWarn(StringDecoder.decode("") + wallpaperBean)
            break
        }
        adapter.notifyItemChanged(index)
    }

    override fun initEvents() {
        super.initEvents()
        srlHomeTab
            .setOnRefreshListener {
                reload()
            }
        listHomeTab
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                    totalDy += dy
                    if (scrollY > rootHeight * 2) {
                        imgHomeListTop?.apply {
                            visibility = View.VISIBLE
                        }
                    } else {
                        imgHomeListTop?.apply {
                            visibility = View.GONE
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val title =
                            if (listType == 0) StringDecoder.decode("") else StringDecoder.decode("")
                        EventTracker.track(
                            StringDecoder.decode(""), EventTracker.buildParams(
                                StringDecoder.decode(""), title,
                                action = StringDecoder.decode(""), content = category?.name ?: ""
                            )
                        )
                        if (listHomeTab == null) {
                            return
                        }
                        val layoutManager = listHomeTab.layoutManager as GridLayoutManager
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                            if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
                                // 当前是最后一项，滑到底部
                                Tag.logWarn(
                                    StringDecoder.decode("")
                                )
                                EventTracker.track(
                                    StringDecoder.decode(""),
                                    EventTracker.buildParams(
                                        StringDecoder.decode(""),
                                        if (listType == 0) StringDecoder.decode("")
                                        else StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        StringDecoder.decode(""),
                                        category?.name ?: ""
                                    )

                                )

                            }
                        }

                        if (TabBarPreferences.isAbGroupOff(315)) {
                            if (context != null
                                && !TabBarPreferences.hasLaunchCount()
                            ) {
                                if (totalDy >= popSearchDialogDis) {
                                    val dialog = searchGuideDialog
                                    if (dialog != null && !dialog.isShow) {
                                        DialogFactory.DialogBuilder(requireContext())
                                            .setPopupView(searchGuideDialog)
                                            .show()
                                        totalDy = 0
                                    }
                                }
                            }
                        }
                    }


                }

            })
        imgHomeListTop.setOnClickListener {
            scrollY = 0
            listHomeTab.scrollToPosition(0)
            imgHomeListTop?.apply {
                visibility = View.GONE
            }
            ablHomeTab
                .setExpanded(true)
        }
        imgClose.setOnClickListener {
            showTimerPanel(it)
        }

        clTimer.setOnClickListener {
            showNewPeoplePanel(it)
        }
    }


    override fun initOnceAfter() {
        super.initOnceAfter()
        requestWallpapers()
        if (canShowVipEntrance()) {
            presenter.loadRecommendInfo()
            requestNewPeopleVip()
        }
    }


    override fun initOnce() {
        super.initOnce()
        adapter.apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestWallpapers()
        }
    }


    override fun onLoadError(type: Int) {
        try {
            finishRefreshing()
            adapter.loadMoreModule.loadMoreFail()
        }catch (ignore:Exception){

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_home_tab
    }

    override fun onDayRecommend(info: HomeDayRecommendInfo) {

    }

    val popSearchDialogDis: Int by lazy {
        ConvertUtils.dp2px(308f) * (AdConfigManager.innerAdConfig?.guideNum ?: 20)
    }

    val searchGuideDialog: SearchGuideDialog? by lazy {
        context?.let { SearchGuideDialog(it) }
    }
    /**
     * 分页请求回传数据
     */
    override fun onDataLoaded(wallpapers: java.util.ArrayList<WallPaperBean>) {
        if (page == 1) {
            finishRefreshing()
            pageIndex = 0
            adCounter = 0
            itemIndex = 0
            adapter.setNewData(insertAdItems(wallpapers))
            if (wallpapers.size == 0) {
                try {
                    val emptyView: View =
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_empty_for_wallpaper_list, null)
                    emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList).text =
                        StringDecoder.decode("")
                    adapter.setEmptyView(emptyView)
                } catch (ignore: Exception) {
                }
            }
        } else {
            adapter.addData(insertAdItems(wallpapers))
        }

        if (wallpapers.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * 按广告配置标记列表项类型，AB开启时每隔17项插入一个卡片
     */
    private fun insertAdItems(wallpapers: ArrayList<WallPaperBean>): ArrayList<WallPaperBean> {
        val adConfig = AdConfigManager.innerAdConfig
        val slideInterval = adConfig?.slideInterval ?: 7
        val showInterval = adConfig?.showInterval ?: 3
        adConfig?.homeInsertSubjectRule
        val newItems = ArrayList<WallPaperBean>()
        wallpapers.forEachIndexed { _, wallpaperBean ->
            if (TabBarPreferences.isAbGroupOn(226)) {
                if (adCounter > 0 && ((adCounter + 1) % 17 == 0)) {
                    newItems.add(WallPaperBean(3))
                    adCounter += 1
                }
            }

            if (showInterval == itemIndex && wallpaperBean.type == 0) {
                wallpaperBean.type = 1
            } else if (itemIndex - showInterval > 0 && (itemIndex - showInterval) % slideInterval == 0 && wallpaperBean.type == 0) {
                wallpaperBean.type = 2
            }
            newItems.add(wallpaperBean)
            itemIndex++
            adCounter+=1


        }


        return newItems
    }

    /**
     * 拼接真实数据，消除广告数据对于点击放大查看操作的干扰
     */
    private fun buildPreviewData(insertedList: ArrayList<WallPaperBean>, position: Int): ImagePreviewArgs {
        val wallpaperBean = insertedList[position]
        val realList = ArrayList<WallPaperBean>()
        insertedList.all {
            if (it.type == 0 || it.type == 1 || it.type == 2) {
                realList.add(it)
            }
            true
        }
        var realIndex = 0
        realList.forEachIndexed { index, it ->
            if (it.id == wallpaperBean.id) realIndex = index

        }
        return ImagePreviewArgs(realList, realIndex)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!DebouncingUtils.isValid(view, 1000)) {
            return
        }
        val insertedList = adapter.data as ArrayList<WallPaperBean>
        val wallpaperBean = insertedList[position]
        when (wallpaperBean.type) {
            0,
            1,
            2 -> {
                //1. 拼接真实数据
                val previewData = buildPreviewData(insertedList, position)
                //2. 跳转Activity
                EventTracker.track(
                    StringDecoder.decode(""), EventTracker.buildParams(
                        StringDecoder.decode(""),
                        StringDecoder.decode(if (listType != 0) "" else ""),
                        StringDecoder.decode(""), StringDecoder.decode(""), category?.name?:""))
                ActivityRouter.start(
                    context = requireContext(), pageData = previewData,
                    category = category, key = StringDecoder.decode(""),
                    extra = listType
                )
                //3. 上报点击
                WallpaperActionHelper.reportAction(4, insertedList[position].id)
            }
            6 -> {
                //跳转专题落地页
                EventTracker.track(
                    StringDecoder.decode(""), EventTracker.buildParams(
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        wallpaperBean.tagName.toString()))
                val intent = Intent(requireContext(), WallPaperListByTagActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), wallpaperBean.id)
                intent.putExtra(StringDecoder.decode(""), wallpaperBean.tagName)
                startActivity(intent)
            }
            5 -> {
                //点击”每日推荐“ 的banner 跳转到每日推荐页面
                EventTracker.track(
                    StringDecoder.decode(""), EventTracker.buildParams(
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode("")))
                startActivity(
                    Intent(
                        requireContext(),
                        DayRecommendActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * 请求壁纸数据
     */
    private fun requestWallpapers() {
        category?.let { bean ->
            presenter.loadItems(bean.id, page, pageSize, listType, category?.name)
        }
    }

    /**
     * 界面刷新
     */
    private fun reload() {
        page = 1
        if (canShowVipEntrance()) {
            TabBarPreferences.loadInsertTag(object:TabBarPreferences.Callback{
                override fun call(state: Int) {
                    requestWallpapers()
                }
            })
            presenter.loadRecommendInfo()
            requestNewPeopleVip()
        } else {
            requestWallpapers()
        }
    }

    private fun requestNewPeopleVip() {
        VipStatusManager.loadVipStatus(object : VipStatusManager.VipStatusCallback {
            override fun onSuccess(bean: Any) {
                updateNewPeopleVip(bean as NewPeopleVipBean)
            }

            override fun onFail() {
            }
        })
    }

    private fun finishRefreshing() {
        try {
            srlHomeTab
                .finishRefresh()
        } catch (ignore: Exception) {
        }

    }
}
