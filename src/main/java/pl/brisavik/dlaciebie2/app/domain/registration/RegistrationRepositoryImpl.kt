/*
 * Implements registration by calling RegistrationEndpoint and turning each response into a
 * Completable or Single through processEmptyResponse or processResponse, using the shared Gson
 * instance. Sign-up and term fetching send the device locale from DeviceInfo. Code confirmation,
 * phone number change and new code generation run inside token.use and send an auth header built
 * from the token. App-link calls pass the link data straight through with neither a locale nor an
 * auth header.
 */
package pl.brisavik.dlaciebie2.app.domain.registration

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.registration.RegistrationEndpoint
import pl.brisavik.dlaciebie2.app.data.registration.dto.ConfirmationRequest
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationPhoneNumberRequest
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationRequest
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTermRequest
import pl.brisavik.dlaciebie2.app.domain.processEmptyResponse
import pl.brisavik.dlaciebie2.app.domain.processResponse
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import pl.brisavik.dlaciebie2.app.domain.token.use
import pl.brisavik.dlaciebie2.app.utils.DeviceInfo

class RegistrationRepositoryImpl(
    private val registrationEndpoint: RegistrationEndpoint,
    private val token: Token,
    private val gson: Gson
) : RegistrationRepository {
    override fun register(
        name: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        password: String,
        province: String,
        city: String,
        birthdate: String,
        terms: List<RegistrationTermRequest>
    ): Completable {
        // Fields are passed to RegistrationRequest by position, so any change to its constructor
        // order must be mirrored here, or values end up in the wrong fields.
        return registrationEndpoint.register(
            DeviceInfo.getLocale(),
            RegistrationRequest(name, lastName, phoneNumber, email, password, province, city, birthdate, terms)
        )
            .processEmptyResponse(gson)
    }

    override fun fetchRegistrationTerms(): Single<List<RegistrationTerm>> {
        return registrationEndpoint.fetchRegistrationTerms(DeviceInfo.getLocale())
            .processResponse(gson)
    }

    override fun sendCode(code: String): Completable {
        // The request is created inside the lambda passed to token.use, which hands over the token
        // as it so that getAuthHeader can build the header.
        return token.use {
            registrationEndpoint.sendCode(getAuthHeader(it), ConfirmationRequest(code))
        }.processEmptyResponse(gson)
    }

    override fun updatePhoneNumber(phoneNumber: String): Completable {
        return token.use {
            registrationEndpoint.updatePhoneNumber(getAuthHeader(it), RegistrationPhoneNumberRequest(phoneNumber))
        }.processEmptyResponse(gson)
    }

    /**
     * This request has no body, so only the auth header goes to the endpoint.
     */
    override fun generateNewCode(): Completable {
        return token.use {
            registrationEndpoint.generateNewCode(getAuthHeader(it))
        }.processEmptyResponse(gson)
    }

    /**
     * No auth header or locale is sent, so the link data alone identifies the target, as in the
     * two methods below.
     */
    override fun activateEmailFromAppLink(appLinkData: String): Completable {
        return registrationEndpoint.activateEmailFromAppLink(appLinkData).processEmptyResponse(gson)
    }

    override fun deleteUserFromAppLink(appLinkData: String): Completable {
        return registrationEndpoint.deleteUserFromAppLink(appLinkData).processEmptyResponse(gson)
    }

    override fun confirmPhoneNumberFromAppLink(appLinkData: String): Completable {
        return registrationEndpoint.confirmPhoneNumberFromAppLink(appLinkData).processEmptyResponse(gson)
    }
}
