/*
 * Extends the push library's message receiver and overrides registration with an empty body, so
 * the registration ID is discarded.
 */
package com.dalritro.pipi.wallpaper.push

import android.content.Context
import cn.jpush.android.service.JPushMessageReceiver

class WallpaperJPushReceiver : JPushMessageReceiver() {
    override fun onRegister(context: Context?, registrationId: String?) {
    }
}
