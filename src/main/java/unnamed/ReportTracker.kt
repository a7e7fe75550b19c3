package unnamed

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.home.bean.LandingElementGroupBean
import org.json.JSONArray

/**
 * The landing wallpaper being previewed and set: the page shown (setShownLanding(id)) and its element group
 * (setShownElementGroup, what LandingWallpaperService draws), the set request (reportOpen: the system's preview of the
 * landing service, result 400) and its answer.
 */
object ReportTracker {

    /**
     * The default is the app context, so calls made without one reach the same store.
     */
    private fun state(context: Context = Utils.getApp()) = PermissionHelper.state(context)

    /** The landing wallpaper whose page is shown. */
    @JvmStatic
    fun setShownLanding(landingId: String) {
        state().edit().putString("landingId", landingId).apply()
    }

    /** The element group shown: its layers' files, back to front. */
    @JvmStatic
    fun setShownElementGroup(group: LandingElementGroupBean) {
        val layers = JSONArray()
        // Paths are stored rather than files; layers() gives them back in the same back-to-front
        // order.
        ElementGroupLoader.layerFiles(Utils.getApp(), group).forEach { layers.put(it.path) }
        state().edit().putString("landingGroup", group.groupCode).putString("landingLayers", layers.toString()).apply()
    }

    /** The layers' files of the element group last shown (empty when none was). */
    @JvmStatic
    fun layers(context: Context): List<String> {
        // With nothing stored, this reads as an empty array, so the result is an empty list, not
        // an error.
        val layers = JSONArray(state(context).getString("landingLayers", null) ?: "[]")
        return (0 until layers.length()).map { layers.getString(it) }
    }

    /** "Set" was tapped on the page shown (context: the preview screen): the system is asked for the landing service. */
    @JvmStatic
    fun reportOpen(context: Context) {
        (context as? Activity)?.let { PermissionHelper.requestLanding(it) }
        // Tracked even when context is not an Activity and nothing was requested.
        EventTracker.track("landing_set_click", EventTracker.buildParams("landing_preview", "set",
            content = state(context).getString("landingId", "")))
    }

    /** Whether the landing service became the live wallpaper. */
    @JvmStatic
    fun isReady(activity: Activity): Boolean = PermissionHelper.isRequestedWallpaperActive(activity)

    @JvmStatic
    fun reset() = PermissionHelper.reset()

    /** The landing wallpaper was set. */
    @JvmStatic
    fun report() {
        // Id and group go as one value joined by "|"; each part is empty if it was never stored.
        EventTracker.track("landing_set", EventTracker.buildParams("landing_preview", "set",
            content = state().getString("landingId", "") + "|" + state().getString("landingGroup", "")))
    }
}
