/*
 * Declares the registration operations as Rx types. Each call returns a Completable that signals
 * only success or failure, except fetchRegistrationTerms, which emits the list of terms.
 */
package pl.brisavik.dlaciebie2.app.domain.registration

import io.reactivex.Completable
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTermRequest

interface RegistrationRepository {
    /**
     * Birthdate is passed as a plain String, so its format is left to the implementation and the
     * server.
     */
    fun register(
        name: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        password: String,
        province: String,
        city: String,
        birthdate: String,
        terms: List<RegistrationTermRequest>
    ): Completable

    fun fetchRegistrationTerms(): Single<List<RegistrationTerm>>

    fun sendCode(code: String): Completable

    fun updatePhoneNumber(phoneNumber: String): Completable

    fun generateNewCode(): Completable

    fun activateEmailFromAppLink(appLinkData: String): Completable

    fun deleteUserFromAppLink(appLinkData: String): Completable

    fun confirmPhoneNumberFromAppLink(appLinkData: String): Completable
}
