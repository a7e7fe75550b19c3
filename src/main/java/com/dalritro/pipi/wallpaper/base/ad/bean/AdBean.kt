package com.dalritro.pipi.wallpaper.base.ad.bean

import androidx.annotation.Keep

@Keep
class AdBean {
    var adOpenState = 0 //开关广告
}
