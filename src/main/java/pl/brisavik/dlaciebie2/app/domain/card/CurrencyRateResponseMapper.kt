/*
 * Converts a Retrofit currency-rate response into a Single that emits the body or fails, and
 * leaves the code-to-exception policy for failures other than 401 to the injected failureHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single
import io.reactivex.SingleSource

import pl.brisavik.dlaciebie2.app.data.card.dto.CurrencyRateDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse

import retrofit2.Response

// Successful body is emitted, 401 becomes UnauthorizedException, other failures go to failureHandler with the parsed error body if any
class CurrencyRateResponseMapper(private val failureHandler: (Int, ErrorResponseDto?) -> Single<CurrencyRateDto>, private val gson: Gson) : (Response<CurrencyRateDto>) -> SingleSource<out CurrencyRateDto> {

    override fun invoke(response: Response<CurrencyRateDto>): SingleSource<out CurrencyRateDto> {
        return when {
            // A success with no body, such as a 204, reaches failureHandler as (200, null) rather
            // than with its real code.
            response.isSuccessful -> response.body()?.let { Single.just(it) } ?: failureHandler(200, null)
            response.code() == 401 -> Single.error(UnauthorizedException())
            else -> response.errorBody()
                    ?.let {
                        // Only JsonParseException is caught, so a 500 with malformed JSON yields
                        // (500, null); any other exception is thrown from invoke instead of being
                        // emitted as an error Single.
                        try {
                            failureHandler(response.code(), it.toErrorResponse(gson))
                        } catch (e: JsonParseException) {
                            failureHandler(response.code(), null)
                        }
                    } ?: failureHandler(response.code(), null)
        }
    }
}
