/*
 * Retrofit endpoint that asks whether the in-app review feature is active, emitting one result.
 */
package pl.brisavik.dlaciebie2.app.data.feature

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.feature.dto.FeatureStatusResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface FeatureEndpoint {

    /**
     * The caller passes the whole Authorization value; wrapping in Response delivers non-2xx
     * replies as data instead of errors.
     */
    @Headers("Content-type: application/json")
    @GET("user/feature/in-app-review")
    fun appReviewActive(
        @Header("Authorization") authorization: String
    ): Single<Response<FeatureStatusResponse>>

}
