/*
 * Groups the currency choices into a popular list and an other list.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class AvailableCurrenciesDto(
    val popular: List<AvailableCurrencyDto>,
    val other: List<AvailableCurrencyDto>
)
