package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException

/**
 * Card promotion partner website url failure high order function
 * @param statusCode http response status code
 * @param dto error response dto. Can be null in case of failure
 */
object CardPromotionPartnerWebsiteUrlFailure :
    (Int, ErrorResponseDto?) -> Single<String> {
    /**
     * Never emits a value: every call ends the stream with an error.
     */
    override fun invoke(
        statusCode: Int,
        dto: ErrorResponseDto?
    ): Single<String> {
        // A null dto leaves code and message null.
        return Single.error(
            BackendException(
                statusCode,
                dto?.code,
                dto?.message
            )
        )
    }
}
