/*
 * Place lookups sent without any auth header: list province names, list the cities in a province,
 * or fetch one city.
 */
package pl.brisavik.dlaciebie2.app.data.place

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.place.dto.City
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface PlaceEndpoint {
    @GET("public/province")
    @Headers("Content-type: application/json")
    fun province(): Single<Response<List<String>>>

    /**
     * The province name goes in the query string, and each City returned carries its point.
     */
    @GET("public/city")
    @Headers("Content-type: application/json")
    fun city(@Query("province") province: String): Single<Response<List<City>>>

    /**
     * Takes both province and name as query values and returns one City.
     */
    @GET("public/city/findOne")
    @Headers("Content-type: application/json")
    fun findOne(
        @Query("province") province: String,
        @Query("name") city: String
    ): Single<Response<City>>
}
