package com.dalritro.pipi.wallpaper.detail.view

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.xmiles.tool.R

class DetailViewHolder(view: View) : BaseViewHolder(view) {
    val downloadButton: View = view.findViewById(com.dalritro.pipi.wallpaper.R.id.ivDownload)
    val setWallpaperButton: View = view.findViewById(com.mmdt.wallpaper.R.id.tvSetWallpaper)
    val collectText: TextView = view.findViewById(com.dalritro.pipi.wallpaper.R.id.tvCollect)
    val likeCountText: TextView = view.findViewById(com.dalritro.pipi.wallpaper.R.id.tv_like_count)
    val likeButton: View = view.findViewById(com.mmdt.wallpaper.R.id.ivLike)
    val collectButton: View = view.findViewById(com.mmdt.wallpaper.R.id.ivCollect)
    val authorText: TextView = view.findViewById(com.mmdt.wallpaper.R.id.tv_author)
    val descText: TextView = view.findViewById(com.mmdt.wallpaper.R.id.tvDesc)
    val surfaceView: StyledPlayerView = view.findViewById(R.id.surfaceView)
    val detailImage: ImageView = view.findViewById(com.dalritro.pipi.wallpaper.R.id.ivDetail)
    var player: MediaPlayer? = null
}
