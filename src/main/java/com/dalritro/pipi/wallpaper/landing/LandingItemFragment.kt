package com.dalritro.pipi.wallpaper.landing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.LandingBean
import com.dalritro.pipi.wallpaper.landing.data.LandingBeanList
import com.dalritro.pipi.wallpaper.landing.preview.LandingPreviewActivity
import com.dalritro.pipi.wallpaper.vip.GrantVipAct
import kotlinx.android.synthetic.main.fragment_landing_item_layout.*
import unnamed.EventTracker
import unnamed.HomeDataView
import unnamed.PreviewAdapterConfig
import unnamed.StringDecoder

class LandingItemFragment() : BaseFragment(), HomeDataView {

    constructor(category: CategoryBean) : this() {
        arguments = Bundle().apply { putSerializable("category", category) }
    }

    /** Kept in the arguments, so a page that the system makes again loads its own category. */
    val category: CategoryBean get() = arguments?.getSerializable("category") as CategoryBean
    // 首页分类 数据绑定器
    private var presenter = HomePresenter()

    // 列表数据展示适配器
    private var adapter = LandingItemFragmenAdapter()

    // 当前分页页码
    private var page = 1

    // 数据展示绑定类
    private var beanList = LandingBeanList()


    /**
     * 添加默认头部视图
     * 仅当 category.defaultShow 为 true 时生效，点击后打开 VIP 页面。
     * 通过 BaseQuickAdapter 的 addHeaderView 方法将视图作为头部添加到适配器中。
     */
    private fun addDefaultHead() {
        if (!category.defaultShow) {
            return
        }
        val headView = LayoutInflater.from(context).inflate(R.layout.fragment_landing_item_default_head, null)
        headView.setOnClickListener {
            GrantVipAct.start(
                requireContext(),
                StringDecoder.decode("")
            )
        }
        adapter.addHeaderView(headView)
    }

    /**
     * 完成刷新，停止加载动画
     * 通过 SmartRefreshLayout 的 finishRefresh 方法结束下拉刷新状态。
     * try-catch 的作用是：如果当前视图已经销毁，获取控件会抛出异常，捕获它可以防止程序崩溃。
     */
    private fun finishRefreshing() {
        try {
            refreshLandingItem.finishRefresh()
        } catch (e: Exception) {
        }
    }

    /**
     * 获取传给加载更多视图（PreviewAdapterConfig）的字符串
     */
    private fun getLoadMoreTag(): String {
        return StringDecoder.decode("")
    }


    /**
     * 初始化数据
     * 1. 添加默认头部视图（仅当 defaultShow 为 true 时）
     * 2. 将 presenter 附加到当前 View，以便接收数据回调
     * 3. 为加载更多模块设置 PreviewAdapterConfig
     * 4. 设置加载更多提前量（setPreLoadNumber(2)）：当列表滚动到倒数第2个item时就触发加载下一页。
     */
    override fun initData() {
        addDefaultHead()
        presenter.attachView(this)
        adapter.loadMoreModule.loadMoreView = PreviewAdapterConfig(requireContext(), getLoadMoreTag())
        adapter.loadMoreModule.preLoadNumber = 2
    }

    /**
     * 初始化视图
     * 设置 RecyclerView 的布局管理器（GridLayoutManager，2列）、适配器以及 SmartRefreshLayout 的刷新头部。
     */
    override fun initView() {
        recyclerViewLandingItem.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerViewLandingItem.adapter = adapter
        refreshLandingItem.setRefreshHeader(ClassicsHeader(requireContext()))
    }

    /**
     * 生命周期：页面可见时的回调（onResume）
     * 用于上报统计事件到事件追踪系统。
     */
    override fun onResume() {
        super.onResume()
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                null,
                StringDecoder.decode("")
            )
        )
    }


    //数据回调处理 加载数据 对本页的adapter进行数据处理
    override fun onDataLoaded(list: ArrayList<LandingBean>) {
        // 完成刷新
        finishRefreshing()

        // 第一页：替换整个列表，后续页：追加数据
        if (page == 1) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }

        // 判断是否还有更多数据，决定加载更多状态
        if (list.size == 0) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            page++
            adapter.loadMoreModule.loadMoreComplete()
        }

        // 隐藏无网络提示
        clNoNetRoot.visibility = View.GONE
    }


    /**
     * 设置列表项、加载更多、滚动事件的监听器
     * 加载更多监听：触发 presenter.loadLandingWallpapers() 加载下一页数据。
     * 列表项点击事件：
     * 获取当前数据列表并存入 beanList（用于预览页）。
     * 上报点击事件。
     * 跳转到 LandingPreviewActivity 并传递 beanList 对象。
     * 滚动停止且列表不为空时上报滚动事件；若已滚动到最后一项且没有更多数据，再上报一次事件。
     */
    override fun initOnce() {
        super.initOnce()
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data as ArrayList<LandingBean>

            beanList.position = position
            beanList.setListData(list)

            var event = EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            EventTracker.track(
                StringDecoder.decode(""),
                event
            )
            val intent = Intent(activity, LandingPreviewActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), beanList)
            activity?.startActivity(intent)
        }
        recyclerViewLandingItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.data.isNotEmpty()) {
                    EventTracker.track(
                        StringDecoder.decode(""),
                        EventTracker.buildParams(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            null,
                            StringDecoder.decode(""),
                        )
                    )
                    // 加载到最后
                    val layoutManager =
                        recyclerViewLandingItem.layoutManager
                    val gridLayoutManager = layoutManager as GridLayoutManager
                    val lastVisibleItem = gridLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisibleItem == gridLayoutManager.itemCount - 1) {
                        if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
                            EventTracker.track(
                                StringDecoder.decode(""),
                                EventTracker.buildParams(
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    StringDecoder.decode("")
                                )
                            )
                        }
                    }
                }
            }
        })

    }


    /**
     * 设置与 View 层交互相关的监听器
     * 无网络点击事件：
     * 当点击“无网络”提示区域时，重新加载数据（retry 机制）。
     * 下拉刷新事件：
     * 当用户下拉刷新时，重置页码为 1 并重新加载数据。
     */
    override fun initEvents() {
        super.initEvents()
        //no-net事件监听
        clNoNetRoot.setOnClickListener {
            loadData()
        }
        //刷新事件监听
        refreshLandingItem.setOnRefreshListener {
            page = 1
            loadData()
        }
    }


    // 网络/数据加载错误回调
    override fun onError(code: Int) {
        // 完成刷新
        finishRefreshing()

        // 第一页加载失败显示无网络视图，分页加载失败则显示加载失败，点击重试
        if (page == 1) {
            clNoNetRoot.visibility = View.VISIBLE
        } else {
            adapter.loadMoreModule?.loadMoreFail()
        }
    }


    override fun initOnceAfter() {
        super.initOnceAfter()
        loadData()
    }

    // 加载数据：调用 presenter.loadLandingWallpapers(code, page) 请求当前分类、当前页的数据
    override fun loadData() {
        val categoryCode = category.code!!
        presenter.loadLandingWallpapers(categoryCode, page)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_landing_item_layout
    }
}
