/*
 * Shows paged keyword search results for wallpapers in a two-column grid and keeps their like and
 * collect counts in step with bus events. search stores the keyword, resets page to 1 and calls
 * initOnceAfter, which asks the repository for one page. The repository answers through
 * onSearchResult or onLoadFailed. Page 1 replaces the adapter data and posts a WallpaperStateEvent
 * saying whether anything was found, while later pages are appended. The adapter's load-more
 * listener calls initOnceAfter again, and page only advances after a full page arrives.
 */
package com.dalritro.pipi.wallpaper.search

import android.text.TextUtils
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.adapter.WallPaperListAdapter
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

import kotlinx.android.synthetic.main.fragment_wall_paper_list_search_result.*

import unnamed.ActivityRouter
import unnamed.EventTracker
import unnamed.ImagePreviewArgs
import unnamed.ListEventListener
import unnamed.StringDecoder
import unnamed.WallPaperListCallback
import unnamed.WallPaperRepository
import unnamed.WallPaperStatusEvent
import unnamed.WallpaperActionHelper
import unnamed.WallpaperStateEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WallpaperList4SearchFragment : BaseFragment(), WallPaperListCallback {
    /**
     * Read by the adapter when initData creates it, so it must be set through withType before that
     * point.
     */
    var type = 0
    var list = ArrayList<WallPaperBean>()
    var adapter: WallPaperListAdapter ? = null
    var keyword = ""

    /**
     * The next 1-based page to request.
     */
    var page = 1

    var presenter: WallPaperRepository? = null

    /**
     * Used as the request size, as the preload distance, and as the threshold that ends paging.
     */
    private var pageSize = 10

    /**
     * Starting a new query restarts from the first page, so onSearchResult replaces the old
     * results instead of appending.
     */
    fun search(keyword: String) {
        this.keyword = keyword
        page = 1
        initOnceAfter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wall_paper_list_search_result
    }

    override fun initData() {
        super.initData()

        presenter = WallPaperRepository()
        // Results and failures come back to this fragment's onSearchResult and onLoadFailed.
        presenter?.setWallpaperCallback(this)

        adapter = WallPaperListAdapter(requireActivity(), list,
            swNeedRollToBottom = false,
            listType = type
        )

        adapter?.loadMoreModule?.let {
            it.loadMoreView = (ListEventListener(
                requireContext(),
                StringDecoder.decode("ABHQvqHQi5nXq4LXqr/VjqXSi4zKq7IWHQ==")
            ))
            // Load-more fires once the list is scrolled to within pageSize items of its end.
            it.preLoadNumber = pageSize
        }
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        rcvWallpaperListFrag.layoutManager = GridLayoutManager(requireContext(),2)
        rcvWallpaperListFrag.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(wallPaperStatusEvent: WallPaperStatusEvent) {
        // Updates the first item whose id matches the event. Only the first matching flag applies,
        // checked in this order: collect, like, cancel collect, cancel like. For example,
        // collectNum 5 with isClickCol becomes 6 and collectStatus becomes true.
        val wps = adapter?.data as ArrayList<WallPaperBean>
        var pos = -1
        for ((index, b) in wps.withIndex()) {
            if (b.id == wallPaperStatusEvent.wallpaperId) {
                if (wallPaperStatusEvent.isClickCol) {
                    b.collectNum = b.collectNum + 1
                    b.collectStatus = true
                } else if (wallPaperStatusEvent.isClickLike) {
                    b.likeNum = b.likeNum + 1
                    b.likeStatus = true
                } else if (wallPaperStatusEvent.isClickCancelCol) {
                    b.collectNum = b.collectNum - 1
                    b.collectStatus = false
                } else if (wallPaperStatusEvent.isClickCancelLike) {
                    b.likeNum = b.likeNum - 1
                    b.likeStatus = false
                }
                Tag.logWithTag(StringDecoder.decode("y66T3p+W1b2B1o6w0YyI0Z6r1Y6+1Lmu1q+E2o2pDQ==") + b)
                pos = index
                break
            }
        }
        adapter?.notifyItemChanged(pos)
    }


    override fun initOnce() {
        super.initOnce()

        // Opens the preview with the whole current list and the tapped position, then reports
        // action 4 with that item's id.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val wallpapers = adapter.data as ArrayList<WallPaperBean>
            ActivityRouter.start(
                context = requireContext(),
                pageData = ImagePreviewArgs(wallpapers, position),
                key = StringDecoder.decode("XlRXRFNc"),
                extra = type
            )
            WallpaperActionHelper.reportEvent(4,wallpapers[position].id)
        }
        // Requests the page currently held in page, which onSearchResult has already advanced.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            initOnceAfter()
        }
    }

    override fun initOnceAfter() {
        super.initOnceAfter()
        // With an empty keyword nothing is requested, so the first initOnceAfter call before any
        // search has no effect.
        if(!TextUtils.isEmpty(keyword)){
            presenter?.requestWallPapers(keyword,page,pageSize,type)
        }
    }

    /**
     * Returns the same instance, so it can be chained when the fragment is created.
     */
    fun withType(type: Int):WallpaperList4SearchFragment{
        this.type = type
        return this
    }
    override fun onSearchResult(data: ArrayList<WallPaperBean>,e:String) {
        // On the first page the list scrolls to the top and replaces the old results. An empty
        // result shows the empty layout and posts false, while a non-empty result posts true. A
        // tracking event is reported for both cases.
        if(page == 1){
            rcvWallpaperListFrag.scrollToPosition(0)
            adapter?.setNewData(data)
            if(data.size == 0){
                val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_for_search_wallpaper_list,null)
                adapter?.setEmptyView(emptyView)
                EventBus.getDefault().post(WallpaperStateEvent(type,false))
            }else{
                EventBus.getDefault().post(WallpaperStateEvent(type,true))

            }
            EventTracker.report(
                eventId = StringDecoder.decode("WlBaWkBVQFBD"),
                params = EventTracker.buildParams(
                source = StringDecoder.decode("yJK30YqMARsB"),
                action = StringDecoder.decode("y6Gq0YSW"),
                queryWords = StringDecoder.decode("y6Gq0YSW146i1bOt"),
                pageNum = StringDecoder.decode("y6qr07W9"),
                status = StringDecoder.decode(if (data.size == 0)"y6aW" else "y62/"),
                contentType = StringDecoder.decode(if (type == 0)"yLue0LC1" else "xKyv0LC1")))

        }else{
            adapter?.addData(data)
        }
        // With pageSize 10, a reply of 7 items ends paging and leaves page as it is. A reply of 10
        // items completes the load and moves page from 1 to 2.
        if(data.size < pageSize){
            adapter?.loadMoreModule?.loadMoreEnd()
        }else{
            adapter?.loadMoreModule?.loadMoreComplete()
            page ++
        }
    }


    /**
     * Marks load-more as failed so it can be retried. On the first page it also shows the empty
     * layout and posts false, as an empty result does.
     */
    override fun onLoadFailed(msg: Int) {
        try {
            adapter?.loadMoreModule?.loadMoreFail()
            if(page == 1){
                val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_for_search_wallpaper_list,null)
                adapter?.setEmptyView(emptyView)
                EventBus.getDefault().post(WallpaperStateEvent(type,false))
            }
        }catch (e : Exception){}

    }

}
