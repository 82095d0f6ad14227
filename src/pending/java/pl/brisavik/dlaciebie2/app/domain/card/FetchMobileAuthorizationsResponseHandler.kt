/*
 * Turns a Retrofit mobile-authorizations response into a Single, using the same steps as the
 * available-currencies handler: body, 401, then failureHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single
import io.reactivex.SingleSource

import okhttp3.ResponseBody

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.data.profile.dto.MobileAuthorizations
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.utils.Extensions

import retrofit2.Response

class FetchMobileAuthorizationsResponseHandler constructor(
    private val failureHandler: (Int, ErrorResponseDto?) -> Single<MobileAuthorizations>,
    private val gson: Gson) :
    (Response<MobileAuthorizations>) -> SingleSource<out MobileAuthorizations> {

    override fun invoke(response: Response<MobileAuthorizations>): SingleSource<out MobileAuthorizations> = when {
        // An empty 2xx body is not passed on as success; failureHandler receives 200 and null, so
        // it decides the error type.
        response.isSuccessful -> response.body()?.let { Single.just(it) } ?: failureHandler(200, null)
        // 401 skips failureHandler and the body parsing, and always yields UnauthorizedException.
        response.code() == 401 -> Single.error(UnauthorizedException())
        else -> try {
            val body: ResponseBody? = response.errorBody()
            // A missing error body leaves dto null without parsing, so failureHandler gets the
            // status code alone.
            val dto: ErrorResponseDto? = body?.let { Extensions.toErrorResponse(it, gson) }
            failureHandler(response.code(), dto)
        } catch (e: JsonParseException) {
            failureHandler(response.code(), null)
        }
    }
}
