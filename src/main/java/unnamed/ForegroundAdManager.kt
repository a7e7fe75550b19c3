package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.dalritro.pipi.wallpaper.launcher.LauncherActivity

/**
 * The hot-start splash: when the app comes back to the foreground after it was left, the launcher shows the
 * splash ad again over the screen the user returns to. skipNext skips one return (set before the app sends
 * the user to the system settings or to WeChat and back); adReady is true while that splash is up.
 */
object ForegroundAdManager : Application.ActivityLifecycleCallbacks {

    @JvmField
    var skipNext = false

    @JvmField
    var adReady = false

    private var startedCount = 0
    /**
     * leftOnce becomes true only once every started activity has stopped, so a cold start never
     * shows the hot splash.
     */
    private var leftOnce = false

    override fun onActivityStarted(activity: Activity) {
        // Going from 0 to 1 started activities after the app was left is a return to the
        // foreground.
        startedCount++
        if (startedCount != 1 || !leftOnce) return
        // skipNext is used up by one return.
        if (skipNext) {
            skipNext = false
            return
        }
        // The launcher itself is not covered by a second splash.
        if (activity is LauncherActivity) return
        adReady = true
        activity.startActivity(
            Intent(activity, LauncherActivity::class.java).putExtra(LauncherActivity.EXTRA_HOT_START, true)
        )
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount <= 0) {
            // Clamped at zero in case stops outnumber starts, so the next start still counts as 1.
            startedCount = 0
            leftOnce = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
