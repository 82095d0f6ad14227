/*
 * Holds one card promotion with its texts, dates, barcode encoding and flags, and builds image
 * URLs from the stored logo and banner names.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

import java.util.Date
import pl.brisavik.dlaciebie2.app.domain.barcode.model.BarcodeEncoding

data class CardPromotionDto(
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
    val partnerWebsite: String
) {

    /**
     * Computed on each read and not part of equals, hashCode or copy; a logo of a.png gives the
     * fixed prefix followed by a.png.
     */
    val logoUrl: String get() = "https://api.example/static_img//${logo}"

    val bannerUrl: String get() = "https://api.example/static_img//${banner}"
}
