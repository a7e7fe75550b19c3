/*
 * Each call builds the whole 2×2 RemoteViews from fresh readings and pushes it to every placed
 * instance of the given provider class, since updateAppWidget with a ComponentName targets all of
 * them. For that reason onUpdate ignores appWidgetIds and calls the one-argument update, which
 * supplies this widget's layout and the number 3. onEnabled and onDisabled tell MyAppWidgetHelper
 * when the first instance appears and when the last one goes.
 */
package com.dalritro.pipi.wallpaper.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.blankj.utilcode.util.TimeUtils
import com.dalritro.pipi.wallpaper.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 科技风 2×2：时间、日期与农历、电量、剩余存储
 */
class AppWidget3 : AppWidgetProvider() {

    companion object {
        fun update(context: Context) = update(context, R.layout.app_widget3, 3, AppWidget3::class.java)

        /** Fills the 2×2 layout (AppWidget5 shares it in its own colours) and hands it to widget [number]'s provider. */
        fun update(context: Context, layout: Int, number: Int, provider: Class<*>) {
            val views = RemoteViews(context.packageName, layout)
            val date = Date()
            // Time in 24-hour HH:mm; the date line joins month and day, the Chinese weekday and
            // the lunar date with spaces.
            views.setTextViewText(R.id.tvTime, SimpleDateFormat("HH:mm", Locale.CHINA).format(date))
            views.setTextViewText(R.id.tvDate, SimpleDateFormat("MM月dd日", Locale.CHINA).format(date) +
                    " ${TimeUtils.getChineseWeek(date)} ${MyAppWidgetHelper.getLunarDate()}")
            val battery = MyAppWidgetHelper.getBatteryPercent()
            views.setTextViewText(R.id.tvChargeNum, "$battery%")
            // Progress max is 100, so battery and used storage are percentages, e.g. 65 fills 65
            // of 100.
            views.setProgressBar(R.id.pbCharge, 100, battery, false)
            views.setTextViewText(R.id.tvStorageNum, MyAppWidgetHelper.getAvailableStorage())
            views.setProgressBar(R.id.pbStorage, 100, MyAppWidgetHelper.getStorageUsedPercent(), false)
            // Number 3 gives the tag widget3 and 10003 as the fourth argument, the same 10000 +
            // number scheme that gives AppWidget4 its 10004.
            MyAppWidgetHelper.setLaunchIntent(context, number, "widget$number", 10000 + number, views, R.id.rootView)
            AppWidgetManager.getInstance(context).updateAppWidget(ComponentName(context, provider), views)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        update(context)
    }

    override fun onEnabled(context: Context) { MyAppWidgetHelper.addWidget(3) }
    override fun onDisabled(context: Context) { MyAppWidgetHelper.removeWidget(3) }
}
