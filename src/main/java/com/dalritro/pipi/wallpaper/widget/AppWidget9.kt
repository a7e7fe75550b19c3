/*
 * Builds a widget whose only content is a whole-layout click that opens an activity named by an
 * explicit package and class. updateWidget inflates app_widget9, attaches that click with
 * setRootClickIntent, and replaces the views of every placed instance through the provider's
 * ComponentName. onUpdate calls updateWidget on each system refresh, and onEnabled and onDisabled
 * report widget number 9 to MyAppWidgetHelper. The views hold no time-dependent data, so each
 * refresh sends the same content.
 */
package com.dalritro.pipi.wallpaper.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.mmdt.wallpaper.R
import unnamed.StringDecoder

class AppWidget9 : AppWidgetProvider() {
    companion object {
        val TAG = StringDecoder.decode("")

        private fun setRootClickIntent(context: Context, rv: RemoteViews) {
            val targetPackage = StringDecoder.decode("")
            val targetClass = StringDecoder.decode("")
            val extraKey = StringDecoder.decode("")
            val intent = Intent(StringDecoder.decode(""))
            intent.action = StringDecoder.decode("")
            // Setting the component makes the intent explicit, so only that package and class can
            // receive it.
            intent.component = ComponentName(targetPackage, targetClass)
            intent.putExtra(extraKey, true)
            // NEW_TASK is needed because the activity is started from outside an activity context.
            // CLEAR_TOP brings an existing instance of the target to the front and finishes the
            // activities above it.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Request code 10009 differs from AppWidget8's 10008. FLAG_UPDATE_CURRENT keeps a
            // matching PendingIntent and replaces its extras with this intent's extras.
            var pi = PendingIntent.getActivity(
                context, 10009, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            rv.setOnClickPendingIntent(R.id.rootView, pi)
        }

        fun updateWidget(context: Context) {
            val views = RemoteViews(context.packageName, com.dalritro.pipi.wallpaper.R.layout.app_widget9)
            //整体布局点击
            setRootClickIntent(context, views)

            // 获取 AppWidgetManager
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // 当前 widget 的 provider
            val provider = ComponentName(context, AppWidget9::class.java)
            // 更新
            appWidgetManager.updateAppWidget(provider, views)

        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
    }

    /**
     * - 无论是放置新窗小部件或更新窗口小部件，系统都会调用该回调方法。
     * */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateWidget(context)
        }
    }

    /***
     * [android.appwidget.AppWidgetManager] 发送 [AppWidgetManager.ACTION_APPWIDGET_ENABLED] 广播。
     * */
    override fun onEnabled(context: Context) {
        MyAppWidgetHelper.addWidget(9)
    }

    /***
     * [android.appwidget.AppWidgetManager] 发送 [AppWidgetManager.ACTION_APPWIDGET_DISABLED] 广播。
     * */
    override fun onDisabled(context: Context) {
        MyAppWidgetHelper.removeWidget(9)
    }

    /***
     * 当 widget 实例被删除时，系统调用该回调，参数 appWidgetIds 为对应被删除的 AppWidget id
     * */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {}
    }

}
