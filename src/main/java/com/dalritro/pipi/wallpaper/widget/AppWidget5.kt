/*
 * Home-screen widget that leaves all of its drawing to AppWidget3.update, passing its own layout,
 * the number 5 and its own class.
 */
package com.dalritro.pipi.wallpaper.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.dalritro.pipi.wallpaper.R

/**
 * 双色 2×2：时间、日期与农历、电量、剩余存储
 */
class AppWidget5 : AppWidgetProvider() {

    companion object {
        fun update(context: Context) = AppWidget3.update(context, R.layout.app_widget5, 5, AppWidget5::class.java)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        update(context)
    }

    /**
     * Android calls onEnabled when the first instance is placed and onDisabled after the last one
     * is removed, not once per instance.
     */
    override fun onEnabled(context: Context) { MyAppWidgetHelper.addWidget(5) }
    override fun onDisabled(context: Context) { MyAppWidgetHelper.removeWidget(5) }
}
