/*
 * Holds the JSON body that CardEndpoint.addCard sends to register a card.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class AddCardRequestDto(
    val name: String,
    val cardIdentificator: String,
    val nik: String
)
