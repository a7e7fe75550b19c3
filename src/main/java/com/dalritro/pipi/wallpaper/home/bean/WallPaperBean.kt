package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import unnamed.ExecInfoBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import unnamed.StringDecoder
import unnamed.TabBarPreferences

@Keep
class WallPaperBean(var type: Int = 0) : MultiItemEntity, ExecInfoBean {
    var tagDayStr: String? = ""
    var week: String? = ""
    var wallpaperIntentionPercent: String? = ""
    var wallpaperExposure: String? = ""
    var reSizeImg: String = ""
    var id: Int = 0
    var categoryId: Int = 0
    var wallpaperName: String = ""
    var wallpaperImg: String = ""
    var tags: String? = ""
    var imgUrls: ArrayList<String>? = arrayListOf()
    var collectNumStr: String = ""
    var downloadUrl: String? = ""
    var collectStatus: Boolean = false
    var imageGroup: ArrayList<BigImageBean>? = arrayListOf()
    var videoSize: String = ""
    var author: AuthorBean? = null
    var videoUrl: String? = ""
    var designer: String = ""
    var wallpaperType: Int = 0
    var likeNumStr: String = ""
    var likeStatus: Boolean = false
    var downloadNum: Int = 0
    var collectNum: Int = 0
    var likeNum: Int = 0
    var tagName: String? = ""
    var tagDes: String? = ""
    var rowDoc: String? = ""

    var belongPage: Int = 0

    override fun getExecId(): String {
        return id.toString()
    }

    override fun getExecAuthorPhoto(): AuthorBean? {
        return author
    }

    override fun getExecVipFeatures(): Int {
        return vipFeatures
    }
    override val itemType: Int get() = type

    // VIP features only count when switch 325 allows it
    var vipFeatures: Int = 0
        get() = if (TabBarPreferences.isAbGroupOff(325)) field else 0

    override fun toString(): String {
        return StringDecoder.decode("") + type +
                StringDecoder.decode("") + belongPage +
                StringDecoder.decode("") + videoUrl +
                StringDecoder.decode("") + downloadUrl +
                StringDecoder.decode("") + collectNum +
                StringDecoder.decode("") + collectNumStr +
                StringDecoder.decode("") + designer +
                StringDecoder.decode("") + wallpaperType +
                StringDecoder.decode("") + likeNum +
                StringDecoder.decode("") + likeNumStr +
                StringDecoder.decode("") + tags +
                StringDecoder.decode("") + downloadNum +
                StringDecoder.decode("") + wallpaperImg +
                StringDecoder.decode("") + likeStatus +
                StringDecoder.decode("") + id +
                StringDecoder.decode("") + wallpaperName +
                StringDecoder.decode("") + categoryId +
                StringDecoder.decode("") + collectStatus +
                StringDecoder.decode("") + imageGroup +
                StringDecoder.decode("") + videoSize +
                StringDecoder.decode("") + reSizeImg +
                StringDecoder.decode("") + vipFeatures +
                StringDecoder.decode("") + author +
                StringDecoder.decode("") + wallpaperExposure +
                StringDecoder.decode("") + wallpaperIntentionPercent +
                StringDecoder.decode("") + imgUrls +
                StringDecoder.decode("") + tagDes +
                StringDecoder.decode("") + tagName +
                StringDecoder.decode("") + tagDayStr +
                StringDecoder.decode("") + rowDoc +
                StringDecoder.decode("") + week +
                StringDecoder.decode("") +
                itemType + ")"
    }
}
