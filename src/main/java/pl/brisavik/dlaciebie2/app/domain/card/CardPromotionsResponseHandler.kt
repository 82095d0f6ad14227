/*
 * Maps the Retrofit response of the card promotions call onto a Single<CardPromotionResponseDto>.
 * A parsed body on success is passed through unchanged. Status 401 is turned into
 * UnauthorizedException directly. All remaining outcomes are delegated to failureHandler, whose
 * Single becomes the result. CardPromotionsFailure matches that handler type and wraps the status
 * code and the optional dto code and message in BackendException.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.SingleSource
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionResponseDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse
import retrofit2.Response

/**
 * Response handler for [CardRepositoryImpl.getCardPromotions]
 * @param failureHandler failure handler
 */
class CardPromotionsResponseHandler(
    private val failureHandler: (statusCode: Int, dto: ErrorResponseDto?) -> Single<CardPromotionResponseDto>,
    private val gson: Gson
) : (Response<CardPromotionResponseDto>) -> SingleSource<out CardPromotionResponseDto> {

    /**
     * Handles json response
     * @param response repository response with json
     */
    override fun invoke(response: Response<CardPromotionResponseDto>): SingleSource<out CardPromotionResponseDto> {
        return if (response.isSuccessful) {
            // isSuccessful alone is not enough, because Retrofit can report success with a null
            // body. That case is reported to failureHandler as 200 with no dto, whatever the real
            // 2xx code was.
            response.body()?.let {
                Single.just(it)
            } ?: failureHandler(
                200,
                null
            )
        } else {
            // The unauthorized case skips error body parsing entirely and does not go through
            // failureHandler.
            if (response.code() == 401) {
                Single.error(UnauthorizedException())
            } else {
                response.errorBody()?.let {
                    // If the error body is not valid JSON for ErrorResponseDto, the catch below
                    // still reports the status code, with the dto left null.
                    try {
                        failureHandler(
                            response.code(),
                            it.toErrorResponse(gson)
                        )
                    } catch (ex: JsonParseException) {
                        failureHandler(
                            response.code(),
                            null
                        )
                    }
                } ?: failureHandler(
                    response.code(),
                    null
                )
            }
        }
    }
}
