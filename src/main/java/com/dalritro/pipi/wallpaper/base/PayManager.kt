/*
 * Drives VIP purchases and the offer countdown. startPurchase shows a loading view and orders one
 * unit through the ad SDK. The SDK's success or failure lambda hides the loading view, optionally
 * shows PayResultDialog, and reports to the caller. For the countdown, one timer field and the
 * callback that owns it are shared state: setting a callback cancels the running timer, and
 * startCountdown only runs for the callback that is still current.
 */
package com.dalritro.pipi.wallpaper.base

import android.content.Context
import android.os.CountDownTimer
import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.support.functions.innerbuy.OrderConfig
import com.dalritro.pipi.wallpaper.vip.PayResultDialog
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean
import unnamed.DialogFactory
import unnamed.PayCallback
import unnamed.SessionManager
import unnamed.VipStatusManager

/**
 * Pays for a VIP product through the SDK's in-app purchase (order on the commerce server, then WeChat Pay), shows
 * the pay result dialog, and refreshes the user info after a paid order. Also runs the offer countdown the VIP
 * pages show (the new-user offer's remaining time).
 */
object PayManager {

    interface CountdownCallback {
        fun call(hour: String, second: String)
    }

    interface CountdownListener : CountdownCallback

    /**
     * The callback whose countdown is wanted now; startCountdown compares against it so that a
     * late status load for a replaced callback is dropped.
     */
    private var countdownCallback: CountdownCallback? = null
    private var timer: CountDownTimer? = null

    @JvmStatic
    @JvmOverloads
    fun startPurchase(
        context: Context,
        product: VipProductBean,
        callback: PayCallback<Int>?,
        showResult: Boolean = true,
        payType: Int = 0
    ) {
        // a product with an offer is bought as the offer's product
        val goodsId = product.discountList?.firstOrNull()?.goodsId ?: product.showGoodsId
        SessionManager.showLoading(context)
        // Quantity 1; the first lambda runs on a paid order, the second receives the error.
        SceneAdSdk.innerBuy().orderWithCommodity(OrderConfig(goodsId, 1), {
            SessionManager.dismissLoading(null)
            SessionManager.refresh()
            if (showResult) showResult(context, true, product, callback)
            // The success value passed on is always 1.
            callback?.onSuccess(1)
        }) { error ->
            SessionManager.dismissLoading(null)
            if (showResult) showResult(context, false, product, callback)
            // Reports -1 when the SDK gives no error object.
            callback?.onFailure(error?.code ?: -1)
        }
    }

    /**
     * Same as startPurchase with the result dialog shown.
     */
    @JvmStatic
    @JvmOverloads
    fun startPay(context: Context, product: VipProductBean, callback: PayCallback<Int>?, payType: Int = 0, source: String? = null) =
        startPurchase(context, product, callback, true, payType)

    /**
     * The dialog's retry starts a new purchase of the same product with default options, so the
     * result dialog shows again for that attempt.
     */
    private fun showResult(context: Context, paid: Boolean, product: VipProductBean, callback: PayCallback<Int>?) {
        DialogFactory.DialogBuilder(context)
            .setPopupView(PayResultDialog(context, paid) { startPurchase(context, product, callback) })
            .show()
    }

    @JvmStatic
    fun setCountdownCallback(callback: CountdownCallback?) {
        countdownCallback = callback
        // Cancels any running timer even when a new callback is given, so at most one countdown
        // from this object ticks.
        timer?.cancel()
        // A null callback only clears the stored callback and stops the timer.
        if (callback == null) return
        val offer = VipStatusManager.getNewPeopleVip()
        if (offer == null) {
            // No offer is cached yet, so VIP status is loaded first; the countdown starts once it
            // loads, and a failed load sends empty strings.
            VipStatusManager.loadVipStatus(object : VipStatusManager.VipStatusCallback {
                override fun onSuccess(bean: Any) = startCountdown(callback)
                override fun onFail() = callback.call("", "")
            })
        } else {
            startCountdown(callback)
        }
    }

    @JvmStatic
    fun setCountdownListener(listener: CountdownListener?) = setCountdownCallback(listener)

    private fun startCountdown(callback: CountdownCallback) {
        // Skips a callback that was replaced or cleared while the status was loading.
        if (countdownCallback !== callback) return
        // countdownTime is treated as seconds remaining; no offer or no info counts as 0.
        val seconds = VipStatusManager.getNewPeopleVip()?.userFreeVipInfo?.countdownTime ?: 0
        // Empty strings mean there is no countdown to show.
        if (seconds <= 0) {
            callback.call("", "")
            return
        }
        timer?.cancel()
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(left: Long) {
                val s = left / 1000
                // For example, 3725 s left gives the hour "01" and "02:05" for minutes and
                // seconds. Hours are not wrapped, so 100 hours shows "100".
                callback.call(String.format("%02d", s / 3600), String.format("%02d:%02d", s / 60 % 60, s % 60))
            }

            override fun onFinish() = callback.call("", "")
        }.start()
    }
}
