/*
 * Turns every failed available-currencies call into an error Single holding a BackendException.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.card.dto.AvailableCurrenciesDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException

object AvailableCurrenciesFailHandler : (Int, ErrorResponseDto?) -> Single<AvailableCurrenciesDto> {

    /**
     * No status is singled out, so 400 and 500 both give a BackendException; a null dto passes a
     * null code and message.
     */
    override fun invoke(statusCode: Int, dto: ErrorResponseDto?): Single<AvailableCurrenciesDto> =
        Single.error(
            BackendException(
                statusCode,
                dto?.code,
                dto?.message
            )
        )
}
