/*
 * Maps a Retrofit categories response to a Single. A present body is emitted, a 401 becomes
 * UnauthorizedException, and every other outcome goes to the injected failure function. Gson is
 * used only to decode the error body.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import io.reactivex.SingleSource
import java.net.HttpURLConnection
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.CategoryDto
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse
import retrofit2.Response

class CardPromotionCategoriesResponseHandler(private val failureHandler: Function2<Int, ErrorResponseDto?, Single<List<CategoryDto>>>,
                                             private val gson: Gson):
        Function1<Response<List<CategoryDto>>, SingleSource<List<CategoryDto>>> {
    override fun invoke(response: Response<List<CategoryDto>>): SingleSource<List<CategoryDto>> {
        return if (response.isSuccessful) {
            // An empty successful body is reported as a failure with status 200 and no error
            // details.
            response.body()?.let { body ->
                Single.just(body)
            } ?: failureHandler.invoke(HttpURLConnection.HTTP_OK, null)
        } else {
            when {
                // Unauthorized responses skip the failure function entirely.
                response.code() == HttpURLConnection.HTTP_UNAUTHORIZED ->
                    Single.error(UnauthorizedException())
                else -> {
                    // If the error body is absent, or Gson rejects it with a JsonParseException,
                    // the failure function gets the status alone. For example, a 500 with
                    // malformed JSON yields (500, null).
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
