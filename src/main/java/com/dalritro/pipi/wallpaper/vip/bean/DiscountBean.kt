/*
 * A named discount whose amount is kept as text, not a number.
 */
package com.dalritro.pipi.wallpaper.vip.bean

import androidx.annotation.Keep

@Keep
class DiscountBean {
    var name: String? = null
    var amount: String? = null
}
