/*
 * Lets the finger drag this layout around. Children get a gesture until the finger moves past the
 * touch slop; then onInterceptTouchEvent takes the gesture, and onTouchEvent moves the layout by
 * changing its translation. Both methods share downX/downY as the last raw screen point. Raw
 * coordinates are used because the view itself moves while it is being dragged.
 */
package com.brimelor.wallpaper.base.modify

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import kotlin.math.abs

/** A layout that the finger can drag around its parent; a touch that does not move stays a click for its children. */
open class DragViewLayout(context: Context) : RelativeLayout(context) {
    /**
     * Distance in pixels the finger must move before the gesture counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }
            // Once set, dragging stays true until the next down. For example, with a slop of 8 px,
            // a 10 px move in x starts the drag and later small moves never clear it.
            MotionEvent.ACTION_MOVE -> dragging = dragging ||
                abs(event.rawX - downX) > touchSlop || abs(event.rawY - downY) > touchSlop
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Adds only the movement since the last event, then resets the reference point, so
                // each event shifts the layout by its own delta.
                translationX += event.rawX - downX
                translationY += event.rawY - downY
                downX = event.rawX
                downY = event.rawY
            }
        }
        // Returns false when not clickable and the default handling does not consume the event;
        // false on ACTION_DOWN means no more events of that gesture arrive here.
        return isClickable || super.onTouchEvent(event)
    }
}
