/*
 * Declares the card REST API as a Retrofit interface: Retrofit builds the implementation, and each
 * method becomes one HTTP call whose path, query and body come from its annotated parameters.
 * Every method takes the caller's Authorization value as a header, so token handling stays with
 * the callers. Results are Single<Response<T>>, so a non-2xx status still arrives as a success
 * carrying the status and error body, and only transport or conversion failures end the Single
 * with an error. Calls typed Void report their outcome through the status code alone.
 */
package pl.brisavik.dlaciebie2.app.data.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.AddCardRequestDto
import pl.brisavik.dlaciebie2.app.data.card.dto.AddCardResponseDto
import pl.brisavik.dlaciebie2.app.data.card.dto.AvailableCurrenciesDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardNameDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionCodeDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionResponseDto
import pl.brisavik.dlaciebie2.app.data.card.dto.ChangePinDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CurrencyRateDto
import pl.brisavik.dlaciebie2.app.data.card.dto.Nik
import pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryResponseDto
import pl.brisavik.dlaciebie2.app.data.card.dto.PhoneNumberConfirmation
import pl.brisavik.dlaciebie2.app.data.device.dto.Pending3ds
import pl.brisavik.dlaciebie2.app.data.profile.dto.MobileAuthorizations
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.ExchangeForm
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.CategoryDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against its base URL; versioned routes
 * such as v3/card and v4/card differ only by that prefix.
 */
interface CardEndpoint {

    /**
     * The static Content-type header comes from the annotation, while the body is serialised by
     * whichever converter the Retrofit instance was built with.
     */
    @Headers("Content-type: application/json")
    @POST("v3/card")
    fun addCard(
        @Header("Authorization")
        authorization: String,
        @Body
        addCardRequestDto: AddCardRequestDto
    ): Single<Response<AddCardResponseDto>>

    /**
     * Long path values are written with toString, so cardId 42 calls card/42/nik/sms/request; the
     * sms request, status and verify calls and showNik all share the card/{cardId}/nik prefix.
     */
    @Headers("Content-type: application/json")
    @POST("card/{cardId}/nik/sms/request")
    fun requestNik(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long
    ): Single<Response<Void>>

    @GET("card/{cardId}/nik/sms/status")
    @Headers("Content-type: application/json")
    fun checkNikRequestStatus(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long
    ): Single<Response<String>>

    /**
     * A rejected code shows up as a non-2xx Response, not as an error in the Single.
     */
    @Headers("Content-type: application/json")
    @POST("card/{cardId}/nik/sms/verify")
    fun confirmCodeForNik(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long,
        @Body
        phoneNumberConfirmation: PhoneNumberConfirmation
    ): Single<Response<Void>>

    @GET("card/{cardId}/nik")
    @Headers("Content-type: application/json")
    fun showNik(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long
    ): Single<Response<Nik>>

    @GET("v4/card")
    @Headers("Content-type: application/json")
    fun cards(
        @Header("Authorization")
        authorization: String
    ): Single<Response<List<CardDto>>>

    @GET("v4/card/{cardId}")
    @Headers("Content-type: application/json")
    fun card(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long
    ): Single<Response<CardDto>>

    /**
     * With a Void body, success can only be read from the Response status.
     */
    @DELETE("card/{cardId}")
    @Headers("Content-type: application/json")
    fun removeCard(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long
    ): Single<Response<Void>>

    @Headers("Content-type: application/json")
    @POST("card/{cardId}/history")
    fun updatePaymentHistory(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long
    ): Single<Response<Void>>

    @GET("promotion/user/{promotionId}")
    @Headers("Content-type: application/json")
    fun cardPromotionDetails(
        @Header("Authorization")
        authorization: String,
        @Path("promotionId")
        promotionId: Long
    ): Single<Response<CardPromotionDetailsDto>>

    @GET("promotion/user/{promotionId}/point")
    @Headers("Content-type: application/json")
    fun cardPromotionAcceptancePoints(
        @Header("Authorization")
        authorization: String,
        @Path("promotionId")
        promotionId: Long
    ): Single<Response<List<CardPromotionAcceptancePointDto>>>

    @GET("promotion/user/{promotionId}/code")
    @Headers("Content-type: application/json")
    fun cardPromotionCode(
        @Header("Authorization")
        authorization: String,
        @Path("promotionId")
        promotionId: Long
    ): Single<Response<CardPromotionCodeDto>>

    /**
     * restrictReason travels as a query parameter that Retrofit URL-encodes, not in a request
     * body.
     */
    @PUT("card/{cardId}/restrict")
    @Headers("Content-type: application/json")
    fun restrictCard(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long,
        @Query("restrictReason")
        restrictReason: String
    ): Single<Response<Void>>

    /**
     * The lock, activate and unlock PUTs send no body and differ only in their last path segment.
     */
    @PUT("card/{cardId}/lock")
    @Headers("Content-type: application/json")
    fun lockCard(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long
    ): Single<Response<Void>>

    @PUT("card/{cardId}/activate")
    @Headers("Content-type: application/json")
    fun activateCard(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long
    ): Single<Response<Void>>

    @PUT("card/{cardId}/unlock")
    @Headers("Content-type: application/json")
    fun unlockCard(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long
    ): Single<Response<Void>>

