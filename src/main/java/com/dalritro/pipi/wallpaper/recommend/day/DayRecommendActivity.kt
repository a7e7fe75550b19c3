/*
 * Shows daily wallpaper recommendations as a paged list, with pull-to-refresh and load-more. The
 * presenter fetches a page number and returns the result through showRecommendList or
 * showLoadError. The page field is shared by these paths: refresh resets it to 1, and each
 * non-empty result advances it. Page 1 replaces the list and later pages append to it. The first
 * request is sent from initListeners, and later ones come from the adapter's load-more module.
 */
package com.dalritro.pipi.wallpaper.recommend.day

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.DayRecommendListBean
import kotlinx.android.synthetic.main.activity_day_recommend.*
import unnamed.DayRecommendView
import unnamed.EventTracker
import unnamed.ListEventListener
import unnamed.StringDecoder
import unnamed.TabBarPreferences

class DayRecommendActivity : BaseActivity(), DayRecommendView {
    private val timeAdapter = RecommendTimeAdapter()
    private var presenter = HomePresenter()
    /**
     * Next page to request. It decides whether a result replaces the data (1) or appends to it
     * (greater than 1).
     */
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_day_recommend
    }

    override fun initData() {
        super.initData()
        EventTracker.track(
            StringDecoder.decode("WlBaWkBVQFBD"),
            EventTracker.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("y5650KeR1ruZ26Ch"),
                state = StringDecoder.decode("y6qr07W9")
            )
        )
        // Registers this activity as the receiver, so results come back through showRecommendList
        // and showLoadError.
        presenter.setDayRecommendView(this)
        timeAdapter.loadMoreModule.loadMoreView = ListEventListener(
                this,
                analyticsTag()
            )
        // Starts fetching the next page when the list is within one item of its end.
        timeAdapter.loadMoreModule.preLoadNumber = 1
        timeAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
        timeRecyclerView.adapter = timeAdapter
    }

    override fun initView() {
        super.initView()
        findViewById<View>(R.id.titleLine).visibility = View.GONE
        findViewById<android.widget.TextView>(R.id.tvTitle).text = StringDecoder.decode("y5650KeR1ruZ26Ch")
        timeRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // This progress indicator is hidden when a result arrives, or when the first page fails.
        TabBarPreferences.showProgress(activity = this)
        refreshDayRecommend.setRefreshHeader(ClassicsHeader(this))
        // Pull to refresh starts over from the first page
        refreshDayRecommend.setOnRefreshListener {
            page = 1
            loadData()
        }
    }

    override fun showRecommendList(recommendListBean: DayRecommendListBean) {
        // Adapter and progress updates are posted to the UI thread because the presenter's
        // callback thread is not fixed here.
        this@DayRecommendActivity.runOnUiThread {
            TabBarPreferences.hideProgress(this)
            // A null list returns after hiding the progress, without finishing the refresh or
            // changing the load-more state.
            if (recommendListBean.list == null) return@runOnUiThread
            // Page 1 covers both the initial load and a pull-to-refresh, so the adapter's data is
            // replaced rather than extended.
            if (page == 1) {
                finishRefreshing()
                timeAdapter.setNewData(recommendListBean.list)
            } else {
                timeAdapter.addData(recommendListBean.list!!)
            }
            // An empty page means there is nothing more to load
            if (recommendListBean.list!!.size == 0) {
                timeAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // For example, after page 1 returns ten items, page becomes 2 and the next
                // load-more requests page 2.
                page++
                timeAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun showLoadError(error: Int) {
        // A failure on the first page shows an empty view with a message. A failure on a later
        // page only marks load-more as failed and keeps the data already shown.
        if (page == 1) {
            TabBarPreferences.hideProgress(this)
            finishRefreshing()
            val view = LayoutInflater.from(this)
                .inflate(R.layout.layout_empty_for_wallpaper_list, null)
            view.findViewById<TextView>(R.id.tvEmptyForWallpaperList).text = emptyText()
            timeAdapter.setEmptyView(view)
        } else {
            finishRefreshing()
            timeAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /** The first page loads when the page opens. */
    override fun initListeners() {
        super.initListeners()
        loadData()
    }

    /**
     * Requests the current page as it stands. The page number changes only after a non-empty
     * result.
     */
    override fun loadData() {
        presenter.loadDayRecommend(page)
    }

    private fun analyticsTag(): String {
        return StringDecoder.decode("ABHQvqHQi5nXq4LXqr/VjqXSi4zKq7IWHQ==")
    }

    private fun emptyText(): String {
        return StringDecoder.decode("y6u00KeU2JuB1pCk06WWSg==")
    }

    /**
     * Any exception from finishing the refresh is swallowed, so the result handling that follows
     * still runs.
     */
    private fun finishRefreshing() {
        try {
            refreshDayRecommend.finishRefresh()
        } catch (e: Exception) {
        }
    }
}
