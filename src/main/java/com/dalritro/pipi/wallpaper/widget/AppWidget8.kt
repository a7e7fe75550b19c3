/*
 * Builds the card-calendar widget's RemoteViews and pushes them to the launcher. updateWidget
 * fills in the formatted date and a day count, attaches the root click through setRootClick, and
 * then replaces the views of every placed instance through the provider's ComponentName. The
 * system callbacks drive it: onUpdate calls updateWidget, while onEnabled and onDisabled report
 * widget number 8 to MyAppWidgetHelper.
 */
package com.dalritro.pipi.wallpaper.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.mmdt.wallpaper.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.StringDecoder

/**
 * 自定义桌面widget_卡片日历
 */
class AppWidget8 : AppWidgetProvider() {
    companion object {
        val TAG = StringDecoder.decode("")

        /**
         * Passes widget number 8, the source string, request code 10008 and R.id.rootView to
         * MyAppWidgetHelper. It has to act on rv before updateAppWidget runs, because the views
         * are sent as they are at that moment.
         */
        private fun setRootClick(context: Context, rv: RemoteViews) {
            // 来源
            val from = StringDecoder.decode("")
            // 请求码
            val widgetContentId = 10008
            MyAppWidgetHelper.setLaunchIntent(
                context, 8, from, widgetContentId, rv, R.id.rootView
            )
        }

        fun updateWidget(context: Context) {
            // The layout comes from com.dalritro.pipi.wallpaper.R, while tvDate and rootView come
            // from com.mmdt.wallpaper.R. Every id set below must name a view inside app_widget8.
            val views = RemoteViews(context.packageName, com.dalritro.pipi.wallpaper.R.layout.app_widget8)

            //当前时间
            val curDate = Date(System.currentTimeMillis())

            // Locale.CHINA is fixed, so any month or weekday names in the pattern follow that
            // locale whatever the device language is.
            val dateFormat = SimpleDateFormat(
                StringDecoder.decode(""),
                Locale.CHINA
            )
            val date = dateFormat.format(curDate)

            var day = MyAppWidgetHelper.getDaysLeftInYear().toString()
            views.setTextViewText(com.dalritro.pipi.wallpaper.R.id.tvDay, day)

            views.setTextViewText(R.id.tvDate, date)

            setRootClick(context, views)

            // 获取 AppWidgetManager
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // 当前 widget 的 provider
            val provider = ComponentName(context, AppWidget8::class.java)
            // 更新
            appWidgetManager.updateAppWidget(provider, views)

        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateWidget(context)
        }
    }

    /**
     * The system calls this when the first instance is placed, and calls onDisabled when the last
     * one is removed.
     */
    override fun onEnabled(context: Context) {
        MyAppWidgetHelper.addWidget(8)
    }

    override fun onDisabled(context: Context) {
        MyAppWidgetHelper.removeWidget(8)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // nothing
        }
    }
}
