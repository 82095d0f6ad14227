/*
 * Enumerates three resume reasons: FOUND, NO_FRAUDULENT_USE and OTHER.
 */
package com.brisavik.pex.payment.core.domain

enum class ResumeReason {
    FOUND, NO_FRAUDULENT_USE, OTHER
}
