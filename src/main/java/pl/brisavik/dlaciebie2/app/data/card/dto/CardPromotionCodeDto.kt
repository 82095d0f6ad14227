/*
 * Carries one promotion code with its per-user used-code count and download limit.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class CardPromotionCodeDto(
    val id: Long,
    val code: String,
    val usedCodesPerUser: Long,
    val downloadLimitPerUser: Long
)
