package pl.brisavik.dlaciebie2.app.ui.auth.pin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

/**
 * The security code keypad: digits 1 to 9 and 0, and a delete key. It keeps the typed digits, up
 * to pinLength, shows their count on the attached IndicatorDots and tells the PinLockListener.
 */
class PinLockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var pinLength: Int = IndicatorDots.DEFAULT_PIN_LENGTH

    private var pin = ""
    private var listener: PinLockListener? = null
    private var indicatorDots: IndicatorDots? = null

    init {
        orientation = VERTICAL
        val rows = listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("", "0", DELETE))
        rows.forEach { keys ->
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                keys.forEach { key ->
                    addView(Button(context).apply {
                        text = key
                        contentDescription = if (key == DELETE) "delete" else key
                        visibility = if (key.isEmpty()) View.INVISIBLE else View.VISIBLE
                        setOnClickListener { if (key == DELETE) deleteDigit() else enterDigit(key[0]) }
                    }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                }
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun attachIndicatorDots(dots: IndicatorDots) {
        indicatorDots = dots
        dots.pinLength = pinLength
        dots.updateDot(pin.length)
    }

    fun setPinLockListener(pinLockListener: PinLockListener) {
        listener = pinLockListener
    }

    /** Clears the typed digits, as after a rejected or accepted code. */
    fun resetPinLockView() {
        pin = ""
        indicatorDots?.updateDot(0)
    }

    fun enterDigit(digit: Char) {
        if (pin.length >= pinLength) return
        pin += digit
        indicatorDots?.updateDot(pin.length)
        listener?.onPinChange(pin.length, pin)
        if (pin.length == pinLength) listener?.onComplete(pin)
    }

    fun deleteDigit() {
        if (pin.isEmpty()) return
        pin = pin.dropLast(1)
        indicatorDots?.updateDot(pin.length)
        if (pin.isEmpty()) listener?.onEmpty() else listener?.onPinChange(pin.length, pin)
    }

    companion object {
        private const val DELETE = "⌫"
    }
}
