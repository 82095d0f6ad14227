/*
 * Wraps every card-related endpoint call in an RxJava Single or Completable behind the
 * CardRepository interface. Each method takes the same path: token.use runs the endpoint call with
 * a header built by getAuthHeader from the current token value. Next, processResponse decodes a
 * reply that carries a body, or processEmptyResponse checks one that doesn't, both with the shared
 * Gson instance and often with a failure mapper for that operation. Last, retryWhen passes
 * failures to the token's retryHandler. The one Token instance is shared by every call, supplying
 * both the auth header and the retry decision.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.card.CardEndpoint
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
import pl.brisavik.dlaciebie2.app.domain.failMap
import pl.brisavik.dlaciebie2.app.domain.processEmptyResponse
import pl.brisavik.dlaciebie2.app.domain.processResponse
import pl.brisavik.dlaciebie2.app.domain.card.model.CardType
import pl.brisavik.dlaciebie2.app.domain.card.model.TransactionHistoryFilters
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import pl.brisavik.dlaciebie2.app.domain.token.use
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.ExchangeForm
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.CategoryDto
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory

import timber.log.Timber

/**
 * Holds no mutable state of its own; cardEndpoint performs the requests and token supplies both
 * the header and the retry policy for every method.
 */
class CardRepositoryImpl(private val cardEndpoint: CardEndpoint, private val token: Token, gson: Gson) : CardRepository {

    /**
     * Kept so each chain can hand the same Gson to processResponse or processEmptyResponse for
     * reading replies.
     */
    private val gson = gson

    /**
     * The three arguments travel as one AddCardRequestDto body. retryWhen sits after
     * processResponse, so the retry handler receives errors as they leave processResponse, not
     * straight from the endpoint.
     */
    override fun addCard(name: String, number: String, nik: String): Single<AddCardResponseDto> = token.use {
        cardEndpoint.addCard(getAuthHeader(it), AddCardRequestDto(name, number, nik))
    }
        .processResponse(gson)
        .retryWhen(token::retryHandler)


    /**
     * Completable, so callers learn only success or failure; failures are translated by
     * RefreshCardsFailMap, unlike refreshCard below, which uses its own mapper.
     */
    override fun refreshCards(): Completable = token.use {
        cardEndpoint.refreshCards(getAuthHeader(it))
    }
        .processEmptyResponse(gson, RefreshCardsFailMap)
        .retryWhen(token::retryHandler)


    override fun getCards(): Single<List<CardDto>> = token.use {
        cardEndpoint.cards(getAuthHeader(it))
    }
            .processResponse(gson)
            .retryWhen(token::retryHandler)

    /**
     * Uses the generic failMap function reference instead of a dedicated mapper object, as
     * changePin does.
     */
    override fun activateCard(cardId: Long): Completable = token.use {
        cardEndpoint.activateCard(getAuthHeader(it), cardId)
    }
            .processEmptyResponse(gson, ::failMap)
            .retryWhen(token::retryHandler)

    /**
     * lockCard and unlockCard each have a separate mapper, so the same server error can surface
     * differently for the two operations.
     */
    override fun lockCard(cardId: Long): Completable = token.use {
        cardEndpoint.lockCard(getAuthHeader(it), cardId)
    }
            .processEmptyResponse(gson, LockCardFailureMapper)
            .retryWhen(token::retryHandler)

    override fun unlockCard(cardId: Long): Completable = token.use {
        cardEndpoint.unlockCard(getAuthHeader(it), cardId)
    }
            .processEmptyResponse(gson, UnlockCardFailMapper)
            .retryWhen(token::retryHandler)

    override fun restrictCard(cardId: Long, reason: String): Completable = token.use {
        cardEndpoint.restrictCard(getAuthHeader(it), cardId, reason)
    }
            .processEmptyResponse(gson, RestrictCardFailMap)
            .retryWhen(token::retryHandler)

    override fun removeCard(cardId: Long): Completable = token.use {
        cardEndpoint.removeCard(getAuthHeader(it), cardId)
    }
            .processEmptyResponse(gson, RemoveCardFailMap)
            .retryWhen(token::retryHandler)

    /**
     * exchangeCardValidation and exchangeCard are independent requests; nothing in this class
     * requires validation to succeed before exchangeCard is called.
     */
    override fun exchangeCardValidation(cardId: Long): Completable = token.use {
        cardEndpoint.exchangeCardValidation(getAuthHeader(it), cardId)
    }
            .processEmptyResponse(gson, ExchangeCardValidationFailMap)
            .retryWhen(token::retryHandler)

