package com.dalritro.pipi.wallpaper.base.custom

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView
import unnamed.ResultCallback

/**
 * Asks before a switch is turned off. Kind 0: the charging animation, 1: the WeChat decoration,
 * 2: the QQ decoration. The callback gets 1 when the user confirms, 0 when the user keeps it on.
 */
class HintDialog(
    activity: Activity,
    private val kind: Int,
    private val callback: ResultCallback<Int>?
) : BaseCenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_layout_hint

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvTitle).setText(R.string.hint_switch_off_title)
        findViewById<TextView>(R.id.tvContext).setText(
            when (kind) {
                0 -> R.string.hint_switch_off_charge
                1 -> R.string.hint_switch_off_wx
                else -> R.string.hint_switch_off_qq
            }
        )
        findViewById<TextView>(R.id.tvLeft).setOnClickListener { answer(0) }
        // Closing with the X counts as keeping the switch on, like the left button.
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { answer(0) }
        findViewById<TextView>(R.id.tvRight).setOnClickListener { answer(1) }
    }

    /**
     * The callback hears the answer before the dialog goes. Dismissal by any other way never calls
     * it.
     */
    private fun answer(result: Int) {
        callback?.call(result)
        dismiss()
    }
}
