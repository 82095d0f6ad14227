/*
 * Turns an HTTP status and optional parsed error body into a failing Single for the promotion code
 * request.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionCodeDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException

object CardPromotionCodeFailure :
    Function2<Int, ErrorResponseDto?, Single<CardPromotionCodeDto>> {

    override fun invoke(code: Int, errorResponse: ErrorResponseDto?): Single<CardPromotionCodeDto> {
        // Without an error body, only the status reaches the exception.
        return Single.error(BackendException(code, errorResponse?.code, errorResponse?.message))
    }
}
