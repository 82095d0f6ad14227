/*
 * Sends transaction confirmations and status queries with the current token's auth header, turning
 * HTTP outcomes into Rx success values or errors. Both methods follow one path: token.use gives
 * the token used to build the endpoint call, the response is mapped to a value or error, and each
 * error goes to token::retryHandler through retryWhen, which resubscribes and so rebuilds the
 * whole call. confirmTransaction leaves response mapping to processEmptyResponse with failMap,
 * while transactionStatus maps the response inline.
 */
package pl.brisavik.dlaciebie2.app.domain.transaction

import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Completable
import io.reactivex.Single
import java.net.HttpURLConnection
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorizationStatus
import pl.brisavik.dlaciebie2.app.data.transaction.TransactionEndpoint
import pl.brisavik.dlaciebie2.app.data.transaction.dto.AuthStatus
import pl.brisavik.dlaciebie2.app.data.transaction.dto.ConfirmationRequest
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.domain.fail
import pl.brisavik.dlaciebie2.app.domain.failMap
import pl.brisavik.dlaciebie2.app.domain.processEmptyResponse
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import pl.brisavik.dlaciebie2.app.domain.token.use
import pl.brisavik.dlaciebie2.app.utils.toErrorResponse

class TransactionRepositoryImpl(
    private val transactionEndpoint: TransactionEndpoint,
    private val token: Token,
    private val gson: Gson
) : TransactionRepository {

    /**
     * The signature goes to the endpoint as its own argument, apart from the ConfirmationRequest
     * body built from the other three parameters.
     */
    override fun confirmTransaction(
        authorizationId: Long,
        deviceId: String,
        authStatus: AuthStatus,
        transactionSignature: String
    ): Completable =
        token.use { authToken ->
            transactionEndpoint.confirmTransaction(
                authToken.getAuthHeader(),
                transactionSignature,
                ConfirmationRequest(
                    authorizationId,
                    deviceId,
                    authStatus
                )
            )
        }
            .processEmptyResponse(gson, ::failMap)
            .retryWhen(token::retryHandler)

    /**
     * Each case ends in a Single, so flatMap can return the body or an error uniformly.
     */
    override fun transactionStatus(authorizationId: Long): Single<CardAuthorizationStatus> =
        token.use { authToken ->
            transactionEndpoint.transactionStatus(
                authToken.getAuthHeader(),
                authorizationId
            )
        }
            .flatMap { response ->
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Single.just(body)
                    } else {
                        // A successful code with no body still fails, reported with code 200 and
                        // no error details.
                        fail<CardAuthorizationStatus>(HttpURLConnection.HTTP_OK, null)
                    }
                } else {
                    when (response.code()) {
                        // A 401 becomes UnauthorizedException instead of going through fail, so
                        // the retry handler receives a distinct error type.
                        HttpURLConnection.HTTP_UNAUTHORIZED -> Single.error(UnauthorizedException())
                        else -> {
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                try {
                                    // Only JsonParseException is caught here; a 500 with
                                    // unparseable JSON ends as fail(500, null).
                                    val errorResponseDto = errorBody.toErrorResponse(gson)
                                    fail<CardAuthorizationStatus>(response.code(), errorResponseDto)
                                } catch (ex: JsonParseException) {
                                    // We couldn't parse the body as ErrorResponseDto, so
                                    //  we just return server error code.
                                    fail<CardAuthorizationStatus>(response.code(), null)
                                }
                            } else {
                                // A missing error body gives the same result as an unparseable
                                // one.
                                fail<CardAuthorizationStatus>(response.code(), null)
                            }
                        }
                    }
                }
            }
            .retryWhen(token::retryHandler)
}
