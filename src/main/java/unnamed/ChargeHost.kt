/*
 * Starts the charging animation in the way the stored ChargeConfig picks; init replaces that
 * config and show reads it on each call. Type 2 binds to ChargeAnimServices and asks its binder to
 * show the overlay, while any other type launches ChargeAnimActivity.
 */
package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import com.dalritro.pipi.wallpaper.charge.ChargeAnimActivity
import com.dalritro.pipi.wallpaper.charge.ChargeAnimServices

/**
 * Hosts the charging animation the way ChargeConfig says: in ChargeAnimActivity (type 1) or as an overlay of
 * ChargeAnimServices (type 2). ChargeManager calls show() when the phone is plugged in.
 */
object ChargeHost {

    /**
     * Until init runs, this holds the builder's defaults: type 1 with debug off, so show launches
     * the activity.
     */
    private var config = ChargeConfig.ChargeConfigBuilder().build()

    @JvmStatic
    fun init(application: Application, chargeConfig: ChargeConfig) {
        config = chargeConfig
    }

    @JvmStatic
    fun show(context: Context) {
        if (config.debug) Log.d("ChargeHost", "show, type ${config.type}")
        // Only exactly 2 picks the overlay. Types 0, 1 and any other value fall through to the
        // activity.
        if (config.type == 2) {
            val appContext = context.applicationContext
            appContext.bindService(Intent(appContext, ChargeAnimServices::class.java), object : ServiceConnection {
                // If the binder is not a ChargeBinder, the as? cast yields null and nothing is
                // shown.
                override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                    (service as? ChargeAnimServices.ChargeBinder)?.show()
                }

                override fun onServiceDisconnected(name: ComponentName?) {}
            }, Context.BIND_AUTO_CREATE)
        } else {
            // NEW_TASK lets the activity start when the context is not an Activity, such as the
            // application context.
            context.startActivity(Intent(context, ChargeAnimActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
