package com.dalritro.pipi.wallpaper.search.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.search.bean.SearchGuessItem
import unnamed.StringDecoder

class SearchGuessListAdapter : BaseQuickAdapter<SearchGuessItem, BaseViewHolder>(R.layout.item_search_guess_list) {
    override fun convert(holder: BaseViewHolder, item: SearchGuessItem) {
        holder.itemView.findViewById<TextView>(R.id.tvTagName).text = item.guessName
        if (item.lightStatus==1){
            applyRandomStyle(holder.itemView.findViewById<ConstraintLayout>(R.id.clRoot),holder.itemView.findViewById<TextView>(R.id.tvTagName))
        }
        holder.itemView.findViewById<ImageView>(R.id.imgHot).visibility = if (item.type==1) View.VISIBLE else View.GONE
    }
    private fun applyRandomStyle(layout: ViewGroup, textView: TextView) {
        when ((Math.random() * 3).toInt()) {
            0 -> {
                textView.setTextColor(Color.parseColor(StringDecoder.decode("")))
                layout.setBackgroundResource(R.drawable.bg_f0f7ff_c15)
            }
            1 -> {
                textView.setTextColor(Color.parseColor(StringDecoder.decode("")))
                layout.setBackgroundResource(R.drawable.bg_fdf7d1_c15)
            }
            2 -> {
                textView.setTextColor(Color.parseColor(StringDecoder.decode("")))
                layout.setBackgroundResource(R.drawable.bg_f9f0ff_c15)
            }
            else -> {
                textView.setTextColor(Color.parseColor(StringDecoder.decode("")))
                layout.setBackgroundResource(R.drawable.bg_fafafa_c15)
            }
        }
    }
}
