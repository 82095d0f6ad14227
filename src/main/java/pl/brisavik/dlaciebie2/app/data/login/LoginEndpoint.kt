/*
 * Retrofit calls that resend the activation e-mail or request a password reset, both posting the
 * same request type.
 */
package pl.brisavik.dlaciebie2.app.data.login

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.login.dto.ResendActivationLinkRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginEndpoint {

    /**
     * Accept-Language carries the caller's locale; the Void type means only the status code and
     * headers matter, since the reply has no body to parse.
     */
    @POST("registration/activation/resend")
    fun resendActivationLink(
            @Header("Accept-Language") locale: String,
            @Body resendActivationLinkRequestDto: ResendActivationLinkRequestDto?
    ): Single<Response<Void>>

    /**
     * Asks for the e-mail with the password reset link; the body carries only the address.
     */
    @POST("registration/password/reset")
    fun resetPassword(
            @Header("Accept-Language") locale: String,
            @Body resetPasswordRequestDto: ResendActivationLinkRequestDto?
    ): Single<Response<Void>>
}
