/*
 * Declares the Retrofit HTTP calls for acceptance points: searching, favourite points, products, a
 * point's promotions and promotional clickable images. Each call returns an RxJava Single wrapping
 * a Retrofit Response, so a non-2xx status still arrives as a successful emission and callers must
 * check the response, while transport failures error the Single. The caller passes the
 * Authorization value on every call. Relative paths resolve against whatever base URL the Retrofit
 * instance is built with.
 */
package pl.brisavik.dlaciebie2.app.data.point

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.point.dto.ProductDto
import pl.brisavik.dlaciebie2.app.data.promotion.dto.AcceptancePointsPromotionDto
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AcceptancePointEndpoint {

    /**
     * Null arguments for product, province, city, keywords and isVerified are left out of the
     * query string. Range, latitude and longitude are primitives, so they are always sent and a
     * search cannot omit a location.
     */
    @GET("v2/accepting-point/search")
    @Headers("Content-type: application/json")
    fun searchAcceptancePoints(
        @Header("Authorization") token: String,
        @Query("product") productName: String?,
        @Query("province") province: String?,
        @Query("city") city: String?,
        @Query("range") range: Double,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("keywords") keywords: String?,
        @Query("isVerified") isVerified: Boolean?
    ): Single<Response<List<AcceptancePoint>>>

    /**
     * Unlike the search, this and the other favourite calls also send an Accept-Language header
     * from the caller's locale.
     */
    @GET("user/favourite-points")
    @Headers("Content-type: application/json")
    fun getFavPoints(
            @Header("Accept-Language") locale: String,
            @Header("Authorization") token: String,
            @Query("profile") profile: String,
    ): Single<Response<List<AcceptancePoint>>>

    /**
     * The Void body means only the status code reports success. The point id is URL-encoded into
     * the path, and deleteFavPoint below uses the same path.
     */
    @Headers("Content-type: application/json")
    @PUT("user/favourite-points/{pointId}")
    fun putFavPoint(
            @Header("Accept-Language") locale: String,
            @Header("Authorization") token: String,
            @Path("pointId") pointId: String
    ): Single<Response<Void>>

    @DELETE("user/favourite-points/{pointId}")
    @Headers("Content-type: application/json")
    fun deleteFavPoint(
            @Header("Accept-Language") locale: String,
            @Header("Authorization") token: String,
            @Path("pointId") pointId: String
    ): Single<Response<Void>>

    @GET("products")
    @Headers("Content-type: application/json")
    fun fetchProducts(
        @Header("Authorization") token: String
    ): Single<Response<List<ProductDto>>>

    /**
     * Returns bare integers rather than promotion objects; the caller decides how to use them.
     */
    @Headers("Content-type: application/json")
    @GET("accepting-point/{pointId}/promotions")
    fun getPromotionForPoint(
        @Header("Accept-Language") locale: String,
        @Header("Authorization") authValue: String,
        @Path("pointId") pointId: String
    ): Single<Response<List<Int>>>

    @GET("public/clickable-images")
    @Headers("Content-type: application/json")
    fun fetchAcceptancePointsPromotions(
        @Header("Authorization") authValue: String,
        @Query("type") value: String,
        @Query("platform") platform: String
    ): Single<Response<List<AcceptancePointsPromotionDto>>>
}
