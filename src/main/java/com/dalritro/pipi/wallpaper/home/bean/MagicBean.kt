/*
 * Holds a wallpaper like LandingBean, but elementGroup is a flat list of ElementBean instead of
 * groups. The WallpaperItemBean methods work the same way: the id is turned into a string,
 * vipFeatures is returned as stored, and the author photo is always null.
 */
package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import com.dalritro.pipi.wallpaper.magic.element.ElementBean
import java.io.Serializable
import unnamed.WallpaperItemBean

/**
 * 魔法实体绑定Bean内容
 */

@Keep
class MagicBean : Serializable, WallpaperItemBean {

    var id = 0
    var auhor: String? = null
    var wallpaperName: String? = null
    var previewImage: String? = null
    var sourceImage: String? = null
    var downloadCount = 0
    var likeCount = 0
    var size = 0
    var elementGroup : ArrayList<ElementBean> = ArrayList()
    var vipFeatures = 0

	override fun getExecId(): String {
		return id.toString()
	}

	override fun getExecVipFeatures(): Int {
		return vipFeatures
	}

	override fun getExecAuthorPhoto(): AuthorBean? {
		return null
	}

}
