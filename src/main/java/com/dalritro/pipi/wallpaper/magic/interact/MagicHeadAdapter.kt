/*
 * Binds each magic item to a preview row. The preview comes from a cached file named by the item
 * id plus a decoded suffix when that file exists, and from the item's preview URL otherwise. A
 * label image is chosen by the item's VIP flag. The adapter also takes the load-more module, so
 * paging is driven by whoever owns the list.
 */
package com.dalritro.pipi.wallpaper.magic.interact

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.MagicBean
import java.io.File
import unnamed.ActionRouter
import unnamed.ImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.StringDecoder

class MagicHeadAdapter :
    BaseQuickAdapter<MagicBean, BaseViewHolder>(R.layout.item_magic_head_list), LoadMoreModule {

    private var cacheDir = ActionRouter.getMagicCacheDir()

    override fun convert(holder: BaseViewHolder, item: MagicBean) {


        // Prefer the locally cached preview, fall back to the remote image
        val pathBuffer =
            StringBuffer(cacheDir).append(item.id).append(StringDecoder.decode("A0ZTVEA="))
        val file = File(pathBuffer.toString())
        if (file.exists()) {
            ImageLoader.with(context).load(file)
                .into(holder.itemView.findViewById(R.id.magicHeadPreviewImage))
        } else {

            ImageLoader.with(context).load(item.previewImage)
                .into(holder.itemView.findViewById(R.id.magicHeadPreviewImage))
        }
        // Only a flag of exactly 1 shows the VIP tag, and any other value shows the plain
        // background image.
        if (item.vipFeatures == 1) {
            ImageLoader.with(context).load(R.mipmap.ic_list_item_vip_tag2)
                .into(holder.itemView.findViewById(R.id.magictypeLabel))
        } else {
            ImageLoader.with(context).load(R.mipmap.bg_magic)
                .into(holder.itemView.findViewById(R.id.magictypeLabel))
        }
    }


}
