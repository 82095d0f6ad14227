/*
 * Holds a wallet certificate plus a display type and clipboard flag, both with defaults.
 */
package com.brisavik.pex.payment.core.domain

data class DisplayPinRequest(
    var walletCertificate: String,
    var type: String = "CARD_DETAILS_AND_STATIC_CRYPTOGRAM",
    var clipboardCopyAllowed: Boolean = true,
)
