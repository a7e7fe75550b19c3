/*
 * Binds each wallpaper in fromPage to a full-screen page and routes its buttons. Like and collect
 * go to the DetailView presenter. Download saves the file into the gallery through
 * DownloadManager2. Set-charge-animation fetches the file into the cache through DownloadHelper,
 * then hands its path to ChargeManager. Each bind also records the holder and bean in
 * WallpaperActionHelper.holderCache under its position. Dragging the pages pauses
 * VideoPlayerManager.
 */
package com.dalritro.pipi.wallpaper.detail.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.charge.ChargeManager
import com.dalritro.pipi.wallpaper.detail.DownloadHelper
import com.dalritro.pipi.wallpaper.detail.elment.DownloadSuccessHintDialog
import com.dalritro.pipi.wallpaper.detail.elment.ShareDialog
import com.dalritro.pipi.wallpaper.detail.elment.SupportAuthorDialog
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import com.lxj.xpopup.XPopup
import unnamed.DownloadManager2
import unnamed.VideoPlayerManager
import unnamed.WallpaperActionHelper

/**
 * The detail screen's pages, one wallpaper each (belongType 0 video, 1 static): picture or video, like, collect,
 * download, share and set.
 */
class DetailAdapter(
    val activity: Activity,
    val belongType: Int = 0,
    val title: String = "",
    val source: String? = null
) : RecyclerView.Adapter<DetailViewHolder>() {

    /**
     * The backing list; setItems replaces it wholesale and redraws every page.
     */
    val fromPage = ArrayList<WallPaperBean>()
    lateinit var recyclerView: RecyclerView
    private var presenter: DetailView? = null

    fun setPresenter(presenter: DetailView) {
        this.presenter = presenter
    }

    fun setItems(items: List<WallPaperBean>) {
        fromPage.clear()
        fromPage.addAll(items)
        notifyDataSetChanged()
    }

    fun refreshItem(position: Int) {
        // Positions outside the list are ignored, for example 5 when only 3 items are loaded,
        // instead of notifying a row that does not exist.
        if (position in fromPage.indices) notifyItemChanged(position)
    }

    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the start of a user drag pauses playback; the settling and idle states leave the
        // player as it is.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) VideoPlayerManager.pause()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount(): Int = fromPage.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder =
        DetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_wallpaper_detail, parent, false))

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val bean = fromPage[position]
        // Overwritten on every rebind, so the entry for a position holds the holder that is
        // showing it now.
        WallpaperActionHelper.holderCache[position] = VideoPlayerManager.DetailItem(holder, bean)
        holder.detailImage.visibility = View.VISIBLE
        // Prefers the resized image; an empty reSizeImg falls back to the full wallpaper image.
        Glide.with(activity).load(bean.reSizeImg.ifEmpty { bean.wallpaperImg }).into(holder.detailImage)
        // Uses the author's name when it is non-empty, otherwise the designer field.
        holder.authorText.text = bean.author?.name?.takeIf { it.isNotEmpty() } ?: bean.designer
        holder.descText.text = bean.wallpaperName
        holder.likeCountText.text = bean.likeNum.toString()
        holder.collectText.text = bean.collectNum.toString()
        holder.likeButton.isSelected = bean.likeStatus
        holder.collectButton.isSelected = bean.collectStatus
        holder.itemView.findViewById<View>(R.id.imgVipTag4Wallpaper).visibility =
            if (bean.vipFeatures == 1) View.VISIBLE else View.GONE
        // Hidden on each bind, so a reused holder does not carry a progress view over from another
        // page.
        holder.itemView.findViewById<View>(R.id.rlProgress).visibility = View.GONE
        val tags = holder.itemView.findViewById<RecyclerView>(R.id.rcvDetailTag)
        tags.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        tags.adapter = TagAdapter().apply {
            // Tags arrive as one comma-separated string: "a, b,,c" becomes [a, b, c], and a null
            // string gives an empty list.
            setList(bean.tags?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList())
        }

        holder.likeButton.setOnClickListener { presenter?.reportLike(bean) }
        holder.collectButton.setOnClickListener { presenter?.reportCollect(bean) }
        holder.downloadButton.setOnClickListener { download(bean) }
        holder.itemView.findViewById<View>(R.id.ivShare).setOnClickListener {
            XPopup.Builder(activity).asCustom(ShareDialog(activity, belongType, bean)).show()
        }
        holder.setWallpaperButton.setOnClickListener {
            WallpaperActionHelper.onWallpaperSelected(activity, belongType, bean)
        }
        holder.itemView.findViewById<View>(R.id.btSetChargeAnim).apply {
            // The charging-animation button appears only for video wallpapers.
            visibility = if (WallpaperActionHelper.isVideo(bean)) View.VISIBLE else View.GONE
            setOnClickListener { setChargeAnim(bean) }
        }
    }

    /** "Set as charging animation" (a video): unlock a VIP one first, fetch it, then make it the animation. */
    private fun setChargeAnim(bean: WallPaperBean) {
        // A locked wallpaper shows the support-author dialog instead. Its callback plays a
        // rewarded ad and then calls setChargeAnim again, so the lock check runs once more before
        // anything is downloaded.
        if (WallpaperActionHelper.isLocked(bean)) {
            WallpaperActionHelper.showSupportAuthorDialog(activity, bean, 4, 2, object : SupportAuthorDialog.Callback {
                override fun call() {
                    WallpaperActionHelper.playRewardAd(activity) { setChargeAnim(bean) }
                }
            })
            return
        }
        // When the file is already in the cache, DownloadHelper reports success on the main thread
        // without a network request.
        DownloadHelper.download(activity, bean, object : DownloadHelper.DownloadListener {
            override fun onDownloadProgress(progress: Int, totalLength: Int) {}

            override fun onDownloadFailed() {
                Toast.makeText(activity, R.string.detail_download_failed, Toast.LENGTH_SHORT).show()
            }

            override fun onDownloadSuccess(wallpaperBean: WallPaperBean) {
                // Success arrives later on the main thread, so an activity that is closing by then
                // skips setting the animation.
                if (activity.isFinishing) return
                // Passes the cache path, the same file that DownloadHelper writes to.
                ChargeManager.setChargeWallpaper(activity, WallpaperActionHelper.getWallpaperCachePath(activity, bean))
                WallpaperActionHelper.report(6, bean.id)
                WallpaperActionHelper.showSetupGuide(activity, 2, bean)
            }
        })
    }

    /** Saves the video or picture into the gallery, then shows the download-success dialog. */
    private fun download(bean: WallPaperBean) {
        val listener = object : DownloadManager2.DownloadListener {
            override fun onComplete() {
                // DownloadManager2 listener calls are moved to the UI thread before they touch
                // dialogs or toasts.
                activity.runOnUiThread {
                    WallpaperActionHelper.report(5, bean.id)
                    if (!activity.isFinishing) {
                        XPopup.Builder(activity).asCustom(DownloadSuccessHintDialog(activity, belongType, bean)).show()
                    }
                }
            }

            override fun onError() {
                activity.runOnUiThread {
                    Toast.makeText(activity, R.string.detail_download_failed, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onProgress(current: Int, total: Int) {}
        }
        Toast.makeText(activity, R.string.detail_downloading, Toast.LENGTH_SHORT).show()
        if (WallpaperActionHelper.isVideo(bean)) DownloadManager2.downloadWallpaper(activity, bean, listener)
        else DownloadManager2.downloadBigImage(activity, bean, listener)
    }
}
