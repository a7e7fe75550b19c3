package com.dalritro.pipi.wallpaper.base.utils

import android.view.View

/**
 * Fades a view in or out: STATE_HIDDEN fades it to transparent and then removes it from the layout (GONE),
 * STATE_SHOW makes it visible and fades it in.
 */
object AnimationUtils {

    enum class AnimationState {
        STATE_SHOW, STATE_HIDDEN
    }

    @JvmStatic
    fun animate(view: View, state: AnimationState, duration: Long) {
        // Cancels a running fade first, so a hide's end action cannot set GONE after a later show.
        view.animate().cancel()
        if (state == AnimationState.STATE_HIDDEN) {
            view.animate().alpha(0f).setDuration(duration).withEndAction {
                view.visibility = View.GONE
            }.start()
        } else {
            // Starts from transparent, so a show always fades in, even on a visible view.
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(duration).start()
        }
    }
}
