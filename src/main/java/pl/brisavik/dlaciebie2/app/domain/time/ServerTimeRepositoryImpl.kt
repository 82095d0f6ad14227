/*
 * Fetches server time info from the endpoint with an auth header and turns the HTTP response into
 * one value or a typed error. A 401 becomes UnauthorizedException, and every other failure becomes
 * BackendException. Errors then go to the token's retry handler.
 */
package pl.brisavik.dlaciebie2.app.domain.time

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.data.time.ServerTimeEndpoint
import pl.brisavik.dlaciebie2.app.data.time.dto.ServerTimeInfo
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import pl.brisavik.dlaciebie2.app.domain.token.use
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

class ServerTimeRepositoryImpl(
    private val serverTimeEndpoint: ServerTimeEndpoint,
    private val token: Token,
    private val gson: Gson
) : ServerTimeRepository {

    override fun getServerTimeInfo(): Single<ServerTimeInfo> {
        // The header comes from the value that token.use passes in.
        val remote = token.use {
            serverTimeEndpoint.getServerTimeInfo(it.getAuthHeader())
        }
        // Always fails; the backend code and message are null when no error body was parsed.
        val handleResponse: (Int, ErrorResponseDto?) -> Single<ServerTimeInfo> = { code, errorResponseDto ->
            Single.error(BackendException(code, errorResponseDto?.code, errorResponseDto?.message))
        }
        return remote.flatMap {
            if (it.isSuccessful) {
                it.body()?.let {
                    Single.just(it)
                } ?: handleResponse(
                    HTTP_OK,
                    null
                ) // A successful response without a body is reported as a failure
            } else if (it.code() == HTTP_UNAUTHORIZED) {
                Single.error(UnauthorizedException())
            } else {
                it.errorBody()?.let { errorBody ->
                    try {
                        val errorResponse = errorBody.toErrorResponse(gson)
                        handleResponse(it.code(), errorResponse)
                    } catch (e: JsonParseException) {
                        // Example: a 500 whose body cannot be parsed ends here as
                        // BackendException(500, null, null).
                        handleResponse(it.code(), null)
                    }
                } ?: handleResponse(it.code(), null)
            }
        }.retryWhen {
            // Each error, including UnauthorizedException, goes to token.retryHandler, and the
            // upstream chain is resubscribed whenever the stream it returns emits.
            token.retryHandler(it)
        }
    }

}
