/*
 * Maps a failed lock-card call's HTTP code and its optional parsed error body to a Single that
 * always errors and never emits.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.BadRequestException
import pl.brisavik.dlaciebie2.app.domain.ConflictException
import pl.brisavik.dlaciebie2.app.domain.NotFoundException
import pl.brisavik.dlaciebie2.app.domain.UnprocessableEntityException

internal object LockCardFailureMapper : (Int, ErrorResponseDto?) -> Single<Void> {

    override fun invoke(code: Int, error: ErrorResponseDto?): Single<Void> {
        // Codes 400, 404, 409 and 422 get their own exceptions carrying the body's code and
        // message, which are null when there is no body; any other code, such as 500, becomes a
        // BackendException that keeps that code.
        return when (code) {
            400 -> Single.error(BadRequestException(error?.code, error?.message))
            404 -> Single.error(NotFoundException(error?.code, error?.message))
            409 -> Single.error(ConflictException(error?.code, error?.message))
            422 -> Single.error(UnprocessableEntityException(error?.code, error?.message))
            else -> Single.error(BackendException(code, error?.code, error?.message))
        }
    }
}
