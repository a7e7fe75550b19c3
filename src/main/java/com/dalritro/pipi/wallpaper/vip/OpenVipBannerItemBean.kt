package com.dalritro.pipi.wallpaper.vip

import androidx.annotation.Keep

/** A line of the VIP screen's banner: who became VIP. */
@Keep
class OpenVipBannerItemBean {
    var userName: String? = null
    var userHeadUrl: String? = null
    var content: String? = null
}

@Keep
class OpenVipBannerItemBeanGroup {
    /**
     * null when the response has no lamps list.
     */
    var lamps: ArrayList<OpenVipBannerItemBean>? = null
}
