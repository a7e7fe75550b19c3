/*
 * Draws a horizontal charge meter of ten equal bars: all ten are painted in a background color,
 * then the first `progress` bars are painted over them in a progress color. Setting progress
 * rescales it to a bar count and redraws. The colors are read from layout attributes by both
 * constructors.
 */
package com.dalritro.pipi.wallpaper.widget.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dalritro.pipi.wallpaper.R
import unnamed.StringDecoder

class ChargeProgressView : FrameLayout {

    private var context: Context
    private var paint: Paint? = null
    private var backgroundColor: Int = 0
    private var progressColor = 0
    var progress = 0
        set(value) {
            // Integer division turns a 0–100 value into a bar count, so 57 becomes 5 and 100
            // becomes 10. Values are not clamped, so 110 or more gives more filled bars than the
            // ten background bars.
            field = value / 10
            invalidate()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        this.context = context
        readAttributes(attrs)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val duration = 10
        // Ten bars plus nine gaps of a third of a bar add up to exactly 13 bar widths, so the bars
        // span the full width. At width 130 each bar is 10 wide and each gap is about 3.33.
        val barWidth: Float = width / 13f
        val offset = barWidth / 3f

        paint!!.color = backgroundColor
        paint!!.isAntiAlias = true
        for (i in 0 until duration) {
            canvas.drawRect(i * barWidth + i * offset, 0f, (i + 1) * barWidth + i * offset, height.toFloat(), paint!!)
        }

        paint!!.color = progressColor
        for (j in 0 until progress) {
            canvas.drawRect(j * barWidth + j * offset, 0f, (j + 1) * barWidth + j * offset, height.toFloat(), paint!!)
        }
    }

    /**
     * Both constructors call this before any drawing, because onDraw needs the paint it creates.
     * Attribute indexes 0 and 1 hold the background and progress colors.
     */
    fun readAttributes(attrs: AttributeSet?) {
        paint = Paint()
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ChargeProgressView)
        backgroundColor = a.getColor(0, Color.parseColor(StringDecoder.decode("DndwBQh1cncA")))
        progressColor = a.getColor(1, Color.parseColor(StringDecoder.decode("DndwAwNydHMJ")))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.context = context
        readAttributes(attrs)
    }

    //------------------视图缓存绑定------------------
    @JvmField
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Stores only non-null lookups, so a missing id is searched again on each call. Call
     * clearViewCache after children are replaced, or stale views are returned.
     */
    fun findCachedViewById(id: Int): View? {
        var view: View? = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
