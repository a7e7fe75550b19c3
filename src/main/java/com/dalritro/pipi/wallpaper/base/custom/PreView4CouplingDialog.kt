/*
 * Shows a full-screen preview of a wallpaper video that stays paused behind a lock view until that
 * view's dismiss listener unlocks and starts it. The ExoPlayer is created lazily the first time
 * anything touches it and is attached to playerView by a task that onCreate posts. Lifecycle
 * callbacks play it on start only when unlocked and pause it on stop, and onDestroy stops and
 * releases it. The companion flag isPageShowing is set by onShow and cleared by onDismiss. The
 * confirm button dismisses the dialog and then reports 1 to the result callback.
 */
package com.dalritro.pipi.wallpaper.base.custom

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import java.io.File
import kotlinx.android.synthetic.main.dialog_layout_preview_for_cp.view.*
import unnamed.ActionRouter
import unnamed.EventTracker
import unnamed.PlayerManager
import unnamed.ResultCallback
import unnamed.StringDecoder

class PreView4CouplingDialog(var mContext: Context, var wallPaperBean: WallPaperBean) : BaseFullScreenPopupView(mContext) {
    private var resultCallback: ResultCallback<Int>? = null
    /**
     * Starts true, so ON_START does not begin playback until the lock view's dismiss listener
     * clears it.
     */
    private var lock = true

    fun getLock() = lock

    fun setLock(lock: Boolean) {
        this.lock = lock
    }

    /**
     * Returns this so the callback can be chained right after construction.
     */
    fun setResultCallback(resultCallback: ResultCallback<Int>?): PreView4CouplingDialog {
        this.resultCallback = resultCallback
        return this
    }

    /**
     * One instance is created on first access, whether that comes from setupPlayerView, a
     * lifecycle callback or onDestroy, and the same instance is used from then on.
     */
    private val exoPlayer by lazy {
        ExoPlayer.Builder(context).build().apply {
            this@PreView4CouplingDialog.wallPaperBean.apply {
                // 本地缓存
                val localPath = ActionRouter.getLocalPath(this@PreView4CouplingDialog.mContext, this)
                val mediaUri = File(localPath).let {
                    // The source is chosen in this order: the cached file if it exists, then
                    // videoUrl if it is non-null and non-empty, then downloadUrl. For example,
                    // with no cached file and videoUrl "", downloadUrl is parsed.
                    if (it.exists()) {
                        Uri.fromFile(it)
                    } else {
                        videoUrl?.takeIf { url ->
                            url.isNotEmpty()
                        }?.run {
                            Uri.parse(this)
                        } ?: run {
                            Uri.parse(downloadUrl)
                        }
                    }
                }
                val mediaItem = MediaItem.fromUri(mediaUri)
                setMediaItem(mediaItem)
            }
            // The player is prepared and set to repeat its single item, but it is left paused so
            // nothing plays while the lock view is still up.
            prepare()
            repeatMode = Player.REPEAT_MODE_ONE
            pause()
        }
    }

    override fun onShow() {
        super.onShow()
        // PlayerManager.onResume here is paired with PlayerManager.onDestroy in onDismiss.
        PlayerManager.onResume()
        isPageShowing = true
        // Each tracking call decodes its event key and parameters through StringDecoder at call
        // time. The other handlers reuse the same event key, pageId and subjectId.
        EventTracker.trackEvent(StringDecoder.decode("WlBaWkBQSFFD"),
            EventTracker.buildParams(
                pageId = StringDecoder.decode("yJK30YqJCRoB"),
                subjectId = StringDecoder.decode("yJK30YqJe2TYl6nZkb7ZkI0="),
                resourceBit = StringDecoder.decode("y6qr07W4")
            ))
    }

    override fun onDismiss() {
        super.onDismiss()
        PlayerManager.onDestroy()
        isPageShowing = false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_layout_preview_for_cp
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeEvent() {
        PlayerManager.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartEvent() {
        // While the lock is on, a return to the foreground leaves the preview paused.
        if (!lock) {
            exoPlayer.play()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseEvent() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopEvent() {
        exoPlayer.pause()
    }

    override fun onCreate() {
        super.onCreate()
        playerView?.run {
            // Posting defers attaching the player until after onCreate has returned and the view's
            // queue runs the task.
            post {
                setupPlayerView(this@PreView4CouplingDialog)
            }
        }
        lockView.apply {
            setWallPaperBean(this@PreView4CouplingDialog.wallPaperBean)
            setDismissListener(object : ResultCallback<Int> {
                override fun call(t: Int) {
                    EventTracker.trackEvent(StringDecoder.decode("WlBaWkBQSFFD"),
                        EventTracker.buildParams(
                            pageId = StringDecoder.decode("yJK30YqJCRoB"),
                            subjectId = StringDecoder.decode("yJK30YqJe2TYl6nZkb7ZkI0="),
                            eventId = StringDecoder.decode("y4qn07qZ3quU0rG6"),
                            resourceBit = StringDecoder.decode("y4qn07qZ")
                        ))
                    // The lock is cleared before play so that later ON_START events also resume
                    // playback.
                    this@PreView4CouplingDialog.setLock(false)
                    exoPlayer.play()
                }
            })
        }
        imgClose.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("WlBaWkBQSFFD"),
                EventTracker.buildParams(
                    pageId = StringDecoder.decode("yJK30YqJCRoB"),
                    subjectId = StringDecoder.decode("yJK30YqJe2TYl6nZkb7ZkI0="),
                    resourceBit = StringDecoder.decode("yLSF36ec"),
                ))
            dismiss()
        }
        clSetCp.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("WlBaWkBQSFFD"),
                EventTracker.buildParams(
                    pageId = StringDecoder.decode("yJK30YqJCRoB"),
                    subjectId = StringDecoder.decode("yJK30YqJe2TYl6nZkb7ZkI0="),
                    eventId = StringDecoder.decode("xZ+I0Y2f3Zew0peJ"),
                    resourceBit = StringDecoder.decode("yrOP07eK")
                ))
            // The dialog is dismissed before the callback fires, so the caller receives 1 after
            // this dialog has closed.
            dismiss()
            resultCallback?.call(1)
        }
    }

    private fun setupPlayerView(dialog: PreView4CouplingDialog) {
        dialog.playerView?.run {
            // Clearing the player first detaches the view from any player it held before the new
            // one is set. ZOOM fills the view by cropping the video, and the controller stays
            // hidden.
            player = null
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            useController = false
            player = dialog.exoPlayer
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.apply {
            stop()
            release()
        }
        // Detaches the view from the player that was just released.
        playerView.player = null
    }

    companion object {
        /**
         * Shared by all instances: true between any dialog's onShow and onDismiss.
         */
        var isPageShowing = false
    }
}
