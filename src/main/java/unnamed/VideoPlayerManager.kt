package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.video.VideoSize
import com.telmeno.core.adcore.core.AdWorkerParams
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.detail.DownloadHelper
import com.dalritro.pipi.wallpaper.detail.elment.BoomTextView
import com.dalritro.pipi.wallpaper.detail.view.DetailAdapter
import com.dalritro.pipi.wallpaper.detail.view.DetailViewHolder
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean

import java.io.File
import java.lang.ref.WeakReference

object VideoPlayerManager {

    private val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                65537 -> {
                    val position = msg.arg1
                    val holders = WallpaperActionHelper.holderCache
                    if (!holders.containsKey(position)) {
                        val msg = obtainMessage(65537, position, 0)
                        sendMessageDelayed(msg, 10)
                    } else {
                        contextRef?.let {
                            playCurrent(it.get()!!)
                        }
                    }
                }
            }
        }
    }

    var player: ExoPlayer? = null


    private var playerViewRef: WeakReference<StyledPlayerView>? = null
    var contextRef: WeakReference<Context>? = null
    private var lastBean: WallPaperBean? = null

    var muted = false

    // 等待对应位置的holder就绪后播放
    fun preload(context: Context, outPostion: Int = 0) {
        if ((WallpaperActionHelper.detailAdapter?.belongType ?: 0) != 0) {
            return
        }
        contextRef = WeakReference(context)
        val holders = WallpaperActionHelper.holderCache
        if (!holders.containsKey(outPostion)) {
            val msg = handler.obtainMessage(65537, outPostion, 0)
            handler.sendMessageDelayed(msg, 10)
        } else {
            playCurrent(context)
        }
    }

    /**
     * 播放holder里当前的bean联动的视频
     */
    private fun playUri(uri: Uri, holder: DetailViewHolder) {
        try {
            initPlayer()
            player?.prepare()

            val surfaceView = holder.itemView.findViewById<StyledPlayerView>(R.id.surfaceView)
            playerViewRef?.get()?.let {
                it.player = null
            }
            playerViewRef = WeakReference(surfaceView)
            surfaceView.player = player

            val mediaItem: MediaItem = MediaItem.fromUri(uri)
            player?.setMediaItem(mediaItem)
        } catch (e: Exception) {
        }
    }

    private fun initPlayer() {
        if (player != null) return
        val context = contextRef?.get()!!
        player = ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_IDLE -> {
                            Tag.printLog(StringDecoder.decode(""))
                        }
                        Player.STATE_BUFFERING -> {
                            Tag.printLog(StringDecoder.decode(""))
                        }
                        Player.STATE_READY -> {
                            Tag.printLog(StringDecoder.decode(""))
                            try {
                                val detailAdapter = WallpaperActionHelper.detailAdapter
                                if (detailAdapter != null) {
                                    val layoutManager = detailAdapter.recyclerView.layoutManager
                                    val position = (layoutManager as LinearLayoutManager)
                                        .findFirstCompletelyVisibleItemPosition()
                                    if (!WallpaperActionHelper.holderCache.containsKey(position)) {
                                        return
                                    }
                                    val holder = WallpaperActionHelper.holderCache[position]?.holder
                                    holder?.itemView?.findViewById<RelativeLayout>(R.id.rlProgress)
                                        ?.visibility = View.GONE
                                    holder?.detailImage?.visibility = View.GONE

                                    WallpaperActionHelper.holderCache[position]?.bean?.let { wallPaper ->
                                        EventTracker.track(
                                            StringDecoder.decode(""), EventTracker.buildParams(
                                                StringDecoder.decode(""),
                                                StringDecoder.decode(""),
                                                actionType = StringDecoder.decode(""),
                                                contentId = "${wallPaper.id}"
                                            )
                                        )
                                    }
                                }

                            } catch (ex: Exception) {
                            }
                            if (player?.isPlaying != true) {
                                player?.play()
                            }
                        }
                        Player.STATE_ENDED -> {
                            Tag.printLog(StringDecoder.decode(""))
                        }
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    Tag.printLog(StringDecoder.decode("") + error.errorCodeName)
                }

                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    Tag.printLog(
                        StringDecoder.decode("") + videoSize.width +
                                StringDecoder.decode("") + videoSize.height
                    )
                }

                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    Tag.printLog(StringDecoder.decode(""))
                }
            })
            prepare()
        }
    }

    fun mute() {
        player?.volume = 0f
    }

    fun unmute() {
        player?.volume = 1f
    }

    // 播放holder里当前的bean联动的视频
    fun playCurrent(context: Context) {
        if (contextRef == null) {
            contextRef = WeakReference(context)
        }
        player?.pause()

        val detailApdater: DetailAdapter = WallpaperActionHelper.detailAdapter ?: return
        val layoutManager = detailApdater.recyclerView.layoutManager
        val position = (layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()

        val holders = WallpaperActionHelper.holderCache
        if (holders.containsKey(position - 1)) {
            val holder = holders[position - 1]?.holder
            holder?.detailImage?.visibility = View.VISIBLE
            holder?.itemView?.findViewById<RelativeLayout>(R.id.flLoadDetailAd)?.visibility =
                View.GONE
            holder?.itemView?.findViewById<RelativeLayout>(R.id.flLoadDetailAd)
                ?.removeAllViews()
        }

        if (holders.containsKey(position + 1)) {
            val holder = holders[position + 1]?.holder
            holder?.detailImage?.visibility = View.VISIBLE
            holder?.itemView?.findViewById<RelativeLayout>(R.id.flLoadDetailAd)?.visibility =
                View.GONE
            holder?.itemView?.findViewById<RelativeLayout>(R.id.flLoadDetailAd)
                ?.removeAllViews()
        }
        Tag.printLog(StringDecoder.decode(""))
        if (!holders.containsKey(position)) {
            return
        }
        val info = WallpaperActionHelper.holderCache[position] ?: return
        val holder = info.holder

        val bean = info.bean
        if (TabBarPreferences.isAbGroupOn(227)) {
            holder.itemView.findViewById<BoomTextView>(R.id.tvSetWallpaper).startAnimation()
        }
        //广告区域
        holder.itemView.findViewById<RelativeLayout>(R.id.flLoadDetailAd).visibility = View.GONE
        holder.itemView.findViewById<RelativeLayout>(R.id.flLoadDetailAd).removeAllViews()
        val path = WallpaperActionHelper.getWallpaperFilePath(context, bean)

        val file = File(path)
        val fileUri: Uri

        if (file.exists()) {
            Tag.printLog(StringDecoder.decode("") + bean.designer)
            fileUri = Uri.fromFile(file)
        } else {
            Tag.printLog(StringDecoder.decode("") + bean.designer)

            if (holders.containsKey(position)) {
                val thumb = holders[position]?.holder?.detailImage
                thumb?.visibility = View.VISIBLE
                holder.itemView.findViewById<RelativeLayout>(R.id.rlProgress).visibility = View.VISIBLE
                val adapterActivity = detailApdater.activity
                loadAd(adapterActivity, holder)
            }
            DownloadHelper.startDownload(bean)
            fileUri =
                if (!TextUtils.isEmpty(bean.videoUrl))
                    Uri.parse(bean.videoUrl)
                else
                    Uri.parse(bean.downloadUrl)
        }
        lastBean = bean
        playUri(fileUri, holder)
    }

    data class DetailItem(
        var holder: DetailViewHolder,
        var bean: WallPaperBean
    )

    private fun loadAd(activity: Activity, holder: DetailViewHolder) {
        if (TabBarPreferences.isAbGroupOn(212)) {
            var rlDesc =
                holder.itemView.findViewById<RelativeLayout>(R.id.flLoadDetailAd)
            AdConfigManager.loadBanner(
                activity,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                rlDesc,
                object : AdLoadListener() {
                    override fun onAdContainerReady(contentView: ViewGroup?) {
                        val adView = FrameLayout(activity).apply {
                            background =
                                contextRef?.get()?.resources?.getDrawable(com.mmdt.wallpaper.R.drawable.bg_white_c16)
                            setPadding(
                                ConvertUtils.dp2px(16f),
                                ConvertUtils.dp2px(16f),
                                ConvertUtils.dp2px(16f),
                                0
                            )
                        }
                        contentView?.addView(
                            adView,
                            FrameLayout.LayoutParams(
                                ConvertUtils.dp2px(296f),
                                ConvertUtils.dp2px(286f)
                            )
                        )
                        AdWorkerParams().setBannerContainer(adView)

                    }
                })
        }
    }

    fun release() {
        try {
            Tag.printLog(StringDecoder.decode(""))
            handler.removeCallbacksAndMessages(null)
            player?.release()
            player = null
            playerViewRef = null
            lastBean = null
        } catch (ex: Exception) {
        }

    }

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

}
