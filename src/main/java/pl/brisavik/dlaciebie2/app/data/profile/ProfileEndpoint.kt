/*
 * Declares the Retrofit calls for the user account. They cover reading, updating and deleting the
 * profile, logout, device data, changing the phone number, agreements, app rating, the minimal app
 * version, log upload and registration. Each call returns a Single of a Retrofit Response, so HTTP
 * errors come back as responses whose status the caller checks. Most calls return Void and carry
 * no body. The caller supplies the Authorization value except for postGrayLogs, which sends only
 * the headers fixed in its annotation.
 */
package pl.brisavik.dlaciebie2.app.data.profile

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.login.dto.DeviceData
import pl.brisavik.dlaciebie2.app.data.login.dto.GrayLogsDto
import pl.brisavik.dlaciebie2.app.data.login.dto.MinimalAppVersion
import pl.brisavik.dlaciebie2.app.data.profile.dto.ConfirmPhoneNumberRequest
import pl.brisavik.dlaciebie2.app.data.profile.dto.RegisteredUser
import pl.brisavik.dlaciebie2.app.data.profile.dto.TermsIdDto
import pl.brisavik.dlaciebie2.app.data.profile.dto.UpdatePhoneNumberRequest
import pl.brisavik.dlaciebie2.app.data.profile.dto.UpdateProfileDto
import pl.brisavik.dlaciebie2.app.data.profile.dto.UserProfile
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileEndpoint {

    /**
     * The profile is read from a v3 path but written through the unversioned user/profile path in
     * updateProfile.
     */
    @Headers("Content-type: application/json")
    @GET("v3/user/profile")
    fun getProfile(
        @Header("Accept-Language") locale: String,
        @Header("Authorization") token: String
    ): Single<Response<UserProfile>>

    @Headers("Content-type: application/json")
    @POST("user/delete")
    fun delete(
        @Header("Accept-Language") locale: String,
        @Header("Authorization") token: String
    ): Single<Response<Void>>

    @Headers("Content-type: application/json")
    @POST("user/logout")
    fun logout(
        @Header("Authorization") token: String
    ): Single<Response<Void>>

    @Headers("Content-type: application/json")
    @POST("user/profile")
    fun updateProfile(
        @Header("Accept-Language") locale: String,
        @Header("Authorization") token: String,
        @Body updateProfileDto: UpdateProfileDto
    ): Single<Response<Void>>

    /**
     * The device is registered under the numeric user id. updateDeviceData below also needs the
     * device's string id, so that id must already be known before an update can be sent instead of
     * a registration.
     */
    @Headers("Content-type: application/json")
    @POST("user/{userId}/device")
    fun registerDeviceData(
        @Header("Authorization") token: String,
        @Path("userId") userId: Int,
        @Body updateDeviceDataRequest: DeviceData
    ): Single<Response<Void>>

    @Headers("Content-type: application/json")
    @PUT("user/{userId}/device/{deviceId}")
    fun updateDeviceData(
        @Header("Authorization") token: String,
        @Path("userId") userId: Int,
        @Path("deviceId") deviceId: String,
        @Body updateDeviceDataRequest: DeviceData
    ): Single<Response<Void>>

    /**
     * Sends no body. It asks the server again for the code tied to the number previously sent
     * through updatePhoneNumber.
     */
    @Headers("Content-type: application/json")
    @POST("user/phonenumber/code")
    fun resendPhoneNumber(
        @Header("Authorization") token: String
    ): Single<Response<Void>>

    @Headers("Content-type: application/json")
    @POST("user/phonenumber")
    fun updatePhoneNumber(
        @Header("Authorization") token: String,
        @Body updatePhoneNumberRequest: UpdatePhoneNumberRequest
    ): Single<Response<Void>>

    @Headers("Content-type: application/json")
    @POST("user/phonenumber/confirmation")
    fun confirmPhoneNumber(
        @Header("Authorization") token: String,
        @Body confirmPhoneNumberRequest: ConfirmPhoneNumberRequest
    ): Single<Response<Void>>

    /**
     * Uses authValue rather than a user token parameter, and selects the answer by the platform
     * query value.
     */
    @Headers("Content-type: application/json")
    @GET("public/minimal-app-version")
    fun getMinimalAppVersion(
        @Header("Accept-Language") locale: String,
        @Header("Authorization") authValue: String,
        @Query("platform") platform: String
    ): Single<Response<MinimalAppVersion>>

    /**
     * The rating goes in the query string rather than the body, so the request has no JSON payload
     * despite its Content-type header.
     */
    @Headers("Content-type: application/json")
    @POST("user/rating")
    fun saveAppReviewRating(
        @Header("Authorization") token: String,
        @Query("positiveRating") positiveRating: Boolean
    ): Single<Response<Void>>

    /**
     * No Authorization parameter exists here. The fixed x-log-access header from the annotation
     * goes with each request, so this call needs no user token.
     */
    @Headers("Content-type: application/json", "x-log-access: <LOG_ACCESS_KEY>")
    @POST("mobile/logs")
    fun postGrayLogs(
        @Body grayLogsDto: GrayLogsDto
    ): Single<Response<Void>>

    @Headers("Content-type: application/json")
    @POST("user/acceptedterms")
    fun addAgreement(
        @Header("Authorization") token: String,
        @Body termsId: TermsIdDto
    ): Single<Response<Void>>

    @HTTP(method = "DELETE", path = "user/acceptedterms", hasBody = true)
    @Headers("Content-type: application/json")
    fun removeAgreement(
        @Header("Authorization") token: String,
        @Body termsId: TermsIdDto
    ): Single<Response<Void>>

    /**
     * No Content-type header and no body are declared here. The reply is parsed into
     * RegisteredUser, which carries the userId.
     */
    @POST("v2/user/register")
    fun registerNewConnectUser(
            @Header("Accept-Language") locale: String,
            @Header("Authorization") token: String
    ): Single<Response<RegisteredUser>>
}
