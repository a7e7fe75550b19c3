package com.dalritro.pipi.wallpaper.mine

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.gravity.GravityPreviewActivity
import com.dalritro.pipi.wallpaper.home.adapter.GravityWallpaperListAdapter
import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ListEventListener
import unnamed.MineHasSetPresenter
import unnamed.HasSet3DView
import unnamed.StringDecoder
import unnamed.WallPaperStatusEvent

class HasSetGravityWallpaperFragment : BaseFragment(), HasSet3DView {
    private val presenter by lazy { MineHasSetPresenter(this) }
    lateinit var adapter: GravityWallpaperListAdapter
    var wallPapers = arrayListOf<WallPaperBean>()
    var pageIndex = 1
    private var pageSize = 10

    override fun getLayoutId(): Int {
        return R.layout.fragment_has_set_wallpaper
    }

    override fun initData() {
        super.initData()
        adapter = GravityWallpaperListAdapter()
        adapter.loadMoreModule.loadMoreView = ListEventListener(requireContext(), getRequestTag())
        adapter.loadMoreModule.preLoadNumber = pageSize

        EventBus.getDefault().register(this)
    }

    /**
     * 收藏或者点赞
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WallPaperStatusEvent) {
        var index = -1
        for ((i, wallpaper) in (adapter.data as ArrayList<WallPaperBean>).withIndex()) {
            if (wallpaper.id == event.wallpaperId) {
                index = i
                if (event.isClickCol) {
                    wallpaper.collectNum += 1
                    wallpaper.collectStatus = true
                } else if (event.isClickLike) {
                    wallpaper.likeNum += 1
                    wallpaper.likeStatus = true
                } else if (event.isClickCancelCol) {
                    wallpaper.collectNum -= 1
                    wallpaper.collectStatus = false
                } else if (event.isClickCancelLike) {
                    wallpaper.likeNum -= 1
                    wallpaper.likeStatus = false
                }
                Tag.printLog(StringDecoder.decode("") + wallpaper)
                break
            }
        }
        adapter.notifyItemChanged(index)
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<SmartRefreshLayout>(R.id.srlWallPaperList)
            .setRefreshHeader(ClassicsHeader(requireContext()))

        requireView().findViewById<RecyclerView>(R.id.rcvWallpaperListFrag)
            .setLayoutManager(GridLayoutManager(requireContext(), 2))
        requireView().findViewById<RecyclerView>(R.id.rcvWallpaperListFrag).setAdapter(adapter)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initOnceAfter() {
        super.initOnceAfter()
        presenter.loadPage(pageIndex, pageSize)
    }

    private fun getRequestTag(): String {
        return StringDecoder.decode("")
    }

    private fun getEmptyText(): String {
        return StringDecoder.decode("")
    }

    override fun onDataLoaded(list: ArrayList<GravityBean>) {
        if (pageIndex == 1) {
            finishRefreshing()
            adapter.setList(list)
            if (list.isEmpty() && context != null) {
                val emptyView =
                    LayoutInflater.from(context).inflate(R.layout.layout_empty_for_wallpaper_list, null)
                emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList).setText(getEmptyText())
                adapter.setEmptyView(emptyView)
            }
        } else {
            adapter.addData(list)
        }

        if (list.size >= pageSize) {
            adapter.loadMoreModule.loadMoreComplete()
            pageIndex++
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onLoadError(type: Int) {
        try {
            finishRefreshing()
            adapter.loadMoreModule.loadMoreFail()
        } catch (e: Exception) {
        }

        if (pageIndex == 1 && context != null) {
            val emptyView =
                LayoutInflater.from(context).inflate(R.layout.layout_empty_for_wallpaper_list, null)
            emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList).setText(getEmptyText())
            adapter.setEmptyView(emptyView)
        }
    }

    override fun initOnce() {
        super.initOnce()

        requireView().findViewById<SmartRefreshLayout>(R.id.srlWallPaperList).setOnRefreshListener {
            pageIndex = 1
            initOnceAfter()
        }

        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val bean: GravityBean = quickAdapter.data.get(position) as GravityBean
            val intent = Intent(context?.applicationContext!!, GravityPreviewActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), bean)
            context?.startActivity(intent)

        }

        adapter.loadMoreModule.setOnLoadMoreListener { initOnceAfter() }
    }

    fun finishRefreshing() {
        try {
            requireView().findViewById<SmartRefreshLayout>(R.id.srlWallPaperList).finishRefresh()
        } catch (e: Exception) {
        }
    }
}
