/*
 * Draws a circular progress ring made of a full background ring, a clockwise arc from the top
 * sized by progress, a round dot at the arc's end and optional centered text. Setting progress
 * clamps it to 100, turns it into a whole-degree angle and redraws. Setting text also redraws. The
 * ring color, progress color, text color, stroke width and boldness are read from layout
 * attributes in both constructors, and onDraw needs the paint that this step creates.
 */
package com.dalritro.pipi.wallpaper.widget.custom

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils
import com.dalritro.pipi.wallpaper.R
import unnamed.StringDecoder

class CircleProgressView : FrameLayout {

    private var context: Context
    private var traceWidth = 0
    private var paint: Paint? = null
    var progress = 0
        set(value) {
            field = if (value > MAX_PROGRESS) {
                MAX_PROGRESS
            } else {
                value
            }
            // The angle uses integer math, so progress 25 gives 90 degrees and progress 33 gives
            // 118. Only values above 100 are clamped, not negative ones.
            angle = field * 360 / MAX_PROGRESS
            invalidate()
        }
    var text: String? = null
        set(value) {
            field = value
            invalidate()
        }
    private var textSize = 0f
    private var isBold = false
    private var defaultColor: Int = 0
    private var progressColor = 0
    private var reserveColor = 0
    private var angle = 0
    private var textColor: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        this.context = context
        readAttributes(attrs)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both the center and the size come from width, so the ring assumes the view is at least
        // as tall as it is wide. Subtracting half the stroke keeps the stroke inside the bounds:
        // width 200 and stroke 8 give center 100 and radius 96, with the stroke spanning 92 to
        // 100.
        val offset = width / 2
        val radius = offset - traceWidth / 2

        //画圆环
        paint!!.color = reserveColor
        paint!!.strokeWidth = traceWidth.toFloat()
        paint!!.style = Paint.Style.STROKE
        paint!!.isAntiAlias = true
        canvas.drawCircle(offset.toFloat(), offset.toFloat(), radius.toFloat(), paint!!)

        //画进度
        paint!!.color = progressColor
        val rectF = RectF(
                (offset - radius).toFloat(),
                (offset - radius).toFloat(),
                (offset + radius).toFloat(),
                (offset + radius).toFloat())
        // A start angle of -90 degrees puts zero progress at twelve o'clock, and a positive sweep
        // runs clockwise.
        canvas.drawArc(rectF, (-90).toFloat(), angle.toFloat(), false, paint!!)

        //画小圆点
        paint!!.style = Paint.Style.FILL
        // Moving the origin to the center, rotating by the same end angle and stepping out by the
        // radius puts the dot at the arc's end. Save and restore undo these transforms before the
        // text is drawn.
        canvas.save()
        canvas.translate(offset.toFloat(), offset.toFloat())
        canvas.rotate((angle - 90).toFloat())
        canvas.translate(radius.toFloat(), 0f)
        canvas.drawCircle(0f, 0f, traceWidth.toFloat() / 2, paint!!)
        canvas.restore()

        // This translation is kept, so the text below is placed relative to the circle's center.
        canvas.translate(offset.toFloat(), offset.toFloat())
        paint!!.strokeWidth = 0f
        paint!!.color = textColor

        // Bold is only ever switched on here, and isBold is read once at construction.
        if (isBold)
        paint!!.typeface = Typeface.DEFAULT_BOLD
        if (!TextUtils.isEmpty(text)) {
            // The font shrinks as the text gets longer so it fits inside the ring; radius 96 with
            // "50%" gives size 32. Starting x at minus half the measured width centers the text
            // horizontally. A baseline at half the size roughly centers it vertically.
            textSize = radius.toFloat() / text!!.length
            paint!!.textSize = textSize
            val textWidth = paint!!.measureText(text)
            canvas.drawText(text!!, -textWidth / 2, textSize / 2, paint!!)
        }
    }

    fun readAttributes(attrs: AttributeSet?) {
        paint = Paint()
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)
        reserveColor = a.getColor(2, Color.parseColor(StringDecoder.decode("DgMCBAF3cwAJ")))
        defaultColor = a.getColor(0, resources.getColor(R.color.blue))
        progressColor = a.getColor(3, Color.parseColor(StringDecoder.decode("DndwBAF3cwAJ")))
        isBold = a.getBoolean(4, false)
        textColor = a.getColor(5, Color.BLACK)
        // The stroke width defaults to 4 dp converted to pixels. Half of it sets both the ring
        // inset and the dot radius.
        traceWidth = a.getDimensionPixelOffset(1, ConvertUtils.dp2px(4f))
        a.recycle()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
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

    companion object {
        private const val MAX_PROGRESS = 100
    }
}
