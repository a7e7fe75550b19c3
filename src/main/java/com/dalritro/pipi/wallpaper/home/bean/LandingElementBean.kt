/*
 * Holds an element code, an image URL and a sort value, and is Serializable so it can go into a
 * Bundle.
 */
package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class LandingElementBean : Serializable {
    var elementCode: String? = null
    var imgUrl: String? = null
    var sort: Int = 0
}
