/*
 * Sends the app's share text to WeChat through an explicit ACTION_SEND intent aimed at one WeChat
 * activity, chosen by scene. The install check runs first, and a failed start ends in the same
 * not-installed toast. The caller gets no result either way.
 */
package com.dalritro.pipi.wallpaper.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import com.dalritro.pipi.wallpaper.R

/** Shares the app to WeChat: scene 0 a friend chat, 1 the Moments feed. Without WeChat installed it says so. */
object ShareManager {
    const val WECHAT_PACKAGE = "com.tencent.mm"
    private const val WECHAT_CHAT = "com.tencent.mm.ui.tools.ShareImgUI"
    private const val WECHAT_MOMENTS = "com.tencent.mm.ui.tools.ShareToTimeLineUI"

    fun isWeChatInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(WECHAT_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun shareToWeChat(context: Context, scene: Int) {
        if (!isWeChatInstalled(context)) {
            Toast.makeText(context, R.string.share_wechat_not_installed, Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            // Any scene other than 1 goes to the friend chat.
            setClassName(WECHAT_PACKAGE, if (scene == 1) WECHAT_MOMENTS else WECHAT_CHAT)
            type = "text/plain"
            // The share string is formatted with the app name as its argument.
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, context.getString(R.string.app_name)))
            // Starting an activity from a non-activity context requires a new task.
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.share_wechat_not_installed, Toast.LENGTH_SHORT).show()
        }
    }
}
