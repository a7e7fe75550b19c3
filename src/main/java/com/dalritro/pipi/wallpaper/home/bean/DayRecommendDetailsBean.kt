package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep

@Keep
class DayRecommendDetailsBean {
    var dayStr: String? = null
    var tagDes: String? = null
    var wallpaperList: ArrayList<WallPaperBean>? = null
}
