/*
 * A bound service that shows a full-screen overlay window through its inner binder, and can show
 * it over the lock screen. Each bind creates a ChargeBinder, whose constructor gets the
 * WindowManager and builds the layout params once. A caller then calls show() to add the view from
 * ChargeManager and start playback. removeOverlay() or release() takes the view down again. A
 * state value of 0 or 1 keeps the view from being added twice, and onDestroy releases only the
 * binder stored last.
 */
package com.dalritro.pipi.wallpaper.charge

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import unnamed.EventTracker
import unnamed.StringDecoder

class ChargeAnimServices : Service() {
    var binder: ChargeBinder? = null

    override fun onBind(intent: Intent): IBinder? {
        // Each bind replaces the stored binder, so an earlier binder's overlay is not removed by
        // onDestroy.
        binder = ChargeBinder()
        return binder
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        binder?.release()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    inner class ChargeBinder : Binder() {
        /**
         * Holds the instance passed to addView, so removeOverlay removes that same view; it is
         * null when nothing is shown.
         */
        private var overlayView: ViewGroup? = null
        // 0: 未显示, 1: 已显示
        private var state = 0
        private var windowManager: WindowManager? = null
        private var layoutParams: WindowManager.LayoutParams? = null
        var wallPaper: WallPaperBean? = null

        init {
            initWindow()
        }

        private val isShown: Boolean
            get() = state == 1

        private fun initWindow() {
            // The cast runs inside the constructor, so a lookup that returns a different service
            // type makes the binder construction throw.
            windowManager = application.getSystemService(StringDecoder.decode("WlhYUl9D")) as WindowManager
            // The window is anchored top-left at offset 0,0, which makes the screen-sized window
            // cover the whole display.
            layoutParams = createLayoutParams().apply {
                gravity = Gravity.START or Gravity.TOP
                x = 0
                y = 0
            }
        }

        /**
         * 构建 WindowManager.LayoutParams
         */
        private fun createLayoutParams(): WindowManager.LayoutParams {
            return WindowManager.LayoutParams().apply {
                // From API 26 the application overlay type is used; older releases use the phone
                // window type.
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE
                }
                // These flags let the window appear over the lock screen, turn the screen on and
                // keep it on, and lay it out under system decorations. NOT_FOCUSABLE and
                // NOT_TOUCH_MODAL leave key input with other windows and let touches outside its
                // bounds pass through.
                flags = (WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                format = PixelFormat.RGBA_8888
                // The size is read once, when the binder is built, so a later rotation keeps the
                // first width and height.
                width = ScreenUtils.getScreenWidth()
                height = ScreenUtils.getScreenHeight()
            }
        }

        //获取服务
        fun getService(): ChargeAnimServices {
            return this@ChargeAnimServices
        }

        fun isIdle(): Boolean {
            return state == 0
        }

        /**
         * This can be called when nothing is shown: the null checks skip removeView, and the state
         * still resets to 0.
         */
        fun removeOverlay() {
            overlayView?.visibility = View.GONE
            if (overlayView != null && windowManager != null) {
                windowManager!!.removeView(overlayView)
            }
            overlayView = null
            state = 0
        }

        /**
         * The event is tracked on every call, even when the overlay is already up. Any exception
         * from addView or playback is swallowed, which leaves the state unchanged if addView
         * failed.
         */
        fun show() {
            try {
                EventTracker.track(
                    StringDecoder.decode("WlBaWkBVQFBD"),
                    EventTracker.buildParams(
                        StringDecoder.decode(
                            "yJK30YqMARsB"
                        ),
                        StringDecoder.decode("yLSz0aSB1b+Z1LmK0KO40q6p2JKY"),
                        null,
                        StringDecoder.decode(
                            "y6qr07W9"
                        )
                    )
                )
                if (isShown) {
                    return
                }
                // state is set after addView, so if addView throws, a later show() tries again.
                overlayView = ChargeManager.createFloatView(this@ChargeAnimServices.applicationContext)
                windowManager!!.addView(overlayView, layoutParams)
                state = 1
                //播放动画
                ChargeManager.playWallpaper(application)
            } catch (e: Exception) {
            }
        }

        /**
         * onDestroy calls this, so the overlay does not outlive the service.
         */
        fun release() {
            removeOverlay()
        }
    }
}
