package com.dalritro.pipi.wallpaper.home.act

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.act.view.behavior.ContentBehavior
import com.dalritro.pipi.wallpaper.home.act.view.behavior.HeaderBehavior
import com.dalritro.pipi.wallpaper.home.adapter.WallPaperListAdapter
import com.dalritro.pipi.wallpaper.home.bean.TopicWallPaperBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

import kotlinx.android.synthetic.main.layout_act_wall_paper_list_for_tag.*

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

import unnamed.BaseViewContract
import unnamed.ScrollContainer
import unnamed.WallpaperActionHelper
import unnamed.ListEventListener
import unnamed.ImagePreviewArgs
import unnamed.StringDecoder
import unnamed.ImageLoader
import unnamed.ActivityRouter
import unnamed.WallPaperStatusEvent
import unnamed.TagPageView
import unnamed.TabBarPreferences
import unnamed.EventTracker

class WallPaperListByTagActivity : BaseActivity(), TagPageView, BaseViewContract {

    var tagId: Int = 0
    lateinit var presenter: HomePresenter

    var tagName: String? = null
    var firstLoad: Boolean = true
    var wallPaperList = arrayListOf<WallPaperBean>()
    var pageIndex = 1
    var pageSize = 26
    var lastClickTime: Long = 0
    lateinit var adapter: WallPaperListAdapter

    private fun getRequestTag(): String {
        return StringDecoder.decode("")
    }

    /**
     * 获取列表为空时的提示语
     */
    private fun getEmptyMessage(): String {
        return StringDecoder.decode("")
    }

    companion object {
        @JvmField
        val TAG_NAME_KEY = StringDecoder.decode("")
        @JvmField
        val TAG_ID_KEY = StringDecoder.decode("")
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_act_wall_paper_list_for_tag
    }

    override fun initView() {
        super.initView()
        tvTitle.text = tagName
        srlWallPaperList.setRefreshHeader(ClassicsHeader(this))
        //初始化RecyclerView
        listWallPaperListAct.layoutManager = GridLayoutManager(this, 2)
        listWallPaperListAct.adapter = adapter
        setupHeaderBehavior()
        followButton().setOnClickListener { concernClickEvent(it) }
        simple_follow_state.setOnClickListener { concernClickEvent(it) }
    }

    private fun setupHeaderBehavior() {
        srlWallPaperList.setEnableRefresh(false)
        val layoutParams = findViewById<FrameLayout>(R.id.details_head).layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams)
                .behavior
        val headerBehavior = behavior as HeaderBehavior

        val contentParams = findViewById<LinearLayout>(R.id.behavior_content).layoutParams
        val contentBehavior = (contentParams as CoordinatorLayout.LayoutParams)
                .behavior
        val contentScrollBehavior = contentBehavior as ContentBehavior

        val resources: Resources = applicationContext.resources
        headerBehavior.setSnapThreshold((-resources.getDimension(R.dimen.pipi_dp_192)).toInt())
        headerBehavior.setScrollEnabled(true)
        contentScrollBehavior.setDependsOn(R.id.details_head)
        contentScrollBehavior.setHeaderHeight(this.resources.getDimension(R.dimen.pipi_dp_80).toInt())

