/*
 * Sets each animated integer value as the image view's color filter, tinting it frame by frame.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.widget.ImageView

class TintAnimatorListener(
    val animator: ValueAnimator,
    val imageView: ImageView,
    duration: Long
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        imageView.setColorFilter(animator.animatedValue as Int)
    }
}
