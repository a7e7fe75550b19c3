/*
 * Holds one element group, which has a code, a name, an image, a declared total and its element
 * list; elementTotal is stored separately from the list size.
 */
package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 落地页元素集合对应实体子实体Bean
 */

@Keep
class LandingElementGroupBean : Serializable{

    var groupCode : String? = null
    var groupName : String? = null
    var imgUrl: String? = null
    var elementTotal = 0
    var elements : ArrayList<LandingElementBean> = ArrayList()

}
