package unnamed

import android.content.Context
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import unnamed.DownloadManager2.DownloadListener
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class WallpaperDownloadListener(
    private val listener: DownloadListener,
    private val path: String,
    private val context: Context,
    private val bean: WallPaperBean
) : DownloadCallback() {

    override fun pending(task: DownloadTask, soFar: Int, total: Int) {

    }

    override fun progress(task: DownloadTask, soFar: Int, total: Int) {
        listener.onProgress(soFar, total)
    }

    override fun paused(task: DownloadTask, soFar: Int, total: Int) {
    }

    override fun completed(task: DownloadTask) {
        val file = File(path)
        if (file.exists()) {
            try {
                val fis = FileInputStream(file)
                DownloadManager2.saveVideoStreamAsync(
                    context,
                    fis,
                    bean.id.toString() + StringDecoder.decode(""),
                    listener
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    override fun error(task: DownloadTask, throwable: Throwable) {
        listener.onError()
    }

    override fun warn(task: DownloadTask) {

    }
}
