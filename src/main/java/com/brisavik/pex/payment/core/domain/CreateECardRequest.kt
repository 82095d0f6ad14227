/*
 * Request body for creating a card; Jackson writes each property under the capitalized JSON key
 * named in its annotation.
 */
package com.brisavik.pex.payment.core.domain

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Payment count and validity duration may be null, and clipboard copying is allowed unless the
 * caller passes false.
 */
data class CreateECardRequest(
    @JsonProperty("UniqueCardId")
    var uniqueCardId: String,
    @JsonProperty("Name")
    var name: String,
    @JsonProperty("MaxNumberOfPayments")
    var maxNumberOfPayments: Int?,
    @JsonProperty("ValidityDuration")
    var validityDuration: String?,
    @JsonProperty("WalletCertificate")
    var walletCertificate: String,
    @JsonProperty("ClipboardCopyAllowed")
    var clipboardCopyAllowed: Boolean = true
)
