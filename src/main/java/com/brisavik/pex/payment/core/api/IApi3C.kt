/*
 * Fetches a card by id with a GET on /cards/{id}/cardEnrollment, and @Headers adds both fixed
 * headers to every request. The leading slash resolves the path from the host root, ignoring any
 * path in the base URL.
 */
package com.brisavik.pex.payment.core.api

import com.brisavik.pex.payment.core.domain.StartProvisionByIdResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface IApi3C {
    @Headers(
        "Ocp-Apim-Subscription-Key:YOUR_SUBSCRIPTION_KEY",
        "x-Issuer-Id:sdx_br"
    )
    @GET("/cards/{id}/cardEnrollment")
    fun getCardById(@Path("id") id: String): Deferred<Response<StartProvisionByIdResponse>>

}
