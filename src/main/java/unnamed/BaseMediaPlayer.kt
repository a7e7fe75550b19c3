/*
 * The base holds only the source path and the prepared flag. Subclasses do all playback and mark
 * readiness through setPreparedState.
 */
package unnamed

import android.view.Surface
import android.view.SurfaceHolder

/** A video player behind one interface (AndroidMediaPlayer over android.media.MediaPlayer): its source and prepared state. */
abstract class BaseMediaPlayer {
    interface VideoSizeListener {
        fun onVideoSizeChanged(width: Int, height: Int)
    }

    var videoSizeListener: VideoSizeListener? = null

    /**
     * Volatile, so a change made on one thread is seen on another without a lock.
     */
    @Volatile
    protected var prepared = false
    private var dataSource: String? = null

    /**
     * Only stores the path: the base opens nothing with it, and a null is kept as given.
     */
    fun setDataSource(path: String?) {
        dataSource = path
    }

    fun getDataSource(): String? = dataSource

    protected fun setPreparedState(state: Boolean) {
        prepared = state
    }

    abstract fun setSurface(surface: Surface?)
    abstract fun isPlaying(): Boolean
    abstract fun stop()
    abstract fun isPrepared(): Boolean
    abstract fun setVolume(leftVolume: Float, rightVolume: Float)
    abstract fun pause()
    abstract fun setDisplay(holder: SurfaceHolder?)
    abstract fun start()
    abstract fun reset()
    abstract fun getDuration(): Long
    abstract fun release()
    abstract fun prepare()
}
