/*
 * Declares Retrofit HTTP calls for listing and removing a user's devices, and for 3DS activation,
 * deactivation, confirmation and the pending check. Each call takes its Authorization value from
 * the caller. Each returns an RxJava Single of a Retrofit Response, so error statuses arrive as a
 * Response to inspect rather than as a stream error. Calls typed Void report only status and
 * headers.
 */
package pl.brisavik.dlaciebie2.app.data.device

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.device.dto.Auth3dsRequest
import pl.brisavik.dlaciebie2.app.data.device.dto.Device3dsConfirmation
import pl.brisavik.dlaciebie2.app.data.device.dto.DeviceResponse
import pl.brisavik.dlaciebie2.app.data.device.dto.Pending3ds
import pl.brisavik.dlaciebie2.app.data.device.dto.RemoveDeviceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceEndpoint {
    /**
     * The only call here without a device id; Pending3ds holds just one active flag.
     */
    @Headers("Content-type: application/json")
    @GET("v2/3ds/auth/device/pending")
    fun checkPending3dsActivation(@Header("Authorization") auth: String): Single<Response<Pending3ds>>

    /**
     * Same arguments as the PIN variant below; the two differ only by the v2 path prefix.
     */
    @Headers("Content-type: application/json")
    @POST("v2/3ds/auth/device/{deviceId}/activate")
    fun request3dcActivationCode(
            @Header("Authorization") auth: String,
            @Path("deviceId") deviceId: String,
            @Body device: Auth3dsRequest
    ): Single<Response<Void>>

    @Headers("Content-type: application/json")
    @POST("3ds/auth/device/{deviceId}/activate")
    fun request3dcActivationCodeWithPin(
            @Header("Authorization") auth: String,
            @Path("deviceId") deviceId: String,
            @Body device: Auth3dsRequest
    ): Single<Response<Void>>

    /**
     * The device id goes into both the path and the body, and nothing here checks that the two
     * match.
     */
    @Headers("Content-type: application/json")
    @POST("3ds/auth/device/{deviceId}/deactivate")
    fun request3dcDeactivation(
            @Header("Authorization") auth: String,
            @Path("deviceId") deviceId: String,
            @Body device: Auth3dsRequest
    ): Single<Response<Void>>

    @Headers("Content-type: application/json")
    @POST("3ds/auth/device/{deviceId}/confirm")
    fun confirm3dcActivationCode(
            @Header("Authorization") auth: String,
            @Path("deviceId") deviceId: String,
            @Body device3dsConfirmation: Device3dsConfirmation
    ): Single<Response<Void>>

    /**
     * Despite the plural name, the path takes one deviceId; the response's device list may be
     * null.
     */
    @Headers("Content-type: application/json")
    @GET("user/devices/{deviceId}")
    fun fetchDevices(
            @Header("Authorization") auth: String,
            @Path("deviceId") deviceId: String
    ): Single<Response<DeviceResponse>>


    /**
     * Uses POST on the same path that fetchDevices reads with GET.
     */
    @Headers("Content-type: application/json")
    @POST("user/devices/{deviceId}")
    fun removeDevice(
            @Header("Authorization") auth: String,
            @Path("deviceId") deviceId: String,
            @Body removeDeviceRequest: RemoveDeviceRequest
    ): Single<Response<Void>>
}
