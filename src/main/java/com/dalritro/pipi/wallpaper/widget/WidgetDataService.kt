/*
 * Runs a WidgetWorker for as long as the service lives: it starts in onCreate and stops in
 * onDestroy. Binding hands out an empty LocalBinder, which is also kept in the binder field.
 */
package com.dalritro.pipi.wallpaper.widget

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.dalritro.pipi.wallpaper.base.constants.Tag
import unnamed.StringDecoder
import unnamed.WidgetWorker

class WidgetDataService : Service() {

    private val worker = WidgetWorker()
    var binder: WidgetDataService.LocalBinder? = null

    override fun onBind(intent: Intent?): IBinder? {
        // Each onBind call replaces the stored binder with a new LocalBinder.
        binder = LocalBinder()
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        Tag.log(StringDecoder.decode(""))
        worker.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        worker.stop()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    inner class LocalBinder : Binder()
}
