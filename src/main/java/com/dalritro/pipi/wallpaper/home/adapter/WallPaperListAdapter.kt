package com.dalritro.pipi.wallpaper.home.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.act.HotSubjectWallpaperListAct
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import com.telmeno.core.adcore.ad.listener.SimpleAdListener
import com.telmeno.core.adcore.core.AdWorker
import com.telmeno.core.adcore.core.AdWorkerParams
import com.telmeno.core.base.common.ad.SceneAdRequest
import unnamed.ImageLoader

/**
 * The wallpaper grid of the home tabs and of the other wallpaper lists. The item type is WallPaperBean.type:
 * 0 a wallpaper; 1 and 2 a wallpaper that carries an ad slot (the list marks them every showInterval/slideInterval
 * items); 3 the hot-subject card; 5 the daily-recommend card; 6 a topic (tag) card; 7 a couple (CP) wallpaper.
 *
 * swNeedRollToBottom: whether the list shows the ad slots of types 1 and 2 (the home and charge lists); elsewhere they show as
 * plain wallpapers. listType: 0 video, 1 static, 2 charge. showName: the wallpaper's name under its picture.
 */
class WallPaperListAdapter @JvmOverloads constructor(
    val activity: Activity,
    data: ArrayList<WallPaperBean>,
    val swNeedRollToBottom: Boolean = true,
    val listType: Int = 0,
    val showName: Boolean = false
) : BaseQuickAdapter<WallPaperBean, BaseViewHolder>(R.layout.item_home_tab_list, data), LoadMoreModule {

    override fun getDefItemViewType(position: Int): Int = data[position].type

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = createBaseViewHolder(
        parent, when (viewType) {
            3, 6 -> R.layout.item_home_list_wallpaper_subject
            5 -> R.layout.item_homt_list_recommend_everyday
            7 -> R.layout.item_home_list_wallpaper_cp
            else -> R.layout.item_home_tab_list
        }
    )

    override fun convert(holder: BaseViewHolder, item: WallPaperBean) {
        when (holder.itemViewType) {
            3 -> convertSubject(holder)
            5 -> convertRecommend(holder, item)
            6 -> convertTag(holder, item)
            7 -> holder.setText(R.id.tv1, item.wallpaperName).setText(R.id.tv2, item.designer)
            else -> convertWallpaper(holder, item)
        }
    }

    private fun convertWallpaper(holder: BaseViewHolder, item: WallPaperBean) {
        load(item.reSizeImg.ifEmpty { item.wallpaperImg }, holder.getView(R.id.imgHomeTabListItem))
        holder.setGone(R.id.imgWallpaperType, item.wallpaperType != 0)
            .setGone(R.id.img21, item.vipFeatures == 0)
            .setText(R.id.tvLikeCount, item.likeNumStr.ifEmpty { item.likeNum.toString() })
            .setText(R.id.tvWallpaperName, item.wallpaperName)
            .setGone(R.id.tvWallpaperName, !showName)
            .setGone(R.id.llDebugRoot, true)
            .setGone(R.id.rcvListTag, true)
        val adContainer = holder.getView<FrameLayout>(R.id.flHomeListItemAd)
        adContainer.tag = null
        adContainer.removeAllViews()
        adContainer.visibility = View.GONE
        if (swNeedRollToBottom && (item.type == 1 || item.type == 2)) loadAd(adContainer, item.type)
    }

    /**
     * The ad of an ad-bearing item covers its cell once it has loaded; a failed ad leaves the wallpaper shown. The
     * cell's container keeps the worker of its latest load, so an answer for a cell bound again since is dropped.
     */
    private fun loadAd(container: FrameLayout, type: Int) {
        val params = AdWorkerParams()
        params.setBannerContainer(container)
        lateinit var worker: AdWorker
        worker = AdWorker(activity, SceneAdRequest(if (type == 1) AD_FIRST_SLOT else AD_INTERVAL_SLOT), params,
            object : SimpleAdListener() {
                override fun onAdLoaded() {
                    if (activity.isFinishing || container.tag !== worker) return
                    container.visibility = View.VISIBLE
                    worker.show(activity)
                }

                override fun onAdFailed(msg: String) {
                    if (container.tag === worker) container.visibility = View.GONE
                }
            })
        container.tag = worker
        worker.load()
    }

    /** The hot-subject card opens the hot subjects. */
    private fun convertSubject(holder: BaseViewHolder) {
        holder.setText(R.id.tvNameSubject, activity.getString(R.string.hot_subject_card_title))
            .setText(R.id.tvDesSubject, activity.getString(R.string.hot_subject_card_des))
        holder.itemView.setOnClickListener {
            activity.startActivity(Intent(activity, HotSubjectWallpaperListAct::class.java))
        }
    }

    private fun convertRecommend(holder: BaseViewHolder, item: WallPaperBean) {
        holder.setText(R.id.tvDateRecommend, listOfNotNull(item.tagDayStr, item.week).joinToString(" ").trim())
        load(item.wallpaperImg, holder.getView(R.id.imgCoverRecommend))
    }

    private fun convertTag(holder: BaseViewHolder, item: WallPaperBean) {
        holder.setText(R.id.tvNameSubject, item.tagName.orEmpty()).setText(R.id.tvDesSubject, item.tagDes.orEmpty())
        val images = item.imgUrls.orEmpty()
        listOf(R.id.imgCoverSubject, R.id.img1, R.id.img2).forEachIndexed { i, id ->
            images.getOrNull(i)?.let { load(it, holder.getView(id)) }
        }
    }

    private fun load(url: String?, view: ImageView) {
        if (url.isNullOrEmpty()) return
        ImageLoader.with(activity).load(url).into(view)
    }

    companion object {
        const val AD_FIRST_SLOT = "home_list_first"
        const val AD_INTERVAL_SLOT = "home_list_interval"
    }
}
