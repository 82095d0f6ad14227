/*
 * Builds the endpoint call that adds or removes one agreement, using the token string passed to
 * invoke. Both calls send the same TermsIdDto holding agreementId.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.profile.dto.TermsIdDto
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import retrofit2.Response

private class ProfileRepositoryImplSwitchAgreementRequest(
    private val state: Boolean,
    private val repository: ProfileRepositoryImpl,
    private val agreementId: Long
) : (String) -> Single<Response<Void>> {
    override fun invoke(token: String): Single<Response<Void>> {
        // The state flag is fixed at construction: true adds the agreement and false removes it.
        // Each call to invoke builds a new Single.
        return if(state) {
            repository.endpoint.addAgreement(token.getAuthHeader(), TermsIdDto(agreementId))
        } else {
            repository.endpoint.removeAgreement(token.getAuthHeader(), TermsIdDto(agreementId))
        }
    }
}
