package com.dalritro.pipi.wallpaper.nature

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.base.custom.SearchGuideDialog
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.act.WallPaperListByTagActivity
import com.dalritro.pipi.wallpaper.home.adapter.WallPaperListAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.HomeDayRecommendInfo
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import com.dalritro.pipi.wallpaper.recommend.day.DayRecommendActivity

import kotlinx.android.synthetic.main.layout_fragment_home_tab_nature.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActionRouter
import unnamed.ActivityRouter
import unnamed.EventTracker
import unnamed.HomeListView
import unnamed.InnerAdManager
import unnamed.ImagePreviewArgs
import unnamed.LoadMoreView
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.WallPaperStatusEvent

/**
 * 首页壁纸Tab的实现
 */
class NatureHomeItemFragment : BaseFragment(), HomeListView {
    /**
     * 标记滑动的距离，判断搜索填词弹窗的展示区间
     */
    var scrollOffset: Int = 0
    var category: CategoryBean? = null
    var homeTabType: Int = 0
    lateinit var presenter: HomePresenter
    lateinit var adapter: WallPaperListAdapter

    /**
     * 监听滚动的距离，判断回到顶部按钮显示与隐藏
     */
    var scrollDistance: Int = 0

    /**
     * 首页顶部到底部的高度，判断回到顶部按钮显示与隐藏，回到顶部按钮显示的大于两倍的高度
     */
    var rootHeight: Int = 0

    var loadedItemCount: Int = 0

    /**
     * 展示搜索填词弹窗的滑动间距，308dp乘以配置中的引导数
     */
    val popSearchDialogDis: Int by lazy { ConvertUtils.dp2px(308f) * (InnerAdManager.getInnerAdConfig()?.guideNum ?: 20) }

    /**
     * 实例化搜索填词弹窗
     */
    val searchGuideDialog: SearchGuideDialog? by lazy {
        context?.let {
            SearchGuideDialog(it)
        }
    }

    /**
     * 壁纸数据源的临时中转
     */
    private var wallPapers = arrayListOf<WallPaperBean>()