    /**
     * The ExchangeForm is forwarded to the endpoint as given, with no local checks.
     */
    override fun exchangeCard(cardId: Long, exchangeFrom: ExchangeForm): Completable = token.use {
        cardEndpoint.exchangeCard(getAuthHeader(it), cardId, exchangeFrom)
    }
            .processEmptyResponse(gson, ExchangeCardFailMap)
            .retryWhen(token::retryHandler)

    /**
     * Fetches one card by id, while getCards returns the whole list; both decode into CardDto.
     */
    override fun cardDetails(cardId: Long): Single<CardDto> = token.use {
        cardEndpoint.card(getAuthHeader(it), cardId)
    }
            .processResponse(gson)
            .retryWhen(token::retryHandler)

    override fun refreshCard(cardId: Long): Completable = token.use {
        cardEndpoint.refreshCard(getAuthHeader(it), cardId)
    }
            .processEmptyResponse(gson, RefreshCardFailureMapper)
            .retryWhen(token::retryHandler)

    /**
     * A null name is sent as an empty name, so the CardNameDto body always holds a non-null
     * string.
     */
    override fun updateCardName(cardId: Long, name: String?): Completable = token.use {
        cardEndpoint.updateCardName(getAuthHeader(it), cardId, CardNameDto(name ?: ""))
    }
            .processEmptyResponse(gson, UpdateCardNameFailMapper)
            .retryWhen(token::retryHandler)

    /**
     * Only asks the server to update the history and reports completion; the entries themselves
     * are read through transactionHistory.
     */
    override fun updatePaymentHistory(cardId: Long): Completable = token.use {
        cardEndpoint.updatePaymentHistory(getAuthHeader(it), cardId)
    }
            .processEmptyResponse(gson, UpdatePaymentHistoryFailMapper)
            .retryWhen(token::retryHandler)

    override fun transactionHistory(
        cardId: Long,
        offset: Long,
        limit: Long,
        sortType: String,
        filters: TransactionHistoryFilters
    ): Single<PaymentHistoryResponseDto> {
        // Logs every argument at debug level, including the filters object's string form, before
        // the request is built.
        Timber.d("transactionHistory - cardId: $cardId, offset: $offset, limit: $limit, sortType: $sortType, filters: $filters")
        return token.use {
            // The filters object is flattened into four separate endpoint arguments (date range
            // and amount range), passed in that positional order after the paging and sort values.
            cardEndpoint.paymentHistory(
                getAuthHeader(it),
                cardId,
                offset,
                limit,
                sortType,
                filters.dateFrom,
                filters.dateTo,
                filters.amountFrom,
                filters.amountTo
            )
        }
            .processResponse(gson)
            .retryWhen(token::retryHandler)
    }


    /**
     * Produces one page of promotions; page and size are forwarded unchanged, so their base and
     * limits are set by the endpoint.
     */
    override fun getCardPromotions(
        cards: Set<CardType>,
        categories: Set<PromotionCategory>,
        cardIds: Set<Long>,
        page: Long,
        size: Long,
        internetPromotion: Boolean,
        slider: Boolean
    ): Single<CardPromotionResponseDto> {
        return token.use {
            // Both sets become lists through map, so their order follows the sets' iteration
            // order. Card types are sent by toString and categories by their code, while cardIds
            // stay a Set. The arguments are positional, and slider comes before internetPromotion
            // here, the reverse of this method's parameter order.
            cardEndpoint.cardPromotions(
                getAuthHeader(it),
                cards.map { card -> card.toString() },
                categories.map { category -> category.code.toString() },
                cardIds,
                page,
                size,
                slider,
                internetPromotion
            )
        }
            .processResponse(gson)
            .retryWhen(token::retryHandler)
    }

    /**
     * From here on the promotion calls pass no failure mapper, so their errors get
     * processResponse's default handling.
     */
    override fun getCardPromotionDetails(cardPromotionId: Long): Single<CardPromotionDetailsDto> {
        return token.use {
            cardEndpoint.cardPromotionDetails(getAuthHeader(it), cardPromotionId)
        }
            .processResponse(gson)
            .retryWhen(token::retryHandler)
    }

    override fun getCardPromotionCategories(): Single<List<CategoryDto>> {
        return token.use {
            cardEndpoint.cardPromotionCategories(getAuthHeader(it))
        }
            .processResponse(gson)
            .retryWhen(token::retryHandler)
    }

