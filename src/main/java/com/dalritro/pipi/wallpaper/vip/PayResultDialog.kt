/*
 * The layout and texts are picked from paid: both layouts need imgClose, tv1 and tv2, the paid
 * layout needs tvFinish, and the failed one needs tvRetain. Close and finish only dismiss the
 * dialog. retry runs after dismiss, so the caller starts a new payment with this dialog already
 * gone.
 */
package com.dalritro.pipi.wallpaper.vip

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView

/** The end of a VIP purchase: paid (dialog_pay_successful) or not (dialog_pay_failed, whose button pays again). */
class PayResultDialog(context: Context, val paid: Boolean, private val retry: () -> Unit) : BaseCenterPopupView(context) {

    override fun getImplLayoutId(): Int = if (paid) R.layout.dialog_pay_successful else R.layout.dialog_pay_failed

    /**
     * 312 dp, converted to pixels for the screen density, caps the dialog width.
     */
    override fun getMaxWidth(): Int = ConvertUtils.dp2px(312f)

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv1).setText(if (paid) R.string.pay_success_title else R.string.pay_failed_title)
        findViewById<TextView>(R.id.tv2).setText(if (paid) R.string.pay_success_hint else R.string.pay_failed_hint)
        if (paid) {
            findViewById<TextView>(R.id.tvFinish).setText(R.string.pay_finish)
            findViewById<TextView>(R.id.tvFinish).setOnClickListener { dismiss() }
        } else {
            findViewById<TextView>(R.id.tvRetain).setText(R.string.pay_again)
            findViewById<TextView>(R.id.tvRetain).setOnClickListener {
                dismiss()
                retry()
            }
        }
    }
}
