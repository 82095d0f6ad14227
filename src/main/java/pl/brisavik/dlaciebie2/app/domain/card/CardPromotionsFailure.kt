package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionResponseDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException

/**
 * Card promotions failure high order function
 * @param statusCode http response status code
 * @param dto error response dto. Can be null in case of failure
 */
object CardPromotionsFailure :
    (Int, ErrorResponseDto?) -> Single<CardPromotionResponseDto> {
    /**
     * Always returns an error Single, never a CardPromotionResponseDto, whatever statusCode is
     * given.
     */
    override fun invoke(
        statusCode: Int,
        dto: ErrorResponseDto?
    ): Single<CardPromotionResponseDto> {
        // With a null dto, BackendException gets null code and null message.
        return Single.error(
            BackendException(
                statusCode,
                dto?.code,
                dto?.message
            )
        )
    }
}