    override fun getCardPromotionCode(cardPromotionId: Long): Single<CardPromotionCodeDto> {
        return token.use {
            cardEndpoint.cardPromotionCode(getAuthHeader(it), cardPromotionId)
        }
            .processResponse(gson)
            .retryWhen(token::retryHandler)
    }

    /**
     * The URL comes back as a plain String decoded by processResponse; it is not parsed or checked
     * here.
     */
    override fun getCardPromotionPartnerWebsiteUrl(cardPromotionId: Long): Single<String> {
        return token.use {
            cardEndpoint.cardPromotionPartnerWebsiteUrl(getAuthHeader(it), cardPromotionId)
        }
            .processResponse(gson)
            .retryWhen(token::retryHandler)
    }

    override fun getCardPromotionAcceptancePoints(cardPromotionId: Long): Single<List<CardPromotionAcceptancePointDto>> {
        return token.use {
            cardEndpoint.cardPromotionAcceptancePoints(getAuthHeader(it), cardPromotionId)
        }
            .processResponse(gson)
            .retryWhen(token::retryHandler)
    }

    /**
     * The province string is forwarded as given; getProvinces supplies the values it is meant to
     * match.
     */
    override fun getCities(province: String): Single<List<String>> = token.use {
        cardEndpoint.cities(getAuthHeader(it), province)
    }
            .processResponse(gson)
            .retryWhen(token::retryHandler)

    override fun getProvinces(): Single<List<String>> = token.use {
        cardEndpoint.provinces(getAuthHeader(it))
    }
            .processResponse(gson)
            .retryWhen(token::retryHandler)

    /**
     * The new PIN is sent inside a ChangePinDto body and is not checked locally.
     */
    override fun changePin(cardId: Long, newPin: String): Completable = token.use {
        cardEndpoint.changePin(getAuthHeader(it), cardId, ChangePinDto(newPin))
    }
            .processEmptyResponse(gson, ::failMap)
            .retryWhen(token::retryHandler)

    /**
     * The only processResponse call in this class given an explicit failure mapper,
     * FetchMobileAuthorizationsFailMap.
     */
    override fun fetchMobileAuthorizations(): Single<MobileAuthorizations> = token.use {
        cardEndpoint.fetchMobileAuthorizations(getAuthHeader(it))
    }
            .processResponse(gson, FetchMobileAuthorizationsFailMap)
            .retryWhen(token::retryHandler)

    /**
     * No failure mapper is passed, so failures get processEmptyResponse's default handling.
     */
    override fun requestNik(deviceId: String, cardId: Long): Completable = token.use {
        cardEndpoint.requestNik(getAuthHeader(it), cardId)
    }
            .processEmptyResponse(gson)
            .retryWhen(token::retryHandler)

    /**
     * The code is wrapped in a PhoneNumberConfirmation body for the given card.
     */
    override fun confirmCodeForNik(deviceId: String, cardId: Long, code: String): Completable = token.use {
        cardEndpoint.confirmCodeForNik(getAuthHeader(it), cardId, PhoneNumberConfirmation(code))
    }
            .processEmptyResponse(gson)
            .retryWhen(token::retryHandler)


    override fun showNik(deviceId: String, cardId: Long): Single<Nik> = token.use {
        cardEndpoint.showNik(getAuthHeader(it), cardId)
    }
            .processResponse(gson)
            .retryWhen(token::retryHandler)

    /**
     * The status is returned as a raw String, so callers must interpret its values themselves.
     */
    override fun checkNikRequestStatus(cardId: Long): Single<String> = token.use {
        cardEndpoint.checkNikRequestStatus(getAuthHeader(it), cardId)
    }
            .processResponse(gson)
            .retryWhen(token::retryHandler)

    override fun hasPending3dsAuthorisation(): Single<Pending3ds> = token.use {
        cardEndpoint.hasPending3dsAuthorisation(getAuthHeader(it))
    }
            .processResponse(gson)
            .retryWhen(token::retryHandler)

    /**
     * Currency and amount are both passed as strings without any local parsing, so formatting is
     * left to the caller and the server.
     */
    override fun getCurrencyRate(
        transactionCurrency: String,
        transactionAmount: String
    ): Single<CurrencyRateDto> = token.use {
        cardEndpoint.currencyRate(getAuthHeader(it), transactionCurrency, transactionAmount)
    }
        .processResponse(gson)
        .retryWhen(token::retryHandler)

    override fun getAvailableCurrencies(): Single<AvailableCurrenciesDto> = token.use {
        cardEndpoint.availableCurrencies(getAuthHeader(it))
    }
        .processResponse(gson)
        .retryWhen(token::retryHandler)

}
