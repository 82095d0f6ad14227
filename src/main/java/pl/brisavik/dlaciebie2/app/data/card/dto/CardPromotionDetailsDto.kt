/*
 * Holds a card promotion's texts, dates, barcode encoding and per-user code limits, and turns the
 * stored logo and banner names into full image addresses under one fixed static-image base.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

import java.util.Date

import pl.brisavik.dlaciebie2.app.domain.barcode.model.BarcodeEncoding

data class CardPromotionDetailsDto(
    val id: Long,
    val name: String,
    val logo: String,
    val banner: String,
    val homepageImage: String,
    val promotionContent: String,
    val promotionTerms: String,
    val startDate: Date,
    val endDate: Date,
    val promotionValue: String?,
    val bannerContent: String,
    val barcodeEncoding: BarcodeEncoding,
    val acceptedPointsList: Boolean,
    val ecouponGenerationActive: Boolean,
    val usedCodesPerUser: Long,
    val downloadLimitPerUser: Long,
    val partnerWebsite: String?
) {
    /**
     * Appends the stored logo value unchanged, with no escaping, to the fixed base.
     */
    fun getLogoUrl(): String = "https://static.cards-app.example/static_img//$logo"

    /**
     * Builds the banner address the same way from the banner value.
     */
    fun getBannerUrl(): String = "https://static.cards-app.example/static_img//$banner"
}
