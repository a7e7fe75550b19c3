/*
 * Binds age labels into list items and keeps a single highlighted choice by editing the views at
 * the old and new positions directly. convert sets only the text, so the check mark and background
 * are changed nowhere except in updateSelection, and the adapter's own rebinding never restores
 * them.
 */
package com.dalritro.pipi.wallpaper.mine.userinfo

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R

class AgeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gender_list) {

    /**
     * Starts at 0, but that item is not shown as highlighted until updateSelection is called for
     * the first time.
     */
    private var selectedPosition: Int = 0

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateSelection(position: Int) {
        // The old item's views are cleared before the new ones are set. The safe calls skip any
        // position whose view is not currently available.
        getViewByPosition(selectedPosition, R.id.item_gender_checked_imag)?.visibility = android.view.View.GONE
        getViewByPosition(selectedPosition, com.mmdt.wallpaper.R.id.age)?.background = context.getDrawable(R.drawable.bg_f8f9fa_c16)

        getViewByPosition(position, R.id.item_gender_checked_imag)?.visibility = android.view.View.VISIBLE
        getViewByPosition(position, com.mmdt.wallpaper.R.id.age)?.background = context.getDrawable(R.drawable.bg_1afae14d_c16)
        selectedPosition = position
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.itemView.findViewById<TextView>(R.id.age).text = item
    }
}
