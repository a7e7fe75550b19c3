package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep

@Keep
class HomeDayRecommendInfo {
    var dayStr = ""
    var recommendDoc = ""
    var renew = false
}
