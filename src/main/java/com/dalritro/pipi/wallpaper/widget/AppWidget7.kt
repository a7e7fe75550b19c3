/*
 * Clock widget that shows the time, date, weekday and lunar date in four separate text views.
 * update fills them all from one moment, attaches a launch intent to the root through
 * MyAppWidgetHelper and pushes the views to every instance through the provider's ComponentName.
 * onUpdate and any caller that wants a refresh just call it.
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
 * 时钟 2×2：时间、日期、星期、农历
 */
class AppWidget7 : AppWidgetProvider() {

    companion object {
        fun update(context: Context) {
            val views = RemoteViews(context.packageName, R.layout.app_widget7)
            // Using one Date for all four fields keeps them consistent. At 08:05 on 12 January the
            // time reads "08:05" and the date "01月12日"; both patterns pad with zeros to two
            // digits.
            val date = Date()
            views.setTextViewText(R.id.tvAppWeightTime, SimpleDateFormat("HH:mm", Locale.CHINA).format(date))
            views.setTextViewText(R.id.tvAppWeightDate, SimpleDateFormat("MM月dd日", Locale.CHINA).format(date))
            views.setTextViewText(R.id.tvAppWeightWeek, TimeUtils.getChineseWeek(date))
            views.setTextViewText(R.id.tvAppWeightCalendar, MyAppWidgetHelper.getLunarDate())
            MyAppWidgetHelper.setLaunchIntent(context, 7, "widget7", 10007, views, R.id.rootView)
            AppWidgetManager.getInstance(context).updateAppWidget(ComponentName(context, AppWidget7::class.java), views)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        update(context)
    }

    override fun onEnabled(context: Context) { MyAppWidgetHelper.addWidget(7) }
    override fun onDisabled(context: Context) { MyAppWidgetHelper.removeWidget(7) }
}
