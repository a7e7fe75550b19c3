package com.dalritro.pipi.wallpaper.detail

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.WallpaperActionHelper
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads a wallpaper's file (the video, else the download URL, else the image) into its cache path
 * (WallpaperActionHelper.getWallpaperCachePath), writing to a ".part" file first so that a file at the cache
 * path is always complete. One download per wallpaper at a time; listeners hear progress, success or failure
 * on the main thread.
 */
object DownloadHelper {

    interface DownloadListener {
        fun onDownloadProgress(progress: Int, totalLength: Int)
        fun onDownloadFailed()
        fun onDownloadSuccess(wallpaperBean: WallPaperBean)
    }

    private lateinit var app: Application
    private val client by lazy { OkHttpClient() }
    private val main = Handler(Looper.getMainLooper())
    /**
     * Keyed by wallpaper id; an id is present only while its download runs.
     */
    private val running = ConcurrentHashMap<Int, Call>()

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    /** Starts the download of a wallpaper for playing it (no listener); nothing when it is cached or running. */
    @JvmStatic
    fun startDownload(bean: WallPaperBean) {
        download(app, bean, null)
    }

    @JvmStatic
    fun download(context: Context, bean: WallPaperBean, listener: DownloadListener?) {
        val target = File(WallpaperActionHelper.getWallpaperCachePath(context.applicationContext, bean))
        // A file at the cache path is complete, because downloads only ever land there by rename.
        if (target.isFile) {
            listener?.let { main.post { it.onDownloadSuccess(bean) } }
            return
        }
        // Takes the first non-empty of video, download URL and image; if all are empty, the
        // download fails.
        val url: String? = listOf<String?>(bean.videoUrl, bean.downloadUrl, bean.wallpaperImg).firstOrNull { !it.isNullOrEmpty() }
        // While the same id is downloading, a second call returns at once and its listener hears
        // nothing.
        if (url == null || running.containsKey(bean.id)) {
            if (url == null) listener?.let { main.post { it.onDownloadFailed() } }
            return
        }
        val call = client.newCall(Request.Builder().url(url).build())
        running[bean.id] = call
        // execute() blocks, so each download runs on its own thread. The finally frees the id
        // whether the download succeeds, fails or is cancelled.
        Thread {
            val ok = try {
                fetch(call, target, listener)
            } catch (e: IOException) {
                false
            } finally {
                running.remove(bean.id)
            }
            listener?.let { main.post { if (ok) it.onDownloadSuccess(bean) else it.onDownloadFailed() } }
        }.start()
    }

    private fun fetch(call: Call, target: File, listener: DownloadListener?): Boolean {
        call.execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) return false
            // This is -1 when the server sends no length, and listeners then get -1 as the total.
            val total = body.contentLength().toInt()
            target.parentFile?.mkdirs()
            val part = File(target.path + ".part")
            var done = 0
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(16 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // Copied into a val so each posted callback keeps the count at its own
                        // chunk.
                        val progress = done
                        listener?.let { main.post { it.onDownloadProgress(progress, total) } }
                    }
                }
            }
            // The rename publishes the file; if it fails, the download counts as failed.
            return part.renameTo(target)
        }
    }

    /** Cancels the downloads under way (the cache files themselves are deleted by the caller). */
    @JvmStatic
    fun clearDownloads() {
        running.values.forEach { it.cancel() }
        running.clear()
    }
}
