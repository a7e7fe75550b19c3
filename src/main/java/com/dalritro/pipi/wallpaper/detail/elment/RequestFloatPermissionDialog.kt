/*
 * Shows a popup asking to open the float permission. Tapping tvOpen dismisses it and then calls
 * callback.onConfirm(); tapping imgClose only dismisses it.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView

class RequestFloatPermissionDialog(
    context: Context,
    var callback: RequestFloatPermissionCallback? = null
) : BaseCenterPopupView(context) {

    var mContext: Context = context

    private fun handleConfirmClick(view: View) {
        // Dismisses first and then notifies; with a null callback only the dismiss happens.
        dismiss()
        callback?.onConfirm()
    }

    private fun handleCancelClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_request_float_permission_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { this.handleCancelClick(it) }
        findViewById<TextView>(R.id.tvOpen).setOnClickListener { this.handleConfirmClick(it) }
    }

    interface RequestFloatPermissionCallback {
        fun onConfirm()
    }
}
