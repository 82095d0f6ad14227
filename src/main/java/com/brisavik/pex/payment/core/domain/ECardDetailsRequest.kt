/*
 * Pairs a wallet certificate with a clipboard-copy flag; neither field has a default.
 */
package com.brisavik.pex.payment.core.domain

data class ECardDetailsRequest(
    var walletCertificate: String,
    var clipboardCopyAllowed: Boolean
    )
