package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep

@Keep
class AuthorBean {
    var headUrl: String? = ""
    var name: String? = ""
}
