/*
 * Two layout identifiers, LAYOUT_A and LAYOUT_B, valued 1 and 2.
 */
package com.brisavik.pex.payment.core.common

object Theme {
    const val LAYOUT_A: Int = 1
    const val LAYOUT_B: Int = 2
}
