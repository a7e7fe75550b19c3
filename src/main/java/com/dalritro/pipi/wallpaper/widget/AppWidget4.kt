/*
 * Follows AppWidget3's pattern with its own 4×2 layout and no lunar date. Each update reads the
 * clock, battery, storage, Wi-Fi, mobile data, Bluetooth and device model anew, builds
 * RemoteViews, and pushes them to all instances through the provider's ComponentName. onUpdate
 * ignores the given ids, and onEnabled and onDisabled register and remove number 4 with
 * MyAppWidgetHelper.
 */
package com.dalritro.pipi.wallpaper.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.dalritro.pipi.wallpaper.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 科技风 4×2：时间、日期、电量、剩余存储、Wi-Fi、移动数据、蓝牙、机型
 */
class AppWidget4 : AppWidgetProvider() {

    companion object {
        /**
         * Maps a switch state to the Chinese on or off word shown on the widget.
         */
        private fun onOff(on: Boolean) = if (on) "开" else "关"

        fun update(context: Context) {
            val views = RemoteViews(context.packageName, R.layout.app_widget4)
            val date = Date()
            views.setTextViewText(R.id.tvTime, SimpleDateFormat("HH:mm", Locale.CHINA).format(date))
            views.setTextViewText(R.id.tvDate, SimpleDateFormat("MM月dd日", Locale.CHINA).format(date) +
                    " ${TimeUtils.getChineseWeek(date)}")
            val battery = MyAppWidgetHelper.getBatteryPercent()
            views.setTextViewText(R.id.tvChargeNum, "$battery%")
            // Both bars use a max of 100, so the battery reading and the used-storage share fill
            // them as percentages.
            views.setProgressBar(R.id.pbCharge, 100, battery, false)
            views.setTextViewText(R.id.tvStorageNum, MyAppWidgetHelper.getAvailableStorage())
            views.setProgressBar(R.id.pbStorage, 100, MyAppWidgetHelper.getStorageUsedPercent(), false)
            views.setTextViewText(R.id.tvWifiSwitch, onOff(MyAppWidgetHelper.isWifiEnabled()))
            views.setTextViewText(R.id.tvDataSwitch, onOff(MyAppWidgetHelper.isMobileDataOn()))
            // tv41 holds the Bluetooth state.
            views.setTextViewText(R.id.tv41, onOff(MyAppWidgetHelper.isBluetoothEnabled()))
            // The model line is the manufacturer, a space, then the model from MyAppWidgetHelper.
            views.setTextViewText(R.id.tvModel, DeviceUtils.getManufacturer() + " " + MyAppWidgetHelper.getDeviceModel())
            // The fixed arguments 4, widget4 and 10004 follow the 10000 + number scheme used in
            // AppWidget3.update.
            MyAppWidgetHelper.setLaunchIntent(context, 4, "widget4", 10004, views, R.id.rootView)
            AppWidgetManager.getInstance(context).updateAppWidget(ComponentName(context, AppWidget4::class.java), views)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        update(context)
    }

    override fun onEnabled(context: Context) { MyAppWidgetHelper.addWidget(4) }
    override fun onDisabled(context: Context) { MyAppWidgetHelper.removeWidget(4) }
}
