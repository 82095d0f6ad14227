/*
 * Asks the feature endpoint whether app review is active and maps its Retrofit response onto the
 * returned Single. The call is built inside token.use, so the request is sent with the
 * authorization header. A body on success is emitted, a 401 becomes UnauthorizedException, and any
 * other code fails through fail with the parsed error body when one can be read.
 */
package pl.brisavik.dlaciebie2.app.domain.feature

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.data.feature.FeatureEndpoint
import pl.brisavik.dlaciebie2.app.data.feature.dto.FeatureStatusResponse
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.domain.fail
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.domain.token.authHeader
import pl.brisavik.dlaciebie2.app.domain.token.use
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse

import retrofit2.Response

class FeatureRepositoryImpl(
        private val featureEndpoint: FeatureEndpoint,
        private val token: Token,
        private val gson: Gson
) : FeatureRepository {
    override fun appReviewActive(): Single<FeatureStatusResponse> {
        return token.use { authorization ->
            featureEndpoint.appReviewActive(authorization.authHeader)
                    .flatMap { response: Response<FeatureStatusResponse> ->
                        when {
                            response.isSuccessful -> {
                                // A successful response without a body is reported as a 200 failure
                                response.body()?.let {
                                    Single.just(it)
                                } ?: fail<FeatureStatusResponse>(200, null)
                            }
                            // A 401 gets its own exception type so callers can tell it apart from
                            // other HTTP failures, which all go through fail.
                            response.code() == 401 -> Single.error(UnauthorizedException())
                            else -> {
                                val errorBody = response.errorBody()
                                if (errorBody != null) {
                                    try {
                                        val errorResponse: ErrorResponseDto = errorBody.toErrorResponse(gson)
                                        fail<FeatureStatusResponse>(response.code(), errorResponse)
                                    } catch (exception: JsonParseException) {
                                        fail<FeatureStatusResponse>(response.code(), null)
                                    }
                                } else {
                                    // With no error body the result is the same null-payload
                                    // failure, still carrying the real status code.
                                    fail<FeatureStatusResponse>(response.code(), null)
                                }
                            }
                        }
                    }
        }
    }
}
