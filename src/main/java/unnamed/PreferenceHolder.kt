package unnamed

import com.blankj.utilcode.util.SPUtils

/** The app's default key-value settings (blankj SPUtils' default file), under the two names the callers use. */
object PreferenceHolder {

    @JvmStatic
    fun getPreferences(): SPUtils = SPUtils.getInstance()

    @JvmStatic
    fun preferences(): SPUtils = getPreferences()
}
