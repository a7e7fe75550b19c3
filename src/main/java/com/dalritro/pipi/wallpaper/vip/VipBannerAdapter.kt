/*
 * Feeds banner items to VipBannerHolder views: each item shows its userName and loads userHeadUrl
 * into the photo view, with a placeholder image. addData appends to the list given to the
 * constructor; the activity restarts the banner after each append.
 */
package com.dalritro.pipi.wallpaper.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter
import com.dalritro.pipi.wallpaper.R
import unnamed.ImageLoader

class VipBannerAdapter(var context: Context, var data: ArrayList<OpenVipBannerItemBean>?) :
    BannerAdapter<OpenVipBannerItemBean, VipBannerHolder>(data) {


    /**
     * Does nothing when the list passed to the constructor was null.
     */
    fun addData(list: ArrayList<OpenVipBannerItemBean>) {
        data?.addAll(list)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VipBannerHolder {
        return VipBannerHolder(LayoutInflater.from(context).inflate(R.layout.item_open_vip_banner, parent, false))
    }

    override fun onBindView(holder: VipBannerHolder?, data: OpenVipBannerItemBean?, position: Int, size: Int) {
        holder?.authorName?.text = data?.userName
        holder?.let {
            ImageLoader.with(context).load(data?.userHeadUrl)
                .placeholder(R.mipmap.icon)
                .into(holder.authorPhoto)
        }
    }
}
