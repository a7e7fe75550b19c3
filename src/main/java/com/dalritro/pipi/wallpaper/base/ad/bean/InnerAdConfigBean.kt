package com.dalritro.pipi.wallpaper.base.ad.bean

import androidx.annotation.Keep

import unnamed.StringDecoder

/**
 * 本地广告配置 数据类
 */
@Keep
class InnerAdConfigBean {

    var slideInterval = 7 //针对Sno点击后的插屏
    var showInterval = 3 //针对Sno浏览后的插屏
    var wallpaperDetailSlideInterval = 3 //针对Sno点击后的详情
    var goBackProbability = 30 //针对Sno点击后的返回弹窗(被动操作)
    var queryIndexShowProbability = 50 //针对动作按序号往下展示
    var closedInsetScreensProbability = 30 //针对普通插屏展示概率
    var homeInsertSubjectRule = 8 //热门专题插入序号

    var guideNum = 20 //引导发放次数
    var newUserVipPopCount = 3 //新用户弹出VIP窗口数
    var oldUserVipPopCount = 1 //老用户弹出VIP窗口数
    var showGenderDialog = 0

    override fun toString(): String {
        return StringDecoder.decode("") + slideInterval +
                StringDecoder.decode("") + showInterval +
                StringDecoder.decode("") + wallpaperDetailSlideInterval +
                StringDecoder.decode("") + goBackProbability +
                StringDecoder.decode("") + queryIndexShowProbability +
                StringDecoder.decode("") + closedInsetScreensProbability +
                StringDecoder.decode("") + homeInsertSubjectRule + ")"
    }

}
