package com.dalritro.pipi.wallpaper.base.bean

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
class DevicesUserInfo {
    var id: Int = 0
    var deviceId: String = ""
    var vip: Int = 0
    //vip 是否开通(1是开通,0是未开通)
    var vipFeatures=0 //特权 高级改封面 自定义机型 简台使用 设视频壁纸
    var prdId: Int = 0 //会员类型
    var wallpaperVipDto:WallpaperVipDto?=null
    var useNum = 0 //使用次数
    var sex = 0 // 0:女 1:男  2:不限
    var popVipWindows=0 //每次进入是否弹窗VIP界面 开关
    var vipDoc: String = "" //会员制度文档URL
    var firstDay = true// 用户是否当天第一次打开 true 是 false 非
    var curVipName:String?="" //当前vip类型
    var userLevel = 0 // run 用户跑的次数
    override fun toString(): String {
        return StringDecoder.decode("") + prdId + StringDecoder.decode("") + userLevel +
                StringDecoder.decode("") + useNum + StringDecoder.decode("") + id +
                StringDecoder.decode("") + deviceId + StringDecoder.decode("") + vip + ")"
    }

}
