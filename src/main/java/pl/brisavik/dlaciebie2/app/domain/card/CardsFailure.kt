package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException

/**
 * Cards failure high order function
 * @param statusCode http response status code
 * @param dto error response dto. Can be null in case of failure
 */
object CardsFailure : (Int, ErrorResponseDto?) -> Single<List<CardDto>> {
    /**
     * Every call yields an error; no list, not even an empty one, is emitted.
     */
    override fun invoke(
        statusCode: Int,
        dto: ErrorResponseDto?
    ): Single<List<CardDto>> {
        // dto may be null; then only statusCode carries information.
        return Single.error(
            BackendException(
                statusCode,
                dto?.code,
                dto?.message
            )
        )
    }
}
