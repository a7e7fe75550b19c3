/*
 * Lists one category's items in a two-column grid with pull-to-refresh and paged load-more. The
 * category is stored in the arguments bundle, and loadData asks the HomePresenter for the current
 * page of that category's code. onMagicsLoaded replaces the list on page 1 and appends on later
 * pages; page advances only after a non-empty result, and an empty result ends load-more. onError
 * shows the overlay for page 1 and marks load-more failed otherwise. Refresh resets page to 1;
 * first display, load-more and overlay taps all request the current page. Tapping an item opens
 * MagicPreviewActicity with that item, and scroll stops send tracking events.
 */
package com.dalritro.pipi.wallpaper.nature

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFragment
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.MagicBean
import com.dalritro.pipi.wallpaper.magic.MagicAdapter
import com.dalritro.pipi.wallpaper.magic.MagicPreviewActicity
import kotlinx.android.synthetic.main.fragment_nature_magic_item_layout.*
import unnamed.EventTracker
import unnamed.MagicView
import unnamed.PreviewAdapterConfig
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.StringDecoder

/**
 * The empty constructor lets the system recreate the fragment; the secondary constructor is how a
 * category is passed in.
 */
class NatureMagicItemFragment() : BaseFragment(),MagicView {

    constructor(category: CategoryBean?) : this() {
        arguments = Bundle().apply { putSerializable("category", category) }
    }

    /** Kept in the arguments, so a page that the system makes again loads its own category. */
    val category: CategoryBean? get() = arguments?.getSerializable("category") as CategoryBean?

    private val presenter: HomePresenter = HomePresenter()
    /**
     * Next page to request. For example, pages 1 and 2 both return items, so page becomes 3; an
     * empty page 3 leaves it at 3 and ends load-more.
     */
    private var page = 1
    private val adapter = MagicAdapter()


    override fun getLayoutId(): Int {
        return R.layout.fragment_nature_magic_item_layout
    }

    override fun initOnceAfter() {
        super.initOnceAfter()
        loadData()
    }

    fun loadData() {
        // A null category or a null code sends an empty string as the code.
        presenter.loadMagics(page,if(category?.code==null) "" else category!!.code!!)
    }

    private fun getSourceKey(): String {
        return StringDecoder.decode("ABHQvqHVg5jXrYLXqr/Vi63Ti4rKq7IWHQ==")
    }

    override fun initData() {
        // Attaches the view before initOnceAfter's loadData, so results reach onMagicsLoaded and
        // onError.
        presenter.attachView(this)

        adapter.loadMoreModule.loadMoreView = PreviewAdapterConfig(requireContext(), getSourceKey())
        // Load-more starts when the list is within two items of its end.
        adapter.loadMoreModule.preLoadNumber = 2
    }

    override fun initView() {

        recyclerViewMagic.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerViewMagic.adapter = adapter
        refreshMagic.setRefreshHeader(ClassicsHeader(requireContext()))
    }

    override fun initOnce() {
        super.initOnce()
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val intent = Intent(requireContext(), MagicPreviewActicity::class.java)
            // The item is taken from the adapter's data at the tapped position and cast to
            // MagicBean; the extra key comes from StringDecoder.
            intent.putExtra(StringDecoder.decode("QFBRX1NzXVVf"), baseQuickAdapter.data[position] as MagicBean)
            startActivity(intent)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()}
    }

    override fun initEvents() {
        super.initEvents()
        // 滑动停止时上报埋点，滑到底部且已无更多数据时再上报一次
        recyclerViewMagic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only when scrolling stops, not while the list moves.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventTracker.report(
                        StringDecoder.decode("WlBaWkBQSFFD"),
                        EventTracker.buildParams(
                            StringDecoder.decode("yJK30YqJCRoB"),
                            StringDecoder.decode("y72x04Cn372I07i5"),
                            null,
                            StringDecoder.decode("y4qn07qZ")
                        )
                    )
                    // If no listHomeTab view is found in this fragment's view, only the first
                    // report is sent.
                    val listHomeTab = view?.findViewById<RecyclerView>(R.id.listHomeTab)
                    if (listHomeTab == null) {
                        return
                    }
                    val layoutManager = listHomeTab.layoutManager
                    val gridLayoutManager = layoutManager as GridLayoutManager
                    val lastItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition()
                    // The second report needs the last item fully visible and load-more already
                    // ended by an empty page.
                    if (lastItemPosition == gridLayoutManager.itemCount - 1) {
                        if (adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
                            EventTracker.report(
                                StringDecoder.decode("WlBaWkBQSFFD"),
                                EventTracker.buildParams(
                                    StringDecoder.decode("yJK30YqJCRoB"),
                                    StringDecoder.decode("y72x04Cn372I07i5"),
                                    StringDecoder.decode("y4qn07qZ3byB0Jek"),
                                    StringDecoder.decode("xbac07qZ0JOX0KKg")
                                )
                            )
                        }
                    }
                }
            }
        })
        clNoNetRoot.setOnClickListener { view ->
            onNoNetClick(
                view
            )
        }
        refreshMagic.setOnRefreshListener { onRefresh(it) }
    }

    override fun onMagicsLoaded(magicBeans: ArrayList<MagicBean>) {
        finishRefreshing()
        // Page 1 replaces the data, so a refresh does not append to the old list.
        if (page == 1) {
            adapter.setNewInstance(magicBeans)
        } else {
            adapter.addData(magicBeans)
        }
        // An empty page ends load-more without advancing page, so a later loadData requests the
        // same page again.
        if (magicBeans.isEmpty()) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            page++
            adapter.loadMoreModule.loadMoreComplete()
        }
        // Any successful load hides the no-network overlay.
        clNoNetRoot.visibility = View.GONE
    }

    override fun onError(code: Int) {
        finishRefreshing()
        // A failure on the first page shows the no-network overlay. Later failures mark load-more
        // failed, so the list stays on screen and a tap on the footer tries again.
        if (page == 1) {
            clNoNetRoot.visibility = View.VISIBLE
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun finishRefreshing() {
        // Any exception from finishRefresh is swallowed, so results still reach the adapter
        // afterwards.
        try {
            refreshMagic.finishRefresh()
        } catch (e: Exception) {
        }
    }

    private fun onRefresh(refreshSource: RefreshLayout) {
        // Resetting to 1 makes onMagicsLoaded replace the list instead of appending.
        page = 1
        loadData()
    }

    private fun onLoadMore() {
        // Requests the page that the last non-empty result advanced to.
        loadData()
    }

    private fun onNoNetClick(v: View?) {
        // Retries the same page; on page 1 a success hides the overlay again.
        loadData()
    }
}
