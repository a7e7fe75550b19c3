/*
 * A centred popup telling the user they got VIP. It fills in the VIP name from the stored user
 * info. The confirm button and the close icon both go through dismiss, so onDismiss is where the
 * listener learns that the dialog closed.
 */
package com.dalritro.pipi.wallpaper.act.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView
import unnamed.TabBarPreferences

/** Shown once when the new-user offer gave the user VIP: names the VIP the server's user info holds. */
class GainNewBoyVipDialog(context: Context, private val listener: OnCloseListener?) : BaseCenterPopupView(context) {

    interface OnCloseListener {
        fun close()
    }

    override fun getImplLayoutId(): Int = R.layout.layout_dialog_gain_new_people_vip

    override fun getMaxWidth(): Int = ConvertUtils.dp2px(312f)

    override fun onCreate() {
        super.onCreate()
        // Empty text when no user info or no VIP name is stored.
        findViewById<TextView>(R.id.tvVipName).text = TabBarPreferences.getUserInfo()?.curVipName ?: ""
        findViewById<TextView>(R.id.tvSure).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        listener?.close()
    }
}
