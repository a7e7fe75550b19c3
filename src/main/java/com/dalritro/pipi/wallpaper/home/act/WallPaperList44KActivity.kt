package com.dalritro.pipi.wallpaper.home.act

import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.adapter.WallPaperListAdapter
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.EventTracker
import unnamed.ImagePreviewArgs
import unnamed.ListEventListener
import unnamed.WallPaperListView
import unnamed.WallPaperStatusEvent
import unnamed.WallpaperActionHelper
import unnamed.ActivityRouter
import unnamed.StringDecoder
import unnamed.TabBarPreferences

class WallPaperList44KActivity : BaseActivity(), WallPaperListView{
    override fun getLayoutId(): Int =
        R.layout.layout_act_wall_paper_list_for_4k

    lateinit var presenter:HomePresenter
    lateinit var adapter: WallPaperListAdapter
    var tag = ""
    var firstLoad = true
    var wallPapers = ArrayList<WallPaperBean>()
    var page = 1
    var pageSize = 10

    override fun isLightStatusMode(): Boolean {
        return false
    }

    private fun hideRefreshing() {
        try {
        findViewById<SmartRefreshLayout>(R.id.srlWallPaperList).finishRefresh()
        }catch (e:Exception){

        }
    }
    private fun getSourceKey():String{
        return StringDecoder.decode("")
    }
    private fun getEmptyText():String{
        return StringDecoder.decode("")
    }

    private fun refreshData() {
        page = 1
        initListeners()
    }

    override fun initData() {
        super.initData()
        EventTracker.trackEvent(StringDecoder.decode(""), EventTracker.buildParams(StringDecoder.decode(""),StringDecoder.decode(""),action = StringDecoder.decode("")))
        tag = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        adapter = WallPaperListAdapter(this, wallPapers, false)
        adapter.loadMoreModule.loadMoreView = ListEventListener(this,getSourceKey())
        adapter.loadMoreModule.preLoadNumber = pageSize
        presenter = HomePresenter(this)
        presenter.setWallPaperView(this)
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tvTitle).text = StringDecoder.decode("")
        findViewById<SmartRefreshLayout>(R.id.srlWallPaperList).setRefreshHeader(ClassicsHeader(this))
        findViewById<RecyclerView>(R.id.listWallPaperListAct).apply {
            layoutManager = GridLayoutManager(this@WallPaperList44KActivity, 2)
            adapter = this@WallPaperList44KActivity.adapter
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WallPaperStatusEvent) {
        val wallpaperList = adapter.data as ArrayList<WallPaperBean>
        var index = -1
        run out@{
            wallpaperList.forEachIndexed { i, wallpaperInfo ->
                if (wallpaperInfo.id == event.wallpaperId) {
                    index = i
                    if (event.isClickCol) {
                        wallpaperInfo.collectNum += 1
                        wallpaperInfo.collectStatus = true
                    } else if (event.isClickLike) {
                        wallpaperInfo.likeNum += 1
                        wallpaperInfo.likeStatus = true
                    } else if (event.isClickCancelCol) {
                        wallpaperInfo.collectNum -= 1
                        wallpaperInfo.collectStatus = false
                    } else if (event.isClickCancelLike) {
                        wallpaperInfo.likeNum -= 1
                        wallpaperInfo.likeStatus = false
                    }
                    Tag.printLog(StringDecoder.decode("") + wallpaperInfo)
                    return@out
                }
            }
        }
        adapter.notifyItemChanged(index)
    }

    override fun onWallPapersLoaded(data: ArrayList<WallPaperBean>) {
        if (page == 1) {
            TabBarPreferences.hideProgress(this);
            hideRefreshing()
            adapter.setNewData(data)
            if (data.size == 0) {
                val emptyView =
                    LayoutInflater.from(this).inflate(R.layout.layout_empty_for_wallpaper_list, null)
                emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList).text = getEmptyText()
                adapter.setEmptyView(emptyView)
            }
        } else {
            adapter.addData(data)
        }

        if (data.size < pageSize || tag == StringDecoder.decode("")) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
            page++
        }
    }

    override fun initBackButton() {
        super.initBackButton()
        findViewById<SmartRefreshLayout>(R.id.srlWallPaperList).setOnRefreshListener {
            refreshData()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            EventTracker.trackEvent(StringDecoder.decode(""), EventTracker.buildParams(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")))
            val data = adapter.data as ArrayList<WallPaperBean>
            ActivityRouter.start(this,
                ImagePreviewArgs(
                    data,
                    position
                ), key = StringDecoder.decode("")
            )
            WallpaperActionHelper.reportAction(4, data[position].id)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            initListeners()
        }

        findViewById<RecyclerView>(R.id.listWallPaperListAct).addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventTracker.trackEvent(StringDecoder.decode(""), EventTracker.buildParams(StringDecoder.decode(""),StringDecoder.decode(""),action = StringDecoder.decode("")))
                    val layoutManager = findViewById<RecyclerView>(R.id.listWallPaperListAct).layoutManager as GridLayoutManager
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount -1){
                        if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End){
                            EventTracker.trackEvent(
                                StringDecoder.decode(""),
                                EventTracker.buildParams(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
                            )
                        }

                    }
                }
            }
        })
    }

    override fun onLoadError(code: Int) {
        TabBarPreferences.hideProgress(this)
        try {
            hideRefreshing()
            adapter.loadMoreModule.loadMoreFail()
        } catch (e: Exception) {

        }

        if (page == 1) {
            val emptyView =
                LayoutInflater.from(this).inflate(R.layout.layout_empty_for_wallpaper_list, null)
            emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList).text = getEmptyText()
            adapter.setEmptyView(emptyView)
        }

    }

    override fun initListeners() {
        super.initListeners()
        if (page == 1 && firstLoad) {
            TabBarPreferences.showProgress(activity = this);
            firstLoad = false
        }
        presenter.load4kWallpapers(page, pageSize, 0)
    }


}
