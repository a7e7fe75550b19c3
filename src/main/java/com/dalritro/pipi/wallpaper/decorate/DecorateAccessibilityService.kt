package com.dalritro.pipi.wallpaper.decorate

import android.accessibilityservice.AccessibilityService
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import unnamed.AccessibilityHelper

/**
 * Watches which app is in front; while WeChat or QQ is, and the decoration is on for it, the
 * decoration overlay shows the chosen video at the chosen transparency.
 */
class DecorateAccessibilityService : AccessibilityService() {

    companion object {
        const val WECHAT = "com.tencent.mm"
        const val QQ = "com.tencent.mobileqq"

        /** The running service, so that changed settings reach the overlay at once. */
        var instance: DecorateAccessibilityService? = null
            /**
             * Set in onServiceConnected and cleared in onDestroy, so it is null whenever the
             * service is not running.
             */
            private set
    }

    private var overlay: DecorateOverlay? = null
    private var foreground: String? = null

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
        overlay = DecorateOverlay(this)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        // Only window state changes tell which app came to the front; other events leave the
        // foreground as it is.
        if (event.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        val pkg = event.packageName?.toString() ?: return
        // The keyboard opens over the chat: the chat is still in front.
        if (pkg == currentInputMethod()) return
        foreground = pkg
        refresh()
    }

    /** Shows, updates or hides the overlay for the app in front and the current settings. */
    fun refresh() {
        // Null before onServiceConnected and after onDestroy, when a settings change does nothing.
        val window = overlay ?: return
        val path = AccessibilityHelper.getVideoPath()
        val wanted = when (foreground) {
            WECHAT -> AccessibilityHelper.isWxEnabled()
            QQ -> AccessibilityHelper.isQqEnabled()
            else -> false
        }
        // An empty path means no video was chosen, so the overlay hides even when the app's switch
        // is on.
        if (wanted && path.isNotEmpty()) {
            window.show(path, AccessibilityHelper.viewAlpha())
        } else {
            window.hide()
        }
    }

    fun getOverlay(): DecorateOverlay? = overlay

    private fun currentInputMethod(): String? {
        val id = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD) ?: return null
        // The setting holds "package/service", e.g. "com.example.ime/.Ime" gives
        // "com.example.ime". With no keyboard set it is null, which matches no package.
        return id.substringBefore('/')
    }

    override fun onInterrupt() {}

    override fun onDestroy() {
        overlay?.hide()
        overlay = null
        instance = null
        super.onDestroy()
    }
}
