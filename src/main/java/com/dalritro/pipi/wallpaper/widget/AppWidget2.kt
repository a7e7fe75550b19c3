package com.dalritro.pipi.wallpaper.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.mmdt.wallpaper.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.StringDecoder

class AppWidget2 : AppWidgetProvider() {

    companion object {
        @JvmField
        val widgetKey = StringDecoder.decode("")

        private fun bindRootClick(context: Context, views: RemoteViews) {
            MyAppWidgetHelper.setLaunchIntent(context, 2, StringDecoder.decode(""), 10002, views, R.id.rootView)
        }

        fun update(context: Context) {
            val views = RemoteViews(context.packageName, com.dalritro.pipi.wallpaper.R.layout.app_widget2)
            val date = Date()
            val time = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA).format(date)
            val data = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA).format(date) +
                    " ${TimeUtils.getChineseWeek(date)}"
            views.setTextViewText(R.id.tvTime, time)
            views.setTextViewText(R.id.tvDate, data)
            val battery = MyAppWidgetHelper.getBatteryPercent()
            views.setTextViewText(R.id.tvChargeNum, StringDecoder.decode("") + battery + "%")
            views.setProgressBar(com.dalritro.pipi.wallpaper.R.id.pbCharge, 100, battery, false)
            val storage = MyAppWidgetHelper.getAvailableStorage()
            views.setTextViewText(com.dalritro.pipi.wallpaper.R.id.tvStorageNum, StringDecoder.decode("") + storage)
            views.setProgressBar(com.dalritro.pipi.wallpaper.R.id.pbStorage, 100, MyAppWidgetHelper.getStorageUsedPercent(), false)
            views.setTextViewText(com.dalritro.pipi.wallpaper.R.id.tvWifiSwitch, if (MyAppWidgetHelper.isWifiEnabled()) StringDecoder.decode("") else StringDecoder.decode(""))
            views.setTextViewText(com.dalritro.pipi.wallpaper.R.id.tvDataSwitch, if (MyAppWidgetHelper.isMobileDataOn()) StringDecoder.decode("") else StringDecoder.decode(""))
            views.setTextViewText(com.dalritro.pipi.wallpaper.R.id.tv41, if (MyAppWidgetHelper.isBluetoothEnabled()) StringDecoder.decode("") else StringDecoder.decode(""))
            views.setTextViewText(com.dalritro.pipi.wallpaper.R.id.tvModel, DeviceUtils.getManufacturer() + " " + MyAppWidgetHelper.getDeviceModel())
            bindRootClick(context, views)
            AppWidgetManager.getInstance(context).updateAppWidget(ComponentName(context, AppWidget2::class.java), views)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) { update(context) }
    }

    override fun onEnabled(context: Context) { MyAppWidgetHelper.addWidget(2) }
    override fun onDisabled(context: Context) { MyAppWidgetHelper.removeWidget(2) }
    override fun onReceive(context: Context?, intent: Intent?) { super.onReceive(context, intent) }
    override fun onDeleted(context: Context, appWidgetIds: IntArray) { for (id in appWidgetIds) { } }
}
