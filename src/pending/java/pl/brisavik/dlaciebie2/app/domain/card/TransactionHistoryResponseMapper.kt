/*
 * Turns a Retrofit payment-history response into a single result, testing in order: success, 401,
 * a present error body, then anything else. A non-null success body is emitted as is. The failure
 * paths either raise UnauthorizedException or delegate to the injected handler, which decides the
 * Single returned.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.SingleSource
import pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryResponseDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse
import retrofit2.Response

class TransactionHistoryResponseMapper(
    private val failureHandler: (@ParameterName(name = "status") Int, ErrorResponseDto?) -> Single<PaymentHistoryResponseDto>,
    private val gson: Gson
) : (Response<PaymentHistoryResponseDto>) -> SingleSource<out PaymentHistoryResponseDto> {
    override fun invoke(response: Response<PaymentHistoryResponseDto>): SingleSource<out PaymentHistoryResponseDto> =
        when {
            // Only a null success body reaches the handler here, always as status 200 even if the
            // actual code was 201 or 204.
            response.isSuccessful -> response.body()?.let(Single::just) ?: failureHandler(200, null)

            // Checked before the error body, so a 401 never reaches the failure handler and its
            // body is never parsed.
            response.code() == 401 -> Single.error(UnauthorizedException())

            response.errorBody() != null -> try {
                failureHandler(response.code(), response.errorBody()?.toErrorResponse(gson))
            } catch (e: JsonParseException) {
                // If toErrorResponse throws JsonParseException, the handler still gets the real
                // status code, just with a null DTO.
                failureHandler(response.code(), null)
            }

            else -> failureHandler(response.code(), null)
        }
}
