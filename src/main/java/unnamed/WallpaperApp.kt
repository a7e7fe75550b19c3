package unnamed

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

/** The running application for the debug tools, and the server mode DebugAct saved (0 test, 1 release, 2 pre-release). */
object WallpaperApp {

    @JvmStatic
    fun getApplication(): Application = Utils.getApp()

    @JvmStatic
    fun getContext(): Context = Utils.getApp()

    /** DebugAct keeps the mode under "NET_MODE" in the default preferences; release when never set. */
    @JvmStatic
    fun getNetMode(): Int = SPUtils.getInstance().getInt("NET_MODE", 1)
}
