package com.dalritro.pipi.wallpaper.cp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.adapter.WallPaperListAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

import kotlinx.android.synthetic.main.layout_fragment_home_tab.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActionRouter
import unnamed.ActivityRouter
import unnamed.EventTracker
import unnamed.ImagePreviewArgs
import unnamed.StringDecoder
import unnamed.WallpaperLoadCallback
import unnamed.WallPaperStatusEvent

class WallpaperList4CpFragment : BaseFragment(), WallpaperLoadCallback {

    var mScrollY = 0

    var mRootHeight = 0

    var mInitialLoadFlag: Int = 0

    var mPage = 1

    var pageSize = 26

    var mScrollYTotal = 0

    var mListOffset = 0

    var mLoadedItems = 0

    lateinit var presenter: HomePresenter


    var mItemCount = 0


    lateinit var adapter: WallPaperListAdapter

    private var wallPaperList: ArrayList<WallPaperBean> = arrayListOf()

    var category: CategoryBean? = null

    /**
     * Build a preview set from entries of types 0, 1, 2 and 7, with [clickedItem] as the start.
     */
    private fun buildPreviewList(
        allItems: ArrayList<WallPaperBean>,
        clickedItem: WallPaperBean
    ): ImagePreviewArgs {
        val imageTypes = intArrayOf(0, 1, 2, 7)
        val images = allItems.filterTo(ArrayList()) { it.type in imageTypes }

        val startPos = images.indexOfLast { it.id == clickedItem.id }.takeIf { it >= 0 } ?: 0
        return ImagePreviewArgs(images, startPos)
    }

    private fun requestWallpapers() {
        category?.let { presenter.loadCpWallpapers(it.id, mPage, pageSize, mInitialLoadFlag, it.name) }
    }

    private fun isDefaultShowEnabled() = category?.defaultShow == true && mInitialLoadFlag == 0

    private fun resetPaging() {
        mPage = 1
        requestWallpapers()
    }

    private fun appendItems(newItems: ArrayList<WallPaperBean>): ArrayList<WallPaperBean> {
        val result = arrayListOf<WallPaperBean>()
        newItems.forEach { item ->
            if (isDefaultShowEnabled() && mLoadedItems == 0) {
                item.type = 7
            }
            result.add(item)
            mLoadedItems++
            mItemCount++
        }
        return result
    }

