/*
 * Adapter for the outer daily list. Each row shows a date and description above a non-scrolling
 * three-column grid of that day's wallpapers. The grid is driven by a fresh
 * RecommendDetailedAdapter on every bind. Tapping a wallpaper tracks an event and opens the
 * preview with the day's full list and the tapped position. It then records an action for that
 * wallpaper. Implementing LoadMoreModule provides the loadMoreModule that the activity uses for
 * paging.
 */
package com.dalritro.pipi.wallpaper.recommend.day

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.DayRecommendDetailsBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import kotlinx.android.synthetic.main.item_day_recommend_day_list.view.*
import unnamed.ActivityRouter
import unnamed.EventTracker
import unnamed.ImagePreviewArgs
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.StringDecoder
import unnamed.WallpaperActionHelper

class RecommendTimeAdapter :
    BaseQuickAdapter<DayRecommendDetailsBean, BaseViewHolder>(R.layout.item_day_recommend_day_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DayRecommendDetailsBean) {
        holder.itemView.recommended_date.text = item.dayStr
        holder.itemView.recommended_describe.text = item.tagDes
        // The inner grid must not scroll on its own inside the outer list
        val layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically() = false
        }
        holder.itemView.recommended_detailed_list.layoutManager = layoutManager
        // A new inner adapter is created on every bind, so a recycled row never keeps the previous
        // day's wallpapers or click handler.
        val recommendDetailedAdapter = RecommendDetailedAdapter()
        holder.itemView.recommended_detailed_list.adapter = recommendDetailedAdapter
        recommendDetailedAdapter.setNewData(item.wallpaperList)
        recommendDetailedAdapter.setOnItemClickListener { adapter, view, position ->
            EventTracker.track(
                StringDecoder.decode("WlBaWkBVQFBD"),
                EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqMARsB"),
                    StringDecoder.decode("y5650KeR1ruZ26Ch"),
                    StringDecoder.decode("yJK30YqM1YWw2rCT"),
                    StringDecoder.decode("yrOP07eP")
                )
            )
            // The preview gets the whole day's list plus the index. For example, tapping position
            // 2 opens the third wallpaper of that day.
            val data = adapter.data as ArrayList<WallPaperBean>
            ActivityRouter.start(
                context,
                ImagePreviewArgs(data, position),
                key = StringDecoder.decode("X1RVWV1ZVVtVdltURE90VUk=")
            )
            // Records action code 4 with the tapped wallpaper's id, after the preview has been
            // started.
            WallpaperActionHelper.recordAction(4, data[position].id)
        }
    }

}
