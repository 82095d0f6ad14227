/*
 * Maps a Retrofit promotion code response to a Single. A non-null body is emitted, and a 401
 * becomes UnauthorizedException. Any other failure is passed to the injected failure function with
 * the status and, when Gson can decode it, the error body.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.SingleSource
import java.net.HttpURLConnection
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionCodeDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse
import retrofit2.Response

class CardPromotionCodeResponseHandler(private val failureHandler: Function2<Int, ErrorResponseDto?, Single<CardPromotionCodeDto>>,
                                       private val gson: Gson):
                    Function1<Response<CardPromotionCodeDto>, SingleSource<CardPromotionCodeDto>> {
    override fun invoke(response: Response<CardPromotionCodeDto>): SingleSource<CardPromotionCodeDto> {
            return if (response.isSuccessful) {
                // A successful response with a null body still fails, through the failure function
                // with status 200.
                response.body()?.let { body ->
                    Single.just(body)
                } ?: failureHandler.invoke(HttpURLConnection.HTTP_OK, null)
            } else {
                when {
                    // A 401 is checked before the error body is read, so it never reaches the
                    // failure function.
                    response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> Single.error(
                        UnauthorizedException()
                    )
                    else -> {
                        // A missing or undecodable error body leaves only the status, for example
                        // (503, null).
                        response.errorBody()?.let { errorBody ->
                            try {
                                val errorResponse = errorBody.toErrorResponse(gson)
                                failureHandler.invoke(response.code(), errorResponse)

                            } catch (ex: JsonParseException) {
                                failureHandler.invoke(response.code(), null)
                            }
                        } ?: failureHandler.invoke(response.code(), null)
                    }
                }
            }
        }
}
