package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep

@Keep
class TopicWallPaperBean {
    var wallpaperList : ArrayList<WallPaperBean> ? = null
    var tagName = ""
    var tagDes = ""
    var bgImgUrl = ""
    var concernCount = ""
    var alreadyConcern = false
    var id = 0
}
