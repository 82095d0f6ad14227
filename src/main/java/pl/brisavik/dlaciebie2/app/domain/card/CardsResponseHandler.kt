/*
 * Maps the Retrofit response of the cards call onto a Single<List<CardDto>>. A non-null body from
 * a successful call is emitted, and an empty list is a valid value. A 401 yields
 * UnauthorizedException. Everything else is handed to failureHandler. CardsFailure matches that
 * signature and produces a BackendException error.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.SingleSource
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse
import retrofit2.Response

/**
 * Response handler for [CardRepositoryImpl.getCards]
 * @param failureHandler failure handler
 */
class CardsResponseHandler(
    private val failureHandler: (statusCode: Int, dto: ErrorResponseDto?) -> Single<List<CardDto>>,
    private val gson: Gson
) : (Response<List<CardDto>>) -> SingleSource<out List<CardDto>> {

    /**
     * Handles json response
     * @param response repository response with json
     */
    override fun invoke(response: Response<List<CardDto>>): SingleSource<out List<CardDto>> {
        return if (response.isSuccessful) {
            // A null body on a 2xx is treated as a failure reported with status 200.
            response.body()?.let {
                Single.just(it)
            } ?: failureHandler(200, null)
        } else {
            // 401 is matched before reading the error body, so the failure handler never sees it.
            if (response.code() == 401) {
                Single.error(UnauthorizedException())
            } else {
                response.errorBody()?.let {
                    // A JsonParseException from toErrorResponse drops only the dto. The status
                    // code is still passed on.
                    try {
                        failureHandler(
                            response.code(),
                            it.toErrorResponse(gson)
                        )
                    } catch (ex: JsonParseException) {
                        failureHandler(response.code(), null)
                    }
                } ?: failureHandler(response.code(), null)
            }
        }
    }
}
