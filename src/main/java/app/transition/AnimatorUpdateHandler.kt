/*
 * Per-frame animator callback whose behavior depends on kind. With 0 it invalidates the parent of
 * the host's content view so it redraws. Any other value writes the animated Int into target's
 * height and reassigns those params to outer so the new height is laid out.
 */
package app.transition

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.motion.AnimationTarget
import app.support.AnimatedHost

class AnimatorUpdateHandler(
        private val kind: Int,
        private val target: Any,
        private val outer: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0-> {
                val v:View = ((target as AnimationTarget).owner as AnimatedHost).contentView.parent as View
                v.invalidate()
            }
            else->{
                val params = target as ViewGroup.LayoutParams
                val animatedValue = animator.animatedValue
                params.height = animatedValue as Int
                (outer as View).layoutParams = params
            }
        }
    }
}
