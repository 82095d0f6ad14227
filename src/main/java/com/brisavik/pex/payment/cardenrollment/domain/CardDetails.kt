/*
 * Holds a card's schema id plus its balance and currency as text.
 */
package com.brisavik.pex.payment.cardenrollment.domain

data class CardDetails(
    var schemaId: Int,
    var balance: String,
    var currency: String,
)
