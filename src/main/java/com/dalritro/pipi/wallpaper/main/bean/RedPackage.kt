/*
 * An amount kept as text with its description; both start null.
 */
package com.dalritro.pipi.wallpaper.main.bean

import androidx.annotation.Keep

@Keep
class RedPackage {
    var amount: String? = null
    var redPackageDes: String? = null
}
