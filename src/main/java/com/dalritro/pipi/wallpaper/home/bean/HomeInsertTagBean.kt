package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep

/** The topic card inserted into the home list. */
@Keep
class HomeInsertTagBean {
    var id: Int = 0
    var tagName: String? = null
    var tagDes: String? = null
    var insertIndex: Int = 0
}
