/*
 * Holds one payment-history entry: amount, type, settlement flag and a place that may be null.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

import java.util.Date

data class PaymentHistoryDto(
    val id: Long,
    val operationDate: Date,
    val operationDateTime: Date,
    val amount: Double,
    val type: String,
    val transactionSettled: Boolean,
    val place: String?
)
