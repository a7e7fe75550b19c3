/*
 * Holds one download's state code and byte counts. fraction divides only when downloaded lies
 * strictly between 0 and total. So 0 of 1000, 1000 of 1000 and any zero total all give 0.0, while
 * 400 of 1000 gives 0.4.
 */
package com.dalritro.pipi.wallpaper.base.net.okhttp.download

import androidx.annotation.IntDef

class Progress {
    @DownloadState
    var state = 0
    var total: Long = 0
    var downloaded: Long = 0
    fun fraction(): Double {
        return if (total == 0L || downloaded <= 0 || downloaded >= total) {
            0.0
        } else downloaded * 1.0 / total
    }

    @IntDef(DownloadState.WAIT, DownloadState.START, DownloadState.PAUSE, DownloadState.ING, DownloadState.ERROR, DownloadState.SUCCESS)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DownloadState {
        companion object {
            const val WAIT = 0
            const val START = 1
            const val PAUSE = START + 1
            const val ING = PAUSE + 1
            const val ERROR = ING + 1
            const val SUCCESS = ERROR + 1
        }
    }
}
