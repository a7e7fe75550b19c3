package com.dalritro.pipi.wallpaper.base.constants

import android.util.Log

import com.blankj.utilcode.util.ToastUtils

import unnamed.StringDecoder

/**
 * LOG 打印
 */
object Tag {
    private val DEFAULT_TAG = StringDecoder.decode("")
    private val WARN_TAG = StringDecoder.decode("")
    private val INFO_TAG = StringDecoder.decode("")
    private val LOG_TAG = StringDecoder.decode("")

    fun logWithTag(msg: String, tag: String = INFO_TAG, isShowToast: Boolean = false) {
        printLog(msg, tag = tag, isShowToast = isShowToast)
    }

    fun logWithDefaultTag(msg: String, isShowToast: Boolean = false) {
        printLog(msg, tag = LOG_TAG, isShowToast = isShowToast)
    }

    fun log(msg: String) {
        printLog(msg, tag = LOG_TAG)
    }

    fun logWarn(msg: String) {
        printLog(msg, tag = WARN_TAG)
    }

    fun printLog(msg: String, tag: String = DEFAULT_TAG, isShowToast: Boolean = false) {
        if (isLoggable()) {
            Log.i(tag, msg)
            if (isShowToast) {
                ToastUtils.showShort(msg)
            }
        }
    }

    fun logDetail(msg: String) = logWithTag(msg)

    fun warn(msg: String) = printLog(msg, tag = WARN_TAG)

    fun isLoggable() = true
}
