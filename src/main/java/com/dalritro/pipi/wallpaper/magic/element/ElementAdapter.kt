/*
 * Binds each element to a list row, loading its icon from a file in the cache directory when that
 * file exists and from the remote URL otherwise, and marks one row as selected. The adapter holds
 * the selected index itself. setSelectedPositionAndRefresh changes it and redraws every row, while
 * setSelectedPosition changes it without a redraw, so rows keep their old look until they are next
 * bound.
 */
package com.dalritro.pipi.wallpaper.magic.element

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import java.io.File
import unnamed.ActionRouter
import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * 元素Adapter
 */
class ElementAdapter : BaseQuickAdapter<ElementBean, BaseViewHolder>(R.layout.item_element_list) {

    /**
     * Starts at 0, so the first row shows as selected before any setter is called.
     */
    private var selectedPosition = 0
    private var cacheDir = ActionRouter.getCacheDir()

    override fun convert(holder: BaseViewHolder, item: ElementBean) {

        // Prefer the locally cached icon, fall back to the remote image
        val pathBuffer = StringBuffer(cacheDir).append(item.materialNo)
            .append(StringDecoder.decode("A0ZTVEA="))
        // The cache file name is the material number followed by a decoded suffix, and the file's
        // existence is checked again on every bind.
        val file = File(pathBuffer.toString())
        if (file.exists()) {
            ImageLoader.with(context).load(file).into(holder.itemView.findViewById(R.id.elementIcon))
        } else {
            ImageLoader.with(context).load(item.imgUrl)
                .into(holder.itemView.findViewById(R.id.elementIcon))
        }


        // Compared by layout position, so a value beyond the last row leaves no row selected.
        val layoutPosition = holder.layoutPosition
        if (selectedPosition == layoutPosition) {
            holder.itemView.findViewById<ImageView>(R.id.elementConfirm)?.visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.elementBackground)
                ?.background = context.getDrawable(R.drawable.bg_ff000000_c8)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.elementConfirm)?.visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.elementBackground)
                ?.background = context.getDrawable(R.drawable.bg_1affffff_c8)
        }
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    fun getSelectedPosition() = selectedPosition

    fun setSelectedPositionAndRefresh(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }
}
