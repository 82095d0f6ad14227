package pl.brisavik.dlaciebie2.app.ui.auth.pin

/**
 * What PinLockView reports while the user types: every change of the typed digits, the pin once
 * all its digits are in, and the moment the last digit is deleted again.
 */
interface PinLockListener {
    fun onComplete(pin: String)
    fun onEmpty()
    fun onPinChange(pinLength: Int, intermediatePin: String)
}
