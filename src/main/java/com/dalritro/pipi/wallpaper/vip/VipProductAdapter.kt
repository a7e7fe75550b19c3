package com.dalritro.pipi.wallpaper.vip

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean
import unnamed.StringDecoder

class VipProductAdapter(var type: Int = 0) : BaseMultiItemQuickAdapter<VipProductBean, BaseViewHolder>() {
    /**
     * 选中位置，默认第一个
     */
    var selectedPosition = 0

    init {
        addItemType(0, R.layout.item_vip_list)
        addItemType(1, R.layout.item_vip_product_list_type1)
    }

    override fun convert(helper: BaseViewHolder, item: VipProductBean) {
        when (item.type) {
            //vipList
            0 -> bindType0(helper, item)
            //product list
            1 -> bindType1(helper, item)
        }
    }

    private fun bindType0(helper: BaseViewHolder, item: VipProductBean) {
        helper.itemView.run {
            val pos = helper.layoutPosition
            helper.itemView.findViewById<TextView>(R.id.tvVipListItemTime).text = item.showGoodsName.toString()
            helper.itemView.findViewById<TextView>(R.id.tvVipListItemPrice).text = item.showAmount.toString()

            if (selectedPosition == pos) {
                findViewById<ConstraintLayout>(R.id.root).setBackgroundResource(R.mipmap.bg_vip_product)
            } else {
                findViewById<ConstraintLayout>(R.id.root).setBackgroundResource(R.drawable.bg_vip_product_type0_unselect)
            }
        }
    }

    private fun bindType1(helper: BaseViewHolder, item: VipProductBean) {
        helper.itemView.run {
            val pos = helper.layoutPosition
            helper.itemView.findViewById<TextView>(R.id.tvVipListItemTime).text = item.showGoodsName.toString()
            helper.itemView.findViewById<TextView>(R.id.tvVipListItemPrice).text = item.showAmount.toString()
            helper.itemView.findViewById<TextView>(R.id.tvDoc).text = item.showDayAmountStr.toString()
            helper.itemView.findViewById<TextView>(R.id.tvRealPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            var show: Float
            try {
                show = item.showAmount?.toFloat() ?: 0F
                show += item.discountAmount?.amount?.toFloat() ?: 0F
                helper.itemView.findViewById<TextView>(R.id.tvRealPrice).text = StringDecoder.decode("wo6T") + show
            } catch (e: Exception) {
            }

            if (selectedPosition == pos) {
                helper.itemView.findViewById<TextView>(R.id.tvDoc).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tvVipProductHint).visibility = View.VISIBLE
                findViewById<View>(R.id.vRoot).setBackgroundResource(R.mipmap.ic_item_vip_year_sel)
            } else {
                helper.itemView.findViewById<TextView>(R.id.tvDoc).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.tvVipProductHint).visibility = View.GONE
                findViewById<View>(R.id.vRoot).setBackgroundResource(R.mipmap.ic_item_vip_year_no)
            }
        }
    }
}
