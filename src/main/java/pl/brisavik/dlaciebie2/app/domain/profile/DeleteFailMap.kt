/*
 * Maps the HTTP status and optional parsed error body of a failed delete request to a Single that
 * always fails. Statuses 400, 404, 409 and 422 each map to a dedicated exception. Every other
 * status falls through to BackendException with the raw status kept.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.BadRequestException
import pl.brisavik.dlaciebie2.app.domain.ConflictException
import pl.brisavik.dlaciebie2.app.domain.NotFoundException
import pl.brisavik.dlaciebie2.app.domain.UnprocessableEntityException

internal object DeleteFailMap : (Int, ErrorResponseDto?) -> Single<Void> {

    /**
     * Status 500 with a body carrying a code lands in else as BackendException(500, code,
     * message). Without a body, both of those are null.
     */
    override fun invoke(statusCode: Int, error: ErrorResponseDto?): Single<Void> =
            when (statusCode) {
                400 -> Single.error(BadRequestException(error?.code, error?.message))
                404 -> Single.error(NotFoundException(error?.code, error?.message))
                409 -> Single.error(ConflictException(error?.code, error?.message))
                422 -> Single.error(UnprocessableEntityException(error?.code, error?.message))
                else -> Single.error(BackendException(statusCode, error?.code, error?.message))
            }
}
