/*
 * Shows a fixed-width popup that logs an event each time it is shown. Its close button and its
 * look button each log a different event, then both call callback.onAction() and dismiss the
 * popup. The callback therefore cannot tell which button was pressed. The callback is non-null, so
 * onAction() is always called.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView

import unnamed.StringDecoder
import unnamed.EventTracker as Analytics

class RetainVipDialog(var activity: Activity, var callback: RetainVipCallback) :
    BaseCenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_retain_vip
    }

    override fun getMaxWidth(): Int {
        // Converts 312 dp to pixels for the current screen density, so the maximum width looks the
        // same on all devices.
        return ConvertUtils.dp2px(312f)
    }

    /**
     * Logs on every display rather than once per creation, so showing the same instance again logs
     * again.
     */
    override fun onShow() {
        super.onShow()
        Analytics.trackEvent(
            StringDecoder.decode("WlBaWkBVQFBD"),
            Analytics.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("yY2s06Gs1qGe15ap35eF0ryI1qa01IqP156n"),
                params = StringDecoder.decode("y6qr07W9")
            )
        )
    }

    private fun handleCloseClick(view: View) {
        Analytics.trackEvent(
            StringDecoder.decode("WlBaWkBVQFBD"),
            Analytics.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("yY2s06Gs1qGe15ap35eF0ryI1qa01IqP156n"),
                StringDecoder.decode("yLSF36eZ"),
                StringDecoder.decode("yrOP07eP")
            )
        )
        // The callback is notified before dismiss(), so it runs while the popup is still being
        // shown.
        callback.onAction()
        dismiss()
    }

    private fun handleLookClick(view: View) {
        Analytics.trackEvent(
            StringDecoder.decode("WlBaWkBVQFBD"),
            Analytics.buildParams(
                StringDecoder.decode("yJK30YqMARsB"),
                StringDecoder.decode("yY2s06Gs1qGe15ap35eF0ryI1qa01IqP156n"),
                StringDecoder.decode("yL+N0ay/16m6"),
                StringDecoder.decode("yrOP07eP")
            )
        )
        // Same order as the close button: notify first, then dismiss. Only the logged event tells
        // the two buttons apart.
        callback.onAction()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { this.handleCloseClick(it) }
        findViewById<TextView>(R.id.tvLook).setOnClickListener { this.handleLookClick(it) }
    }

    /**
     * Has a single action shared by both buttons; to react to a specific button, this method would
     * need a parameter.
     */
    interface RetainVipCallback {
        fun onAction()
    }
}
