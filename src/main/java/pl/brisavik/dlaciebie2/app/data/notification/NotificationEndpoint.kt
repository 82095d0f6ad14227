/*
 * Retrofit call that loads the notification list and returns it as a Single of the raw Response.
 */
package pl.brisavik.dlaciebie2.app.data.notification

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.notification.dto.Notification
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface NotificationEndpoint {
    @Headers("Content-Type: application/json")
    @GET("notification")
    fun notifications(
        @Header("Authorization") auth: String
    ): Single<Response<List<Notification>>>
}
