package unnamed

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder

class EmptyMediaPlayer(context: Context?):BaseMediaPlayer() {
    init {
        throw IllegalStateException(StringDecoder.decode(""))
    }

    override fun isPrepared(): Boolean {
        return prepared
    }

    override fun setSurface(surface:Surface?) {}

    override fun isPlaying():Boolean {
        return false
    }

    override fun stop() {}
    override fun setVolume(leftVolume:Float, rightVolume:Float) {}
    override fun pause() {}
    override fun setDisplay(holder:SurfaceHolder?) {}
    override fun start() {}
    override fun reset() {}
    override fun getDuration():Long {
        return 0
    }

    override fun release() {}
    override fun prepare() {}
}
