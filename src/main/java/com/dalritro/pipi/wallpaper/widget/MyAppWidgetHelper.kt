package com.dalritro.pipi.wallpaper.widget

import android.app.Application
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.text.format.Formatter
import android.widget.RemoteViews
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SPUtils
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.base.expand.runOnMainThread
import com.dalritro.pipi.wallpaper.launcher.LauncherActivity
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.TimeZone
import unnamed.LunarCalendar
import unnamed.StringDecoder
import unnamed.WidgetConfig

/**
 * 小组件辅助类
 */
object MyAppWidgetHelper {

    private var contextRef: WeakReference<Context>? = null

    // widgetIds key (SPUtils)
    private val configKey: String = StringDecoder.decode("")

    fun getContext(): WeakReference<Context>? = contextRef
    fun setContext(ref: WeakReference<Context>?) { contextRef = ref }

    private fun loadConfig(): WidgetConfig {
        val json = SPUtils.getInstance().getString(configKey)
        return if (TextUtils.isEmpty(json)) WidgetConfig() else GsonUtils.fromJson(json, WidgetConfig::class.java)
    }

    /** 初始化 */
    fun init(app: Application) {
        contextRef = WeakReference(app)
        startWidgetService()
    }

    /** 启动后台数据服务 */
    fun startWidgetService() {
        val ctx = contextRef?.get() ?: return
        ctx.startService(Intent(ctx, WidgetDataService::class.java))
    }

    /** 定时更新所有小组件 */
    fun scheduleUpdate() {
        runOnMainThread {
            val ctx = contextRef?.get() ?: return@runOnMainThread
            Tag.logWarn(StringDecoder.decode(""))
            for (i in 1 until 9) {
                refreshWidget(ctx, i)
            }
        }
    }

    /** 按 ID 刷新对应布局 */
    fun refreshWidget(context: Context, id: Int) {
        when (id) {
            1 -> AppWidget1.update(context)
            2 -> AppWidget2.update(context)
            3 -> AppWidget3.update(context)
            4 -> AppWidget4.update(context)
            5 -> AppWidget5.update(context)
            6 -> AppWidget6.update(context)
            7 -> AppWidget7.update(context)
            8 -> AppWidget8.updateWidget(context)
        }
    }

    /** 设置 Widget 点击后启动 App 入口 */
    fun setLaunchIntent(context: Context, widgetId: Int, extra: String, requestCode: Int,
                        views: RemoteViews, viewId: Int) {
        val intent = Intent(context, LauncherActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), 1)
            putExtra(StringDecoder.decode(""), widgetId)
            putExtra(StringDecoder.decode(""), extra)
        }
        val pi = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        views.setOnClickPendingIntent(viewId, pi)
    }

    fun getBatteryPercent(): Int {
        val ctx = contextRef?.get() ?: return 0
        val batteryStatus = ctx.registerReceiver(null,
            IntentFilter(StringDecoder.decode("")))
        val level = batteryStatus?.getIntExtra(StringDecoder.decode(""), 0) ?: 0
        val scale = batteryStatus?.getIntExtra(StringDecoder.decode(""), 100) ?: 100
        return level * 100 / scale
    }

    fun isWifiEnabled(): Boolean =
        NetworkUtils.getWifiEnabled()

    fun isMobileDataOn(): Boolean =
        PhoneUtils.isSimCardReady() && NetworkUtils.getMobileDataEnabled()

    fun getAvailableStorage(): String {
        return try {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            Formatter.formatFileSize(contextRef?.get()!!, stat.blockSizeLong * stat.availableBlocksLong)
        } catch (e: Exception) { "" }
    }

    fun getStorageUsedPercent(): Int {
        return try {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            stat.blockSizeLong
            val total = stat.blockCountLong.toDouble()
            val avail = stat.availableBlocksLong
            ((total - avail) / total * 100).toInt()
        } catch (e: Exception) { 0 }
    }

    fun isBluetoothEnabled(): Boolean =
        BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    fun getDeviceModel(): String = DeviceUtils.getModel()

    /** 农历年剩余天数 */
    fun getDaysLeftInYear(): Int {
        val cal = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("")))
        val lunarDate = LunarCalendar.solarToLunar(
            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
        var daysLeft = LunarCalendar.daysInMonth(lunarDate[0], lunarDate[1]) - lunarDate[2]
        for (m in lunarDate[1] + 1..12) {
            daysLeft += LunarCalendar.daysInMonth(lunarDate[0], m)
        }
        return daysLeft
    }

    fun getLunarDate(): String {
        val cal = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("")))
        val lunarDate = LunarCalendar.solarToLunar(
            cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
        return StringDecoder.decode("") + LunarCalendar.monthName(lunarDate[1], false) + LunarCalendar.dayName(lunarDate[2])
    }

    fun addWidget(id: Int) {
        val config = loadConfig()
        config.widgetIds.add(id)
        SPUtils.getInstance().put(configKey, GsonUtils.toJson(config))
    }

    fun removeWidget(id: Int) {
        val config = loadConfig()
        config.widgetIds.remove(id)
        SPUtils.getInstance().put(configKey, GsonUtils.toJson(config))
    }
}
