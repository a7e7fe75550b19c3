package unnamed

import android.util.Log
import org.json.JSONObject

/**
 * Statistics front for the SDK glue (PushNotification, SensorsAnalyticsHelper, BaseSdkInitializer) and a few
 * screens: events go through EventTracker; log lines are written only in a debug run.
 */
object Analytics {

    private const val TAG = "Analytics"

    /**
     * Lets a release build log too; either this or a debug build turns logging on.
     */
    private var runtimeDebug = false

    @JvmStatic
    fun setRuntimeDebug(debug: Boolean) {
        runtimeDebug = debug
    }

    @JvmStatic
    fun isDebugMode(): Boolean = runtimeDebug || ConfigStore.isDebug()

    @JvmStatic
    fun log(message: String?) {
        // A null message is logged as an empty line.
        if (isDebugMode()) Log.d(TAG, message ?: "")
    }

    @JvmStatic
    fun logAutoStart(autoStart: Boolean) {
        log("auto start $autoStart")
    }

    /**
     * track, report and trackEvent are the same call under three names.
     */
    @JvmStatic
    fun track(event: String?, params: JSONObject?) = EventTracker.track(event, params)

    @JvmStatic
    fun report(event: String?, params: JSONObject?) = EventTracker.track(event, params)

    @JvmStatic
    fun trackEvent(event: String?, params: JSONObject?) = EventTracker.track(event, params)
}
