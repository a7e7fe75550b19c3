/*
 * Lists the subject groups the user follows, with pull-to-refresh and paged load-more. The page
 * field starts at 1 and grows by one after each full page. initBackButton wires the refresh and
 * load-more callbacks, and initListeners sends the request for the current page. The presenter
 * calls back onSubjectsLoaded with the data or onLoadEmpty when there is none. Page 1 replaces the
 * adapter contents, and later pages are appended.
 */
package com.dalritro.pipi.wallpaper.mine

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.home.adapter.HotSubjectAdapter
import com.dalritro.pipi.wallpaper.home.bean.TagGroupBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import unnamed.LoadMoreFooterView
import unnamed.MineHasSetPresenter
import unnamed.MyAttentionSubjectView
import unnamed.StringDecoder

class MyAttentionSubjectAct : BaseActivity(), MyAttentionSubjectView {

    var page: Int = 1
    /**
     * Also the threshold for paging: any reply with fewer groups than this ends load-more.
     */
    var pageSize: Int = 4
    private val presenter by lazy { MineHasSetPresenter(this) }

    private val hotSubjectAdapter: HotSubjectAdapter by lazy { HotSubjectAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_attention_subject
    }

    override fun initData() {
        super.initData()
        findViewById<TextView>(R.id.tvTitle).text = StringDecoder.decode("y7mn07WH1oaZ1Le10o6j3ZKt")
    }

    override fun initView() {
        super.initView()
        findViewById<SmartRefreshLayout>(R.id.srl).setRefreshHeader(ClassicsHeader(this))
        findViewById<RecyclerView>(R.id.rcvList).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rcvList).adapter = hotSubjectAdapter
        // Swaps the default load-more footer for a custom view that shows a decoded label.
        hotSubjectAdapter.loadMoreModule.loadMoreView = LoadMoreFooterView(
            this,
            StringDecoder.decode("ABHQvqHQi5nXq4LXqr/VjqXSi4zKq7IWHQ==")
        )
    }

    override fun initBackButton() {
        super.initBackButton()
        // Pull-to-refresh resets to page 1. Load-more requests whatever page onSubjectsLoaded last
        // advanced to.
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            refreshPage()
        }

        hotSubjectAdapter.loadMoreModule.setOnLoadMoreListener {
            initListeners()
        }
    }

    override fun initListeners() {
        super.initListeners()
        presenter.loadAttentionSubjects(page, pageSize)
    }

    private fun refreshPage() {
        page = 1
        initListeners()
    }

    override fun onLoadEmpty(type: Int) {
        finishRefreshing()
        // Passing null clears the list after an empty reply.
        hotSubjectAdapter.setNewInstance(null)
    }

    override fun onSubjectsLoaded(data: ArrayList<TagGroupBean>?) {
        data?.let {
            it.forEach {
                // Adds a WallPaperBean built with 4 to the end of each group's list, when that
                // list is non-null, before the data reaches the adapter.
                it.list?.add(WallPaperBean(4))
            }
        }

        // Page 1 is a first load or a refresh: the data replaces the list and the refresh
        // indicator stops.
        if (page == 1) {
            finishRefreshing()
            hotSubjectAdapter.setNewInstance(data)

            // This is true only for a non-null empty list; null data skips the custom empty view.
            if (data?.size == 0) {
                var emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_for_wallpaper_list, null)
                emptyView.findViewById<TextView>(R.id.tvEmptyForWallpaperList).text = StringDecoder.decode("y6u00KeU2JuB1pCk06WW")
                hotSubjectAdapter.setEmptyView(emptyView)
            }
        } else {
            data?.let {
                hotSubjectAdapter.addData(data)
            }
        }

        // Example: with pageSize 4, a reply of 3 groups, or null counted as 0, calls loadMoreEnd
        // and leaves page unchanged. A reply of 4 groups completes load-more and moves page from 1
        // to 2.
        if ((data?.size ?: 0) < pageSize) {
            hotSubjectAdapter.loadMoreModule.loadMoreEnd()
        } else {
            hotSubjectAdapter.loadMoreModule.loadMoreComplete()
            page++
        }
    }

    private fun finishRefreshing() {
        // The safe call makes this do nothing if the refresh layout is not found.
        this.findViewById<SmartRefreshLayout>(R.id.srl)?.finishRefresh()
    }

}
