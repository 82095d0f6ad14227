/*
 * Turns a Retrofit add-card response into a single-value source. A present success body is
 * emitted, a 401 becomes UnauthorizedException, and every other outcome goes to the injected
 * failureHandler with its status and, if it parses, its error body. For those outcomes,
 * failureHandler alone chooses the error the caller sees.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single
import io.reactivex.SingleSource

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import pl.brisavik.dlaciebie2.app.data.card.dto.AddCardResponseDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.Extensions

import retrofit2.Response

class AddCardResponseHandler(private val failureHandler: Function2<Int, ErrorResponseDto?, Single<AddCardResponseDto>>, private val gson: Gson) : Lambda<SingleSource<out AddCardResponseDto>>(1), Function1<Response<AddCardResponseDto>, SingleSource<out AddCardResponseDto>> {
    override fun invoke(response: Response<AddCardResponseDto>): SingleSource<out AddCardResponseDto> {
        return if (response.isSuccessful) {
            // Single cannot hold null, so a success with no body goes to failureHandler as status
            // 200 with no error body.
            response
                    .body()
                    ?.let { Single.just(it) }
                    ?: failureHandler(200, null)
        } else if (response.code() == 401) {
            // This is checked before the error body is read, so failureHandler never sees 401.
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
                            // An unparseable error body still reports the real status, only
                            // without details.
                            failureHandler(response.code(), null)
                        }
                    }
                    ?: failureHandler(response.code(), null)
        }
    }
}