    /**
     * 当前的页码，用于数据拉取
     */
    var pageIndex = 1
    var pageSize = 26


    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_home_tab_nature
    }


    override fun initData() {
        super.initData()
        // 准备壁纸列表的适配器
        adapter = WallPaperListAdapter(requireActivity(), wallPapers, listType = homeTabType)
        adapter.loadMoreModule.loadMoreView = LoadMoreView(requireContext())
        adapter.loadMoreModule.preLoadNumber = pageSize
        // 准备网络请求的构造器
        presenter = HomePresenter(this)

        //监听xml根布局的布局完成回调，这里是为了判断是否在屏幕范围内展示回到顶部按钮
        rootView?.post {
            rootHeight = rootView?.height ?: 0
        }

    }

    override fun initView() {
        super.initView()
        // 下拉刷新的视图处理
        srlHomeTab.setRefreshHeader(ClassicsHeader(context))
        // 准备壁纸列表的展示布局参数，创建两排的列表
        val layoutManager = GridLayoutManager(context, 2)
        // 开始对壁纸的列表进行拼装
        listHomeTab.run {
            this.layoutManager = layoutManager
            this.adapter = this@NatureHomeItemFragment.adapter
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus的监听执行器注册，用于接收行为事件
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 行为事件的监听事件接收器，把用户对壁纸的收藏、点赞行为同步到列表中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: WallPaperStatusEvent) {
        val data = adapter.data as ArrayList<WallPaperBean>
        val pos = data.indexOfFirst {
            it.id == message.wallpaperId
        }

        if (pos!=-1){
            // 从列表中匹配到当前操作Wallpaper的实体对象
            val operateWallPaperBean = data[pos]
            // 收藏和点赞的数据进行累加或者累减
            if (message.isClickCol) {
                operateWallPaperBean.collectNum += 1
                operateWallPaperBean.collectStatus = true
            } else if (message.isClickLike) {
                operateWallPaperBean.likeNum += 1
                operateWallPaperBean.likeStatus = true
            } else if (message.isClickCancelCol) {
                operateWallPaperBean.collectNum -= 1
                operateWallPaperBean.collectStatus = false
            } else if (message.isClickCancelLike) {
                operateWallPaperBean.likeNum -= 1
                operateWallPaperBean.likeStatus = false
            }
            Tag.log(StringDecoder.decode("") + operateWallPaperBean)
        }
        adapter.notifyItemChanged(pos)
    }

    fun withCategory(categoryBean: CategoryBean?): NatureHomeItemFragment {
        this.category = categoryBean
        return this
    }

    fun withHomeTabType(type: Int): NatureHomeItemFragment {
        this.homeTabType = type
        return this
    }

    /**
     * 列表的点击和加载更多的监听
     */
    override fun initOnce() {
        super.initOnce()

        // 列表中每个Item的点击事件的监听器
        adapter.setOnItemClickListener { adapter, view, index ->
            if (!DebouncingUtils.isValid(view, 1000)) {
                return@setOnItemClickListener
            }
            val data = adapter.data as ArrayList<WallPaperBean>
            val item = data[index]
            when (item.type) {
                0, 1, 2 -> {
                    val previewResult = buildPreviewList(data, index)
                    EventTracker.report(
                        eventKey = StringDecoder.decode(""),
                        number = EventTracker.buildParams(
                            StringDecoder.decode(""),
                            StringDecoder.decode(if (homeTabType != 0) "" else ""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            category?.name.orEmpty()
                        )
                    )
                    ActivityRouter.start(
                        context = requireContext(),
                        pageData = previewResult,
                        key = StringDecoder.decode(""),
                        category = category,
                        extra = homeTabType
                    )
                    ActionRouter.report(4, data[index].id)

                }
                5 -> {
                    // 打开每日推荐的壁纸场景
                    EventTracker.report(StringDecoder.decode(""),
                        number = EventTracker.buildParams(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                    )
                    val intent =
                        Intent(requireContext(), DayRecommendActivity::class.java)
                    startActivity(intent)

                }
                6 -> {
                    // 打开特定标签的壁纸列表页面
                    EventTracker.report(StringDecoder.decode(""),
                        number = EventTracker.buildParams(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            item.tagName.toString()
                        )
                    )

                    val intent =
                        Intent(requireContext(), WallPaperListByTagActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), item.id)
                    intent.putExtra(StringDecoder.decode(""), item.tagName)
                    startActivity(intent)
                }
            }

        }

        // 加载更多的监听器
        adapter.loadMoreModule.setOnLoadMoreListener {
            // 执行列表壁纸的换页操作
            requestWallPapers()
        }
    }

    /**
     * 拉取壁纸列表
     */
    override fun initOnceAfter() {
        super.initOnceAfter()
        requestWallPapers()
    }



    /**
     * 页面级别的监听
     */
    override fun initEvents() {

        super.initEvents()
        // 下拉刷新的监听器
        srlHomeTab.setOnRefreshListener {
            // 开始执行页面的数据刷新操作，拉取最新的壁纸数据
            resetAndLoad()
        }
        // 开始对壁纸列表的滚动情况进行监听
        listHomeTab.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 当前的滚动停止状态，用于状态同步的数据值采集
                    val uid = if (homeTabType == 0) StringDecoder.decode("") else StringDecoder.decode("")

                    EventTracker.report(
                        eventKey = StringDecoder.decode(""),
                        number = EventTracker.buildParams(
                            StringDecoder.decode(""),
                            uid,
                            null,
                            StringDecoder.decode(""),
                            category?.name.orEmpty()
                        )
                    )


                    if (listHomeTab == null) return

                    val layoutManager =
                        listHomeTab.layoutManager as GridLayoutManager
                    // 判断当前页面是否加载完毕，方便进行内容的提示和用户曝光
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1 && adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
                        Tag.log(StringDecoder.decode(""))
                        EventTracker.report(
                            eventKey = StringDecoder.decode(""),
                            number = EventTracker.buildParams(
                                StringDecoder.decode(""),
                                uid,
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                category?.name.orEmpty()
                            )
                        )
                    }
                    
                    // 首页滑动停止时，准备弹出搜索填词弹窗
                    if (!TabBarPreferences.isAbGroupOff(315)) return
                    // 需要展示搜索弹窗的前置条件，上下文不能为空
                    if (context == null) return
                    // 读取配置，搜索填词弹窗是否展示
                    if (!TabBarPreferences.hasLaunchCount()) {
                        // 判断当前是否到达了指定的距离
                        if (scrollOffset < popSearchDialogDis) return
                        // 搜索填词弹窗的展示和触发
                        searchGuideDialog?.let {
                            if (!it.isShow) {
                                XPopup.Builder(context).asCustom(searchGuideDialog).show()
                                scrollOffset = 0
                            }
                        }
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollDistance += dy
                /**
                 * 用户上下滚动 判断滚动的距离
                 */
                scrollOffset += dy

                if (scrollDistance > 2 * rootHeight) {
                    imgHomeListTop?.visibility =
                        View.VISIBLE
                } else {
                    imgHomeListTop?.visibility =
                        View.GONE
                }
            }

        })

        // 回到顶部按钮的触发监听器
        imgHomeListTop.setOnClickListener {
            scrollDistance = 0
            listHomeTab.scrollToPosition(0)
            imgHomeListTop?.visibility = View.GONE
        }
    }

    /**
     * 重置并刷新。重置列表的页码，重新拉取新的壁纸列表
     */
    private fun resetAndLoad() {
        pageIndex = 1
        requestWallPapers()
    }

    /**
     * 执行网络请求，获取壁纸列表
     */
    private fun requestWallPapers() {
        val c = category ?: return
        presenter.loadWallPapers(
            categoryId = c.id,
            pageIndex,
            pageSize,
            homeTabType,
            category?.name
        )
    }

    /**
     * 当前分类是否为默认展示的分类且处于首个Tab类型
     */
    private fun isDefaultShowTab(): Boolean {
        return category?.defaultShow == true && homeTabType == 0
    }

    /**
     * 列表的数据加载成功，返回数据模型，刷新列表
     */
    override fun onLoadSuccess(data: ArrayList<WallPaperBean>) {
        if (pageIndex == 1) {
            try {
                srlHomeTab.finishRefresh()
            } catch (e: Exception) {
                Unit
            }
            loadedItemCount = 0
            adInsertCounter = 0
            slideCounter = 0

            // 对临时数据集进行填充操作
            adapter.setNewData(insertAdItems(data))
            if (data.size == 0) {
                try {
                    val empty =
                        LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_for_wallpaper_list, null)
                    empty.findViewById<TextView>(R.id.tvEmptyForWallpaperList).text = StringDecoder.decode("")
                    adapter.setEmptyView(empty)
                } catch (ignored: Exception) {
                }
            }
        } else {
            adapter.addData(insertAdItems(data))
        }
        if (data.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
            pageIndex++
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * 广告条目的插入计数
     */
    var adInsertCounter = 0

    /**
     * 条目类型改写的计数
     */
    var slideCounter = 0


    /**
     * 处理请求失败，结束刷新和加载更多的状态
     */
    override fun onLoadFailed(errorCode: Int) {
        try {
            srlHomeTab.finishRefresh()
        } catch (e: Exception) {
            Unit
        }
        try {
            adapter.loadMoreModule.loadMoreFail()
        } catch (e: Exception) {
            Unit
        }
    }

    private fun insertAdItems(data: ArrayList<WallPaperBean>): ArrayList<WallPaperBean> {
        val config = InnerAdManager.getInnerAdConfig()
        val slideInterval = config?.slideInterval ?: 7
        val showInterval = config?.showInterval ?: 3
        val insertSubjectRule = config?.homeInsertSubjectRule
        val result = arrayListOf<WallPaperBean>()

        data.forEach {
            // 每隔17个条目插入一个广告条目
            if (TabBarPreferences.isAbGroupOn(226)) {
                if (adInsertCounter > 0 && (adInsertCounter + 1) % 17 == 0) {
                    result.add(WallPaperBean(type = 3))
                    adInsertCounter += 1
                }
            }

            // 按配置的间隔改写条目的类型
            if (showInterval == slideCounter && it.type == 0) {
                it.type = 1
            } else if (slideCounter - showInterval > 0 && (slideCounter - showInterval) % slideInterval == 0 && it.type == 0) {
                it.type = 2
            }

            // 正常数据的插入
            result.add(it)
            slideCounter += 1
            adInsertCounter += 1
        }
        return result
    }

    override fun onDayRecommendLoaded(data: HomeDayRecommendInfo) {
    }

    /**
     * 构造壁纸预览的壁纸对象，主要是通过壁纸列表，得到当前的点击壁纸对象
     */
    private fun buildPreviewList(data: ArrayList<WallPaperBean>, index: Int): ImagePreviewArgs {
        // 当前的默认预览壁纸
        val entry = data[index]
        // 使用过滤方法，过滤出的壁纸列表
        val result = arrayListOf<WallPaperBean>().let {
            data.forEach { wallpaper ->
                if (wallpaper.type == 0
                    || wallpaper.type == 1
                    || wallpaper.type == 2
                ) {
                    it.add(wallpaper)
                }
            }
            it
        }
        val preIndex = result.foldIndexed(0) { i, t, wallPaperBean ->
            if (wallPaperBean.id == entry.id) i else t
        }
        return ImagePreviewArgs(result, preIndex)
    }

}
