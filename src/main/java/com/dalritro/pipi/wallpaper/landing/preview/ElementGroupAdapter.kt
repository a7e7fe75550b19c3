package com.dalritro.pipi.wallpaper.landing.preview

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.LandingElementGroupBean

import unnamed.ImageLoader

class ElementGroupAdapter :
    BaseQuickAdapter<LandingElementGroupBean, BaseViewHolder>(R.layout.item_element_list) {

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, bean: LandingElementGroupBean) {
        ImageLoader.with(context)
            .load(bean.imgUrl)
            .into(holder.itemView.findViewById<ImageView>(R.id.elementIcon))

        val layoutPosition = holder.layoutPosition
        if (selectedPosition == layoutPosition) {
            holder.itemView.findViewById<ImageView>(R.id.elementConfirm)?.visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.elementBackground)?.background =
                context.getDrawable(R.drawable.bg_ff000000_c8)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.elementConfirm)?.visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.elementBackground)?.background =
                context.getDrawable(R.drawable.bg_1affffff_c8)
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
