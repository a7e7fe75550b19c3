/*
 * Shows one tag group's items in a horizontal row and picks each row's layout from the
 * WallPaperBean's item type; HotSubjectAdapter creates one of these for every group row.
 */
package com.dalritro.pipi.wallpaper.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import unnamed.ImageLoader

/**
 * 热门列表中的热门图集
 */
class HotItemListAdapter : BaseMultiItemQuickAdapter<WallPaperBean, BaseViewHolder>() {

    /**
     * Type 0 uses the cover layout and type 4 the "more" layout; no other type gets a layout here.
     */
    init {
        addItemType(0, R.layout.item_hot_tag_item_list)
        addItemType(4, R.layout.item_hot_tag_item_list_more)
    }

    override fun convert(holder: BaseViewHolder, item: WallPaperBean) {
        // Only type 0 rows get a name and cover; a type 4 row shows its layout as it is.
        when (holder.itemViewType) {
            0 -> {
                holder.itemView.apply {
                    findViewById<TextView>(R.id.tvName).text = item.wallpaperName
                    ImageLoader.with(this@HotItemListAdapter.context)
                        .load(item.wallpaperImg)
                        .into(findViewById<ImageView>(R.id.imgCover))
                }
            }
        }
    }
}
