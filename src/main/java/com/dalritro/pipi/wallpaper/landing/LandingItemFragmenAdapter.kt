package com.dalritro.pipi.wallpaper.landing

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.LandingBean
import kotlinx.android.synthetic.main.item_landing_adapter_list.view.*
import unnamed.ActionRouter
import unnamed.ImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.StringDecoder
import java.io.File

class LandingItemFragmenAdapter : BaseQuickAdapter<LandingBean, BaseViewHolder>(R.layout.item_landing_adapter_list),
    LoadMoreModule {

    // 缓存目录路径
    private var cacheDir = ActionRouter.getCacheDir()

    /**
     * 根据位置返回背景颜色
     */
    private fun getItemColor(position: Int): Int {
        return when (position % 4) {
            0 -> Color.parseColor(StringDecoder.decode(""))
            1 -> Color.parseColor(StringDecoder.decode(""))
            2 -> Color.parseColor(StringDecoder.decode(""))
            3 -> Color.parseColor(StringDecoder.decode(""))
            else -> Color.parseColor(StringDecoder.decode(""))
        }
    }

    /**
     * 填充列表项数据
     */
    override fun convert(holder: BaseViewHolder, bean: LandingBean) {
        // 设置预览图片占位背景
        holder.itemView.landingPreviewImage.setBackgroundColor(getItemColor(holder.layoutPosition))

        // 优先从本地缓存加载预览图
        val file = File(StringBuffer(cacheDir).append(bean.id).append(StringDecoder.decode("")).toString())
        if (file.exists()) {
            ImageLoader.with(context).load(file).into(holder.itemView.landingPreviewImage)
        } else {
            ImageLoader.with(context).load(bean.previewImage).into(holder.itemView.landingPreviewImage)
        }

        // VIP标签处理：显示VIP标识
        if (bean.vipFeatures == 1) {
            ImageLoader.with(context).load(R.mipmap.ic_list_item_vip_tag2).into(holder.itemView.landingTypeLabel)
        } else {
            // 非VIP显示普通背景
            ImageLoader.with(context).load(R.mipmap.bg_landing).into(holder.itemView.landingTypeLabel)
        }
    }
}
