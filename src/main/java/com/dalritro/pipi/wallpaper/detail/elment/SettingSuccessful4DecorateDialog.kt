package com.dalritro.pipi.wallpaper.detail.elment

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseCenterPopupView

import org.greenrobot.eventbus.EventBus

import unnamed.DecorateSettingEvent
import unnamed.ActionRouter
import unnamed.EventTracker
import unnamed.ResultCallback
import unnamed.StringDecoder
import unnamed.WallpaperItemBean

/**
 * 装扮设置成功弹窗
 */
internal class SettingSuccessful4DecorateDialog(
    var activity: Activity,
    var belongType: Int = 0,
    var bean: WallpaperItemBean? = null,
    var callback: ResultCallback<Int>? = null
) : BaseCenterPopupView(activity) {
    /**
     * 0，默认关闭；1，选择设为主屏
     */
    var closeState = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_layout_setting_callback_for_decorate
    }

    override fun onCreatePopup() {
        super.onCreatePopup()
        EventTracker.report(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                action = StringDecoder.decode("")
            )
        )
        ActionRouter.dispatch(0)
    }

    override fun onDismiss() {
        super.onDismiss()
        if (closeState == 0) {
            callback?.call(200)
        }
    }

    override fun bindViewListeners() {
        super.bindViewListeners()
        findViewById<TextView>(R.id.tv1).post { setupTitleSpan() }
        findViewById<ImageView>(R.id.imgSettingClose).setOnClickListener { onCloseClick(it) }
        findViewById<TextView>(R.id.tvSure).setOnClickListener { onSureClick(it) }
        findViewById<TextView>(R.id.tvChoose2Home).setOnClickListener { onChooseHomeClick(it) }
    }

    private fun setupTitleSpan() {
        SpanUtils.with(findViewById<TextView>(R.id.tv1))
            .append(StringDecoder.decode(""))
            .setForegroundColor(Color.parseColor(StringDecoder.decode("")))
            .append(StringDecoder.decode("")).create()
    }

    private fun onCloseClick(view: View) {
        EventTracker.report(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        )
        dismiss()
    }

    private fun onSureClick(view: View) {
        EventTracker.report(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        )
        dismiss()
    }

    private fun onChooseHomeClick(view: View) {
        EventTracker.report(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        )

        closeState = 1
        EventBus.getDefault().post(DecorateSettingEvent())
        dismiss()
    }

}
