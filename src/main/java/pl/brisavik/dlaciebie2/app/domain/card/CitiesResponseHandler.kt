/*
 * Maps the Retrofit response of the cities call onto a Single<List<String>>. The response passes
 * through three branches: success with a body, 401, and everything else. The last branch defers to
 * failureHandler with the status code and an optional ErrorResponseDto. CitiesFailure has the
 * matching signature and emits a BackendException carrying those values.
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
 * Response handler for [CardRepositoryImpl.getCities]
 * @param failureHandler failure handler
 */
class CitiesResponseHandler(
    private val failureHandler: (statusCode: Int, dto: ErrorResponseDto?) -> Single<List<String>>,
    private val gson: Gson
) : (Response<List<String>>) -> SingleSource<out List<String>> {

    /**
     * Handles json response
     * @param response repository response with json
     */
    override fun invoke(response: Response<List<String>>): SingleSource<out List<String>> {
        return if (response.isSuccessful) {
            // A successful call whose body is null is not emitted as an empty list. It becomes
            // failureHandler(200, null), so a 204 is reported as 200.
            response.body()?.let {
                Single.just(it)
            } ?: failureHandler(
                200,
                null
            )
        } else {
            // UnauthorizedException is raised here without consulting failureHandler or the error
            // body.
            if (response.code() == 401) {
                Single.error(UnauthorizedException())
            } else {
                // A missing error body and an unparseable one end the same way, with the status
                // code and a null dto.
                response.errorBody()?.let {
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
