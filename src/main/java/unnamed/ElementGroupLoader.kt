package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.bean.LandingElementGroupBean
import java.io.File
import java.io.IOException

/**
 * Loads a landing wallpaper's element group: each element's picture into <wallpaper folder>/<groupCode>/<elementCode>.png
 * (files already there are kept). The answer (onItemReady / onError with the landing id) comes on the main thread.
 */
class ElementGroupLoader(private val landingId: Int, private val callback: LoadCallback) {

    fun load(group: LandingElementGroupBean) {
        // Runs on PreviewPresenter's executor. The first failing element ends the loop, so the
        // elements after it are not fetched.
        PreviewPresenter.executor.execute {
            val loaded = try {
                // Without this, an empty group would count as loaded with nothing to draw.
                if (group.elements.isEmpty()) throw IOException("group ${group.groupCode} has no elements")
                for (element in group.elements) {
                    PreviewPresenter.download(element.imgUrl ?: throw IOException("element ${element.elementCode} has no picture"),
                        elementFile(Utils.getApp(), group.groupCode, element.elementCode))
                }
                true
            } catch (e: IOException) {
                Tag.log("landing element group: $e")
                false
            }
            // Exactly one of the two callbacks is sent for each load that ends in success or an
            // IOException.
            main.post { if (loaded) callback.onItemReady(landingId) else callback.onError(landingId) }
        }
    }

    companion object {
        private val main = Handler(Looper.getMainLooper())

        @JvmStatic
        fun elementFile(context: Context, groupCode: String?, elementCode: String?): File =
            File(File(PreviewPresenter.cacheRoot(context), groupCode.toString()), "$elementCode.png")

        /** The group's pictures in drawing order (by sort, back to front). */
        @JvmStatic
        fun layerFiles(context: Context, group: LandingElementGroupBean): List<File> =
            group.elements.sortedBy { it.sort }.map { elementFile(context, group.groupCode, it.elementCode) }
    }
}
