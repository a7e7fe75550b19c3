/*
 * Plays a stored video path on the wallpaper surface with MediaPlayer. setVideo stores the path
 * and the muted flag in default SPUtils and sends a broadcast limited to this package. Each engine
 * rebuilds its player on that broadcast while visible. The player is built when the surface
 * appears, paused when hidden, resumed or rebuilt when shown, and released when the surface or the
 * engine goes away.
 */
package com.dalritro.pipi.wallpaper.core.player

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Build
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.blankj.utilcode.util.SPUtils
import java.io.File

/** The live wallpaper that plays the set video wallpaper in a loop (muted unless the voice switch is on). */
class VideoWallpaperService : WallpaperService() {

    companion object {
        const val KEY_VIDEO_PATH = "video_wallpaper_path"
        const val KEY_VIDEO_MUTED = "video_wallpaper_muted"
        /**
         * Sent with setPackage so that only this app receives it.
         */
        const val ACTION_VIDEO_CHANGED = "com.dalritro.pipi.wallpaper.VIDEO_WALLPAPER_CHANGED"

        /** Stores the video to play and tells a running wallpaper to switch to it. */
        fun setVideo(context: Context, path: String, muted: Boolean) {
            SPUtils.getInstance().put(KEY_VIDEO_PATH, path)
            SPUtils.getInstance().put(KEY_VIDEO_MUTED, muted)
            context.sendBroadcast(Intent(ACTION_VIDEO_CHANGED).setPackage(context.packageName))
        }

        fun getVideoPath(): String = SPUtils.getInstance().getString(KEY_VIDEO_PATH, "")

        /** Whether this service is the current live wallpaper. */
        fun isActive(context: Context): Boolean = try {
            // Compares the current live wallpaper's component with this service; with no live
            // wallpaper the result is false.
            WallpaperManager.getInstance(context).wallpaperInfo?.component == ComponentName(context, VideoWallpaperService::class.java)
        } catch (e: RuntimeException) {
            false
        }
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null
        private var holder: SurfaceHolder? = null
        // The path the current player was built for; empty when there is no player.
        private var playing = ""
        // Set by the prepared listener; the player is started or paused only after this.
        private var prepared = false
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A change while hidden is picked up on the next show, because start then sees a
                // different path.
                if (isVisible) start(force = true)
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            val filter = IntentFilter(ACTION_VIDEO_CHANGED)
            // From API 33, a receiver registered in code must declare whether it is exported.
            if (Build.VERSION.SDK_INT >= 33) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            else registerReceiver(receiver, filter)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            this.holder = holder
            // A new surface always gets a new player.
            start(force = true)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            stop()
            this.holder = null
            super.onSurfaceDestroyed(holder)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // Waits for prepared, because pausing before preparation finishes is an illegal state.
            if (visible) start(force = false) else if (prepared) player?.pause()
        }

        override fun onDestroy() {
            unregisterReceiver(receiver)
            stop()
            super.onDestroy()
        }

        private fun start(force: Boolean) {
            val surface = holder?.surface ?: return
            val path = getVideoPath()
            // With the same path and an existing player, it only reapplies the volume and resumes,
            // so the video continues where it paused.
            if (!force && path == playing && player != null) {
                applyVolume()
                if (prepared) player?.start()
                return
            }
            stop()
            // Only an existing local file plays; an empty or missing path leaves no player.
            if (path.isEmpty() || !File(path).isFile) return
            player = MediaPlayer().apply {
                setSurface(surface)
                setDataSource(path)
                isLooping = true
                // It may finish preparing while hidden; onVisibilityChanged then starts it later.
                setOnPreparedListener { prepared = true; if (isVisible) it.start() }
                prepareAsync()
            }
            playing = path
            applyVolume()
        }

        private fun applyVolume() {
            // Muted is the default when nothing is stored.
            val volume = if (SPUtils.getInstance().getBoolean(KEY_VIDEO_MUTED, true)) 0f else 1f
            player?.setVolume(volume, volume)
        }

        private fun stop() {
            // Release also frees a player that is still preparing.
            player?.release()
            player = null
            playing = ""
            prepared = false
        }
    }
}
