package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.StringDecoder

@Keep
class CategoryBean : Serializable {

    var id = 0
    var parentId: Int = 0
    var name: String? = ""
    var wallpaperType : Int = 0
    var defaultShow : Boolean = false
    var code: String? = null

    override fun toString(): String {
        return StringDecoder.decode("") + name + StringDecoder.decode("") + id +
                StringDecoder.decode("") + parentId +
                StringDecoder.decode("") + wallpaperType +
                StringDecoder.decode("") + defaultShow + ")"
    }


}
