package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep

@Keep
class BigImageBean {
    var width: String? = ""
    var height: String? = ""
    var img_url: String? = ""
}
