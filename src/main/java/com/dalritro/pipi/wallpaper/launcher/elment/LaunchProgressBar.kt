package com.dalritro.pipi.wallpaper.launcher.elment

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import unnamed.StringDecoder

class LaunchProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var progressOffset: Float = 0f

    private val bgPaint = Paint()
    private val progressPaint = Paint()

    init {
        bgPaint.color = Color.parseColor(StringDecoder.decode(""))
        progressPaint.color = Color.parseColor(StringDecoder.decode(""))
        viewWidth = ConvertUtils.dp2px(218f)
        viewHeight = ConvertUtils.dp2px(10f)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Rounded background track
        canvas?.drawCircle(viewHeight / 2f, viewHeight / 2f, viewHeight / 2f, bgPaint)
        canvas?.drawRect(viewHeight / 2f, 0f, viewWidth.toFloat() - viewHeight / 2, viewHeight.toFloat(), bgPaint)
        canvas?.drawCircle(viewWidth - viewHeight / 2f, viewHeight / 2f, viewHeight / 2f, bgPaint)

        // Rounded filled part up to the current progress
        canvas?.drawCircle(viewHeight / 2f, viewHeight / 2f, viewHeight / 2f, progressPaint)
        canvas?.drawRect(viewHeight / 2f, 0f, viewHeight / 2f + progressOffset, viewHeight.toFloat(), progressPaint)
        canvas?.drawCircle(viewHeight / 2f + progressOffset, viewHeight / 2f, viewHeight / 2f, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(viewWidth, viewHeight)
    }

    fun setCurProgress(progress: Float) {
        progressOffset = (viewWidth - viewHeight) * (progress / 100f)
        invalidate()
    }

    companion object {
        private fun dispatchProgress(progressBar: LaunchProgressBar, listener: OnCompleteListener, animation: ValueAnimator?) {
            val curProgress = animation?.animatedValue as Float
            progressBar.setCurProgress(curProgress)
            if (curProgress == 95f) {
                listener.onComplete()
            }
        }
    }

    interface OnCompleteListener {
        fun onComplete()
    }
    fun startLoading(listener: OnCompleteListener) {
        val progressAnimation = ValueAnimator.ofFloat(0f, 95f)
        progressAnimation.addUpdateListener { dispatchProgress(this@LaunchProgressBar, listener, it) }
        progressAnimation.duration = 1500
        progressAnimation.start()
    }
}
