package unnamed

import android.content.Context
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import unnamed.DownloadManager2.DownloadListener
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

class ImageDownloadListener(
    private val path: String,
    private val context: Context,
    private val bean: WallPaperBean,
    private val listener: DownloadListener
) : DownloadCallback() {

    override fun pending(task: DownloadTask, soFar: Int, total: Int) {

    }

    override fun progress(task: DownloadTask, soFar: Int, total: Int) {

    }

    override fun paused(task: DownloadTask, soFar: Int, total: Int) {

    }

    override fun completed(task: DownloadTask) {
        val file = File(path)
        if (file.exists()) {
            try {
                val fis = FileInputStream(file)
                DownloadManager2.saveImageStreamAsync(
                    context,
                    fis,
                    bean.id.toString() + StringDecoder.decode("") + DownloadManager2.extractSuffix(bean.wallpaperImg),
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
