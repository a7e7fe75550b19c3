/*
 * Clears the view's animation once that animation ends, so the finished animation no longer stays
 * attached; start and repeat events are ignored.
 */
package com.dalritro.pipi.wallpaper.base.utils

import android.view.View
import android.view.animation.Animation

/**
 * 类的介绍：动画结束后清除view
 */
class ClearAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        view.clearAnimation()
    }
    override fun onAnimationRepeat(animation: Animation) {}
}
