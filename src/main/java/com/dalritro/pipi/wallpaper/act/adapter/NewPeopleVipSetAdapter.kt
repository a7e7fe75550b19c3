package com.dalritro.pipi.wallpaper.act.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import unnamed.StringDecoder

class NewPeopleVipSetAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_layout_new_people_vip_set_list) {
    var completedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Int) {
        val idx = holder.layoutPosition

        val tv = holder.itemView.findViewById<TextView>(R.id.tvProgress)
        tv.run {
            if ((idx + 1) > completedPosition) {
                setBackgroundResource(R.mipmap.new_status_circle_uncompleted)
                text = "${idx + 1}"
            } else {
                setBackgroundResource(R.mipmap.new_status_circle_completed)
                text = ""
            }
        }

        val line = holder.itemView.findViewById<View>(R.id.vLine)
        line.visibility = if (idx == 0) View.GONE else View.VISIBLE
        line.setBackgroundColor(if ((idx + 1) > completedPosition) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(StringDecoder.decode("")))
    }
}
