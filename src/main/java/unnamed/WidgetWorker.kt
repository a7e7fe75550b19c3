/*
 * Calls MyAppWidgetHelper.scheduleUpdate on the main thread once right away and then every 60
 * seconds, because the runnable posts itself again after each run until stop removes it.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.dalritro.pipi.wallpaper.widget.MyAppWidgetHelper

/**
 * 小组件数据服务的定时任务：启动时及之后每分钟刷新一次所有小组件
 */
class WidgetWorker {

    private val handler = Handler(Looper.getMainLooper())

    private val task = object : Runnable {
        override fun run() {
            MyAppWidgetHelper.scheduleUpdate()
            handler.postDelayed(this, INTERVAL_MILLIS)
        }
    }

    fun start() {
        // Removing first means a second start call cannot leave two chains that each post
        // themselves again, which would update twice a minute.
        handler.removeCallbacks(task)
        handler.post(task)
    }

    fun stop() {
        handler.removeCallbacks(task)
    }

    companion object {
        private const val INTERVAL_MILLIS = 60_000L
    }
}
