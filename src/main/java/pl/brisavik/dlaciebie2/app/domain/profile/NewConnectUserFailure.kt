/*
 * Fails every new-connect-user error alike: whatever the status, the Single errors with
 * BackendException holding the status plus the body's code and message, or nulls.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.data.profile.dto.RegisteredUser
import pl.brisavik.dlaciebie2.app.domain.BackendException

internal object NewConnectUserFailure : (Int, ErrorResponseDto?) -> Single<RegisteredUser> {
    override fun invoke(code: Int, dto: ErrorResponseDto?): Single<RegisteredUser> = Single.error(BackendException(code, dto?.code, dto?.message))
}
