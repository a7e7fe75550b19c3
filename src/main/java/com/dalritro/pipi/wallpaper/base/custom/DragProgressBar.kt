/*
 * Draws a track, a filled part and a round thumb. The thumb's centre moves between the two ends,
 * each inset by the thumb radius, and each touch's x is mapped back to progress the same way.
 * Setting progress clamps it, redraws the bar and notifies the listener. Touch handling sets
 * progress on every down, move and up, so the listener hears each step. During the gesture the
 * parent is asked not to intercept, so a scrolling parent cannot take the drag.
 */
package com.dalritro.pipi.wallpaper.base.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.JvmOverloads

/**
 * A horizontal bar with a thumb that the finger drags; reports the position as a whole percent.
 */
class DragProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface ProgressListener {
        fun onProgress(progress: Int)
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var listener: ProgressListener? = null

    /** From 0 to 1. */
    var progress = 0f
        set(value) {
            // Touches beyond either end clamp to 0 or 1.
            field = value.coerceIn(0f, 1f)
            invalidate()
            // Fires on every set, even when the value is unchanged and also when code rather than
            // the finger sets it.
            listener?.onProgress(percent())
        }

    fun setProgressCallBack(listener: ProgressListener) {
        this.listener = listener
    }

    /**
     * Rounds to the nearest whole percent, for example 0.456 gives 46.
     */
    fun percent() = Math.round(progress * 100)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 24 dp of height within what the parent allows; the width is taken from the spec
        // as is.
        val height = resolveSize((resources.displayMetrics.density * 24).toInt(), heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        // The thumb's radius is half the height, and its centre runs from radius to width minus
        // radius, so the thumb stays inside the view. The track is a quarter of the height and is
        // centred vertically.
        val radius = height / 2f
        val trackHeight = height / 4f
        val left = radius
        val right = width - radius
        // For example, with width 200 and height 24: left is 12, right is 188, and progress 0.5
        // puts the thumb at 100.
        val x = left + (right - left) * progress
        canvas.drawRoundRect(left, radius - trackHeight / 2, right, radius + trackHeight / 2, trackHeight, trackHeight, trackPaint)
        canvas.drawRoundRect(left, radius - trackHeight / 2, x, radius + trackHeight / 2, trackHeight, trackHeight, fillPaint)
        canvas.drawCircle(x, radius, radius, fillPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // The parent may intercept again once the finger lifts.
                parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
                val radius = height / 2f
                val span = width - 2 * radius
                // Prevents dividing by zero when the view is no wider than its height.
                if (span > 0) {
                    // Inverse of onDraw's mapping: in the 200 by 24 example, x 100 gives (100 -
                    // 12) / 176 = 0.5.
                    progress = (event.x - radius) / span
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
