/*
 * Holds one VIP product entry for a multi-type list; the type given to the constructor is returned
 * as itemType, so the list adapter can pick this entry's layout from it.
 */
package com.dalritro.pipi.wallpaper.vip.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class VipProductBean(var type: Int = 0): MultiItemEntity {
    var showGoodsId:String = ""//商品ID
    var showGoodsName:String?= ""//商品name
    var showAmount:String?= ""//商品金额
    var showDoc:String?= ""//文案
    var discountAmount:DiscountBean?= null//优惠金额
    var discountList:ArrayList<VipRealBean>?= null//活动商品对象列表
    var showDayAmountStr:String?= ""//日均价文字
    var showDayAmount:String?= ""//日均价

    override val itemType: Int
        get() = type

}
