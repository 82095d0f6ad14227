/*
 * Retrofit declaration of a single GET request for server time info, sending the given token as
 * the Authorization header and emitting the raw Response through a Single.
 */
package pl.brisavik.dlaciebie2.app.data.time

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.time.dto.ServerTimeInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface ServerTimeEndpoint {

    @Headers("Content-type: application/json")
    @GET("user/serverTimeInfo")
    fun getServerTimeInfo(@Header("Authorization") token: String): Single<Response<ServerTimeInfo>>
}
