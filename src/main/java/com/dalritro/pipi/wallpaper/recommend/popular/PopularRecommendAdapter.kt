package com.dalritro.pipi.wallpaper.recommend.popular

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import com.google.android.exoplayer2.ExoPlayer as ExoPlayerImpl
import unnamed.ImageLoader
import com.google.android.exoplayer2.MediaItem
import unnamed.StringDecoder
import unnamed.WallpaperActionHelper

class PopularRecommendAdapter :
    BaseQuickAdapter<WallPaperBean, BaseViewHolder>(R.layout.item_popular_recommend) {

    private var player: ExoPlayerImpl? = null

    private val logTag = StringDecoder.decode("")

    fun onDestroy() {
        player?.pause()
        player?.release()
        player = null
    }


    override fun convert(holder: BaseViewHolder, item: WallPaperBean) {
        holder.itemView.findViewById<TextView>(R.id.setUpSum).text =
            item.likeNumStr + StringDecoder.decode("")
        ImageLoader.with(context)
            .load(item.wallpaperImg)
            .into(holder.itemView.findViewById<ImageView>(R.id.popularRecommendImage))

        preparePlayer(holder, item)
        Tag.printLog(StringDecoder.decode("") + holder.itemId)
    }


    private fun preparePlayer(holder: BaseViewHolder, item: WallPaperBean) {
        player?.release()
        val newPlayer = ExoPlayerImpl.Builder(context).build()
        player = newPlayer
        player?.setRepeatMode(Player.REPEAT_MODE_ONE)
        player?.addListener(object : Player.Listener {
            /**
             * Called when the value of [Player.getPlaybackState] changes.
             *
             * @param playbackState The new playback state. One of [.STATE_IDLE], [ ][.STATE_BUFFERING], [.STATE_READY] or [.STATE_ENDED].
             */
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        Tag.printLog(StringDecoder.decode(""))
                    }
                    Player.STATE_BUFFERING -> {
                        Tag.printLog(StringDecoder.decode(""))
                    }
                    Player.STATE_READY -> {
                        Tag.printLog(StringDecoder.decode(""))
                        holder.itemView
                            .findViewById<StyledPlayerView>(R.id.popularRecommendSurfaceView)
                            .useController = false
                        holder.itemView
                            .findViewById<StyledPlayerView>(R.id.popularRecommendSurfaceView)
                            .resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                        holder.itemView
                            .findViewById<StyledPlayerView>(R.id.popularRecommendSurfaceView)
                            .visibility = View.VISIBLE
                        holder.itemView
                            .findViewById<StyledPlayerView>(R.id.popularRecommendSurfaceView)
                            .player = newPlayer
                        newPlayer.play()

                        holder.itemView.findViewById<ImageView>(R.id.popularRecommendImage)
                            .visibility = View.GONE
                    }
                    Player.STATE_ENDED -> {
                        Tag.printLog(StringDecoder.decode(""))
                    }
                    else -> {

                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Tag.printLog(StringDecoder.decode("") + error.errorCodeName)
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
                Tag.printLog(StringDecoder.decode(""))
            }
        })
        Tag.printLog(StringDecoder.decode("") + item.videoUrl!!)
        val mediaItem =
            MediaItem.fromUri(item.videoUrl!!)
        player?.setMediaItem(mediaItem)
        player?.setVideoScalingMode(2)
        val isMute = WallpaperActionHelper.isVoiceMuted()
        Log.d(logTag, StringDecoder.decode("") + isMute)
        if (isMute) {
            player?.setVolume(0.0f)
        } else {
            player?.setVolume(1.0f)
        }
        player?.prepare()
    }
}
