/*
 * Implements LoginRepository by sending each e-mail to LoginEndpoint, together with the device
 * locale from DeviceInfo, inside a ResendActivationLinkRequestDto. Both methods follow the same
 * path: the endpoint's result goes through processEmptyResponse with the injected Gson, so callers
 * get a Completable instead of the raw response.
 */
package pl.brisavik.dlaciebie2.app.domain.login

import com.google.gson.Gson

import io.reactivex.Completable

import pl.brisavik.dlaciebie2.app.data.login.LoginEndpoint
import pl.brisavik.dlaciebie2.app.data.login.dto.ResendActivationLinkRequestDto
import pl.brisavik.dlaciebie2.app.domain.processEmptyResponse
import pl.brisavik.dlaciebie2.app.utils.DeviceInfo

class LoginRepositoryImpl(
    private val loginEndpoint: LoginEndpoint,
    private val gson: Gson,
) : LoginRepository {

    override fun resendActivationLink(email: String): Completable {
        return loginEndpoint.resendActivationLink(
            DeviceInfo.getLocale(),
            ResendActivationLinkRequestDto(email)
        ).processEmptyResponse(gson)
    }

    override fun resetPassword(email: String): Completable =
        loginEndpoint.resetPassword(
            DeviceInfo.getLocale(),
            ResendActivationLinkRequestDto(email)
        ).processEmptyResponse(gson)
}
