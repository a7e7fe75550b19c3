/*
 * Reports device facts as plain values: connection type, brand, model, Android release, screen
 * size in pixels and a device ID. The connection type comes from getNetworkType, which asks
 * ConnectivityManager first about ethernet and then about the active network, and
 * getNetworkTypeName turns that enum into a short label using the application context. Screen
 * width and height share one lazily filled DisplayMetrics field. The device ID is kept in
 * preferences after its first successful read, so later calls skip the system lookup.
 */
package com.brimelor.wallpaper.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import unnamed.PreferenceHolder
import unnamed.WallpaperApp

/**
 * 获取设备信息
 */
object DeviceInformation {
    enum class NetworkType {
        /**
         * 以太网
         */
        NETWORK_ETHERNET,

        /**
         * WiFi网络
         */
        NETWORK_WIFI,

        /**
         * 5g 网络
         */
        NETWORK_5G,

        /**
         * 4g 网络
         */
        NETWORK_4G,

        /**
         * 3g 网络
         */
        NETWORK_3G,

        /**
         * 2g 网络
         */
        NETWORK_2G,

        /**
         * unknown网络
         */
        NETWORK_UNKNOWN,

        /**
         * 未连接网络
         */
        NETWORK_NO
    }

    /**
     * Get network type.
     *
     * @return Network type.
     */
    @SuppressLint("MissingPermission")
    private fun getNetworkType(context: Context): NetworkType {
        // Ethernet is checked before the active network because an active ethernet connection
        // would otherwise reach the outer else branch and be reported as unknown; a link that is
        // still CONNECTING already counts here.
        if (isEthernetConnected(context)) {
            return NetworkType.NETWORK_ETHERNET
        }
        val info = getActiveNetworkInfo2(context)
        // A null or unavailable active network means no connection at all, so NETWORK_NO is
        // returned rather than NETWORK_UNKNOWN.
        return if (info != null && info.isAvailable) {
            when (info.type) {
                ConnectivityManager.TYPE_WIFI -> NetworkType.NETWORK_WIFI
                // Mobile networks are graded by their radio subtype constant; for example
                // NETWORK_TYPE_HSPAP lands in the 3G group and NETWORK_TYPE_LTE in the 4G group.
                ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                    TelephonyManager.NETWORK_TYPE_GSM,
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_IDEN,
                    TelephonyManager.NETWORK_TYPE_1xRTT -> NetworkType.NETWORK_2G

                    TelephonyManager.NETWORK_TYPE_TD_SCDMA,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkType.NETWORK_3G

                    // IWLAN, mobile data carried over Wi-Fi, is grouped with LTE as 4G.
                    TelephonyManager.NETWORK_TYPE_IWLAN,
                    TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.NETWORK_4G

                    TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G

                    else -> {
                        // Subtypes not listed above are matched by name, ignoring case, so a
                        // device reporting "wcdma" under an unlisted code still counts as 3G; any
                        // other name, or a null name, gives NETWORK_UNKNOWN.
                        val subtypeName = info.subtypeName
                        if (subtypeName.equals("TD-SCDMA", true)
                            || subtypeName.equals("WCDMA", true)
                            || subtypeName.equals("CDMA2000", true)
                        ) {
                            NetworkType.NETWORK_3G
                        } else {
                            NetworkType.NETWORK_UNKNOWN
                        }
                    }
                }
                else -> NetworkType.NETWORK_UNKNOWN
            }
        } else {
            NetworkType.NETWORK_NO
        }
    }

    @SuppressLint("MissingPermission")
    fun getNetworkTypeName(): String {
        // The network is read again on every call rather than cached, so the label follows
        // connection changes; unknown and disconnected both come out as "NULL".
        return when (getNetworkType(WallpaperApp.getContext())) {
            NetworkType.NETWORK_ETHERNET -> "ETHERNET"
            NetworkType.NETWORK_WIFI -> "WIFI"
            NetworkType.NETWORK_5G -> "5G"
            NetworkType.NETWORK_4G -> "4G"
            NetworkType.NETWORK_3G -> "3G"
            NetworkType.NETWORK_2G -> "2G"
            else -> "NULL"
        }
    }

    /**
     * Return whether ethernet is connected.
     *
     * @return `true`: yes<br></br>`false`: no
     */
    @SuppressLint("MissingPermission")
    private fun isEthernetConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing ethernet NetworkInfo or a missing state is treated as no wired link, so false
        // is returned.
        val info = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET) ?: return false
        val state = info.state ?: return false
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING
    }

    /**
     * return the currently active network
     *
     * @return Currently active NetworkInfo
     */
    @SuppressLint("MissingPermission")
    private fun getActiveNetworkInfo2(context: Context): NetworkInfo? {
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    }

    fun getBrand(): String? { //厂商信息
        return Build.BRAND
    }

    fun getModel(): String { //型号信息
        return Build.MODEL
    }

    fun getSystemVersion(): String { //android系统版本号
        return Build.VERSION.RELEASE
    }

    /**
     * Shared by both screen getters: whichever runs first fills it from the application's
     * resources, and the other reuses it.
     */
    private var displayMetrics: DisplayMetrics? = null

    // 屏幕尺寸
    fun getScreenWidth(): Int? {
        if (displayMetrics == null) {
            val resources: Resources = WallpaperApp.getApplication().getResources()
            displayMetrics = resources.displayMetrics
        }
        return displayMetrics?.widthPixels
    }

    // 获取高度
    fun getScreenHeight(): Int? {
        if (displayMetrics == null) {
            val resources: Resources = WallpaperApp.getApplication().getResources()
            displayMetrics = resources.displayMetrics
        }
        return displayMetrics?.heightPixels
    }

    // 获取设备唯一ID
    fun getAndroidId(): String {
        // The stored preference value wins over the system value, so once an ID is saved it is
        // returned on every later call.
        var androidId = PreferenceHolder.getPreferences().getString("AndroidId", null)
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(
                WallpaperApp.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
            // Only a non-empty system ID is stored. When it is empty, "android_null" is returned
            // but not saved, so the next call asks the system again.
            if (!TextUtils.isEmpty(androidId)) {
                PreferenceHolder.getPreferences().put("AndroidId", androidId)
            } else {
                androidId = "android_null"
            }
        }
        return androidId
    }
}
