package com.dalritro.pipi.wallpaper.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build

import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.main.MainActivity

import kotlinx.android.synthetic.main.activity_widget_detail.*

import unnamed.EventTracker
import unnamed.StringDecoder

class WidgetDetailActivity : BaseActivity() {

    var type: Int = 0

    private val pinReceiver = AppWidgetBroadcastReceiver()

    var widgetTitle: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_widget_detail
    }

    override fun initData() {
        super.initData()
        type = intent.getIntExtra(EXTRA_TYPE, 0)

        widgetTitle = intent.getStringExtra(EXTRA_TITLE) ?: StringDecoder.decode("")

        var filter = IntentFilter()
        filter.addAction(ACTION_WIDGET_PINNED)
        registerReceiver(pinReceiver, filter)
    }

    override fun initView() {
        super.initView()
        EventTracker.logEvent(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                null,
                StringDecoder.decode(""),
                widgetTitle
            )
        )

        tvTitle.text = widgetTitle

        updatePreviewImage()
        setupSpans()
    }

    override fun initBackButton() {
        super.initBackButton()
        llBackTitle.setOnClickListener { navigateToMain() }

        tvSetWidget.setOnClickListener { addWidgetToHome() }
    }

    override fun onBackPressed() {
        navigateToMain()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(pinReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        type = intent?.getIntExtra(EXTRA_TYPE, 0) ?: 0
        widgetTitle = intent?.getStringExtra(EXTRA_TITLE) ?: StringDecoder.decode("")
        initView()
    }

    private fun setupSpans() {
        SpanUtils.with(tv2)
            .append(StringDecoder.decode(""))
            .append(StringDecoder.decode(""))
            .setForegroundColor(Color.parseColor(StringDecoder.decode("")))
            .append(StringDecoder.decode(""))
            .create()

        SpanUtils.with(tv4)
            .append(StringDecoder.decode(""))
            .append(resources.getString(R.string.app_name))
            .setForegroundColor(Color.parseColor(StringDecoder.decode("")))
            .create()
    }

    private fun updatePreviewImage() {
        when (type) {
            0 -> {}
            1 -> {
                imgWidget.setImageResource(R.mipmap.x2_sim)
            }
            2 -> {
                imgWidget.setImageResource(R.mipmap.x4_simple)
            }
            3 -> {
                imgWidget.setImageResource(R.mipmap.x2_tech)
            }
            4 -> {
                imgWidget.setImageResource(R.mipmap.x4_tech)
            }
            5 -> {
                imgWidget.setImageResource(R.mipmap.x2_two_2)
            }
            6 -> {
                imgWidget.setImageResource(R.mipmap.x4_two_1)
            }
            7 -> {
                imgWidget.setImageResource(R.mipmap.x2_clock_1)
            }
            8 -> {
                imgWidget.setImageResource(R.mipmap.x2_calander)
            }
            9 -> {
                imgWidget.setImageResource(R.mipmap.x2_scan)
            }
        }
    }

    /**
     * 按系统选择直接添加小部件或打开使用教程
     */
    private fun addWidgetToHome() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (RomUtils.isHuawei() || RomUtils.isOppo() || StringDecoder.decode("") == RomUtils.getRomInfo().name) {
                requestPinWidget()
            } else {
                openCourseAct()
            }
        } else {
            openCourseAct()
        }
    }

    private fun openCourseAct() {
        startActivity(Intent(this, WidgetCourseAct::class.java))
    }

    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * 动态添加小部件到桌面
     */
    private fun requestPinWidget() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var widgetManager = getSystemService(AppWidgetManager::class.java)
            val provider = when (type) {
                2 -> AppWidget2::class.java
                3 -> AppWidget3::class.java
                4 -> AppWidget4::class.java
                5 -> AppWidget5::class.java
                6 -> AppWidget6::class.java
                7 -> AppWidget7::class.java
                8 -> AppWidget8::class.java
                9 -> AppWidget9::class.java
                else -> AppWidget1::class.java
            }

            val widget = ComponentName(this, provider)

            var pendingIntent: PendingIntent? = null
            if (widgetManager.isRequestPinAppWidgetSupported()) {
                var intent = Intent()
                intent.action = ACTION_WIDGET_PINNED
                intent.putExtra(StringDecoder.decode(""), widgetTitle)
                pendingIntent = PendingIntent.getBroadcast(
                    this,
                    20001,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            pendingIntent?.let {
                widgetManager.requestPinAppWidget(
                    widget,
                    null,
                    it
                )
            }
        }
    }

    /**
     * 接收器，用于跟踪控件是否已成功添加
     */
    class AppWidgetBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ToastUtils.showShort(StringDecoder.decode(""))
            var title = intent.getStringExtra(StringDecoder.decode(""))
            var widgetTitle = title ?: ""
            EventTracker.logEvent(StringDecoder.decode(""),
                EventTracker.buildParams(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    widgetTitle
                ))
        }
    }

    companion object {
        @JvmField
        val EXTRA_TYPE = StringDecoder.decode("")
        @JvmField
        val EXTRA_TITLE = StringDecoder.decode("")

        private val ACTION_WIDGET_PINNED = StringDecoder.decode("")
    }

}
