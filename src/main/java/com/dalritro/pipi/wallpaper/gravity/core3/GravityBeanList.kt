package com.dalritro.pipi.wallpaper.gravity.core3

import com.dalritro.pipi.wallpaper.home.bean.GravityBean

import java.io.Serializable

class GravityBeanList:Serializable {
    private var list:ArrayList<GravityBean>? =null
    var position:Int = 0

    fun getListData():ArrayList<GravityBean>? {
        return list
    }

    fun setListData(list:ArrayList<GravityBean>) {
        this.list = list
    }
}
