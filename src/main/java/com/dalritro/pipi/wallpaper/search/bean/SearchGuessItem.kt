/*
 * A hot search word with lightStatus and type ints, both defaulting to zero.
 */
package com.dalritro.pipi.wallpaper.search.bean

import androidx.annotation.Keep

@Keep
class SearchGuessItem {
    var guessName: String? = null
    var lightStatus: Int = 0
    var type: Int = 0
}
