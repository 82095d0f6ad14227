package com.brisavik.pex.payment.presentation.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/**
 * The fingerprint icon of the biometric prompt dialog: it shows whether the sensor listens (ON),
 * rejected a touch (ERROR) or is idle (OFF), tinting the icon and, when asked, fading the change in.
 */
class FingerprintIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class State { OFF, ON, ERROR }

    var state: State = State.OFF
        private set

    init {
        setImageResource(android.R.drawable.ic_secure)
        applyState(State.OFF)
    }

    fun setState(state: State, animate: Boolean) {
        if (state == this.state) return
        this.state = state
        if (animate) {
            alpha = 0f
            applyState(state)
            animate().alpha(1f).setDuration(ANIMATION_MS).start()
        } else {
            applyState(state)
        }
    }

    private fun applyState(state: State) {
        val color = when (state) {
            State.OFF -> android.R.color.darker_gray
            State.ON -> android.R.color.holo_blue_dark
            State.ERROR -> android.R.color.holo_red_dark
        }
        setColorFilter(ContextCompat.getColor(context, color))
    }

    private companion object {
        const val ANIMATION_MS = 200L
    }
}
