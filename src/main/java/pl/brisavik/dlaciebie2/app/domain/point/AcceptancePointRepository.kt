/*
 * Declares the data operations for acceptance points: searching with filters, reading promotions
 * and shop partners, listing products, and managing favourite points. Each call returns an RxJava
 * Single or Completable, so no work starts until a caller subscribes.
 */
package pl.brisavik.dlaciebie2.app.domain.point

import io.reactivex.Completable
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.point.dto.ProductDto
import pl.brisavik.dlaciebie2.app.data.promotion.dto.AcceptancePointsPromotionDto
import pl.brisavik.dlaciebie2.app.domain.point.model.Range
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint

interface AcceptancePointRepository {
    /**
     * Latitude, longitude and range must always be given, while the nullable filters can be passed
     * as null.
     */
    fun searchAcceptancePoints(
        productCode: String?,
        province: String?,
        city: String?,
        range: Range,
        latitude: Double,
        longitude: Double,
        keywords: String?,
        verified: Boolean?,
    ): Single<List<AcceptancePoint>>

    fun getPromotionForPoint(pointId :String): Single<List<Int>>

    fun fetchAcceptancePointsPromotions(type: String): Single<List<AcceptancePointsPromotionDto>>

    fun fetchShopPartners(type: String): Single<List<AcceptancePointsPromotionDto>>

    fun fetchProducts() : Single<List<ProductDto>>

    fun putFavPoint(pointId: String): Completable

    fun deleteFavPoint(pointId: String): Completable

    fun getFavPoints(profile: String): Single<List<AcceptancePoint>>
}
