package com.dalritro.pipi.wallpaper.nature

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean
import unnamed.StringDecoder

class NatureVipProductAdapter :
    BaseMultiItemQuickAdapter<VipProductBean, BaseViewHolder>() {


    var selectedPosition = 0


    init {
        addItemType(0, R.layout.item_vip_list_nature)
    }

    private fun bindItemContent(holder: BaseViewHolder, item: VipProductBean) {

        val itemView = holder.itemView
        val position = holder.layoutPosition
        // 套餐名称
        (holder.itemView.findViewById(R.id.tvVipListItemTime) as TextView).text =
            "${item.showGoodsName}"
        // 价格
        (holder.itemView.findViewById(R.id.tvVipListItemPrice) as TextView).text =
            "${item.showAmount}"
        // 描述
        (holder.itemView.findViewById(R.id.tvDiscountDes) as TextView).visibility =
            if (TextUtils.isEmpty(item.showDayAmountStr)) View.GONE else View.VISIBLE
        (holder.itemView.findViewById(R.id.tvDiscountDes) as TextView).text =
            "${item.showDayAmountStr}"

        (itemView.findViewById(R.id.tvTag) as TextView).visibility = View.GONE
        // 当前选中
        if (selectedPosition == position) {
            if (selectedPosition == 0) {
                (itemView.findViewById(R.id.tvTag) as TextView).visibility = View.VISIBLE
            }
            (itemView.findViewById<ConstraintLayout>(R.id.root).findViewById(R.id.tvPre1)as TextView).setTextColor(
                Color.parseColor(StringDecoder.decode(""))
            )
            (itemView.findViewById<ConstraintLayout>(R.id.root).findViewById(R.id.tvVipListItemPrice)as TextView).setTextColor(
                Color.parseColor(StringDecoder.decode(""))
            )
            (itemView.findViewById<ConstraintLayout>(R.id.root).findViewById(R.id.tvPre1)as TextView).setTypeface(
                Typeface.defaultFromStyle(
                    Typeface.BOLD
                )
            )
            (itemView.findViewById<ConstraintLayout>(R.id.root).findViewById(R.id.tvVipListItemPrice)as TextView).setTypeface(
                Typeface.defaultFromStyle(
                    Typeface.BOLD
                )
            )
            (itemView.findViewById(R.id.root) as ConstraintLayout).setBackgroundResource(R.drawable.bg_item_vip_product_select_nature)

            (itemView.findViewById(R.id.tvDiscountDes) as TextView).setBackgroundResource(R.drawable.bg_89a2de_c11)
            (itemView.findViewById(R.id.tvVipListItemTime)as TextView).setTextColor(
                Color.parseColor(StringDecoder.decode(""))
            )
        } else {
            (itemView.findViewById<ConstraintLayout>(R.id.root).findViewById(R.id.tvPre1) as TextView).setTextColor(
                Color.parseColor(StringDecoder.decode(""))
            )
            (itemView.findViewById<ConstraintLayout>(R.id.root).findViewById(R.id.tvVipListItemPrice) as TextView).setTextColor(
                Color.parseColor(StringDecoder.decode(""))
            )
            (itemView.findViewById<ConstraintLayout>(R.id.root).findViewById(R.id.tvPre1) as TextView).setTypeface(
                Typeface.defaultFromStyle(
                    Typeface.NORMAL
                )
            )
            (itemView.findViewById<ConstraintLayout>(R.id.root).findViewById(R.id.tvVipListItemPrice) as TextView).setTypeface(
                Typeface.defaultFromStyle(
                    Typeface.NORMAL
                )
            )
            (itemView.findViewById(R.id.root) as ConstraintLayout).setBackgroundResource(R.drawable.bg_item_vip_product_unselect_nature)

            (itemView.findViewById(R.id.tvDiscountDes) as TextView).setBackgroundResource(R.drawable.bg_e8e8e8_c11)
            (itemView.findViewById(R.id.tvVipListItemTime) as TextView).setTextColor(
                Color.parseColor(StringDecoder.decode(""))
            )
        }
    }


    override fun convert(helper: BaseViewHolder, item: VipProductBean) {
        when (item.type) {
            0 -> {
                bindItemContent(helper, item)
            }
        }
    }



}
