/*
 * Shows each TagGroupBean's name as a tag chip and gives the chip one of three background
 * drawables, picked at random every time the row is bound.
 */
package com.dalritro.pipi.wallpaper.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.TagGroupBean

/**
 * 热门列表标签adapter
 */
class HotListHeaderAdapter : BaseQuickAdapter<TagGroupBean, BaseViewHolder>(R.layout.item_header_wallpaper_list_for_hot_list) {

    override fun convert(holder: BaseViewHolder, item: TagGroupBean) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvTag).text = item.name
            setRandomBackground(findViewById(R.id.tvTag))
        }
    }

    /**
     * Math.random() is in [0, 1), so multiplying by 3 and truncating gives 0, 1 or 2; for example
     * 0.7 becomes 2.1, then 2, which picks the third drawable.
     */
    private fun setRandomBackground(view: TextView) {
        val type = (Math.random() * 3).toInt()
        when (type) {
            0 -> view.setBackgroundResource(R.drawable.bg_hot_tag1_c16)
            1 -> view.setBackgroundResource(R.drawable.bg_hot_tag2_c16)
            2 -> view.setBackgroundResource(R.drawable.bg_hot_tag3_c16)
            else -> view.setBackgroundResource(R.drawable.bg_hot_tag1_c16)
        }
    }
}