        headerBehavior.setHeaderListener(object : HeaderBehavior.HeaderListener {
            override fun onExpanded() {
                tvTitle.visibility = View.VISIBLE
                simple_follow_state.visibility = View.VISIBLE
                srlWallPaperList.setEnableRefresh(false)
            }

            override fun onCollapsed() {
                simple_title.setBackgroundColor(0)
                tvTitle.visibility = View.GONE
                simple_follow_state.visibility = View.GONE
                srlWallPaperList.setEnableRefresh(true)
            }

            override fun onOffsetChanged(isExpanded: Boolean, headerViewOffset: Int, bodyRemainRecyclerViewScroll: Int) {
                if (!isExpanded) {
                    simple_title.setBackgroundColor(0)
                    tvTitle.visibility = View.GONE
                    simple_follow_state.visibility = View.GONE
                }
            }
        })
        headerBehavior.setScrollCallback(object : ScrollContainer.OffsetListener {
            override fun onStart() {}
            override fun onOffsetChanged(parent: View?, child: View?, xOffset: Float, yOffset: Float) {
                if (yOffset < 0) {
                    listWallPaperListAct.smoothScrollBy(0, abs(yOffset).toInt(), AccelerateDecelerateInterpolator())
                }
            }
            override fun onStop() {}
            override fun onReset() {}
        })
    }

    /**
     * 下拉刷新，从第一页重新加载
     */
    private fun reloadFromFirstPage() {
        pageIndex = 1
        initListeners()
    }

    override fun initData() {
        super.initData()
        tagId = intent.getIntExtra(TAG_ID_KEY, -1)
        tagName = intent.getStringExtra(TAG_NAME_KEY)
        EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        encodeClkId = StringDecoder.decode(""),
                        defInfo1 = tagName.toString()
                )
        )
        adapter = WallPaperListAdapter(this@WallPaperListByTagActivity, wallPaperList, false, 0, true)
        adapter.loadMoreModule.loadMoreView = ListEventListener(this@WallPaperListByTagActivity, getRequestTag())
        adapter.loadMoreModule.preLoadNumber = pageSize
        presenter = HomePresenter(this@WallPaperListByTagActivity)
        presenter.setTopicView(this@WallPaperListByTagActivity)
        //注册消息
        EventBus.getDefault().register(this@WallPaperListByTagActivity)
    }

    override fun initListeners() {
        super.initListeners()
        if (pageIndex == 1 && firstLoad) {
            TabBarPreferences.showProgress(null, 0, this@WallPaperListByTagActivity)
            firstLoad = false
        }
        presenter.loadTopicWallPapers(tagId, pageIndex, pageSize, 0)
    }

    override fun initBackButton() {
        super.initBackButton()
        srlWallPaperList.setOnRefreshListener { reloadFromFirstPage() }
        adapter.setOnItemClickListener { adapter, view, position ->
            EventTracker.track(
                    StringDecoder.decode(""),
                    EventTracker.buildParams(
                            StringDecoder.decode(""), StringDecoder.decode(""),
                            encodeModId = StringDecoder.decode(""),
                            encodeClkId = StringDecoder.decode(""),
                            defInfo1 = tagName.toString()
                    )
            )

            val wallPaperList = adapter.data as ArrayList<WallPaperBean>
            ActivityRouter.start(this@WallPaperListByTagActivity, ImagePreviewArgs(wallPaperList, position),
                    key = StringDecoder.decode("")
            )
            WallpaperActionHelper.reportClick(from = 4, paperId = wallPaperList.get(position).id)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            initListeners()
        }
        listWallPaperListAct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //未滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventTracker.track(
                            StringDecoder.decode(""),
                            EventTracker.buildParams(
                                    StringDecoder.decode(""), StringDecoder.decode(""),
                                    encodeClkId = StringDecoder.decode(""),
                                    defInfo1 = tagName.toString()
                            )
                    )
                    val layoutManager = listWallPaperListAct.layoutManager
                    val lastItemCompletelyVisiblePosition =
                            (layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
                    //滑动到底loadMore已完成
                    if (lastItemCompletelyVisiblePosition == layoutManager.getItemCount() - 1 && adapter.loadMoreModule
                                    .loadMoreStatus == LoadMoreStatus.End
                    ) {
                        EventTracker.track(
                                StringDecoder.decode(""),
                                EventTracker.buildParams(
                                        StringDecoder.decode(""), StringDecoder.decode(""),
                                        encodeModId = StringDecoder.decode(""),
                                        encodeClkId = StringDecoder.decode(""),
                                        defInfo1 = tagName.toString()
                                )
                        )
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册消息
        EventBus.getDefault().unregister(this@WallPaperListByTagActivity)
    }

    /**
     * 收藏、喜欢、取消收藏或取消喜欢事件
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WallPaperStatusEvent) {
        val dataList = adapter.data as ArrayList<WallPaperBean>
        val count = dataList.size
        var changedPosition = -1
        for (position in 0 until count) {
            val wallPaper = dataList[position]
            if (wallPaper.id == event.wallpaperId) {
                changedPosition = position
                if (event.isClickCol) {
                    wallPaper.collectNum += 1
                    wallPaper.collectStatus = true
                } else if (event.isClickLike) {
                    wallPaper.likeNum += 1
                    wallPaper.likeStatus = true
                } else if (event.isClickCancelCol) {
                    wallPaper.collectNum -= 1
                    wallPaper.collectStatus = false
                } else if (event.isClickCancelLike) {
                    wallPaper.likeNum -= 1
                    wallPaper.likeStatus = false
                }
                Tag.printLog(
                        StringDecoder.decode("") + wallPaper
                )
                break
            }
        }
        adapter.notifyItemChanged(changedPosition)
    }

    override fun onFollowChanged() {
        var isFollowed = followButton().isSelected
        updateFollowState(!isFollowed)
    }

    private fun followButton() = findViewById<TextView>(R.id.detailed_follow_state)

    private fun updateFollowState(isFollowed: Boolean) =
        runOnUiThread {
            if (isFollowed){
                followButton().apply {
                    isSelected = true
                    text = StringDecoder.decode("")
                    setBackgroundResource(R.drawable.bg_e6e6e6_c16)
                }
                simple_follow_state.apply {
                    text = StringDecoder.decode("")
                    setBackgroundResource(R.drawable.bg_e6e6e6_c16)
                }

            }else{
                followButton().apply {
                    isSelected = false
                    text = StringDecoder.decode("")
                    setBackgroundResource(R.drawable.bg_fae14d_c16)
                }
                simple_follow_state.apply {
                    text = StringDecoder.decode("")
                    setBackgroundResource(R.drawable.bg_fae14d_c16)
                }
            }
        }



    override fun bindTopic(bean: TopicWallPaperBean) {
        // 更新页面UI
        bean.wallpaperList?.let {
            showWallPapers(it)
        }

        findViewById<TextView>(R.id.tvTitleName).text = bean.tagName
        findViewById<TextView>(R.id.follow_people).text = bean.concernCount.toString() + StringDecoder.decode("")
        findViewById<TextView>(R.id.details_info).text = bean.tagDes
        val isFollowed = bean.alreadyConcern
        updateFollowState(isFollowed)

        runOnUiThread {
            try {
                ImageLoader.with(this@WallPaperListByTagActivity).load(bean.bgImgUrl)
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(25, 3)
                        )
                    )
                    .into(paper_tag_background)
            } catch (exception: Exception) {
            }
        }
    }

    override fun onLoadFailed(code: Int) {
        try {
            dismissRefresh()
            adapter.loadMoreModule.loadMoreFail()
        } catch (rw: Exception) {
        }
        if (pageIndex == 1) {
            TabBarPreferences.hideProgress(this@WallPaperListByTagActivity)
            val emptyView = LayoutInflater.from(this).inflate(
                    R.layout.layout_empty_for_wallpaper_list, null
            )
            val emptyTitle = emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList)
            emptyTitle.text = getEmptyMessage()
            adapter.setEmptyView(emptyView)
        }
    }

    private fun dismissRefresh() {
        try {
            srlWallPaperList.finishRefresh()
        } catch (rw: Exception) {
        }
    }

    fun showWallPapers(wallpapers: ArrayList<WallPaperBean>) {
        if (pageIndex == 1) {
            TabBarPreferences.hideProgress(this@WallPaperListByTagActivity)
            dismissRefresh()
            adapter.setNewData(wallpapers)
            //显示空态
            if (wallpapers.size == 0) {
                val emptyView = LayoutInflater.from(this).inflate(
                        R.layout.layout_empty_for_wallpaper_list, null
                )
                val emptyTitle = emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList)
                emptyTitle.text = getEmptyMessage()
                adapter.setEmptyView(emptyView)
            }
        } else {
            adapter.addData(wallpapers)
        }
        if (wallpapers.size < pageSize) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
            pageIndex++
        }
    }
    @Throws(JSONException::class)
    fun concernClickEvent(v: View) {
        val curTime = System.currentTimeMillis()
        val delTime = curTime - lastClickTime
        if (delTime < 2000L && lastClickTime > 0L) {
            Toast.makeText(this@WallPaperListByTagActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        } else {
            lastClickTime = System.currentTimeMillis()
        }
        val submitType = if (followButton().isSelected) {
            2
        } else {
            1
        }
        presenter.setTopicFollowed(tagId, submitType)
    }
}
