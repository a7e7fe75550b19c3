package com.dalritro.pipi.wallpaper.home.elment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

class Adapter(data: ArrayList<CategoryBean>) :
    BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_home_category_pop_list, data) {
    var selectedPosition = -1

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, bean: CategoryBean) {
        holder.itemView.findViewById<TextView>(R.id.tvHomeCategoryListItem).text = bean.name
        if (holder.layoutPosition == selectedPosition) {
            holder.itemView.findViewById<TextView>(R.id.tvHomeCategoryListItem).background =
                context.getDrawable(R.drawable.bg_99f5da3e_c15)
            holder.itemView.findViewById<TextView>(R.id.tvHomeCategoryListItem).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvHomeCategoryListItem).background =
                context.getDrawable(R.drawable.bg_fafafa_c15)
            holder.itemView.findViewById<TextView>(R.id.tvHomeCategoryListItem).typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
