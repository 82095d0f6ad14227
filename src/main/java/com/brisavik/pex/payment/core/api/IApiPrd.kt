/*
 * Binds the same set of card, token, PIN and payment-form operations as the development interface,
 * with the same parameters and return types, so either interface can be used wherever the shared
 * parent type is expected. Only the path prefixes differ between the two. Here they are "spl-"
 * segments such as spl-tokenmgmt and spl-pinmgmt. Calls are still asynchronous Deferred results
 * that wrap a Retrofit Response, which the caller awaits and then checks for success.
 */
package com.brisavik.pex.payment.core.api

import com.brisavik.pex.payment.core.domain.CreateECardRequest
import com.brisavik.pex.payment.core.domain.CreateECardResponse
import com.brisavik.pex.payment.core.domain.DisplayPinRequest
import com.brisavik.pex.payment.core.domain.DisplayPinResponse
import com.brisavik.pex.payment.core.domain.ECardDetailsRequest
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
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The override list and parameter order match the development interface one for one, so a change
 * to any endpoint's signature has to be made in both places. Otherwise the two will no longer
 * satisfy the shared parent type in the same way. The split form post uses the same relative path
 * in both interfaces and still resolves against this interface's base URL. As in the development
 * version, the nullable issuer id in startGooglePayMdesProvisiong is left out of the request when
 * it is null. getECards likewise sends no issuer header, only the subscription key.
 */
interface IApiPrd : IApi {
    /**
     * Start pre-link stage: Create VCN
     */
    @POST("spl-virtualcardsmgmt/v1/virtualCards")
    override fun startECardCreation(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKeyHeaderValue: String,
            @Header("x-Issuer-Id") issuerIdHeaderValue: String,
            @Body request: CreateECardRequest
    ): Deferred<Response<CreateECardResponse>>

    /**
     * Start VCN Provisioning
     */
    @POST("spl-tokenmgmt/v1/Cards/{id}/vtsCardEnrolment")
    override fun startVtsProvisiong(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKeyHeaderValue: String,
            @Header("x-Issuer-Id") issuerIdHeaderValue: String,
            @Path("id") cardId: String,
            @Body requestBody: StartProvisionRequest
    ): Deferred<Response<StartProvisionResponseVts>>

    /**
     * Start physical card provisioning
     * */
    @POST("spl-tokenmgmt/v1/Cards/{id}/mdesCardEnrolment")
    override fun startMdesProvisiong(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKeyHeaderValue: String,
            @Header("x-Issuer-Id") issuerIdHeaderValue: String,
            @Path("id") id: String
    ): Deferred<Response<StartProvisionResponseMdes>>

    /**
     * Start VTS provisioning to G Pay
     * */
    @POST("spl-tokenmgmt/v1/Cards/{uniqueCardId}/VTSGooglePayEnrolment")
    override fun startGooglePayVtsProvisiong(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKeyHeaderValue: String,
            @Header("x-Issuer-Id") issuerIdHeaderValue: String,
            @Path("uniqueCardId") id: String,
            @Body requestBody: StartProvisionGPayRequestVts
    ): Deferred<Response<StartProvisionGPayResponseVts>>

    /**
     * Start MDES provisioning to G Pay
     * */
    @POST("spl-tokenmgmt/v1/Cards/{id}/MDESGooglePayEnrolment")
    override fun startGooglePayMdesProvisiong(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKeyHeaderValue: String,
            @Header("x-Issuer-Id") issuerIdHeaderValue: String?,
            @Path("id") id: String,
            @Body requestBody: StartProvisionGPayRequestMdes
    ): Deferred<Response<StartProvisionGPayResponseMdes>>

    /**
     * Start pre-link stage: Get Details by VCN
     */
    @POST("spl-virtualcardsmgmt/v1/virtualCards/{vcnId}")
    override fun getECardDetails(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKeyHeaderValue: String,
            @Header("x-Issuer-Id") issuerIdHeaderValue: String,
            @Path("vcnId") vcnId: String,
            @Body request: ECardDetailsRequest
    ): Deferred<Response<CreateECardResponse>>

    /**
     * Get the VCN list of a card
     */
    @GET("spl-virtualcardsmgmt/v1/virtualCards/vcnList")
    override fun getECards(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKeyHeaderValue: String,
            @Query("uniqueCardId") uniqueCardId: String
    ): Deferred<Response<List<CreateECardResponse>>>

    /**
     * Update VCN status
     */
    @PUT("spl-virtualcardsmgmt/v1/virtualcards/{vcnId}/statusUpdate")
    override fun updateECardStatus(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKeyHeaderValue: String,
            @Header("x-Issuer-Id") issuerIdHeaderValue: String,
            @Path("vcnId") vcnId: String,
            @Body request: UpdateECardStatusRequest
    ): Deferred<Response<UpdateECardStatusResponse>>

    /**
     * Reset wallet code
     */
    @POST("spl-pinmgmt/api/v1/Tokens/{wallet_id}/resetPasscode")
    override fun resetWalletCode(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKeyHeaderValue: String,
            @Header("x-Issuer-Id") issuerIdHeaderValue: String,
            @Path("wallet_id") wallet_id: String,
            @Body request: UniqueConsumerId
    ): Deferred<Response<ResetWalletCodeResponse>>

    /**
     * Display PIN
     */
    @POST("spl-pinmgmt/v1/cards/{cardId}/dataReminder")
    override fun displayPin(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKeyHeaderValue: String,
            @Header("x-Issuer-Id") issuerIdHeaderValue: String,
            @Path("cardId") cardId: String,
            @Body request: DisplayPinRequest
    ): Deferred<Response<DisplayPinResponse>>

    /**
     * Start sdx provisioning header
     */
    @GET("spl-tokenmgmt/cards/{id}/cardEnrollment")
    override fun startSdxProvisioning(
            @Header("Ocp-Apim-Subscription-Key") subscriptionKeyHeaderValue: String,
            @Header("x-Issuer-Id") issuerIdHeaderValue: String,
            @Path("id") cardId: String
    ): Deferred<Response<StartProvisionByIdResponse>>

    /**
     * Post a standard order form to the payment page
     */
    @FormUrlEncoded
    @POST("ncol/test/orderstandard_utf8.asp")
    override fun split(
            @Field("ORDERID") orderId: String,
            @Field("AMOUNT") amount: String,
            @Field("CURRENCY") currency: String,
            @Field("COMPLUS") complus: String,
            @Field("LANGUAGE") language: String,
            @Field("TROUXA") trouxa: String,
            @Field("ALIAS") alias: String,
            @Field("ALIASUSAGE") aliasUsage: String,
            @Field("CN") cn: String,
            @Field("EMAIL") email: String,
            @Field("OWNERADDRESS") address: String,
            @Field("OWNERCTY") city: String,
            @Field("OWNERTELNO") phone: String,
            @Field("OWNERTOWN") town: String,
            @Field("OWNERZIP") zip: String,
            @Field("PSPID") pid: String,
            @Field("SHASIGN") sha: String
    ): Deferred<Response<ResponseBody>>
}
