/*
 * Keeps at most one full-screen accessibility overlay window that plays a local video file, muted
 * and looping, at a given alpha. show either reuses the current window when the path is unchanged,
 * or tears it down through hide and builds a new view and player. hide releases the player and
 * removes the view. Whether a window is attached is read only from binding, so show, setAlpha and
 * isShowing all depend on hide clearing it.
 */
package com.dalritro.pipi.wallpaper.decorate

import android.content.Context
import android.graphics.PixelFormat
import android.net.Uri
import android.view.LayoutInflater
import android.view.WindowManager
import com.dalritro.pipi.wallpaper.databinding.LayoutDecorateViewWindowBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import java.io.File

/**
 * The decoration window: the chosen video, muted and looping, over the whole screen at the chosen
 * transparency. It takes no touches, so the chat under it works as usual.
 */
class DecorateOverlay(private val context: Context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private var binding: LayoutDecorateViewWindowBinding? = null
    private var player: ExoPlayer? = null
    var videoPath: String? = null
        private set

    val isShowing: Boolean
        get() = binding != null

    val view
        get() = binding?.root

    fun show(path: String, alpha: Float) {
        // The same video is already on screen, so only the alpha changes and a paused player
        // resumes; the window and player are not rebuilt each time this is called.
        if (isShowing && path == videoPath) {
            setAlpha(alpha)
            player?.play()
            return
        }
        // Clears any earlier window and player first, so switching to another video never leaves
        // two windows attached.
        hide()
        val overlay = LayoutDecorateViewWindowBinding.inflate(LayoutInflater.from(context))
        overlay.root.alpha = alpha
        windowManager.addView(overlay.root, layoutParams())
        binding = overlay
        videoPath = path
        player = ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f
            setVideoTextureView(overlay.player)
            setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
            playWhenReady = true
            prepare()
        }
    }

    fun setAlpha(alpha: Float) {
        binding?.root?.alpha = alpha
    }

    fun hide() {
        player?.release()
        player = null
        binding?.let { windowManager.removeView(it.root) }
        binding = null
        videoPath = null
    }

    private fun layoutParams() = WindowManager.LayoutParams().apply {
        type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
        flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        format = PixelFormat.TRANSLUCENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
    }
}
