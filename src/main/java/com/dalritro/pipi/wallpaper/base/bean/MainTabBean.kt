package com.dalritro.pipi.wallpaper.base.bean

import androidx.annotation.Keep

/** The main screen's tabs, by tab code. */
@Keep
class MainTabBean {
    /**
     * Kept from shrinking so JSON maps these fields by name; a missing code stays 0.
     */
    var tabList: ArrayList<Tab>? = null

    @Keep
    class Tab {
        var code: Int = 0
        var name: String? = null
    }
}
