package com.brisavik.pex.payment.presentation.customviews.extensions

/**
 * Is Dark
 *
 * Check if a color is darker or lighter
 *
 * @receiver Int
 * @return
 */
fun Int.isDark(): Boolean {

    val darkThreshold = 128
    // Sums the red, green and blue channels (0 to 765). For example, 0x404040 gives 64 × 3 = 192,
    // which is dark.
    val darkness: Int = ((this and 0xFF0000) shr 16) +
            ((this and 0x00FF00) shr 8) + (this and 0x0000FF)
    return darkness < darkThreshold * 3
}
