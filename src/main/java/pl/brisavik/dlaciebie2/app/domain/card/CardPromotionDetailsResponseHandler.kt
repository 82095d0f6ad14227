/*
 * Maps a Retrofit promotion details response to a Single. A present body is emitted, and a 401
 * becomes UnauthorizedException. Other failures go to the injected failure function with the
 * status and, when there is one, the decoded error body.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.SingleSource
import java.net.HttpURLConnection
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse
import retrofit2.Response

class CardPromotionDetailsResponseHandler(private val failureHandler: Function2<Int, ErrorResponseDto?, Single<CardPromotionDetailsDto>>,
                                          private val gson: Gson):
                Function1<Response<CardPromotionDetailsDto>,
                        SingleSource<CardPromotionDetailsDto>> {

    override fun invoke(response: Response<CardPromotionDetailsDto>):
            SingleSource<CardPromotionDetailsDto> {
        return if (response.isSuccessful) {
            // A 2xx without a body is not treated as an empty success; it is reported as a failure
            // with status 200 and null details.
            response.body()?.let { body ->
                Single.just(body)
            } ?: failureHandler.invoke(HttpURLConnection.HTTP_OK, null)
        } else {
            when {
                // Unauthorized is signalled directly and never goes through the failure function.
                response.code() == HttpURLConnection.HTTP_UNAUTHORIZED ->
                    Single.error(UnauthorizedException())
                else -> {
                    // A JsonParseException while decoding is swallowed and the status is passed
                    // alone, just as when there is no error body.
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
