/*
 * Declares the card operations that the domain layer depends on, returning data-layer DTOs wrapped
 * in RxJava types. Queries return a Single that emits one value or an error. Commands such as
 * locking, renaming or exchanging a card return a Completable that reports only success or
 * failure. Promotion calls take a promotion id, which is separate from the card ids used by the
 * other calls.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Completable
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.AddCardResponseDto
import pl.brisavik.dlaciebie2.app.data.card.dto.AvailableCurrenciesDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionCodeDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionResponseDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CurrencyRateDto
import pl.brisavik.dlaciebie2.app.data.card.dto.Nik
import pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryResponseDto
import pl.brisavik.dlaciebie2.app.data.device.dto.Pending3ds
import pl.brisavik.dlaciebie2.app.data.profile.dto.MobileAuthorizations
import pl.brisavik.dlaciebie2.app.domain.card.model.CardType
import pl.brisavik.dlaciebie2.app.domain.card.model.TransactionHistoryFilters
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.ExchangeForm
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.CategoryDto
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory

interface CardRepository {

    fun getCards(): Single<List<CardDto>>

    fun getAvailableCurrencies(): Single<AvailableCurrenciesDto>

    fun getCurrencyRate(transactionCurrency: String, transactionAmount: String): Single<CurrencyRateDto>

    /**
     * Carries no card data, so callers that need the cards have to call getCards separately.
     */
    fun refreshCards(): Completable

    fun getCardPromotionDetails(cardPromotionId: Long): Single<CardPromotionDetailsDto>

    fun getCardPromotionCode(cardPromotionId: Long): Single<CardPromotionCodeDto>

    fun getCardPromotionPartnerWebsiteUrl(cardPromotionId: Long): Single<String>

    fun getCardPromotionAcceptancePoints(cardPromotionId: Long): Single<List<CardPromotionAcceptancePointDto>>

    /**
     * Pages by page and size, whereas transactionHistory pages by offset and limit. The three sets
     * and the two flags all go into this one call.
     */
    fun getCardPromotions(cards: Set<CardType>,
                          categories: Set<PromotionCategory>,
                          cardIds: Set<Long>,
                          page: Long,
                          size: Long,
                          internetPromotion: Boolean,
                          slider: Boolean): Single<CardPromotionResponseDto>

    fun exchangeCard(cardId: Long, exchangeFrom: ExchangeForm): Completable

    fun exchangeCardValidation(cardId: Long): Completable

    fun getCardPromotionCategories(): Single<List<CategoryDto>>

    fun addCard(name: String, number: String, nik: String): Single<AddCardResponseDto>

    fun removeCard(cardId: Long): Completable

    fun cardDetails(cardId: Long): Single<CardDto>

    /**
     * showNik is the only Nik call that yields a Nik value. requestNik and confirmCodeForNik
     * report only completion, and checkNikRequestStatus returns its status as a raw String.
     */
    fun showNik(deviceId: String, cardId: Long): Single<Nik>

    fun requestNik(deviceId: String, cardId: Long): Completable

    fun confirmCodeForNik(deviceId: String, cardId: Long, code: String): Completable

    fun checkNikRequestStatus(cardId: Long): Single<String>

    fun hasPending3dsAuthorisation(): Single<Pending3ds>

    fun updatePaymentHistory(cardId: Long): Completable

    /**
     * Pages by offset and limit, and takes sortType as a free-form String alongside the structured
     * filters.
     */
    fun transactionHistory(cardId: Long, offset: Long, limit: Long,
                           sortType: String, filters: TransactionHistoryFilters): Single<PaymentHistoryResponseDto>

    fun activateCard(cardId: Long): Completable
    /**
     * The name parameter accepts null, unlike the name that addCard takes.
     */
    fun updateCardName(cardId: Long, name: String?): Completable

    fun refreshCard(cardId: Long): Completable

    fun fetchMobileAuthorizations(): Single<MobileAuthorizations>

    fun getProvinces(): Single<List<String>>

    /**
     * Takes the province as a String, the same element type that getProvinces emits.
     */
    fun getCities(province: String): Single<List<String>>

    fun changePin(cardId: Long, newPin: String): Completable

    fun restrictCard(cardId: Long, reason: String): Completable

    fun unlockCard(cardId: Long): Completable

    fun lockCard(cardId: Long): Completable

}
