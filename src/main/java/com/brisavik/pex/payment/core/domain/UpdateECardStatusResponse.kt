/*
 * Response that carries the card's new VCN status string after a status update.
 */
package com.brisavik.pex.payment.core.domain

data class UpdateECardStatusResponse(
    var newVcnStatus: String,
)
