/*
 * A centred popup for the new-user offer. It reads the title and progress from the bean passed in
 * at construction. Both buttons call dismiss, so onDismiss is the single place that tells the
 * listener about a close.
 */
package com.dalritro.pipi.wallpaper.act.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.act.NewPeopleVipBean
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView

/** The new-user offer on the main screen: set needSetCount wallpapers to get VIP; shows how many are set. */
class NewPeopleVipDialog(context: Context, private val bean: NewPeopleVipBean, private val listener: OnCloseListener?) :
    BaseCenterPopupView(context) {

    interface OnCloseListener {
        fun close()
    }

    override fun getImplLayoutId(): Int = R.layout.layout_dialog_new_people_vip

    override fun getMaxWidth(): Int = ConvertUtils.dp2px(312f)

    override fun onCreate() {
        super.onCreate()
        val info = bean.userFreeVipInfo
        findViewById<TextView>(R.id.tv1).text = info?.title ?: ""
        // Shows progress as set/needed, for example 2 of 5 wallpapers shows "2/5"; a missing info
        // object shows "0/0".
        findViewById<TextView>(R.id.tvDes).text = "${info?.alreadySetCount ?: 0}/${info?.needSetCount ?: 0}"
        findViewById<TextView>(R.id.tvSure).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        listener?.close()
    }
}
