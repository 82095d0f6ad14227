/*
 * Declares the Retrofit HTTP calls for registration: creating an account, fetching terms, updating
 * the phone number, requesting and sending an SMS code, and three calls that pass an app-link
 * token. Every call returns an RxJava Single wrapping a Retrofit Response, so callers read the
 * HTTP status and body themselves.
 */
package pl.brisavik.dlaciebie2.app.data.registration

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.registration.dto.ConfirmationRequest
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationPhoneNumberRequest
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationRequest
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RegistrationEndpoint {

    /**
     * Sends the locale in Accept-Language alongside the sign-up payload; the response carries no
     * body.
     */
    @Headers("Content-type: application/json")
    @POST("registration/create")
    fun register(
        @Header("Accept-Language") locale: String,
        @Body registrationRequest: RegistrationRequest
    ): Single<Response<Void>>

    @GET("terms/registration")
    @Headers("Content-type: application/json")
    fun fetchRegistrationTerms(
        @Header("Accept-Language") locale: String
    ): Single<Response<List<RegistrationTerm>>>

    @Headers("Content-type: application/json")
    @POST("registration/activate/phone/update")
    fun updatePhoneNumber(
        @Header("Authorization") auth: String,
        @Body registrationPhoneNumberRequest: RegistrationPhoneNumberRequest
    ): Single<Response<Void>>

    /**
     * Sends no body; only the Authorization header goes with the request.
     */
    @Headers("Content-type: application/json")
    @POST("registration/activate/renewal/sms")
    fun generateNewCode(
        @Header("Authorization") auth: String
    ): Single<Response<Void>>

    @Headers("Content-type: application/json")
    @POST("registration/activate/sms")
    fun sendCode(
        @Header("Authorization") auth: String,
        @Body confirmationRequest: ConfirmationRequest
    ): Single<Response<Void>>

    /**
     * The app-link token becomes a path segment; this path matches the ACTIVATE_USER prefix in
     * AppLinksActionType.
     */
    @Headers("Content-type: application/json")
    @POST("registration/activate/email/{token}")
    fun activateEmailFromAppLink(
        @Path("token") appLinkData: String
    ): Single<Response<Void>>

    /**
     * This is the only PUT call here; its path matches the DELETE_USER prefix.
     */
    @Headers("Content-type: application/json")
    @PUT("user/delete/{token}")
    fun deleteUserFromAppLink(
        @Path("token") appLinkData: String
    ): Single<Response<Void>>

    /**
     * The path matches the CONFIRM_PHONE_NUMBER prefix, with the token as its last segment.
     */
    @Headers("Content-type: application/json")
    @POST("user/phonenumber/confirmation/{token}")
    fun confirmPhoneNumberFromAppLink(
        @Path("token") appLinkData: String
    ): Single<Response<Void>>
}
