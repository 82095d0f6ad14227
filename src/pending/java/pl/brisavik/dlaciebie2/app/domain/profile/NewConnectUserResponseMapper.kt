/*
 * Turns a Retrofit response for the new-connect-user call into a SingleSource: a successful body
 * is run through transform, 401 fails straight away with UnauthorizedException when
 * mapUnauthorized is set, and all remaining cases are delegated to failureHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.SingleSource
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.data.profile.dto.RegisteredUser
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.domain.dispatchUnprocessableException
import pl.brisavik.dlaciebie2.app.utils.Extensions
import retrofit2.Response

// Maps a response to its transformed body, or hands the status and parsed error body to the failure handler.
class NewConnectUserResponseMapper internal constructor(
        private val failureHandler: (Int, ErrorResponseDto?) -> Single<RegisteredUser>,
        private val mapUnauthorized: Boolean,
        private val transform: (RegisteredUser) -> RegisteredUser,
        private val gson: Gson
) : (Response<RegisteredUser>) -> SingleSource<out RegisteredUser> {

    override operator fun invoke(response: Response<RegisteredUser>): SingleSource<out RegisteredUser> =
            when {
                response.isSuccessful -> {
                    val source = response.body()
                    // A 2xx response with a null body counts as a failure, so failureHandler is
                    // called with 200 and no dto.
                    val result = source?.let { Single.just(it.let(transform)) }
                    result ?: failureHandler(200, null)
                }
                (response.code() == 401 && mapUnauthorized) -> Single.error(UnauthorizedException())
                else -> {
                    // Covers all non-2xx codes, and also 401 whenever mapUnauthorized is false.
                    val error = response.errorBody()
                    if (error != null) {
                        try {
                            val dto = Extensions.toErrorResponse(error, gson)
                            // When the error body carries a code it goes to
                            // dispatchUnprocessableException first, then failureHandler decides
                            // the result.
                            dto.code?.let { dispatchUnprocessableException(it) }
                            failureHandler(response.code(), dto)
                        } catch (e: JsonParseException) {
                            // If the error body cannot be parsed, failureHandler still gets the
                            // status, just with a null dto; only JsonParseException is caught.
                            failureHandler(response.code(), null)
                        }
                    } else {
                        failureHandler(response.code(), null)
                    }
                }
            }
}
