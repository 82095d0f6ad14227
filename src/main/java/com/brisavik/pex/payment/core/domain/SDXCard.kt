/*
 * Holds card data; id is fixed, the rest mutable, and four fields nullable.
 */
package com.brisavik.pex.payment.core.domain

import java.util.Date

data class SDXCard(
        var status: SDXCardStatus,
        val id: String,
        var bin: String?,
        var lastDigits: String?,
        var isProvisioned: Boolean,
        var expiryDate: Date?,
        var issuerCardId: String?
)
