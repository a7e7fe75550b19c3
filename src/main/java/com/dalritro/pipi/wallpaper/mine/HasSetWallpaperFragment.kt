package com.dalritro.pipi.wallpaper.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.adapter.WallPaperListAdapter
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityRouter
import unnamed.HasSetWallpaperView
import unnamed.ImagePreviewArgs
import unnamed.ListEventListener
import unnamed.MineHasSetPresenter
import unnamed.RefreshEvent
import unnamed.StringDecoder
import unnamed.WallPaperStatusEvent
import unnamed.WallpaperActionHelper

/**
 * 我设置过的壁纸
 *
 * 有recycleView的封装
 */
class HasSetWallpaperFragment : BaseFragment(), HasSetWallpaperView {

    private val presenter: MineHasSetPresenter by lazy { MineHasSetPresenter(this) }

    var page = 1

    lateinit var adapter: WallPaperListAdapter
    var wallPapers = arrayListOf<WallPaperBean>()
    /** Kept in the arguments, so a page that the system makes again shows its own type. */
    val wallpaperType: Int get() = arguments?.getInt("wallpaperType") ?: 0

    private var pageSize = 10

    fun withWallpaperType(type: Int): HasSetWallpaperFragment {
        arguments = Bundle().apply { putInt("wallpaperType", type) }
        return this
    }

    override fun getLayoutId() = R.layout.fragment_has_set_wallpaper

    override fun initData() {
        super.initData()
        adapter = WallPaperListAdapter(
            requireActivity(),
            wallPapers,
            false,
            wallpaperType
        )

        // 事件监听
        adapter.loadMoreModule.loadMoreView = ListEventListener(
                requireContext(),
                getSourceTag()
            )

        adapter.loadMoreModule.preLoadNumber = pageSize

        EventBus.getDefault().register(this)
    }

    /** The VIP page opened from the red packet closed: load the list again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) = handleRefresh(this, event)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WallPaperStatusEvent) {
        val wpBeans = adapter.data as ArrayList<WallPaperBean>
        var index = -1
        for ((i, wallPaperBean) in wpBeans.withIndex()) {
            if (wallPaperBean.id == event.wallpaperId) {
                index = i
                when {
                    event.isClickCol -> {
                        wallPaperBean.collectNum += 1
                        wallPaperBean.collectStatus = true
                    }
                    event.isClickLike -> {
                        wallPaperBean.likeNum += 1
                        wallPaperBean.likeStatus = true
                    }
                    event.isClickCancelCol -> {
                        wallPaperBean.collectNum -= 1
                        wallPaperBean.collectStatus = false
                    }
                    event.isClickCancelLike -> {
                        wallPaperBean.likeNum -= 1
                        wallPaperBean.likeStatus = false
                    }
                }
                Tag.log(StringDecoder.decode("") + wallPaperBean)
                break
            }
        }
        adapter.notifyItemChanged(index)
    }

    override fun initView() {
        super.initView()

        // 下拉刷新样式
        requireView().findViewById<SmartRefreshLayout>(R.id.srlWallPaperList)
            .setRefreshHeader(ClassicsHeader(requireContext()))

        requireView().findViewById<RecyclerView>(R.id.rcvWallpaperListFrag)
            .layoutManager = GridLayoutManager(requireContext(),2)

        requireView().findViewById<RecyclerView>(R.id.rcvWallpaperListFrag).adapter =
            adapter
    }

    override fun initOnce() {
        super.initOnce()

        /**
         * 下拉刷新
         */
        requireView().findViewById<SmartRefreshLayout>(R.id.srlWallPaperList)
            .setOnRefreshListener { handleRefresh(this, RefreshEvent()) }

        /**
         * 点击壁纸
         */
        adapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(this,adapter, view, position)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            handleLoadMore(this)
        }
    }

    fun finishRefresh2() {
        try {
            requireView().findViewById<SmartRefreshLayout>(R.id.srlWallPaperList)
                .finishRefresh()
        } catch (e: Exception) {
        }

    }

    override fun initOnceAfter() {
        super.initOnceAfter()

        /**
         * 壁纸数据请求
         */
        presenter.loadHasSetWallpapers(page, pageSize,wallpaperType)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDataLoaded(wallPapers: ArrayList<WallPaperBean>) {

        // 第一页的处理
        if (page == 1) {
            finishRefresh2()
            adapter.setList(wallPapers)
            if (wallPapers.size == 0 && context != null) {
                // 显示空数据提示
                val emptyView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_empty_for_wallpaper_list, null)
                val tvEmpty = emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList)
                tvEmpty.text = getEmptyText()
                adapter.setEmptyView(emptyView)
            }
        } else {
            adapter.addData(wallPapers)
        }
        // 是否还有更多数据
        if (wallPapers.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onLoadFailed(errCode: Int) {
        // 失败的操作
        try {
            finishRefresh2()
            adapter.loadMoreModule.loadMoreFail()
        } catch (e: Exception) {
        }

        if (page == 1 && context != null) {
            // 显示空数据提示
            val emptyView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_empty_for_wallpaper_list, null)
            val tvEmpty = emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList)
            tvEmpty.text = getEmptyText()
            adapter.setEmptyView(emptyView)
        }
    }
}


/**
 * 上次下拉刷新
 */
private fun handleRefresh(
    fragment: HasSetWallpaperFragment,
    refresh: RefreshEvent
) {
    fragment.resetAndLoad()
}
private fun handleLoadMore(
    fragment: HasSetWallpaperFragment
) {
    fragment.initOnceAfter()
}

private fun handleItemClick(
    fragment: HasSetWallpaperFragment,
    adapter: BaseQuickAdapter<*, *>,
    it: View,
    position: Int) {

    val imageList = adapter.data as ArrayList<WallPaperBean>

    ActivityRouter.start(
        fragment.requireContext(),
        ImagePreviewArgs(imageList, position),
        key = StringDecoder.decode(""),
        extra = fragment.wallpaperType
    )
    WallpaperActionHelper.recordAction(4,imageList[position].id)
}


private fun getEmptyText(): String {
    return StringDecoder.decode("")
}

private fun getSourceTag():String{
    return StringDecoder.decode("")
}

private fun HasSetWallpaperFragment.resetAndLoad() {
    this.page = 1
    initOnceAfter()
}
