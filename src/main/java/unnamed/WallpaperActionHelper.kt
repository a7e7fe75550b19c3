package unnamed

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import org.json.JSONObject
import java.io.File

/**
 * What the app does when a wallpaper is set. Gravity (3D) wallpapers: their files lie under getCacheRootPath(); once the
 * system has made the 3D wallpaper service the wallpaper (PermissionHelper), the server hears which one was set, so it
 * shows in the "has set" list.
 */
object WallpaperActionHelper {

    /** Folder of the gravity wallpapers' files. */
    @JvmStatic
    fun getCacheRootPath(): String = File(Utils.getApp().filesDir, "gravity").path

    /** The gravity wallpaper is set (type 3: 3D); the service draws the theme kept by PermissionHelper. */
    @JvmStatic
    fun applyGravityWallpaper(activity: Activity, type: Int, bean: GravityBean?) {
        if (bean == null || !PermissionHelper.hasPermission(activity)) return
        HttpClient.get("/gravity/set", mapOf("id" to bean.id, "type" to type), object : HttpClient.ResponseCallback {
            override fun onSuccess(json: JSONObject?) {}
        })
    }
}
