/*
 * Retrofit calls that return customer points, either unfiltered from points or filtered around a
 * coordinate from point; the caller supplies the Authorization header value each time.
 */
package pl.brisavik.dlaciebie2.app.data.customer

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.customer.dto.CustomerPointDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface CustomerPointEndpoint {

    @Headers("Content-type: application/json")
    @GET("points")
    fun customerPoints(@Header("Authorization") auth: String): Single<Response<List<CustomerPointDto>>>

    /**
     * Null range, province, city or cardGroups are left out of the query; each card group becomes
     * its own card_group parameter.
     */
    @Headers("Content-type: application/json")
    @GET("point")
    fun customerPoints(
            @Header("Authorization") auth: String,
            @Query("longitude") longitude: Double,
            @Query("latitude") latitude: Double,
            @Query("range") range: Double?,
            @Query("province") province: String?,
            @Query("city") city: String?,
            @Query("card_group") cardGroups: List<String>?
    ): Single<Response<List<CustomerPointDto>>>
}
