package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable

/** One image layer of a gravity wallpaper, with its optional mask. */
@Keep
class GravityGroup : Serializable {
    var img_url: String? = null
    var maskUrl: String? = null
}
