package com.dalritro.pipi.wallpaper.magic

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.MagicBean
import java.io.File
import kotlinx.android.synthetic.main.item_magic_list.view.*
import unnamed.ActionRouter
import unnamed.ImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule
import unnamed.StringDecoder

class MagicAdapter : BaseQuickAdapter<MagicBean,BaseViewHolder>(R.layout.item_magic_list),LoadMoreModule {

    private var cacheDir: String = ActionRouter.cacheDirPath()

    private fun choseBgColor(layoutPosition: Int): Int {
        // Placeholder background color, cycling with the position
        return when(layoutPosition % 4){
            0 -> Color.parseColor(StringDecoder.decode(""))
            1 -> Color.parseColor(StringDecoder.decode(""))
            2 -> Color.parseColor(StringDecoder.decode(""))
            3 -> Color.parseColor(StringDecoder.decode(""))
            else -> Color.parseColor(StringDecoder.decode(""))
        }
    }

    override fun convert(holder: BaseViewHolder, item: MagicBean) {
        holder.itemView.magicPreviewImage.setBackgroundColor(choseBgColor(holder.layoutPosition))
        val stringBuffer = StringBuffer(cacheDir)
        val file = File(stringBuffer.append(item.id).append(StringDecoder.decode("")).toString())
        //带缓存文件就加载　缓存文件
        if (file.exists()) {
            ImageLoader.with(context).load(file).into(holder.itemView.magicPreviewImage)
        } else {
            ImageLoader.with(context).load(item.previewImage).into(holder.itemView.magicPreviewImage)
        }

        //<editor-fold desc="Vip 标签">
        if(item.vipFeatures==1) {
            ImageLoader.with(context).load(R.mipmap.ic_list_item_vip_tag2).into(holder.itemView.magictypeLabel)
        }else{
            ImageLoader.with(context).load(R.mipmap.bg_magic).into(holder.itemView.magictypeLabel)
        }
        //</editor-fold>
    }
}
