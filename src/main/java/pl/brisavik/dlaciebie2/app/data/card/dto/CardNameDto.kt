/*
 * Wraps a single nullable card name as its own object.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class CardNameDto(
    val name: String?
)
