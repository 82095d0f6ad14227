/*
 * Resolves a Retrofit card-details response into a single-value source. A non-null success body is
 * emitted directly, and 401 short-circuits to UnauthorizedException. Any other status, and an
 * empty success, is delegated to failureHandler together with the status and the error body when
 * one exists and parses.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single
import io.reactivex.SingleSource

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.Extensions

import retrofit2.Response

class CardDetailsResponseHandler(private val failureHandler: Function2<Int, ErrorResponseDto?, Single<CardDto>>, private val gson: Gson) : Lambda<SingleSource<out CardDto>>(1), Function1<Response<CardDto>, SingleSource<out CardDto>> {
    override fun invoke(response: Response<CardDto>): SingleSource<out CardDto> {
        return if (response.isSuccessful) {
            // isSuccessful covers all of 2xx, but a missing body is reported as 200 whatever the
            // real code, so a 204 reaches failureHandler as 200.
            response
                    .body()
                    ?.let { Single.just(it) }
                    ?: failureHandler(200, null)
        } else if (response.code() == 401) {
            Single.error(UnauthorizedException())
        } else {
            response
                    .errorBody()
                    ?.let { errorBody ->
                        try {
                            Extensions.toErrorResponse(errorBody, gson)
                                    .let { errorResponse ->
                                        failureHandler(response.code(), errorResponse)
                                    }
                        } catch (e: JsonParseException) {
                            // Only JsonParseException is caught here; the status is kept and the
                            // details are dropped.
                            failureHandler(response.code(), null)
                        }
                    }
                    ?: failureHandler(response.code(), null)
        }
    }
}
