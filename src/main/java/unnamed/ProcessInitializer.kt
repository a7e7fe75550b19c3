package unnamed

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ProcessUtils

/**
 * Per-process start-up: the utility library gets the application; a process other than the main one gets its
 * own WebView data directory (Android 9 forbids sharing it between processes).
 */
object ProcessInitializer {

    @JvmStatic
    fun init(application: Application) {
        Utils.init(application)
        val processName = ProcessUtils.getCurrentProcessName()
        // A process whose name is unknown gets no suffix, and the main process keeps the default
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && processName != null
            && processName != application.packageName
        ) {
            // This must run before the process creates its first WebView; otherwise the call
            // throws.
            WebView.setDataDirectorySuffix(processName)
        }
    }
}
