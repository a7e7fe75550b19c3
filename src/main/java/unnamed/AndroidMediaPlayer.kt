package unnamed

import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Surface
import android.view.SurfaceHolder
import java.io.IOException

class AndroidMediaPlayer:BaseMediaPlayer() {
    private val TAG = AndroidMediaPlayer::class.java.simpleName
    private val MSG_PREPARE = 2
    private val MSG_START = 8
    private val MSG_PAUSE = 16
    private val MSG_RELEASE = 32
    private val MSG_SEEK = 64
    private val MSG_STOP = 4
    private val MSG_RESET = 128
    private val handlerThread = HandlerThread(StringDecoder.decode(""))
    private lateinit var handler:Handler
    private val mediaPlayer:MediaPlayer?

    private val onPreparedListener = MediaPlayer.OnPreparedListener { mp ->
        setPreparedState(true)
        // 准备就绪 开始播放
        handler.sendEmptyMessage(MSG_START)
    }

    private val onCompletionListener = MediaPlayer.OnCompletionListener { mp -> handler.sendEmptyMessage(MSG_SEEK) }
    private val onErrorListener = MediaPlayer.OnErrorListener { mp, what, extra -> false }

    init {
        mediaPlayer = MediaPlayer()
        handlerThread.start()
        handler = PlayerHandler(handlerThread.looper)
        mediaPlayer.setOnPreparedListener(onPreparedListener)
        mediaPlayer.setOnCompletionListener(onCompletionListener)
        mediaPlayer.setOnErrorListener(onErrorListener)
        mediaPlayer.setOnVideoSizeChangedListener(::onVideoSizeChanged)
    }

    inner class PlayerHandler(looper:Looper?):Handler(looper!!) {
        override fun handleMessage(msg:Message) {
            when (msg.what) {
                MSG_PREPARE -> {
                    if (mediaPlayer != null) {
                        try {
                            if (isPlaying()) {
                                mediaPlayer.stop()
                            }
                            mediaPlayer.reset()
                            setPreparedState(false)
                            mediaPlayer.setDataSource(getDataSource())
                            mediaPlayer.prepareAsync()
                        } catch (e:IOException) {
                            e.printStackTrace()
                        }
                    }
                }
                MSG_RESET -> {
                    if (mediaPlayer != null) {
                        try {
                            if (isPlaying()) {
                                mediaPlayer.stop()
                            }
                            mediaPlayer.reset()
                        } catch (e:Exception) {
                            e.printStackTrace()
                        }
                        setPreparedState(false)
                    }
                }
                MSG_START -> {
                    if (mediaPlayer != null && isPrepared()) {
                        mediaPlayer.start()
                    }
                }
                MSG_PAUSE -> {
                    if (mediaPlayer != null && mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                    }
                }
                MSG_STOP -> {
                    if (mediaPlayer != null && mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                    }
                }
                MSG_RELEASE -> {
                    if (mediaPlayer != null) {
                        mediaPlayer.release()
                        setPreparedState(false)
                    }
                    handlerThread.quit()
                }
                MSG_SEEK -> {
                    if (mediaPlayer != null) {
                        try {
                            mediaPlayer.seekTo(0)
                            mediaPlayer.start()
                        } catch (e:IllegalStateException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        }
    }

    private fun onVideoSizeChanged(mediaPlayer:MediaPlayer,width:Int,height:Int) {
        if (videoSizeListener != null) {
            videoSizeListener!!.onVideoSizeChanged(width,height)
        }
    }

    override fun setSurface(surface:Surface?) {
        mediaPlayer!!.setSurface(surface)
    }

    override fun isPlaying(): Boolean {
        if (mediaPlayer != null && isPrepared()) {
            try {
                return mediaPlayer.isPlaying
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    override fun stop() {
        handler.sendEmptyMessage(MSG_STOP)
    }

    override fun isPrepared():Boolean {
        return prepared
    }

    override fun setVolume(leftVolume:Float,rightVolume:Float) {
        mediaPlayer!!.setVolume(leftVolume,rightVolume)
    }

    override fun pause() {
        handler.sendEmptyMessage(MSG_PAUSE)
    }

    override fun setDisplay(holer:SurfaceHolder?) {
        mediaPlayer!!.setDisplay(holer)
    }

    override fun start() {
        handler.sendEmptyMessage(MSG_START)
    }

    override fun reset() {
        handler.sendEmptyMessage(MSG_RESET)
    }

    override fun getDuration():Long {
        return if (mediaPlayer != null) mediaPlayer.duration.toLong() else 0
    }

    override fun release() {
        handler.sendEmptyMessage(MSG_RELEASE)
    }

    override fun prepare() {
        if (TextUtils.isEmpty(getDataSource())) {
            return
        }
        handler.sendEmptyMessage(MSG_PREPARE)
    }
}
