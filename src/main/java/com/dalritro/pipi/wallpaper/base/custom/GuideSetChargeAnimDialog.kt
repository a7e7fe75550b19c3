package com.dalritro.pipi.wallpaper.base.custom

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFullScreenPopupView

import unnamed.EventTracker
import unnamed.StringDecoder

/**
 * 引导设置充电动画提示
 */
class GuideSetChargeAnimDialog(context: Context,var callback: ChargeAnimCallback? = null) :BaseFullScreenPopupView(context) {

    var mContext = context

    var showAd4GuideDismiss = true

    override fun onCreate() {
        super.onCreate()
        EventTracker.trackEvent(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                null,
                StringDecoder.decode("")
            )
        )
    }

    interface ChargeAnimCallback {
        fun onConfirm()
        fun close()
    }

    override fun onDismiss() {
        super.onDismiss()
        if (showAd4GuideDismiss) {
            EventTracker.trackEvent(
                StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            callback?.close()
        }
    }

    override fun initView() {
        super.initView()
        popupImplView.setOnClickListener {
            dismiss()
        }
        popupImplView.findViewById<ConstraintLayout>(R.id.clCharge).setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            )
            showAd4GuideDismiss = false
            callback?.onConfirm()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.guide_set_charge_anim
    }
}
