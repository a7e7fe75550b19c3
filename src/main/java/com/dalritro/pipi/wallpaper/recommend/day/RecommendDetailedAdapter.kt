/*
 * Binds one wallpaper to a cell of the nested daily grid. The image loads with 8dp rounded
 * corners, and the name and like count are shown. A 12dp icon sits to the left of the count with
 * 2dp padding.
 */
package com.dalritro.pipi.wallpaper.recommend.day

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.item_day_recommend_fill_list.view.*
import unnamed.ImageLoader

class RecommendDetailedAdapter :
    BaseQuickAdapter<WallPaperBean, BaseViewHolder>(R.layout.item_day_recommend_fill_list) {
    override fun convert(holder: BaseViewHolder, item: WallPaperBean) {
        ImageLoader.with(context)
            .load(item.wallpaperImg)
            .transform(RoundedCornersTransformation(ConvertUtils.dp2px(8f), 0))
            .into(holder.itemView.day_recommend_wallpaper_icon)
        holder.itemView.day_recommend_wallpaper_name.text = item.wallpaperName
        holder.itemView.setUpSum.text = item.likeNumStr
        // setCompoundDrawables draws at the drawable's own bounds, so those bounds are set
        // explicitly below; without them the icon would not get its 12dp size.
        val drawableRight = holder.itemView.context.resources.getDrawable(
            R.mipmap.ic_transparent_collect,
            null
        )
        drawableRight.setBounds(0, 0, ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f))
        holder.itemView.setUpSum.compoundDrawablePadding = ConvertUtils.dp2px(2f)
        holder.itemView.setUpSum.setCompoundDrawables(drawableRight, null, null, null)
    }
}
