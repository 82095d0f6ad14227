package pl.brisavik.dlaciebie2.app.data.transaction

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorizationStatus
import pl.brisavik.dlaciebie2.app.data.transaction.dto.ConfirmationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Confirmation posts to the v2 path, while status reads the unversioned one. Both wrap Response,
 * so HTTP failures arrive as values. With a Void body, only the status code tells whether a
 * confirmation worked. xApiSignature is sent under X-Transaction-Signature.
 */
interface TransactionEndpoint {

    /**
     * Request for 3DSAuth confirmation
     *
     * @param authToken      Authorization token
     * @param xApiSignature  X_API_SIGNATURE
     * @param confirmRequest Request with authorization parameters
     */
    @Headers("Content-type: application/json")
    @POST("v2/3ds/transaction/confirmation")
    fun confirmTransaction(
        @Header("Authorization") authToken: String,
        @Header("X-Transaction-Signature") xApiSignature: String,
        @Body confirmRequest: ConfirmationRequest
    ): Single<Response<Void>>

    /**
     * This endpoint will provide transaction status for particular authorizationid
     */
    @Headers("Content-type: application/json")
    @GET("3ds/transaction/status/{authId}")
    fun transactionStatus(
        @Header("Authorization") authToken: String,
        @Path("authId") authorizationId: Long
    ): Single<Response<CardAuthorizationStatus>>

}
