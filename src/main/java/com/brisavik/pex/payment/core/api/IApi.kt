/*
 * Declares the Retrofit endpoints for card enrolment, wallet provisioning, virtual card handling,
 * PIN display, authentication outcomes and a form-encoded order request. Every method returns
 * Deferred<Response<T>>, so the Retrofit instance needs a call adapter that produces Deferred.
 * Callers await it and read the HTTP status and body from the Response. Most calls send the
 * subscription key and issuer id as request headers, and @Path arguments fill the named
 * placeholders in the relative URL.
 */
package com.brisavik.pex.payment.core.api

import com.brisavik.pex.payment.core.domain.Country
import com.brisavik.pex.payment.core.domain.CreateECardRequest
import com.brisavik.pex.payment.core.domain.CreateECardResponse
import com.brisavik.pex.payment.core.domain.DisplayPinRequest
import com.brisavik.pex.payment.core.domain.DisplayPinResponse
import com.brisavik.pex.payment.core.domain.ECardDetailsRequest
import com.brisavik.pex.payment.core.domain.PLXDigitalCard
import com.brisavik.pex.payment.core.domain.PrepareDigitalCardResponse
import com.brisavik.pex.payment.core.domain.PushAuthenticationRequest
import com.brisavik.pex.payment.core.domain.ResetWalletCodeResponse
import com.brisavik.pex.payment.core.domain.StartProvisionByIdResponse
import com.brisavik.pex.payment.core.domain.StartProvisionGPayRequestMdes
import com.brisavik.pex.payment.core.domain.StartProvisionGPayRequestVts
import com.brisavik.pex.payment.core.domain.StartProvisionGPayResponseMdes
import com.brisavik.pex.payment.core.domain.StartProvisionGPayResponseVts
import com.brisavik.pex.payment.core.domain.StartProvisionRequest
import com.brisavik.pex.payment.core.domain.StartProvisionResponseMdes
import com.brisavik.pex.payment.core.domain.StartProvisionResponseVts
import com.brisavik.pex.payment.core.domain.UniqueConsumerId
import com.brisavik.pex.payment.core.domain.UpdateECardStatusRequest
import com.brisavik.pex.payment.core.domain.UpdateECardStatusResponse
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IApi {

    /**
     * The body is typed as Any, so callers receive whatever the converter produces, with no
     * specific response model.
     */
    @POST("api/v1/sca/authenticationRequests/outcome")
    fun pushAuthenticationRequest(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String,
        @Body request: PushAuthenticationRequest
    ): Deferred<Response<Any>>

    /**
     * A PUT with the card id substituted for {id}. The Country value is sent as the Country header
     * after Retrofit converts it to a string.
     */
    @PUT("spl-digicardsmgmt/v1/cards/{id}/prepareDigitalCardEnrolment")
    fun prepareDigitalCardEnrolment(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String,
        @Header("Country") country: Country,
        @Path("id") id: String,
        @Body request: PLXDigitalCard
    ): Deferred<Response<PrepareDigitalCardResponse>>

    fun displayPin(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String,
        @Path("cardId") cardId: String,
        @Body body: DisplayPinRequest
    ): Deferred<Response<DisplayPinResponse>>

    /**
     * Sends only headers and the id, with no request body, unlike the VTS variant below.
     */
    fun startMdesProvisiong(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String,
        @Path("id") id: String
    ): Deferred<Response<StartProvisionResponseMdes>>

    fun startVtsProvisiong(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String,
        @Path("id") id: String,
        @Body request: StartProvisionRequest
    ): Deferred<Response<StartProvisionResponseVts>>

    /**
     * issuerId is nullable here, and Retrofit omits a header whose value is null, so this request
     * can go out without x-Issuer-Id.
     */
    fun startGooglePayMdesProvisiong(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String?,
        @Path("id") id: String,
        @Body request: StartProvisionGPayRequestMdes
    ): Deferred<Response<StartProvisionGPayResponseMdes>>

    fun startGooglePayVtsProvisiong(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String,
        @Path("uniqueCardId") id: String,
        @Body request: StartProvisionGPayRequestVts
    ): Deferred<Response<StartProvisionGPayResponseVts>>

    fun startSdxProvisioning(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String,
        @Path("id") id: String
    ): Deferred<Response<StartProvisionByIdResponse>>

    fun startECardCreation(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String,
        @Body request: CreateECardRequest
    ): Deferred<Response<CreateECardResponse>>

    /**
     * Sends the subscription key but no issuer header. The card id travels as the uniqueCardId
     * query parameter rather than in a path, and the result is a list of cards.
     */
    fun getECards(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Query("uniqueCardId") uniqueCardId: String
    ): Deferred<Response<List<CreateECardResponse>>>

    fun getECardDetails(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String,
        @Path("vcnId") id: String,
        @Body request: ECardDetailsRequest
    ): Deferred<Response<CreateECardResponse>>

    /**
     * Like getECardDetails, the vcnId goes into the path and the change is carried in the request
     * body.
     */
    fun updateECardStatus(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String,
        @Path("vcnId") id: String,
        @Body request: UpdateECardStatusRequest
    ): Deferred<Response<UpdateECardStatusResponse>>

    fun resetWalletCode(
        @Header("Ocp-Apim-Subscription-Key") apiKey: String,
        @Header("x-Issuer-Id") issuerId: String,
        @Path("wallet_id") walletId: String,
        @Body request: UniqueConsumerId
    ): Deferred<Response<ResetWalletCodeResponse>>

    @FormUrlEncoded
    @POST("ncol/test/orderstandard_utf8.asp")
    fun split(
            @Field("ORDERID") orderId: String = "",
            @Field("AMOUNT") amount: String = "0",
            @Field("CURRENCY") currency: String = "",
            @Field("COMPLUS") complus: String = "",
            @Field("LANGUAGE") language: String = "",
            @Field("TROUXA") trouxa: String = "",
            @Field("ALIAS") alias: String = "",
            @Field("ALIASUSAGE") aliasUsage: String = "",
            @Field("CN") cn: String = "",
            @Field("EMAIL") email: String = "",
            @Field("OWNERADDRESS") address: String = "",
            @Field("OWNERCTY") city: String = "",
            @Field("OWNERTELNO") phone: String = "",
            @Field("OWNERTOWN") town: String = "",
            @Field("OWNERZIP") zip: String = "",
            @Field("PSPID") pid: String = "",
            @Field("SHASIGN") sha: String = ""
    ): Deferred<Response<ResponseBody>>
}
