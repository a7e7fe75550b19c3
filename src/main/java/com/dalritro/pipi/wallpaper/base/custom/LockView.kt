/*
 * Inflates its layout into itself, sets the current time once at creation, and loads the wallpaper
 * picture when a bean is given. It consumes every touch. When the finger lifts no lower than where
 * it went down, the view slides up by its own height, hides itself, and at the end of the
 * animation calls the dismiss listener with 1.
 */
package com.dalritro.pipi.wallpaper.base.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ImageLoader
import unnamed.ResultCallback

/**
 * A lock screen drawn over the couple preview (layout_lock_view): the wallpaper's picture, the time, a swipe hint.
 * Swiping up (or a tap) unlocks it: it slides away and tells the dismiss listener (1).
 */
class LockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private var dismissListener: ResultCallback<Int>? = null
    private var downY = 0f

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_lock_view, this, true)
        // The time is set only here and is not updated afterwards.
        findViewById<TextView>(R.id.tv1).text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
    }

    fun setWallPaperBean(bean: WallPaperBean?) {
        // A null bean or image URL leaves the current picture in place.
        val url = bean?.wallpaperImg ?: return
        ImageLoader.with(this).load(url).into(findViewById<ImageView>(R.id.imgBg))
    }

    fun setDismissListener(listener: ResultCallback<Int>?) {
        dismissListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            // For example, down at y 500 and up at 300 gives 200 and unlocks; a tap gives 0 and
            // also unlocks; up at 600 gives -100 and stays locked.
            MotionEvent.ACTION_UP -> if (downY - event.y >= 0f) unlock()
        }
        // Always consumes the event, so touches never reach views behind the lock screen.
        return true
    }

    private fun unlock() {
        // The listener runs only after the 300 ms slide has finished.
        animate().translationY(-height.toFloat()).setDuration(300).withEndAction {
            visibility = View.GONE
            dismissListener?.call(1)
        }.start()
    }
}
