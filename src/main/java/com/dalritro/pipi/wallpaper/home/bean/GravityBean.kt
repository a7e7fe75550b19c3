package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.ExecInfoBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import unnamed.TabBarPreferences

@Keep
class GravityBean() : Serializable, MultiItemEntity, ExecInfoBean {
    var xlist: ArrayList<Float>? = null
    var previewImage: String? = null
    var id: Int = 0
    var wallpaperName: String? = null
    /**
     * 由 AB 开关 325 决定是否返回实际值，否则为 0
     */
    var vipFeatures: Int = 0
        get() = if (TabBarPreferences.isAbGroupOff(325)) {
            field
        } else {
            0
        }
        private set
    var depth: Int = 0
    var imageGroup: ArrayList<GravityGroup>? = null
    var size: Long = 0
    var sourceType: Int = 0
    var downloadCount : Int = 0
    var likeCount : Int = 0

    var fm : Boolean = true

    var maskAble : Boolean = false

    var mb : Boolean = false

    var type : Int = 0

    constructor(type : Int):this(){
        this.type = type
    }

    override val itemType: Int
        get() = type

    override fun getExecId(): String = id.toString()

    override fun getExecVipFeatures(): Int = vipFeatures

    override fun getExecAuthorPhoto(): AuthorBean? {
        return null
    }
}
