package com.dalritro.pipi.wallpaper.base.ab

import com.blankj.utilcode.util.SPUtils

/**
 * The A/B test group this device is in for a test key, as kept on the device ("" when none is kept).
 */
object CommonABTestManager {
    private const val KEY_PREFIX = "ab_group_"

    /**
     * Stored as "ab_group_" plus the key, e.g. key 7 reads "ab_group_7".
     */
    @JvmStatic
    fun getAbGroup(key: Int): String = SPUtils.getInstance().getString(KEY_PREFIX + key, "")
}
