/*
 * Groups payment-history entries with a separate total count and pending-payments amount.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class PaymentHistoryResponseDto(
    val pendingPayments: Double,
    val total: Long,
    val paymentHistory: List<PaymentHistoryDto>
)
