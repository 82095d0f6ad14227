/*
 * Maps the Retrofit response of the partner website url call onto a Single<String>. A successful
 * response with a body is emitted as is. A 401 becomes UnauthorizedException. Every other outcome
 * goes to the injected failureHandler with the status code and an ErrorResponseDto when one can be
 * read. CardPromotionPartnerWebsiteUrlFailure fits that handler signature and turns those values
 * into a BackendException error.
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

/**
 * Response handler for [CardRepositoryImpl.getCardPromotionPartnerWebsiteUrl]
 * @param failureHandler failure handler
 */
class CardPromotionPartnerWebsiteUrlResponseHandler(
    private val failureHandler: (statusCode: Int, dto: ErrorResponseDto?) -> Single<String>,
    private val gson: Gson
) : (Response<String>) -> SingleSource<out String> {

    /**
     * Handles json response
     * @param response repository response with json
     */
    override fun invoke(response: Response<String>): SingleSource<out String> {
        return if (response.isSuccessful) {
            // A 2xx with a null body is still a failure, and the handler is always told 200, so a
            // 204 arrives as 200.
            response.body()?.let {
                Single.just(it)
            } ?: failureHandler(
                200,
                null
            )
        } else {
            // 401 is tested before the error body is touched, so it never reaches failureHandler.
            if (response.code() == 401) {
                Single.error(UnauthorizedException())
            } else {
                response.errorBody()?.let {
                    // Only JsonParseException falls back to a null dto. Other exceptions from
                    // parsing propagate out of invoke.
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
