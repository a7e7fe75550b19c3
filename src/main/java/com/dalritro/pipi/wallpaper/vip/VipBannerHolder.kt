/*
 * Holds the item root view and the author name and photo views, found once when the holder is
 * created so that binding can set them directly.
 */
package com.dalritro.pipi.wallpaper.vip

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R

class VipBannerHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    var rootView: View
    var authorName: TextView
    var authorPhoto: ImageView

    init {
        this.rootView = rootView
        authorName = rootView.findViewById(R.id.tvAuthorName)
        authorPhoto = rootView.findViewById(com.mmdt.wallpaper.R.id.imgAuthorPhoto)
    }
}
