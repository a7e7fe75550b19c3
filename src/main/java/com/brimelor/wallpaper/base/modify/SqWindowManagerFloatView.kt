/*
 * Builds a draggable floating button, based on DragViewLayout, that opens DebugAct. The init block
 * adds a 50 dp square TextView labelled for debugging. Its click handler first drops repeated
 * taps, then asks for storage read and write permissions. It starts DebugAct only when both are
 * granted and shows a toast otherwise.
 */
package com.brimelor.wallpaper.base.modify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalritro.pipi.wallpaper.utils.R

/**
 * 调试工具view
 */
class SqWindowManagerFloatView(context: Activity) :
    DragViewLayout(context) {
    init {
        isClickable = true
        val button = TextView(context)
        button.text = "调试\n工具"
        button.textSize = 14f
        button.gravity = Gravity.CENTER
        button.setBackgroundResource(R.drawable.bg_debug_view)
        button.setTextColor(Color.parseColor("#ffffff"))
        button.setOnClickListener { v: View -> onDebugButtonClick(button, context, v) }
        val surfaceParams = RelativeLayout.LayoutParams(ConvertUtils.dp2px(50f), ConvertUtils.dp2px(50f))
        addView(button, surfaceParams)
    }

    /**
     * 调试按钮点击事件
     */
    private fun onDebugButtonClick(button: View, context: Activity, v: View?) {
        // Clicks on the same button within 1000 ms of an accepted one are ignored, so a double tap
        // starts at most one permission request.
        if (!DebouncingUtils.isValid(button, 1000)) {
            return
        }
        val utils = PermissionUtils.permission(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The callback is attached before request() below, since the grant or denial result is
        // delivered through it.
        utils.callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                val intent = Intent(context, DebugAct::class.java)
                context.startActivity(intent)
            }

            override fun onDenied() {
                ToastUtils.showShort("权限申请失败")
            }
        })
        utils.request()
    }
}
