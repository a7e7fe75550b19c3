/*
 * A list of VIP entries, each with a vipType code and a vipDate string; @Keep preserves the names.
 */
package com.dalritro.pipi.wallpaper.base.bean

import androidx.annotation.Keep

@Keep
class WallpaperVipDto {
    var wallpaperVipList: ArrayList<WallpaperVip>? = null

    @Keep
    class WallpaperVip {
        var vipType: Int = 0
        var vipDate: String? = null
    }
}
