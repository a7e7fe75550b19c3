package com.dalritro.pipi.wallpaper.base.bean

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
class DeviceInfo {
    var userInfo: DevicesUserInfo? = null
    var vipDoc: String? = "" //会员购买文档URL
    var popVipWindows = 0 //每次进入是否弹窗VIP界面
    override fun toString(): String {
        return StringDecoder.decode("") + userInfo + StringDecoder.decode("") + vipDoc +
                StringDecoder.decode("") + popVipWindows + ")"
    }
}
