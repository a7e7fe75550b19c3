/*
 * Text view that can pulse its own scale endlessly, each cycle 1.5 seconds long; startAnimation
 * starts the pulse, and detaching from the window cancels it.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BoomTextView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    AppCompatTextView(context, attr) {

    var anim: ValueAnimator? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim?.cancel()
    }


    fun startAnimation() {
        // Cancels any earlier pulse first, so repeated calls never leave two animators writing the
        // scale.
        anim?.cancel()
        // Endless pulse between 100% and 105% scale
        anim = ValueAnimator.ofFloat(100f, 105f, 100f)
        anim?.addUpdateListener {
            applyScale(this, it)
        }
        anim?.duration = 1500L
        anim?.repeatCount = ValueAnimator.INFINITE
        anim?.start()
    }


    private fun applyScale(view: BoomTextView, animator: ValueAnimator?) {
        // The values run from 100 to 105, so dividing by 100 gives a scale from 1.00 to 1.05.
        val value = (animator?.animatedValue as Float) / 100
        view.scaleX = value
        view.scaleY = value
    }
}
