/*
 * Maps a failed card-exchange response to an error Single, with a typed exception for 400, 404,
 * 409 and 422 and a generic BackendException for anything else.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.BadRequestException
import pl.brisavik.dlaciebie2.app.domain.ConflictException
import pl.brisavik.dlaciebie2.app.domain.NotFoundException
import pl.brisavik.dlaciebie2.app.domain.UnprocessableEntityException

internal object ExchangeCardFailMap : (Int, ErrorResponseDto?) -> Single<Void> {

    /**
     * Typed exceptions drop the status because their class already implies it, and only the
     * fallback keeps it; for example, 500 gives BackendException(500, code, message).
     */
    override fun invoke(statusCode: Int, dto: ErrorResponseDto?): Single<Void> = when (statusCode) {
        400 -> Single.error(BadRequestException(dto?.code, dto?.message))
        404 -> Single.error(NotFoundException(dto?.code, dto?.message))
        409 -> Single.error(ConflictException(dto?.code, dto?.message))
        422 -> Single.error(UnprocessableEntityException(dto?.code, dto?.message))
        else -> Single.error(BackendException(statusCode, dto?.code, dto?.message))
    }
}
