package unnamed

import com.dalritro.pipi.wallpaper.home.bean.GravityBean
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Loads what a gravity (3D) wallpaper's preview draws: each layer's picture and, where it has one, its mask, into the
 * wallpaper's folder under WallpaperActionHelper.getCacheRootPath(). Files already there are kept. The answer reaches
 * the view on the loading thread.
 */
class GravityPreviewPresenter(private val view: PreviewView) {

    fun loadPreview(bean: GravityBean) {
        executor.execute {
            val loaded = try {
                // The first failed download ends the loop with failure. Files already fetched stay
                // on disk.
                for ((file, url) in layerFiles(WallpaperActionHelper.getCacheRootPath(), bean)) {
                    PreviewPresenter.download(url, file)
                }
                true
            } catch (e: IOException) {
                false
            }
            // Called on the gravity-preview thread, not the main thread.
            if (loaded) view.onLoadSuccess() else view.onLoadFailed()
        }
    }

    companion object {
        /**
         * A single daemon thread: previews load one after another and do not keep the process
         * alive.
         */
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "gravity-preview").apply { isDaemon = true } }

        /** Layer i's picture is <root>/<id>/<i>.png, its mask <root>/<id>/<i>_mask.png; with no layers, the preview image is layer 0. */
        @JvmStatic
        fun layerFiles(cacheRoot: String, bean: GravityBean): List<Pair<File, String>> {
            val folder = File(cacheRoot, bean.id.toString())
            val layers = bean.imageGroup
            // With no layers and no preview image the list is empty, and loadPreview reports
            // success with nothing downloaded.
            if (layers.isNullOrEmpty()) {
                return listOfNotNull(bean.previewImage?.let { File(folder, "0.png") to it })
            }
            val files = ArrayList<Pair<File, String>>()
            layers.forEachIndexed { i, layer ->
                layer.img_url?.takeIf { it.isNotEmpty() }?.let { files.add(File(folder, "$i.png") to it) }
                layer.maskUrl?.takeIf { it.isNotEmpty() }?.let { files.add(File(folder, "${i}_mask.png") to it) }
            }
            return files
        }
    }
}
