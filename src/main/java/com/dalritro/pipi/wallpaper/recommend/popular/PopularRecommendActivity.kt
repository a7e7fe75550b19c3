package com.dalritro.pipi.wallpaper.recommend.popular

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.detail.DownloadHelper
import com.dalritro.pipi.wallpaper.home.HomePresenter
import com.dalritro.pipi.wallpaper.home.bean.PopularRecommendBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import java.io.File
import kotlinx.android.synthetic.main.activity_popular_recommend.*
import unnamed.EventTracker
import unnamed.PopularView
import unnamed.StringDecoder
import unnamed.TabBarPreferences
import unnamed.WallpaperActionHelper

/**
 * @ClassName PopularRecommendActivity
 * @Description 热门推荐 页面
 */
class PopularRecommendActivity : BaseActivity(), PopularView {
    private val adapter = PopularRecommendAdapter()
    private var presenter = HomePresenter()

    companion object {
        var autoPlayEnabled = false
        var muted = false
        var refreshInterval = 2 * 60 * 1000L
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_popular_recommend
    }

    override fun initData() {
        EventTracker.track(
            StringDecoder.decode(""), EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                action = StringDecoder.decode("")
            )
        )
        SPUtils.getInstance().put(StringDecoder.decode(""), false)
        presenter.setPopularView(this)
        popularRecyclerView.adapter = adapter
    }

    /**
     * description : 同样 override 本方法用于在 onDestroy 中做一些清理工作
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.onDestroy()
    }

    fun onSetWallpaper(v: View) {
        if (adapter.data.size > 0) {
            EventTracker.track(
                StringDecoder.decode(""), EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            val wallpaperData = adapter.data[0]
            val wallPaperCachePath =
                WallpaperActionHelper.getWallpaperCachePath(application, wallpaperData)
            val wallpaperFile = File(wallPaperCachePath)
            if (wallpaperFile.exists()) {
                WallpaperActionHelper.applyWallpaper(wallpaperData, this, 1)
            } else {
                detailProgress.visibility = View.VISIBLE
                downloadWallpaper(wallpaperData)
            }
        } else {
            Toast.makeText(
                applicationContext,
                StringDecoder.decode(""),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getEmptyMessage() = StringDecoder.decode("")


    /**
     * @description : 下载壁纸
     */
    private fun downloadWallpaper(data: WallPaperBean) {
        DownloadHelper.download(
            applicationContext,
            data,
            object : DownloadHelper.DownloadListener {
                override fun onDownloadProgress(progress: Int, totalLength: Int) {
                }

                override fun onDownloadFailed() {
                    runOnUiThread {
                        detailProgress.visibility = View.GONE
                        Toast.makeText(
                            applicationContext,
                            StringDecoder.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onDownloadSuccess(wallpaperBean: WallPaperBean) {
                    detailProgress.visibility = View.GONE
                    val application = application
                    val wallpaperCachePath =
                        WallpaperActionHelper.getWallpaperCachePath(application, wallpaperBean)
                    if (File(wallpaperCachePath).isFile) {
                        WallpaperActionHelper.applyWallpaper(wallpaperBean, this@PopularRecommendActivity, 1)
                    }
                }

            })
    }

    /**
     * @description : 无数据时的页面
     */
    override fun showEmpty(sentry: Int) {
        TabBarPreferences.hideProgress(this)
        // 把 空的界面放上来
        val view = LayoutInflater.from(this)
            .inflate(R.layout.layout_empty_for_wallpaper_list, null)
        val emptyText: TextView = view.findViewById(R.id.tvEmptyForWallpaperList)
        emptyText.text = getEmptyMessage()
        adapter.setEmptyView(view)
    }

    /** The first page loads when the page opens. */
    override fun initListeners() {
        super.initListeners()
        loadData()
    }

    override fun loadData() {
        presenter.loadPopularRecommend()
    }

    override fun initView() {
        super.initView()
        popularRecyclerView.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        TabBarPreferences.showProgress(activity = this)
        // 添加 PagerSnapHelper
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(popularRecyclerView)

        // 添加 close 事件
        popularRecommendClose.setOnClickListener { onCloseClick(it) }
        setWallpaperButton.setOnClickListener { onSetWallpaper(it) }

        // 添加滚动监控
        popularRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                Tag.printLog(StringDecoder.decode("") + newState)
            }
        })
    }

    private fun onCloseClick(it: View) {
        EventTracker.track(
            StringDecoder.decode(""), EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        )
        finish()
    }

    override fun showPopularList(data: PopularRecommendBean) {
        TabBarPreferences.hideProgress(this)
        if (data.wallpaperList != null) {
            data.wallpaperList?.let {
                if (it.size > 0) {
                    // 接收到数据后更新界面
                    val list = mutableListOf<WallPaperBean>()
                    list.add(it[0])
                    adapter.setList(list)
                } else {
                    // 把 空的界面放上来
                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.layout_empty_for_wallpaper_list, null)
                    val emptyText: TextView = view.findViewById(R.id.tvEmptyForWallpaperList)
                    emptyText.text = getEmptyMessage()
                    adapter.setEmptyView(view)
                }
            }
        } else {
            // 把 空的界面放上来
            val view = LayoutInflater.from(this)
                .inflate(R.layout.layout_empty_for_wallpaper_list, null)
            val emptyText: TextView = view.findViewById(R.id.tvEmptyForWallpaperList)
            emptyText.text = getEmptyMessage()
            adapter.setEmptyView(view)
        }

    }
}
