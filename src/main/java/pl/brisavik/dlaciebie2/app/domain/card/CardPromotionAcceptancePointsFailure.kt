/*
 * Converts an HTTP status and optional parsed error body into a failing acceptance-points Single.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException

object CardPromotionAcceptancePointsFailure :
    Function2<Int, ErrorResponseDto?, Single<List<CardPromotionAcceptancePointDto>>> {

    override fun invoke(code: Int, errorResponse: ErrorResponseDto?): Single<List<CardPromotionAcceptancePointDto>> {
        // A null error body leaves the backend code and message null, so only the status remains.
        return Single.error(BackendException(code, errorResponse?.code,
            errorResponse?.message))
    }
}
