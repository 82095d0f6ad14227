/*
 * Describes one currency conversion: the transaction and card amounts, the rate per 1 PLN, and a
 * bank margin that may be null.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class CurrencyRateDto(
    val requestDate: String,
    val amountPer1Pln: Double,
    val transactionCurrency: String,
    val transactionAmount: Double,
    val cardCurrency: String,
    val cardBillingAmount: Double,
    val bankMargin: Double?,
)