    private fun finishRefreshSafely() {
        try {
            srlHomeTab.finishRefresh()
        } catch (_: Exception) {}
    }

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!DebouncingUtils.isValid(view, 1000)) return

        val data = baseAdapter.data as ArrayList<WallPaperBean>

        when (data[position].type) {
            0, 1, 2, 7 -> {
                EventTracker.track(
                    StringDecoder.decode(""),
                    EventTracker.buildParams(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                val previewSet = buildPreviewList(data, data[position])
                ActivityRouter.start(
                    requireContext(), previewSet,
                    key = StringDecoder.decode(""),
                    category = category,
                )
                ActionRouter.report(4, data[position].id)
            }
            else -> return
        }
    }




    override fun initData() {
        super.initData()
        adapter = WallPaperListAdapter(requireActivity(), wallPaperList, false, 0)
        adapter.loadMoreModule.preLoadNumber = pageSize
        if (isDefaultShowEnabled()) {
            adapter.loadMoreModule.setOnLoadMoreListener { onReloadRequested() }
        }
        presenter = HomePresenter()
        presenter.attachView(this)
        rootView?.post { mRootHeight = rootView?.height ?: 0 }
    }

    override fun initView() {
        super.initView()
        srlHomeTab.setRefreshHeader(ClassicsHeader(context))


        val layoutManager = GridLayoutManager(context, 2)
        if (isDefaultShowEnabled()) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // the injected first item takes the whole row
                    return if (position == 0) 2 else 1
                }
            }
        }

        listHomeTab.layoutManager = layoutManager
        listHomeTab.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WallPaperStatusEvent) {

        val data = adapter.data as ArrayList<WallPaperBean>
        var tempIndex: Int = -1
        run outer@{
            data.forEachIndexed { index, wallPaperBean ->
                if (wallPaperBean.id == event.wallpaperId) {
                    tempIndex = index
                    if (event.isClickCol) {
                        wallPaperBean.collectNum += 1
                        wallPaperBean.collectStatus = true
                    } else if (event.isClickLike) {
                        wallPaperBean.likeNum += 1
                        wallPaperBean.likeStatus = true
                    } else if (event.isClickCancelCol) {
                        wallPaperBean.collectNum -= 1
                        wallPaperBean.collectStatus = false
                    } else if (event.isClickCancelLike) {
                        wallPaperBean.likeNum -= 1
                        wallPaperBean.likeStatus = false
                    }
                    Tag.log(StringDecoder.decode("") + wallPaperBean)
                    return@outer
                }
            }
        }
        adapter.notifyItemChanged(tempIndex)
    }


    override fun onReloadRequested() {
        super.onReloadRequested()
        requestWallpapers()
    }


    override fun initEvents() {
        super.initEvents()
        srlHomeTab.setOnRefreshListener { resetPaging() }

        listHomeTab.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        EventTracker.track(
                            StringDecoder.decode(""),
                            EventTracker.buildParams(
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                action = StringDecoder.decode("")
                            )
                        )
                        if (listHomeTab == null) return
                        val layoutManager = listHomeTab.layoutManager as GridLayoutManager
//                            获取最后一个完全显示的itemPosition
                        val lastItemPosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        val itemCount = layoutManager.itemCount


                        // 判断是否滑动到了最后一个item
                        if (lastItemPosition == itemCount - 1 &&
                            adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End
                        ) {
                            Tag.log(StringDecoder.decode(""))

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

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY += dy
                mScrollYTotal += dy
                if (mScrollY > mRootHeight * 2) {
                    imgHomeListTop?.visibility = View.VISIBLE
                } else {
                    imgHomeListTop?.visibility = View.GONE
                }

            }
        })


        //置顶
        imgHomeListTop.setOnClickListener {
            mScrollY = 0
            listHomeTab.scrollToPosition(0)
            imgHomeListTop?.visibility = View.GONE
            ablHomeTab.setExpanded(true)
        }

    }


    override fun initOnce() {
        super.initOnce()
        adapter.setOnItemClickListener { baseAdapter, view, position -> onItemClick(baseAdapter, view, position) }

        adapter.loadMoreModule.setOnLoadMoreListener {
            requestWallpapers()
        }
    }

    override fun initOnceAfter() {
        super.initOnceAfter()
        requestWallpapers()
    }

    override fun onLoadFailed(errorCode: Int) {
        try {
            finishRefreshSafely()
            adapter.loadMoreModule.loadMoreFail()
        } catch (e: Exception) {
        }
    }

    /**
     * Called by presenter when wallpaper page data is loaded.
     * Handles pagination, CP mode default-show injection, and empty-view display.
     */
    override fun onDataLoaded(newItems: ArrayList<WallPaperBean>) {
            if (mPage == 1) {
                finishRefreshSafely()
                mListOffset = 0
                mItemCount = 0
                mLoadedItems = 0
                adapter.setNewData(appendItems(newItems))

                if (newItems.size == 0) {
                    try {
                        val emptyView = LayoutInflater.from(requireContext())
                            .inflate(R.layout.layout_empty_for_wallpaper_list, null)
                        emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList).text =
                            StringDecoder.decode("")
                        adapter.setEmptyView(emptyView)
                    } catch (e: Exception) {
                    }
                }

            } else {
                adapter.addData(appendItems(newItems))
            }

            if (newItems.size >= pageSize) {
                adapter.loadMoreModule.loadMoreComplete()
                mPage++
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
    }

    fun withCategory(category: CategoryBean?): WallpaperList4CpFragment {
        this.category = category
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fragment_home_tab
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
