/*
 * Wraps one page of promotions with page and element totals.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class CardPromotionResponseDto(
    val content: List<CardPromotionDto>,
    val totalPages: Long,
    val totalElements: Long,
    val first: Boolean,
    val last: Boolean,
)
