/*
 * Converts a Retrofit profile response into a Single of the domain Profile. A successful body goes
 * through transform, and a 401 can become UnauthorizedException. Every other failure has its error
 * body parsed with gson and is passed, with its status code, to the injected failureHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single
import io.reactivex.SingleSource

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.data.profile.dto.UserProfile
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.domain.dispatchUnprocessableException
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse

import retrofit2.Response

internal class LoadProfileMapResponse(private val failureHandler: (Int, ErrorResponseDto?) -> Single<out Profile>,
                                      private val mapUnauthorized: Boolean,
                                      private val transform: (UserProfile) -> Profile,
                                      private val gson: Gson) : (Response<UserProfile>) -> SingleSource<out Profile>? {

    override fun invoke(response: Response<UserProfile>): SingleSource<out Profile>? =
            if (response.isSuccessful) {
                // A successful response without a body is handed to the failure handler as 200
                response.body()?.let { profile -> Single.just(transform(profile)) }
                ?: failureHandler(200, null)
            } else if (response.code() == 401 && mapUnauthorized) {
                // When mapUnauthorized is false, a 401 skips this branch and reaches
                // failureHandler through the error-body path like any other status.
                Single.error<Profile>(UnauthorizedException())
            } else {
                response.errorBody()?.let { error ->
                    try {
                        // When the parsed error carries a code, dispatchUnprocessableException is
                        // called with it before failureHandler runs.
                        error.toErrorResponse(gson).let { errorResponse ->
                            errorResponse.code?.let { dispatchUnprocessableException(it) }
                            failureHandler(response.code(), errorResponse)
                        }
                    } catch (e: JsonParseException) {
                        // An error body that fails JSON parsing is treated like a missing one, so
                        // failureHandler receives the status with a null error.
                        failureHandler(response.code(), null)
                    }
                } ?: failureHandler(response.code(), null)
            }
}
