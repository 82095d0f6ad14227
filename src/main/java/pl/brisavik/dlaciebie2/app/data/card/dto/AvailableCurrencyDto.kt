/*
 * Carries a single currency, identified only by its code string.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class AvailableCurrencyDto(
    val currencyCode: String
)
