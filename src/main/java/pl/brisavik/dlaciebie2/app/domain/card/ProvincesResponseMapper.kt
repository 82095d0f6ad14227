/*
 * Converts a Retrofit response holding a list of province names into a Single that emits the list
 * or fails, with failures other than 401 mapped by the injected failureHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single
import io.reactivex.SingleSource

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse

import retrofit2.Response

// Successful body is emitted, 401 becomes UnauthorizedException, other failures go to failureHandler with the parsed error body if any
class ProvincesResponseMapper(private val failureHandler: (Int, ErrorResponseDto?) -> Single<List<String>>, private val gson: Gson) : (Response<List<String>>) -> SingleSource<out List<String>> {

    override fun invoke(response: Response<List<String>>): SingleSource<out List<String>> {
        return when {
            // An empty list body still counts as a value; only a null body, such as from a 204,
            // goes to the handler as (200, null).
            response.isSuccessful -> response.body()?.let { Single.just(it) } ?: failureHandler(200, null)
            response.code() == 401 -> Single.error(UnauthorizedException())
            else -> response.errorBody()
                    ?.let {
                        // Only a JsonParseException falls back to (code, null), for example (503,
                        // null) for a malformed body; any other exception escapes invoke as a
                        // throw.
                        try {
                            failureHandler(response.code(), it.toErrorResponse(gson))
                        } catch (e: JsonParseException) {
                            failureHandler(response.code(), null)
                        }
                    } ?: failureHandler(response.code(), null)
        }
    }
}
