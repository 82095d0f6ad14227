/*
 * Converts a Retrofit response for the minimal-app-version call into a SingleSource: a 2xx body
 * goes through transform, a 401 can fail directly with UnauthorizedException, and every other
 * outcome goes to failureHandler, which builds the error.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.SingleSource
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.data.login.dto.MinimalAppVersion
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.domain.dispatchUnprocessableException
import pl.brisavik.dlaciebie2.app.utils.Extensions
import retrofit2.Response

// Maps a response to its transformed body, or hands the status and parsed error body to the failure handler.
class MinimalAppVersionResponseMapper internal constructor(
        private val failureHandler: (Int, ErrorResponseDto?) -> Single<MinimalAppVersion>,
        private val mapUnauthorized: Boolean,
        private val transform: (MinimalAppVersion) -> MinimalAppVersion,
        private val gson: Gson
) : (Response<MinimalAppVersion>) -> SingleSource<out MinimalAppVersion> {

    override operator fun invoke(response: Response<MinimalAppVersion>): SingleSource<out MinimalAppVersion> =
            when {
                response.isSuccessful -> {
                    val source = response.body()
                    // An empty 2xx body is not a success: result stays null and failureHandler
                    // gets 200 with no dto.
                    val result = source?.let { Single.just(it.let(transform)) }
                    result ?: failureHandler(200, null)
                }
                (response.code() == 401 && mapUnauthorized) -> Single.error(UnauthorizedException())
                else -> {
                    // Reached for every non-2xx status, 401 included when mapUnauthorized is
                    // false.
                    val error = response.errorBody()
                    if (error != null) {
                        try {
                            val dto = Extensions.toErrorResponse(error, gson)
                            // A parsed error code is handed to dispatchUnprocessableException
                            // before failureHandler runs; a null code skips the call.
                            dto.code?.let { dispatchUnprocessableException(it) }
                            failureHandler(response.code(), dto)
                        } catch (e: JsonParseException) {
                            // Malformed error JSON still reaches failureHandler with the status,
                            // only without a dto; other exceptions are not caught here.
                            failureHandler(response.code(), null)
                        }
                    } else {
                        failureHandler(response.code(), null)
                    }
                }
            }
}
