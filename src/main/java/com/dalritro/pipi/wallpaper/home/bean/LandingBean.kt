/*
 * Holds one landing-page wallpaper and its grouped elements as Serializable data, and @Keep keeps
 * it from being removed or renamed by code shrinking. As a WallpaperItemBean it gives id as a
 * string, returns vipFeatures unchanged, and always has no author photo.
 */
package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.WallpaperItemBean

/**
 * 落地页相关实体绑定Bean内容
 */

@Keep
class LandingBean : Serializable , WallpaperItemBean{

    var id = 0
    var auhor: String? = null
    var wallpaperName: String? = null
    var previewImage: String? = null
    var sourceImage: String? = null
    var downloadCount = 0
    var likeCount = 0
    var size = 0
    var elementGroup : ArrayList<LandingElementGroupBean> = ArrayList()
	var vipFeatures: Int = 0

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
