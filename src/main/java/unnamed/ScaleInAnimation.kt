package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleInAnimation @JvmOverloads constructor(private val from: Float = DEFAULT_FROM) :
    BaseAnimation {

    override fun createAnimators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "scaleX", from, 1f)
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        val animator2 = ObjectAnimator.ofFloat(view, "scaleY", from, 1f)
        animator2.duration = 300
        animator2.interpolator = DecelerateInterpolator()
        return arrayOf(animator, animator2)
    }

    companion object {
        private const val DEFAULT_FROM = .5f
    }
}
