/*
 * Failure handler for profile loading that draws no distinction between statuses. It wraps every
 * status and optional error body in a failing Single of BackendException.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile

internal object LoadProfileFailHandler : (Int, ErrorResponseDto?) -> Single<Profile> {
    override fun invoke(statusCode: Int, error: ErrorResponseDto?): Single<Profile> =
            Single.error(BackendException(statusCode, error?.code, error?.message))
}
