/*
 * Turns an HTTP status and optional parsed error body into a failing Single for the promotion
 * details request.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException

object CardPromotionDetailsFailure :
    Function2<Int, ErrorResponseDto?, Single<CardPromotionDetailsDto>> {

    override fun invoke(code: Int, errorResponse: ErrorResponseDto?): Single<CardPromotionDetailsDto> {
        // A null error body leaves only the status in the exception.
        return Single.error(BackendException(code, errorResponse?.code, errorResponse?.message))
    }
}
