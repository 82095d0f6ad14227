/*
 * Converts a Retrofit pending-3DS response into a Single that emits the Pending3ds or fails, and
 * hands the mapping of failures other than 401 to the injected failureHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single
import io.reactivex.SingleSource

import pl.brisavik.dlaciebie2.app.data.device.dto.Pending3ds
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse

import retrofit2.Response

// Successful body is emitted, 401 becomes UnauthorizedException, other failures go to failureHandler with the parsed error body if any
class Pending3dsResponseMapper(private val failureHandler: (Int, ErrorResponseDto?) -> Single<Pending3ds>, private val gson: Gson) : (Response<Pending3ds>) -> SingleSource<out Pending3ds> {

    override fun invoke(response: Response<Pending3ds>): SingleSource<out Pending3ds> {
        return when {
            // An empty successful body, such as one from a 204, is passed on as (200, null), so
            // the handler never sees the real code.
            response.isSuccessful -> response.body()?.let { Single.just(it) } ?: failureHandler(200, null)
            response.code() == 401 -> Single.error(UnauthorizedException())
            else -> response.errorBody()
                    ?.let {
                        // A JsonParseException raised while reading the error body drops that body
                        // to null, giving for example (422, null); any other exception propagates
                        // as a throw from invoke.
                        try {
                            failureHandler(response.code(), it.toErrorResponse(gson))
                        } catch (e: JsonParseException) {
                            failureHandler(response.code(), null)
                        }
                    } ?: failureHandler(response.code(), null)
        }
    }
}
