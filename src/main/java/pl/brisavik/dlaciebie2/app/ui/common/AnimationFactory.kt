/*
 * Builds ValueAnimators that tween a view's alpha or horizontal translation from one float to
 * another over the given duration; they are returned unstarted, so callers must start them.
 */
package pl.brisavik.dlaciebie2.app.ui.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

object AnimationFactory {

    fun alpha(view: View, from: Float, to: Float, duration: Long): Animator {
        return ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            addUpdateListener {
                // The cast holds because ofFloat yields Float animated values.
                view.alpha = it.animatedValue as Float
            }
        }
    }

    fun translationX(view: View, from: Float, to: Float, duration: Long): Animator {
        return ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            addUpdateListener {
                view.translationX = it.animatedValue as Float
            }
        }
    }
}
