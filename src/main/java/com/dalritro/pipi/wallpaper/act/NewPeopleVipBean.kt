package com.dalritro.pipi.wallpaper.act

import androidx.annotation.Keep

/** The new-user VIP offer: set needSetCount wallpapers before the countdown ends to get VIP. */
@Keep
class NewPeopleVipBean {
    var freeVipStatus: Int = 0
    var userFreeVipInfo: UserFreeVipInfo? = null

    @Keep
    class UserFreeVipInfo {
        var alreadySetCount: Int = 0
        var needSetCount: Int = 0
        var title: String? = null
        /**
         * In seconds: PayManager multiplies it by 1000 for its timer.
         */
        var countdownTime: Long = 0
    }
}
