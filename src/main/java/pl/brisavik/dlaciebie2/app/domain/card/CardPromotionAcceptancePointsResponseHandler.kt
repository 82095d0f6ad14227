/*
 * Maps a Retrofit response for the acceptance-points list into a Single. A success with a body
 * emits the list, and a 401 raises UnauthorizedException. Every other failure goes through the
 * injected failure function with the status and, when it can be parsed, the error body. Gson is
 * used only to parse that error body.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.SingleSource
import java.net.HttpURLConnection
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse
import retrofit2.Response

class CardPromotionAcceptancePointsResponseHandler(private val failureHandler: Function2<Int, ErrorResponseDto?, Single<List<CardPromotionAcceptancePointDto>>>,
                                                   private val gson: Gson):
        Function1<Response<List<CardPromotionAcceptancePointDto>>,
                SingleSource<List<CardPromotionAcceptancePointDto>>> {
            
            override fun invoke(response: Response<List<CardPromotionAcceptancePointDto>>): SingleSource<List<CardPromotionAcceptancePointDto>> {
                return if (response.isSuccessful) {
                    if(response.body() != null){
                        Single.just(response.body())
                    } else {
                        // A 2xx response with no body is still treated as a failure and is
                        // reported with status 200 and no error body.
                        failureHandler.invoke(HttpURLConnection.HTTP_OK, null)
                    }
                } else {
                    when {
                        // A 401 bypasses the failure function and is signalled with its own
                        // exception type.
                        response.code() == HttpURLConnection.HTTP_UNAUTHORIZED ->
                            Single.error(UnauthorizedException())
                        else -> {
                            // A missing or unparsable error body falls back to the status with a
                            // null error, so a malformed payload never escapes as a
                            // JsonParseException.
                            response.errorBody()?.let { errorBody ->
                                try {
                                    val errorResponse = errorBody.toErrorResponse(gson)
                                    failureHandler.invoke(response.code(), errorResponse)
                                }
                                catch (ex: JsonParseException) {
                                    failureHandler.invoke(response.code(), null)
                                }
                            } ?: failureHandler.invoke(response.code(), null)
                        }
                    }
                }
            }
        }
