package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.CurrencyRateDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException

/**
 * Currency rate failure high order function
 * @param statusCode http response status code
 * @param dto error response dto. Can be null in case of failure
 */
object CurrencyRateFailure :
    (Int, ErrorResponseDto?) -> Single<CurrencyRateDto> {
    /**
     * Returns only an error Single; it never produces a CurrencyRateDto for any input.
     */
    override fun invoke(
        statusCode: Int,
        dto: ErrorResponseDto?
    ): Single<CurrencyRateDto> {
        // A null dto gives BackendException a null code and null message.
        return Single.error(
            BackendException(
                statusCode,
                dto?.code,
                dto?.message
            )
        )
    }
}
