package com.dalritro.pipi.wallpaper.home.act

import android.view.LayoutInflater
import android.view.View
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

import unnamed.ActivityRouter
import unnamed.AdConfigManager
import unnamed.ImagePreviewArgs
import unnamed.ListEventListener
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.WallPaperListView
import unnamed.WallPaperStatusEvent
import unnamed.WallpaperActionHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充电锁屏相关壁纸列表页
 */
class Wallpaper4ChargeActivity : BaseActivity(), WallPaperListView {

    lateinit var presenter: HomePresenter
    var listIndex: Int = 0
    lateinit var adapter: WallPaperListAdapter
    var adCounter: Int = 0
    var tag: String = ""
    var isFirstLoad = true
    var wallPaperList: ArrayList<WallPaperBean> = arrayListOf()
    var page = 1
    var pageSize = 10
    override fun getLayoutId() = R.layout.activity_wallpaper4_charge

    override fun isLightStatusMode(): Boolean {
        return false
    }

    private fun getPageKey() = StringDecoder.decode("")

    private fun getEmptyTip() = StringDecoder.decode("")

    /**
     * Build display list with ad placeholders:
     * - Entry of type 3: every 17th item when AB group 226 is on
     * - Types 1 and 2: marked by the intervals of the inner ad config
     */
    private fun buildDisplayList(list: ArrayList<WallPaperBean>): ArrayList<WallPaperBean> {
        val adConfig = AdConfigManager.getInnerAdConfig()
        val adCountInWallPaperList = adConfig?.slideInterval ?: 7
        val adStartPositionInWallPaperList = adConfig?.showInterval ?: 3

        val result = ArrayList<WallPaperBean>()
        list.forEachIndexed { _, bean ->
            // Ad entry every 17th item
            if (TabBarPreferences.isAbGroupOn(226) && adCounter > 0) {
                if ((adCounter + 1) % 17 == 0) {
                    result.add(WallPaperBean(3))
                    adCounter++
                }
            }

            // Mark ad types by the configured intervals
            if (adStartPositionInWallPaperList == listIndex) {
                bean.type = 1
            } else if (listIndex - adStartPositionInWallPaperList > 0 &&
                (listIndex - adStartPositionInWallPaperList) % adCountInWallPaperList == 0
            ) {
                bean.type = 2
            }
            result.add(bean)
            listIndex++
            adCounter++
        }
        return result
    }

    override fun initData() {
        super.initData()
        this.tag = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        adapter = WallPaperListAdapter(this, wallPaperList, true, 2)
        adapter.loadMoreModule.loadMoreView =
            ListEventListener(
                this,
                getPageKey()
            )
        // Preload threshold set to the page size
        adapter.loadMoreModule.preLoadNumber = pageSize

        presenter = HomePresenter(this)
        presenter.setWallPaperListView(this)
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tvTitle).text = StringDecoder.decode("")

        findViewById<SmartRefreshLayout>(R.id.srlWallPaperList).setRefreshHeader(
            ClassicsHeader(
                this
            )
        )
        findViewById<RecyclerView>(R.id.listWallPaperListAct).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.listWallPaperListAct).adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WallPaperStatusEvent) {
        var indexFounded = -1
        val data = adapter.data as ArrayList<WallPaperBean>
        for ((index, wallPaperBean) in data.withIndex()) {

            if (wallPaperBean.id == event.wallpaperId) {
                if (event.isClickCol) {
                    // 收藏数增长1
                    wallPaperBean.collectNum += 1
                    // 设置已收藏状态
                    wallPaperBean.collectStatus = true
                } else if (event.isClickLike) {
                    // 点赞数增长1
                    wallPaperBean.likeNum += 1
                    // 设置已点赞状态
                    wallPaperBean.likeStatus = true
                } else if (event.isClickCancelCol) {
                    // 收藏数减少1
                    wallPaperBean.collectNum -= 1
                    // 设置未收藏状态
                    wallPaperBean.collectStatus = false
                } else if (event.isClickCancelLike) {
                    // 点赞数减少1
                    wallPaperBean.likeNum -= 1
                    // 设置未点赞状态
                    wallPaperBean.likeStatus = false
                }
                indexFounded = index
                Tag.printLog(StringDecoder.decode("") + wallPaperBean)
                break
            }
        }
        adapter.notifyItemChanged(indexFounded)
    }

    override fun initBackButton() {
        super.initBackButton()
        findViewById<SmartRefreshLayout>(R.id.srlWallPaperList).setOnRefreshListener {
            reloadFirstPage()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data as ArrayList<WallPaperBean>
            val wallpapers = data.filterTo(ArrayList()) { it.type == 0 || it.type == 1 || it.type == 2 }
            ActivityRouter.start(this, ImagePreviewArgs(wallpapers, wallpapers.indexOf(data[position]).coerceAtLeast(0)), key = StringDecoder.decode(""))
        // 标record
        WallpaperActionHelper.reportAction(4, data[position].id)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            initListeners()
        }
        findViewById<RecyclerView>(R.id.listWallPaperListAct).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    val manager = findViewById<RecyclerView>(R.id.listWallPaperListAct).layoutManager as GridLayoutManager
                    if (manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1 &&
                        adapter.loadMoreModule.loadMoreStatus != LoadMoreStatus.End
                    ) {
                        adapter.loadMoreModule.loadMoreToLoading()
                    }
                }
            }
        })
    }

    override fun onLoadError(errorCode: Int) {
        TabBarPreferences.hideProgress(this)
        try {
            finishRefreshQuietly()
            adapter.loadMoreModule.loadMoreFail()
        } catch (e: Exception) {
        }
        if (page == 1) {
            val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_for_wallpaper_list, null)
            emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList).text = getEmptyTip()
            adapter.setEmptyView(emptyView)
        }
    }

    private fun reloadFirstPage() {
        page = 1
        initListeners()
    }

    private fun finishRefreshQuietly() {
        try { findViewById<SmartRefreshLayout>(R.id.srlWallPaperList).finishRefresh() } catch (e: Exception) {}
    }

    override fun initListeners() {
        super.initListeners()
        if (page == 1 && isFirstLoad) {
            TabBarPreferences.showProgress(activity = this)
            isFirstLoad = false
        }
        presenter.loadChargeWallpapers(page, pageSize, 0)
    }

    override fun onDataLoaded(list: ArrayList<WallPaperBean>) {
        if (page == 1) {
            adCounter = 0
            listIndex = 0
            TabBarPreferences.hideProgress(this)
            finishRefreshQuietly()
            adapter.setNewData(buildDisplayList(list))
            if (list.size == 0) {
                val emptyView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_empty_for_wallpaper_list, null)
                emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList).text = getEmptyTip()
                adapter.setEmptyView(emptyView)
            }
        } else {
            adapter.addData(buildDisplayList(list))
        }

        if (list.size < pageSize) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
            page++
        }
    }
}
