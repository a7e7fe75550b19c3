package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

object DownloadManager2 {

    interface DownloadListener {
        fun onComplete()

        fun onError()

        fun onProgress(current: Int, total: Int)
    }

    /**
     * 提取后缀
     *
     * @param url url
     * @return suffix, or "" on failure
     */
    fun extractSuffix(url: String?): String {
        try {
            val s = url!!.substring(url.indexOf(StringDecoder.decode("")))
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + s)
            return s
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 插入到图片表
     *
     * @param context     context
     * @param displayName displayName
     * @return Uri
     */
    private fun insertImageUri(context: Context, displayName: String?): Uri? {
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val resolver = context.contentResolver

        val values = ContentValues()
        values.put(StringDecoder.decode(""), displayName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                StringDecoder.decode(""), Environment.DIRECTORY_PICTURES
            )
        } else {
            val imagesDir = Environment.getExternalStorageDirectory().toString() +
                    File.separator + Environment.DIRECTORY_PICTURES +
                    File.separator + displayName
            values.put(
                StringDecoder.decode(""), imagesDir
            )
        }

        return resolver.insert(contentUri, values)
    }

    /**
     * 保存视频
     */
    fun saveVideoStreamAsync(
        context: Context, inputStream: InputStream,
        displayName: String, listener: DownloadListener
    ) {
        ThreadUtils.getIoPool().submit(Runnable {
            writeVideoStream(
                context, inputStream, displayName,
                listener
            )
        })
    }

    /**
     * 写出
     *
     * @param context     context
     * @param inputStream inputStream
     * @param displayName displayName
     */
    private fun writeImageStream(
        context: Context?, inputStream: InputStream?,
        displayName: String, listener: DownloadListener
    ) {
        if ((context == null) || (inputStream == null) || TextUtils.isEmpty(displayName)) {
            return
        }

        val imageUri = insertImageUri(context, displayName)
        if (imageUri == null) {
            return
        }

        try {
            val os = context.contentResolver.openOutputStream(imageUri)
            val buf = ByteArray(1024)
            var len: Int
            while ((inputStream.read(buf).also { len = it }) != -1) {
                os!!.write(buf, 0, len)
                os.flush()
            }
            inputStream.close()
            os!!.close()
            listener.onComplete()
        } catch (e: Exception) {
            listener.onError()
            Log.d(StringDecoder.decode(""), e.localizedMessage)
        }
    }

    /**
     * 检查是否已保存这张图
     *
     * @param context context
     * @param name    name
     * @return bool
     */
    private fun hasImage(context: Context, name: String): Boolean {
        var result = false
        try {
            val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                null, null, null
            )
            val index = cursor!!.getColumnIndex(StringDecoder.decode(""))
            while (cursor.moveToNext()) {
                val imgName = cursor.getString(index)
                if (name.contains(imgName)) {
                    result = true
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * save image stream
     *
     * @param context     context
     * @param inputStream image input stream
     * @param displayName image real name
     */
    fun saveImageStreamAsync(
        context: Context,
        inputStream: InputStream?,
        displayName: String,
        listener: DownloadListener
    ) {
        ThreadUtils.getIoPool().submit(Runnable {
            writeImageStream(
                context,
                inputStream,
                displayName,
                listener
            )
        })
    }

    /**
     * insert to video uri
     *
     * @param context     current context
     * @param displayName video real name
     * @return insert uri
     */
    private fun insertVideoUri(context: Context, displayName: String?): Uri? {
        val contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val values = ContentValues()
        values.put(StringDecoder.decode(""), displayName)
        values.put(StringDecoder.decode(""), StringDecoder.decode(""))
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            values.put(
                StringDecoder.decode(""),
                Environment.DIRECTORY_MOVIES
            )
        } else {
            val imagesDir = (Environment.getExternalStorageDirectory()
                .toString() + File.separator + Environment.DIRECTORY_MOVIES
                    + File.separator + displayName)
            values.put(
                StringDecoder.decode(""),
                imagesDir
            )
        }

        return context.contentResolver.insert(
            contentUri,
            values
        )
    }

    /**
     * @param context     context
     * @param inputStream video stream
     * @param displayName video real name
     */
    private fun writeVideoStream(
        context: Context?, inputStream: InputStream?,
        displayName: String, listener: DownloadListener
    ) {
        if ((context == null) || (inputStream == null) || TextUtils.isEmpty(displayName)) {
            return
        }

        val videoUri = insertVideoUri(context, displayName)
        if (videoUri == null) {
            return
        }

        try {
            val os = context.contentResolver.openOutputStream(
                videoUri
            )
            val buf = ByteArray(1024)
            var len: Int
            while ((inputStream.read(buf).also { len = it }) != -1) {
                os!!.write(buf, 0, len)
                os.flush()
            }
            inputStream.close()
            os!!.close()
            listener.onComplete()
        } catch (e: Exception) {
            listener.onError()
            Log.d(StringDecoder.decode(""), e.localizedMessage)
        }
    }

    /**
     * 判断是否存视频
     *
     * @param context context
     * @param name    name
     * @return bool
     */
    private fun hasVideo(context: Context, name: String): Boolean {
        var result = false
        try {
            val cursor = context.contentResolver
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
            val index = cursor.getColumnIndex(StringDecoder.decode(""))
            while (cursor.moveToNext()) {
                val videoName = cursor.getString(index)
                if (name.contains(videoName)) {
                    result = true
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 是否保存媒体文件
     *
     * @param context context
     * @param name    name / displayName
     * @param type    0/1
     * @return bool
     */
    fun hasMedia(context: Context, name: String, type: Int): Boolean {
        return if (type == 0) {
            hasVideo(context, name)
        } else if (type == 1) {
            hasImage(context, name)
        } else {
            false
        }
    }

    /**
     * 下载视频
     */
    fun downloadWallpaper(
        context: Context?, bean: WallPaperBean,
        listener: DownloadListener
    ) {
        val path = WallpaperActionHelper.instance.getWallpaperCachePath(context!!, bean)
        val file = File(path)
        if (file.exists()) {
            try {
                val fis = FileInputStream(file)
                saveVideoStreamAsync(
                    context,
                    fis,
                    bean.id.toString() + StringDecoder.decode(""),
                    listener
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        } else {
            val url = bean.downloadUrl
            DownloadClient.instance()
                .url(url)
                .setPath(path)
                .setListener(
                    WallpaperDownloadListener(
                        listener,
                        path, context, bean
                    )
                )
                .start()
        }
    }

    /**
     * 下载大图
     *
     * @param context  context
     * @param bean     wallpaper bean
     * @param listener listener
     */
    fun downloadBigImage(
        context: Context?, bean: WallPaperBean,
        listener: DownloadListener
    ) {
        val folder = WallpaperActionHelper.instance.buildAnimCachePath(context!!)

        var url = bean.wallpaperImg
        val group = bean.imageGroup
        if (group != null && group.size > 0) {
            url = group[0].img_url ?: url
        }
        val path = folder + File.separator + bean.id + extractSuffix(url)
        DownloadClient.instance()
            .url(url)
            .setPath(path)
            .setListener(
                ImageDownloadListener(
                    path,
                    context, bean, listener
                )
            )
            .start()
    }
}
