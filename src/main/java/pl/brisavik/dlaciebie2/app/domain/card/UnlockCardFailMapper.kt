/*
 * Turns a failed HTTP response for unlocking a card into an errored Single, choosing the exception
 * type from the status code.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.BadRequestException
import pl.brisavik.dlaciebie2.app.domain.ConflictException
import pl.brisavik.dlaciebie2.app.domain.NotFoundException
import pl.brisavik.dlaciebie2.app.domain.UnprocessableEntityException

object UnlockCardFailMapper : (Int, ErrorResponseDto?) -> Single<Void> {
    /**
     * Every branch ends in Single.error, so nothing is ever emitted. A null body gives null code
     * and message, and unlisted codes such as 500 become BackendException, the only type that
     * keeps the status.
     */
    override fun invoke(responseCode: Int, error: ErrorResponseDto?): Single<Void> {
        return when (responseCode) {
            400 -> Single.error(BadRequestException(error?.code, error?.message))
            404 -> Single.error(NotFoundException(error?.code, error?.message))
            409 -> Single.error(ConflictException(error?.code, error?.message))
            422 -> Single.error(UnprocessableEntityException(error?.code, error?.message))
            else -> Single.error(BackendException(responseCode, error?.code, error?.message))
        }
    }
}
