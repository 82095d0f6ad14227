/*
 * Retrofit interface for device PIN actions: verify, change, remove and migrate. Each takes a
 * caller-supplied Authorization value and yields a Single of a Response with a Void body, so the
 * outcome is read from the status code.
 */
package pl.brisavik.dlaciebie2.app.data.pin

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.pin.dto.CheckPinRequest
import pl.brisavik.dlaciebie2.app.data.pin.dto.UpdatePinRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface PinEndpoint {
    /**
     * Sends the PIN to check inside a JSON body.
     */
    @POST("device/pin/verify")
    @Headers("Content-type: application/json")
    fun verifyPin(
        @Header("Authorization") auth: String,
        @Body checkPinRequest: CheckPinRequest
    ): Single<Response<Void>>

    /**
     * A change sends the current PIN together with the new one.
     */
    @PUT("device/pin")
    @Headers("Content-type: application/json")
    fun updatePin(
        @Header("Authorization") auth: String,
        @Body updatePinRequest: UpdatePinRequest
    ): Single<Response<Void>>

    /**
     * Removal sends no body, only the authorization header.
     */
    @DELETE("device/pin")
    @Headers("Content-type: application/json")
    fun removePin(@Header("Authorization") auth: String): Single<Response<Void>>

    /**
     * Issues a DELETE on the migration path, with the header as its only input.
     */
    @DELETE("device/pin/migration")
    @Headers("Content-type: application/json")
    fun migratePin(@Header("Authorization") auth: String): Single<Response<Void>>
}
