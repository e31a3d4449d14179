/*
 * Drives a text view's layout width from integer animator values, keeping it invisible at the
 * start fraction and visible at the end.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.widget.TextView

class WidthAnimatorListener(
    val textView: TextView,
    rect: Rect
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (animator.animatedFraction == 0f)
            textView.visibility = View.INVISIBLE
        textView.layoutParams.width = animator.animatedValue as Int
        if (animator.animatedFraction == 1f)
            textView.visibility = View.VISIBLE
        // Width changes to layout params only apply after a layout pass.
        textView.requestLayout()
    }
}
