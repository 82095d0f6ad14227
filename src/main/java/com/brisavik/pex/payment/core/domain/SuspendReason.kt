/*
 * Lists four suspend reasons; ordinals follow declaration order, FRAUDULENT_USE 0 through STOLEN
 * 3.
 */
package com.brisavik.pex.payment.core.domain

enum class SuspendReason {
    FRAUDULENT_USE,
    LOST,
    OTHER,
    STOLEN
}
