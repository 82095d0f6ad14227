/*
 * Failure handler for the minimal-app-version request that turns any status and optional error
 * body into a failing Single of BackendException. No status gets special treatment.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.data.login.dto.MinimalAppVersion
import pl.brisavik.dlaciebie2.app.domain.BackendException

internal object MinimalAppVersionFailHandler : (Int, ErrorResponseDto?) -> Single<MinimalAppVersion> {

    override fun invoke(statusCode: Int, error: ErrorResponseDto?): Single<MinimalAppVersion> = Single.error(BackendException(statusCode, error?.code, error?.message))
}
