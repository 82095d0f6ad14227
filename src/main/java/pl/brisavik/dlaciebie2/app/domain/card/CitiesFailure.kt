package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException

/**
 * Cities failure high order function
 * @param statusCode http response status code
 * @param dto error response dto. Can be null in case of failure
 */
object CitiesFailure :
    (Int, ErrorResponseDto?) -> Single<List<String>> {
    /**
     * Never emits a city list; the result always fails with BackendException.
     */
    override fun invoke(
        statusCode: Int,
        dto: ErrorResponseDto?
    ): Single<List<String>> {
        // code and message are null whenever dto is null.
        return Single.error(
            BackendException(
                statusCode,
                dto?.code,
                dto?.message
            )
        )
    }
}
