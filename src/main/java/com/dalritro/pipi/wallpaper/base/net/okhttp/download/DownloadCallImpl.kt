/*
 * Wraps one download task for a URL and publishes its outcome on three LiveData streams: the saved
 * path on success, the error on failure, and state and byte-count updates as progress. The
 * constructor configures the task and attaches a listener that posts to those streams. Callers
 * chain observe calls and then call start. progressFraction reads the downloader's counters and
 * falls back to the engine database when no total is known.
 */
package com.dalritro.pipi.wallpaper.base.net.okhttp.download

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalritro.pipi.wallpaper.base.net.retrofit.callback.NetworkError
import com.dalritro.pipi.wallpaper.base.net.retrofit.callback.NetworkObserver
import unnamed.DownloadEngine
import unnamed.DownloadListener
import unnamed.DownloadResult
import unnamed.DownloadTask
import unnamed.Downloader
import unnamed.FileUtils
import unnamed.Observable2
import unnamed.SegmentModel
import unnamed.StringDecoder

internal class DownloadCallImpl(url: String) : Observable2<DownloadResult> {
    private val task: DownloadTask
    /**
     * Each LiveData is created only on first access through the getters below, whether that comes
     * from an observe call or from the listener posting a value.
     */
    private val successLazy = lazy { MutableLiveData<DownloadResult>() }
    private val errorLazy = lazy { MutableLiveData<NetworkError>() }
    private val progressLazy = lazy { MutableLiveData<Progress>() }
    private val successLiveData: MutableLiveData<DownloadResult>
        get() = successLazy.value
    private val errorLiveData: MutableLiveData<NetworkError>
        get() = errorLazy.value
    private val progressLiveData: MutableLiveData<Progress>
        get() = progressLazy.value

    /**
     * Each observe method returns this, so registrations can be chained before start.
     */
    override fun observeResult(owner: LifecycleOwner, observer: Observer<DownloadResult>): Observable2<DownloadResult> {
        successLiveData.observe(owner, observer)
        return this
    }

    override fun observeResultForever(observer: Observer<DownloadResult>): Observable2<DownloadResult> {
        successLiveData.observeForever(observer)
        return this
    }

    override fun observeError(owner: LifecycleOwner, observer: Observer<NetworkError>): Observable2<DownloadResult> {
        errorLiveData.observe(owner, observer)
        return this
    }

    override fun observeErrorForever(observer: Observer<NetworkError>): Observable2<DownloadResult> {
        errorLiveData.observeForever(observer)
        return this
    }

    override fun observeProgress(owner: LifecycleOwner, observer: NetworkObserver<Progress>): Observable2<DownloadResult> {
        progressLiveData.observe(owner, observer)
        return this
    }

    override fun observeProgressForever(observer: NetworkObserver<Progress>): Observable2<DownloadResult> {
        progressLiveData.observeForever(observer)
        return this
    }

    /**
     * Cancelling pauses the task rather than discarding it. Because the task is not running
     * afterwards, a later start call starts it again, and resume is enabled on it.
     */
    override fun cancel() {
        task.pause()
    }

    init {
        task = Downloader.impl().create(url)
        // The header name and value are decoded from strings at runtime. The save path is derived
        // from the URL by toSavePath.
        task.addHeader(StringDecoder.decode("bFJVU0BAHXBfUEJVX1hX"), StringDecoder.decode("RFVTWERdREw="))
                .setBufferSize(800)
                .setPriority(1000)
                .setBlockSize(100)
                .setPath(toSavePath(url))
                .setAllowResume(true)
                .setListener(object : DownloadListener {
                    // One Progress instance is mutated and reposted for every event, so observers
                    // receive the same object. postValue may coalesce rapid updates, so only the
                    // latest value is delivered on the main thread.
                    private val progress = Progress()

                    override fun started(task: DownloadTask) {
                        progress.state = Progress.DownloadState.START
                        progressLiveData.postValue(progress)
                    }

                    override fun warn(task: DownloadTask) {
                        progress.state = Progress.DownloadState.WAIT
                        progressLiveData.postValue(progress)
                    }

                    // The success result carries the path recomputed from the URL, which matches
                    // the path given to setPath.
                    override fun completed(task: DownloadTask) {
                        val path = toSavePath(url)
                        val result = DownloadResult(path)
                        successLiveData.postValue(result)
                        progress.state = Progress.DownloadState.SUCCESS
                        progressLiveData.postValue(progress)
                    }

                    override fun error(task: DownloadTask, e: Throwable) {
                        errorLiveData.postValue(NetworkError(e))
                        progress.state = Progress.DownloadState.ERROR
                        progressLiveData.postValue(progress)
                    }

                    override fun onProgress(task: DownloadTask, soFar: Long, total: Long) {
                        // onProgress reports ING with the current byte counts.
                        progress.state = Progress.DownloadState.ING
                        progress.downloaded = soFar
                        progress.total = total
                        progressLiveData.postValue(progress)
                    }

                    // A retry is reported as WAIT without changing the byte counts, so observers
                    // keep the last counts.
                    override fun onRetry(task: DownloadTask, soFar: Long, total: Long) {
                        progress.state = Progress.DownloadState.WAIT
                        progressLiveData.postValue(progress)
                    }

                    override fun onConnected(task: DownloadTask, soFar: Long, total: Long) {
                        progress.state = Progress.DownloadState.ING
                        progress.downloaded = soFar
                        progress.total = total
                        progressLiveData.postValue(progress)
                    }
                })
    }

    /**
     * Starting is skipped while the task is running, so repeated calls do not start it twice.
     */
    fun start() {
        if (!task.isRunning()) {
            task.start()
        }
    }

    /**
     * Returns downloaded bytes over total bytes. For example, 250 of 1000 bytes gives 0.25, and
     * 0.0 is returned when no total can be determined.
     */
    fun progressFraction(): Double {
        val downloaderId = task.id
        val soFar = Downloader.impl().getSoFar(downloaderId)
        val total = Downloader.impl().getTotal(downloaderId)
        if (total != 0L) {
            return soFar * 1.0 / total
        }
        //TotalBytes为0，使用数据库恢复数据
        val database = DownloadEngine.getInstance().database()
        val model = database.find(downloaderId)
        if (model != null && model.getTotal() != 0L) {
            val connectionCount = model.getConnectionCount()
            // With one connection, the count is stored on the record itself. With several, it is
            // stored per segment and summed through SegmentModel.sum.
            val sum = if (connectionCount <= 1) {
                //单任务下载
                model.getSoFar()
            } else {
                //分块下载
                //检查，如果分块为空或数量不符，直接返回进度= 0.0
                val models = database.segments(downloaderId)
                if (models == null || models.size != connectionCount) {
                    return 0.0
                }
                SegmentModel.sum(models)
            }
            // For example, three segments summing 600 bytes of a 2000-byte total give 0.3.
            return sum * 1.0 / model.getTotal()
        }
        return 0.0
    }

    val isDownloading: Boolean
        get() = task.isRunning()

    companion object {
        // The save path passed to the task and the path reported on completion both come from this
        // function.
        fun toSavePath(url: String): String {
            return FileUtils.hashName(url)
        }

        fun toTempPath(url: String): String {
            return FileUtils.tempName(url)
        }
    }
}
