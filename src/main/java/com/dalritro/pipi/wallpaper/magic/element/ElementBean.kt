/*
 * An image URL and a material number, Serializable so the element fits a Bundle.
 */
package com.dalritro.pipi.wallpaper.magic.element

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ElementBean : Serializable {
    var imgUrl: String? = null
    var materialNo: String? = null
}
