/*
 * Binds each tag group row with its title, a horizontal HotItemListAdapter of its items, and a
 * more button. Tapping a type 0 item logs an event and opens a preview built from the nested list.
 * Tapping a type 4 item logs an event and, like the more button, opens WallPaperListByTagActivity
 * for the group.
 */
package com.dalritro.pipi.wallpaper.home.adapter

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.act.WallPaperListByTagActivity
import com.dalritro.pipi.wallpaper.home.bean.TagGroupBean
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import unnamed.ActivityRouter
import unnamed.EventTracker
import unnamed.ImagePreviewArgs
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.StringDecoder

/**
 * 热门列表图集数据adapter
 */
class HotSubjectAdapter : BaseQuickAdapter<TagGroupBean, BaseViewHolder>(R.layout.item_hot_tag_list), LoadMoreModule {

    /**
     * Each bind builds a new layout manager and HotItemListAdapter and attaches fresh click
     * listeners, so the lambdas always capture the group now bound to this row.
     */
    override fun convert(holder: BaseViewHolder, item: TagGroupBean) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvTagTitle).text = item.name
            val list = item.list

            findViewById<RecyclerView>(R.id.rcvTagList).layoutManager = LinearLayoutManager(this@HotSubjectAdapter.context, RecyclerView.HORIZONTAL, false)

            val adapter = HotItemListAdapter()
            findViewById<RecyclerView>(R.id.rcvTagList).adapter = adapter
            adapter.setList(list)
            adapter.setOnItemClickListener { quickAdapter, view, position ->
                onItemClick(item, quickAdapter, view, position)
            }

            findViewById<LinearLayout>(R.id.llMore).setOnClickListener { view ->
                onMoreClick(item, view)
            }
        }
    }

    /**
     * The cast relies on convert only ever attaching a HotItemListAdapter, which holds
     * WallPaperBean items.
     */
    private fun onItemClick(tagData: TagGroupBean, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = adapter.data as MutableList<WallPaperBean>
        val itemData = list[position]
        // Branches on itemType, the same value that chose the row's layout; any other type does
        // nothing.
        if (itemData.itemType == 0) {
            // 埋点
            EventTracker.track(
                StringDecoder.decode("WlBaWkBVQFBD"),
                EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqMARsB"),
                    StringDecoder.decode("yrKb36ec1Zaw1JeJ0o6j3ZKt"),
                    StringDecoder.decode("yoWW0K2k"),
                    StringDecoder.decode("yrOP07eP")
                )
            )

            // 展示该图集内的全部图片
            ActivityRouter.start(
                context,
                buildPreviewData(list, position),
                key = StringDecoder.decode("RV5C"),
                extra = 0,
            )
        } else if (itemData.itemType == 4) {
            EventTracker.track(
                StringDecoder.decode("WlBaWkBVQFBD"),
                EventTracker.buildParams(
                    StringDecoder.decode("yJK30YqMARsB"),
                    StringDecoder.decode("yrKb36ec1Zaw1JeJ0o6j3ZKt"),
                    StringDecoder.decode("y66T0ay/1q6F1omr"),
                    StringDecoder.decode("yrOP07eP"),
                    tagData.name.toString()
                )
            )

            // 跳到更多页面
            openTagList(tagData)
        }
    }

    /**
     * Filters on the bean's type field, not itemType, and finds where the tapped item sits in the
     * filtered list. For example, with [A type 0, B type 1, C type 0] and C tapped at position 2,
     * mediaData is [A, C] and previewIndex is 1.
     */
    private fun buildPreviewData(list: MutableList<WallPaperBean>, position: Int): ImagePreviewArgs {
        val bean = list[position]

        // 只保留类型为 0 的项
        val mediaData = list.filterTo(ArrayList()) { it.type == 0 }

        // Stays 0 if the tapped id is not in the filtered list; with duplicate ids the last match
        // wins, because the loop never stops early.
        var previewIndex = 0
        for ((i, t) in mediaData.withIndex()) {
            if (t.id == bean.id) {
                previewIndex = i
            }
        }

        return ImagePreviewArgs(mediaData, previewIndex)
    }

    /**
     * Does nothing for a null group; otherwise it starts WallPaperListByTagActivity with the
     * group's id and name as extras under decoded keys.
     */
    private fun openTagList(bean: TagGroupBean?) {
        if (bean == null) {
            return
        }
        val intent = Intent(context, WallPaperListByTagActivity::class.java).apply {
            putExtra(StringDecoder.decode("WVBEUVVAb1lYQFluQldXa1lR"), bean.id)
            putExtra(StringDecoder.decode("WVBEUVVAb1lYQFluQldXa15UXFY="), bean.name)
        }
        context.startActivity(intent)
    }

    /**
     * Only the llMore button calls this; a type 4 item calls openTagList directly, so both open
     * the same page.
     */
    private fun onMoreClick(bean: TagGroupBean?, view: View) {
        openTagList(bean)
    }
}
