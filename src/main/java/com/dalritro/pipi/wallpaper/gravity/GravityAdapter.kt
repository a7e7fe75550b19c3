package com.dalritro.pipi.wallpaper.gravity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import unnamed.ImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 重力壁纸预览列表Adapter
 */
class GravityAdapter : BaseQuickAdapter<GravityBean, BaseViewHolder>(R.layout.item_gravity_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GravityBean) {
        ImageLoader.with(context)
                .load(item.previewImage)
                .into(holder.itemView.findViewById<ImageView>(R.id.gravityPreviewImage))

        ImageLoader.with(context).load(
                if (item.vipFeatures == 1) {
                    R.mipmap.ic_list_item_vip_tag
                } else {
                    R.mipmap.bg_3d
                }
        ).into(holder.itemView.findViewById<ImageView>(R.id.imgTag))
    }
}
