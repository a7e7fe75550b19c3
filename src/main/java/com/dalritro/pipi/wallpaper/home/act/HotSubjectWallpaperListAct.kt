/*
 * Pages through the hot topics with HomePresenter.loadTagGroups, four topics per request. Each
 * answer feeds two adapters: the vertical list of topic rows, and a horizontal strip of topic
 * names inflated as that list's header. page is the shared cursor: pull-to-refresh sets it back to
 * 1, load-more reuses it, and onTagGroups moves it forward only after a full page. Both refresh
 * and load-more send their request through initListeners.
 */
package com.dalritro.pipi.wallpaper.home.act

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.adapter.HotListHeaderAdapter
import com.dalritro.pipi.wallpaper.home.adapter.HotSubjectAdapter
import com.dalritro.pipi.wallpaper.home.bean.TagGroupBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import unnamed.LoadMoreFooterView
import unnamed.TagGroupCallback

/**
 * Hot subjects: the topic names on top (a tap opens the topic), then each topic with its wallpapers in a row
 * (an item opens the detail, "more" the topic page), page by page.
 */
class HotSubjectWallpaperListAct : BaseActivity(), TagGroupCallback {

    var page = 1
    val pageSize = 4
    private val presenter by lazy { HomePresenter(this) }
    private val subjectAdapter by lazy { HotSubjectAdapter() }
    private val headerAdapter by lazy { HotListHeaderAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_wall_paper_list4_hot

    override fun initView() {
        super.initView()
        findViewById<SmartRefreshLayout>(R.id.srl).setRefreshHeader(ClassicsHeader(this))
        val list = findViewById<RecyclerView>(R.id.rcvList4Tag)
        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        list.adapter = subjectAdapter
        val header = LayoutInflater.from(this).inflate(R.layout.header_wallpaper_list_for_hot_list, list, false)
        header.findViewById<RecyclerView>(R.id.rcvListHot).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = headerAdapter
        }
        // The name strip is the subject adapter's header view, so it scrolls away with the list
        // instead of staying pinned.
        subjectAdapter.addHeaderView(header)
        subjectAdapter.loadMoreModule.loadMoreView = LoadMoreFooterView(this, "")
    }

    override fun initBackButton() {
        super.initBackButton()
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshListener {
            // Setting page back to 1 before the request makes onTagGroups take its first-page
            // branch, which replaces the data of both adapters.
            page = 1
            initListeners()
        }
        subjectAdapter.loadMoreModule.setOnLoadMoreListener { initListeners() }
        // Positions index headerAdapter.data directly, and the strip holds one entry for each
        // topic loaded so far.
        headerAdapter.setOnItemClickListener { _, _, position ->
            val tag = headerAdapter.data[position]
            startActivity(Intent(this, WallPaperListByTagActivity::class.java)
                .putExtra(WallPaperListByTagActivity.TAG_ID_KEY, tag.id)
                .putExtra(WallPaperListByTagActivity.TAG_NAME_KEY, tag.name))
        }
    }

    override fun initListeners() {
        super.initListeners()
        presenter.loadTagGroups(page, pageSize)
    }

    override fun onTagGroups(tagGroups: ArrayList<TagGroupBean>?) {
        // A null answer, which is what a failed request gives, is treated as an empty page, and an
        // empty page ends load-more.
        val groups = tagGroups ?: arrayListOf()
        // each row ends with its "more" item
        groups.forEach { it.list?.add(WallPaperBean(4)) }
        if (page == 1) {
            // Stops the pull-to-refresh indicator; page 1 is what both a refresh and the first
            // load ask for.
            findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
            subjectAdapter.setNewInstance(groups)
            // The header gets its own list object, so adding to one adapter's data cannot change
            // the other's. Later pages are added to each adapter separately.
            headerAdapter.setNewInstance(ArrayList(groups))
        } else {
            subjectAdapter.addData(groups)
            headerAdapter.addData(groups)
        }
        // Fewer than pageSize groups means no more pages: with 4 per page, an answer of 3 ends
        // load-more for good. An answer of 4 keeps load-more on and moves page to the next number.
        if (groups.size < pageSize) {
            subjectAdapter.loadMoreModule.loadMoreEnd()
        } else {
            subjectAdapter.loadMoreModule.loadMoreComplete()
            page++
        }
    }
}
