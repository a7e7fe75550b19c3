/*
 * Home-screen widget that shows the current time and a date line with the weekday and lunar date.
 * update builds one RemoteViews, fills both texts, attaches a launch intent to the root through
 * MyAppWidgetHelper and pushes the views. onUpdate just calls it.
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
 * 双色 4×2：时间、日期与农历
 */
class AppWidget6 : AppWidgetProvider() {

    companion object {
        fun update(context: Context) {
            val views = RemoteViews(context.packageName, R.layout.app_widget6)
            // One Date feeds both fields so they agree: at 23:59 on 5 March, tvTime reads "23:59"
            // and tvDate begins "03月05日".
            val date = Date()
            views.setTextViewText(R.id.tvTime, SimpleDateFormat("HH:mm", Locale.CHINA).format(date))
            views.setTextViewText(R.id.tvDate, SimpleDateFormat("MM月dd日", Locale.CHINA).format(date) +
                    " ${TimeUtils.getChineseWeek(date)} ${MyAppWidgetHelper.getLunarDate()}")
            MyAppWidgetHelper.setLaunchIntent(context, 6, "widget6", 10006, views, R.id.rootView)
            // Updating by ComponentName replaces the views of every instance of this provider,
            // which is why onUpdate ignores appWidgetIds.
            AppWidgetManager.getInstance(context).updateAppWidget(ComponentName(context, AppWidget6::class.java), views)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        update(context)
    }

    override fun onEnabled(context: Context) { MyAppWidgetHelper.addWidget(6) }
    override fun onDisabled(context: Context) { MyAppWidgetHelper.removeWidget(6) }
}
