package com.brisavik.pex.payment.presentation.view.components

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that can morph: its width and height animate between sizes (the binding adapters
 * app:morph_loader and app:morph_collapse_height shrink it to a loader and back) and it remembers
 * the size and alpha it had when first laid out, to return to them.
 */
class MorphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var initialWidth = 0
    private var initialHeight = 0
    private var initialAlpha = alpha
    private var measured = false

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!measured && w > 0 && h > 0) {
            measured = true
            initialWidth = w
            initialHeight = h
            initialAlpha = alpha
        }
    }

    fun getInitialWidth(): Int = initialWidth

    fun getInitialHeight(): Int = initialHeight

    fun getInitialAlpha(): Float = initialAlpha

    /** Animates the width from [from] to [to] pixels. */
    fun changeWidth(from: Int, to: Int) = animateSize(from, to) { params, value -> params.width = value }

    /** Animates the height from [from] to [to] pixels. */
    fun changeHeight(from: Int, to: Int) = animateSize(from, to) { params, value -> params.height = value }

    private fun animateSize(from: Int, to: Int, apply: (android.view.ViewGroup.LayoutParams, Int) -> Unit) {
        val params = layoutParams ?: return
        ValueAnimator.ofInt(from, to).apply {
            duration = DURATION
            addUpdateListener {
                apply(params, it.animatedValue as Int)
                layoutParams = params
            }
            start()
        }
    }

    private companion object {
        const val DURATION = 250L
    }
}