    /**
     * The lists and the set expand into one query parameter per element, so cards [A, B] gives
     * card=A&card=B and an empty list adds none; cardId values follow the passed Set's iteration
     * order. Kotlin fills the trailing defaults at the call site, so a call that omits them still
     * sends internetPromotion=false, sortColumn=bannerPriority, channel=ANDROID and
     * sortDirection=ASC.
     */
    @GET("v2/promotion/user")
    @Headers("Content-type: application/json")
    fun cardPromotions(
        @Header("Authorization")
        authorization: String,
        @Query("card")
        cards: List<String>,
        @Query("categoryCodes")
        categoryCodes: List<String>,
        @Query("cardId")
        cardIds: Set<Long>,
        @Query("page")
        page: Long,
        @Query("size")
        size: Long,
        @Query("isForSlider")
        isForSlider: Boolean,
        @Query("internetPromotion")
        internetPromotion: Boolean = false,
        @Query("sortColumn")
        sortColumn: String = "bannerPriority",
        @Query("channel")
        channel: String = "ANDROID",
        @Query("sortDirection")
        sortDirection: String = "ASC"
    ): Single<Response<CardPromotionResponseDto>>

    @GET("promotion/{promotionId}/link")
    @Headers("Content-type: application/json")
    fun cardPromotionPartnerWebsiteUrl(
        @Header("Authorization")
        authorization: String,
        @Path("promotionId")
        promotionId: Long
    ): Single<Response<String>>

    /**
     * Retrofit drops query parameters whose value is null, so the four optional filters are sent
     * only when set: with dateFrom null and dateTo given, only dateTo joins offset, limit and
     * sortType. Dates and amounts are strings, so their format is up to the caller.
     */
    @GET("v2/card/{cardId}/history")
    @Headers("Content-type: application/json")
    fun paymentHistory(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long,
        @Query("offset")
        offset: Long,
        @Query("limit")
        limit: Long,
        @Query("sortType")
        sortType: String,
        @Query("dateFrom")
        dateFrom: String?,
        @Query("dateTo")
        dateTo: String?,
        @Query("amountFrom")
        amountFrom: String?,
        @Query("amountTo")
        amountTo: String?
    ): Single<Response<PaymentHistoryResponseDto>>

    @GET("promotion-category")
    @Headers("Content-type: application/json")
    fun cardPromotionCategories(
        @Header("Authorization")
        authorization: String
    ): Single<Response<List<CategoryDto>>>

    @GET("public/promotion/point/provinces")
    @Headers("Content-type: application/json")
    fun provinces(
        @Header("Authorization")
        authorization: String
    ): Single<Response<List<String>>>

    /**
     * province is passed unchanged as a query value, so an entry from the provinces list can be
     * fed in as is.
     */
    @GET("public/promotion/point/cities")
    @Headers("Content-type: application/json")
    fun cities(
        @Header("Authorization")
        authorization: String,
        @Query("province")
        province: String
    ): Single<Response<List<String>>>

    @GET("card/3ds/authorizations")
    @Headers("Content-type: application/json")
    fun fetchMobileAuthorizations(
        @Header("Authorization")
        authorization: String
    ): Single<Response<MobileAuthorizations>>

    @GET("v2/3ds/auth/device/pending")
    @Headers("Content-type: application/json")
    fun hasPending3dsAuthorisation(
        @Header("Authorization")
        authorization: String
    ): Single<Response<Pending3ds>>

    @Headers("Content-type: application/json")
    @POST("card/{cardId}/requestnew/validate")
    fun exchangeCardValidation(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long
    ): Single<Response<Void>>

    /**
     * The fully qualified annotation is the same retrofit2.http.Body imported above; ExchangeForm
     * is serialised directly as the request body.
     */
    @Headers("Content-type: application/json")
    @POST("v2/card/{cardId}/requestnew")
    fun exchangeCard(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long,
        @retrofit2.http.Body
        exchangeForm: ExchangeForm
    ): Single<Response<Void>>

    @GET("card/settlement/available-currencies")
    @Headers("Content-type: application/json")
    fun availableCurrencies(
        @Header("Authorization")
        authorization: String
    ): Single<Response<AvailableCurrenciesDto>>

    /**
     * This is the one method with no static Content-type header; transactionAmount is a String, so
     * its decimal format is sent exactly as the caller built it.
     */
    @GET("card/settlement/currency-rate")
    fun currencyRate(
        @Header("Authorization")
        authorization: String,
        @Query("transactionCurrency")
        transactionCurrency: String,
        @Query("transactionAmount")
        transactionAmount: String
    ): Single<Response<CurrencyRateDto>>

    /**
     * ChangePinDto goes in the PUT body, so its contents stay out of the path and query string.
     */
    @PUT("card/{cardId}/pin")
    @Headers("Content-type: application/json")
    fun changePin(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long,
        @retrofit2.http.Body
        changePinDto: ChangePinDto
    ): Single<Response<Void>>

    @PUT("card/{cardId}/name")
    @Headers("Content-type: application/json")
    fun updateCardName(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long,
        @retrofit2.http.Body
        cardNameDto: CardNameDto
    ): Single<Response<Void>>

    /**
     * refreshCards takes no card id, while refreshCard below POSTs for a single card; both return
     * only a status.
     */
    @Headers("Content-type: application/json")
    @PUT("v3/card/user/refresh")
    fun refreshCards(
        @Header("Authorization")
        authorization: String
    ): Single<Response<Void>>

    @Headers("Content-type: application/json")
    @POST("card/{cardId}/refresh")
    fun refreshCard(
        @Header("Authorization")
        authorization: String,
        @Path("cardId")
        cardId: Long
    ): Single<Response<Void>>
}
