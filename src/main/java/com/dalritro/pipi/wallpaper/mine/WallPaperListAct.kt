package com.dalritro.pipi.wallpaper.mine

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.adapter.WallPaperListAdapter
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import kotlinx.android.synthetic.main.layout_act_wall_paper_list.*
import kotlinx.android.synthetic.main.layout_empty_for_wallpaper_list.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityRouter
import unnamed.ImagePreviewArgs
import unnamed.ListEventListener
import unnamed.MineHasSetPresenter
import unnamed.StringDecoder
import unnamed.WallPaperListView
import unnamed.WallPaperStatusEvent
import unnamed.WallpaperActionHelper

class WallPaperListAct : BaseActivity(), WallPaperListView {

    lateinit var presenter: MineHasSetPresenter
    lateinit var adapter: WallPaperListAdapter
    var pageTitle: String = ""
    var tag: String = ""
    var wallPaperList: ArrayList<WallPaperBean> = ArrayList()
    var page = 1
    var pageSize = 10


    override fun initData() {
        super.initData()
        tag = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        pageSize = if (tag == StringDecoder.decode("")) 50 else 10
        pageTitle = getTitleFor(tag)
        adapter = WallPaperListAdapter(this, wallPaperList, false)
        adapter.loadMoreModule.loadMoreView = ListEventListener(this, getSortKey(tag))
        adapter.loadMoreModule.preLoadNumber = pageSize
        presenter = MineHasSetPresenter(this)
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tvTitle).text = pageTitle
        srlWallPaperList.setRefreshHeader(ClassicsHeader(this))
        listWallPaperListAct.layoutManager = GridLayoutManager(this, 2)
        listWallPaperListAct.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 壁纸相关数据改变(收藏/喜欢/取消收藏/取消喜欢)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WallPaperStatusEvent) {
        var position = -1
        val list = adapter.data as ArrayList<WallPaperBean>
        for (i in 0 until list.size) {
            val bean = list[i]
            if (bean.id == event.wallpaperId) {
                position = i
                if (event.isClickCol) {
                    bean.collectNum = bean.collectNum + 1
                    bean.collectStatus = true
                } else if (event.isClickLike) {
                    bean.likeNum = bean.likeNum + 1
                    bean.likeStatus = true
                } else if (event.isClickCancelCol) {
                    bean.collectNum = bean.collectNum - 1
                    bean.collectStatus = false
                } else if (event.isClickCancelLike) {
                    bean.likeNum = bean.likeNum - 1
                    bean.likeStatus = false
                }
                Tag.warn(StringDecoder.decode("") + bean)
                break
            }
        }
        adapter.notifyItemChanged(position)
    }

    override fun initListeners() {
        super.initListeners()
        presenter.loadData(page, tag, pageSize)
    }

    /**
     * 从第一页重新加载
     */
    private fun refreshData() {
        page = 1
        initListeners()
    }

    fun finishRefresh3() {
        try {
            srlWallPaperList.finishRefresh()
        } catch (e: Exception) {

        }
    }

    override fun onDataLoaded(list: ArrayList<WallPaperBean>) {
        if (page == 1) {
            finishRefresh3()
            adapter.setList(list)
            if (list.size == 0) {
                val emptyView =
                    LayoutInflater.from(this).inflate(R.layout.layout_empty_for_wallpaper_list, null)
                emptyView.tvEmptyForWallpaperList.text = getEmptyText(tag)
                adapter.setEmptyView(emptyView)
            }
        } else {
            adapter.addData(list)
        }
        if (list.size >= pageSize && tag != StringDecoder.decode("")) {
            adapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onLoadError(errorCode: Int) {
        try {
            finishRefresh3()
            adapter.loadMoreModule.loadMoreFail()
        } catch (e: Exception) {

        }
        if (page == 1) {
            val emptyView =
                LayoutInflater.from(this).inflate(R.layout.layout_empty_for_wallpaper_list, null)
            emptyView.tvEmptyForWallpaperList.text = getEmptyText(tag)
            adapter.setEmptyView(emptyView)
        }
    }

    private fun getTitleFor(type: String) = when (type) {
        StringDecoder.decode("") -> StringDecoder.decode("")
        StringDecoder.decode("") -> StringDecoder.decode("")
        StringDecoder.decode("") -> StringDecoder.decode("")
        StringDecoder.decode("") -> StringDecoder.decode("")
        else -> StringDecoder.decode("")
    }

    private fun getSortKey(type: String): String {
        return if (type == StringDecoder.decode("")) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
    }

    private fun getEmptyText(type: String): String {
        return when (type) {
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            else -> " "
        }
    }

    override fun initBackButton() {
        super.initBackButton()
        srlWallPaperList.setOnRefreshListener {
            refreshData()
        }

        adapter.setOnItemClickListener { quickAdapter, view, i ->
            val list: ArrayList<WallPaperBean> = quickAdapter.data as ArrayList<WallPaperBean>
            val args = ImagePreviewArgs(list, i)
            ActivityRouter.start(
                this,
                args,
                key = StringDecoder.decode("")
            )
            WallpaperActionHelper.reportAction(4, list[i].id)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            initListeners()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_act_wall_paper_list
    }


}
