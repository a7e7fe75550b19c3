package com.dalritro.pipi.wallpaper.vip.bean

import androidx.annotation.Keep

/** A product of a VIP offer. */
@Keep
class VipRealBean {
    var goodsId: String? = null
    var name: String? = null
    var amount: String? = null
}
