/*
 * Holds one promotion entry and builds its picture URL from imageName.
 */
package pl.brisavik.dlaciebie2.app.data.promotion.dto

class AcceptancePointsPromotionDto(
    val hyperlink: String?,
    val promotionId: Long?,
    val order: Int,
    val imageName: String
) {
    fun getPictureUrl() = "https://static.example/static_img//$imageName"
}
