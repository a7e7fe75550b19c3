package unnamed

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.dalritro.pipi.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.home.bean.MagicBean
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Loads what a magic wallpaper's preview draws: each element's picture into the wallpaper folder
 * (<external files>/wallpaper/<materialNo>.png, where ActionRouter.getCacheDir() points). Files already there are
 * kept. The answer (onPreviewReady / onPreviewFailed with the wallpaper's id) comes on the loading thread.
 */
class PreviewPresenter(private val callback: LoadCallback) {

    fun loadData(bean: MagicBean) {
        executor.execute {
            val loaded = try {
                // An empty group counts as a failure, never as ready.
                if (bean.elementGroup.isEmpty()) throw IOException("magic ${bean.id} has no elements")
                for (element in bean.elementGroup) {
                    // A missing picture fails the whole preview, but files already loaded are
                    // kept.
                    download(element.imgUrl ?: throw IOException("element ${element.materialNo} has no picture"),
                        elementFile(Utils.getApp(), element.materialNo))
                }
                true
            } catch (e: IOException) {
                Tag.log("magic preview: $e")
                false
            }
            if (loaded) callback.onPreviewReady(bean.id) else callback.onPreviewFailed(bean.id)
        }
    }

    companion object {
        /**
         * One daemon thread runs the loads one at a time, in order, and never keeps the process
         * alive.
         */
        internal val executor = Executors.newSingleThreadExecutor { Thread(it, "element-loader").apply { isDaemon = true } }

        /** The folder the wallpapers' files are kept in. */
        @JvmStatic
        fun cacheRoot(context: Context): File = File(context.getExternalFilesDir(null) ?: context.filesDir, "wallpaper")

        /** A magic element's picture. */
        @JvmStatic
        fun elementFile(context: Context, materialNo: String?): File = File(cacheRoot(context), "$materialNo.png")

        /** Fetches url into file, unless the file is there already. */
        @JvmStatic
        fun download(url: String, file: File) {
            // A zero-length file counts as missing and is fetched again.
            if (file.isFile && file.length() > 0) return
            file.parentFile?.mkdirs()
            // The copy goes into a .part file and is renamed only once complete, so an interrupted
            // copy never passes the check above.
            val part = File(file.path + ".part")
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10_000
                connection.readTimeout = 20_000
                // Any status other than 200 fails the load, so a redirect is not followed into the
                // file.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw IOException("$url: HTTP ${connection.responseCode}")
                }
                connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            if (!part.renameTo(file)) throw IOException("can't write $file")
        }
    }
}
