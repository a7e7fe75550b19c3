package com.dalritro.pipi.wallpaper.nature

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.gravity.GravityAdapter
import com.dalritro.pipi.wallpaper.gravity.core3.GravityBeanList
import com.dalritro.pipi.wallpaper.gravity.core3.GravityPreviewActivity
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import com.dalritro.pipi.wallpaper.vip.GrantVipAct
import unnamed.EventTracker
import unnamed.GravityWallpaperView
import unnamed.ImageLoader
import unnamed.PreviewAdapterConfig
import unnamed.StringDecoder

class NatureGravityWallpaperFragment : BaseFragment(), GravityWallpaperView {
    private val adapter: GravityAdapter =
        GravityAdapter()
    private var presenter: HomePresenter =
        HomePresenter()
    private var currentPage: Int = 1
    private val gravityBeans: MutableList<GravityBean> =
        ArrayList<GravityBean>()

    override fun getLayoutId(): Int = R.layout.fragment_gravity_wallpaper

    override fun initData() {
        this.presenter.attachView(this)

        // 加载首页VIP入口图片
        getActivity()?.let { activity ->
            ImageLoader.with(activity)
                .asBitmap()
                .load(R.mipmap.ic_vip_card)
                .into(this.requireView().findViewById(R.id.imgHomeVip))
        }

        // 设置RecyclerView布局管理器 - 使用3列网格布局
        this.requireView().findViewById<RecyclerView>(R.id.recyclerView4D)
            .layoutManager = GridLayoutManager(context, 3)

        // 添加滚动监听器用于事件追踪
        this.requireView().findViewById<RecyclerView>(R.id.recyclerView4D)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 滚动停止时上报事件
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        EventTracker.track(
                            StringDecoder.decode(""),
                            EventTracker.buildParams(
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                action = StringDecoder.decode("")
                            )
                        )

                        val layoutManger =
                            this@NatureGravityWallpaperFragment.requireView()
                                .findViewById<RecyclerView>(R.id.recyclerView4D).layoutManager as GridLayoutManager
                        val lastCompletelyVisibleItemPosition =
                            layoutManger.findLastCompletelyVisibleItemPosition()
                        // 已滑动到最后一项且没有更多数据时再上报一次
                        if (lastCompletelyVisibleItemPosition == layoutManger.itemCount - 1
                            && this@NatureGravityWallpaperFragment.adapter.loadMoreModule
                                .loadMoreStatus == LoadMoreStatus.End
                        ) {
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
            })

        // 设置上拉加载更多
        this.adapter.loadMoreModule.loadMoreView =
                PreviewAdapterConfig(
                    this.getContext()?.getApplicationContext()!!,
                    getCacheKey()
                )
        this.adapter.loadMoreModule.preLoadNumber = 3
        this.adapter.loadMoreModule.setOnLoadMoreListener {
            this.loadPage()
        }

        // 设置适配器到RecyclerView
        this.requireView().findViewById<RecyclerView>(R.id.recyclerView4D)
            .setAdapter(this.adapter)

        // 设置无网络状态点击事件
        this.requireView().findViewById<ConstraintLayout>(R.id.clNoNetRoot)
            .setOnClickListener(View.OnClickListener { this.loadPage() })
    }

    override fun initView() {
        // 设置列表项点击监听器
        this.adapter.setOnItemClickListener { adapter, view, position ->
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )

            val intent = Intent(
                this@NatureGravityWallpaperFragment.getContext()?.getApplicationContext()!!,
                GravityPreviewActivity::class.java
            )
            val gravityBeanList = GravityBeanList()
            gravityBeanList.position = position
            gravityBeanList.setListData(this@NatureGravityWallpaperFragment.gravityBeans as ArrayList<GravityBean>)
            intent.putExtra(
                StringDecoder.decode(""),
                gravityBeanList
            )
            this@NatureGravityWallpaperFragment.getContext()?.startActivity(intent)
        }

        // 设置VIP图片点击事件
        this.requireView().findViewById<ImageView>(R.id.imgHomeVip).setOnClickListener(
            View.OnClickListener { v ->
                GrantVipAct.start(
                    this@NatureGravityWallpaperFragment.requireContext(),
                    StringDecoder.decode("")
                )

                EventTracker.track(
                    StringDecoder.decode(""),
                    EventTracker.buildParams(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
            })

        // 设置下拉刷新
        this.requireView().findViewById<SmartRefreshLayout>(R.id.refresh4D)
            .setRefreshHeader(ClassicsHeader(this.getContext()))
        this.requireView().findViewById<SmartRefreshLayout>(R.id.refresh4D)
            .setOnRefreshListener { refreshLayout ->
                this@NatureGravityWallpaperFragment.currentPage = 1
                this@NatureGravityWallpaperFragment.loadPage()
            }
    }

    override fun onLoadError(code: Int) {
        this.finishRefreshing()
        if (this.currentPage == 1) {
            // 首页加载失败，显示无网络状态
            this.requireView().findViewById<ConstraintLayout>(R.id.clNoNetRoot).visibility =
                View.VISIBLE
        } else {
            // 非首页加载失败，显示加载失败，点击重试
            this.adapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun onDataLoaded(list: ArrayList<GravityBean>) {
        this.finishRefreshing()
        if (this.currentPage == 1) {
            this.gravityBeans.clear()
            this.gravityBeans.addAll(list)
            this.adapter.setNewData(list)
        } else {
            this.gravityBeans.addAll(list)
            this.adapter.addData(list)
        }

        if (list.size == 0) {
            // 没有更多数据，完成全部加载
            this.adapter.loadMoreModule.loadMoreEnd()
        } else {
            // 有更多数据，页数加1并完成加载
            this.currentPage++
            this.adapter.loadMoreModule.loadMoreComplete()
        }

        // 隐藏无网络状态
        this.requireView().findViewById<ConstraintLayout>(R.id.clNoNetRoot).visibility =
            View.GONE
    }

    override fun initOnceAfter() {
        super.initOnceAfter()
        loadPage()
    }

    override fun loadPage() {
        this.presenter.loadGravity(this.currentPage)
    }

    /**
     * 完成下拉刷新
     */
    private fun finishRefreshing() {
        try {
            this.requireView().findViewById<SmartRefreshLayout>(R.id.refresh4D).finishRefresh()
        } catch (e: Exception) {
            // 忽略异常，防止崩溃
        }
    }

    private fun getName(): String {
        return StringDecoder.decode("")
    }

    private fun getCacheKey(): String {
        return StringDecoder.decode("")
    }
}
