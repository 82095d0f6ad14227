package pl.brisavik.dlaciebie2.app.ui.auth.pin

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of pinLength dots, the first ones filled as digits are typed into the PinLockView it is
 * attached to.
 */
class IndicatorDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var pinLength: Int = DEFAULT_PIN_LENGTH
        set(value) {
            field = value
            buildDots()
        }

    /** How many dots are filled now. */
    var filled: Int = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        buildDots()
    }

    private fun buildDots() {
        removeAllViews()
        val size = (DOT_SIZE_DP * resources.displayMetrics.density).toInt()
        repeat(pinLength) {
            addView(View(context).apply {
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
        updateDot(filled.coerceAtMost(pinLength))
    }

    fun updateDot(length: Int) {
        filled = length
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(2, DOT_COLOR)
                setColor(if (i < length) DOT_COLOR else 0)
            }
        }
    }

    companion object {
        const val DEFAULT_PIN_LENGTH = 4
        private const val DOT_SIZE_DP = 14
        private const val DOT_COLOR = 0xFF221C46.toInt()
    }
}
