/*
 * Maps a Retrofit response whose body is a plain String into a single-value source. The string is
 * emitted on success, and 401 becomes UnauthorizedException. Other statuses go to failureHandler
 * with the status and, when it is present and toErrorResponse can parse it, the error body.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single
import io.reactivex.SingleSource

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.Extensions

import retrofit2.Response

class CheckNikRequestStatusResponseHandler(private val failureHandler: Function2<Int, ErrorResponseDto?, Single<String>>, private val gson: Gson) : Lambda<SingleSource<out String>>(1), Function1<Response<String>, SingleSource<out String>> {
    override fun invoke(response: Response<String>): SingleSource<out String> {
        // Only a null body is diverted: a success without one reaches failureHandler as status 200
        // with no error body.
        return if (response.isSuccessful) {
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
                            // Parsing uses the injected gson. A JsonParseException falls back to
                            // the same status with a null body, while other exceptions propagate
                            // out of invoke.
                            Extensions.toErrorResponse(errorBody, gson)
                                    .let { errorResponse ->
                                        failureHandler(response.code(), errorResponse)
                                    }
                        } catch (e: JsonParseException) {
                            failureHandler(response.code(), null)
                        }
                    }
                    ?: failureHandler(response.code(), null)
        }
    }
}
