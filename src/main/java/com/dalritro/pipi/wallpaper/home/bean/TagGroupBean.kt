package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep

@Keep
class TagGroupBean {
    var name: String? = ""
    var id: Int = 0
    var list: ArrayList<WallPaperBean>? = null
}
