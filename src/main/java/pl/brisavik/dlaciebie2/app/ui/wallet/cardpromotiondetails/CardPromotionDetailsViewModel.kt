/*
 * Holds one card promotion and, for it, fetches a promotion code, a list of acceptance points and
 * a partner website URL from the card repository. Each fetch subscribes on the io scheduler,
 * delivers on the main thread and publishes an OperationState through its own SingleLiveEvent:
 * InProgress on subscribe, then Success or Error. initCardPromotionDetails must run first, because
 * every fetch does nothing while cardPromotionDetails is null. A successful code fetch writes the
 * returned usage counts back into the stored details. Each request kind keeps its own Disposable,
 * which is disposed before the request is repeated and again in onCleared.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionCodeDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.card.error.CardError
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.utils.identity
import pl.brisavik.dlaciebie2.app.utils.unknownError
import timber.log.Timber

class CardPromotionDetailsViewModel(
    private val cardRepository: CardRepository,
    private val resources: Resources
) : NavigableViewModel() {

    /**
     * The promotion all requests use for its id. It is null until initCardPromotionDetails runs,
     * and a successful code fetch replaces it with a copy.
     */
    var cardPromotionDetails: CardPromotionDetailsDto? = null
    var cardPromotionCode: String? = null

    /**
     * Each status receives InProgress when its request subscribes, then exactly one Success or
     * Error, always on the main thread.
     */
    val cardPromotionCodeStatus = SingleLiveEvent<OperationState<CardPromotionCodeDto, String>>()
    val cardPromotionPartnerWebsiteUrlStatus = SingleLiveEvent<OperationState<String, String>>()
    val cardPromotionAcceptancePointsStatus = SingleLiveEvent<OperationState<List<@JvmSuppressWildcards CardPromotionAcceptancePointDto>, String>>()

    /**
     * There is one handle per request kind, so disposing the previous handle before reassigning
     * leaves at most one running request of each kind.
     */
    private var cardPromotionCodeDisposable: Disposable? = null
    private var cardPromotionPartnerWebsiteUrlDisposable: Disposable? = null
    private var cardPromotionDetailsDisposable: Disposable? = null
    private var cardPromotionAcceptancePointsDisposable: Disposable? = null

    /**
     * UI-bound state for the code-limit message, recomputed only when initCardPromotionDetails is
     * called with updateUi true.
     */
    var codeLimitExceededErrorMessageVisible = ObservableBoolean(false)
    var codeLimitExceededErrorMessage = ObservableField("")

    fun initCardPromotionDetails(cardPromotionDetailsDto: CardPromotionDetailsDto, updateUi: Boolean = true) {
        cardPromotionDetails = cardPromotionDetailsDto
        if (updateUi) {
            // The message shows only when e-coupon generation is active and the used count equals
            // the limit exactly. For example, used 3 of limit 3 shows it, while used 2 of limit 3
            // hides it.
            codeLimitExceededErrorMessageVisible.set(cardPromotionDetailsDto.ecouponGenerationActive && cardPromotionDetailsDto.usedCodesPerUser == cardPromotionDetailsDto.downloadLimitPerUser)

            // The string resource is formatted with the used count and then the limit, for example
            // 3 and 3. The message is reset to empty when hidden, so stale text is never kept.
            codeLimitExceededErrorMessage.set(
                if (codeLimitExceededErrorMessageVisible.get()) String.format(resources.getString(R.string.card_promotion_details_error_promotion_code_limit_exceeded), cardPromotionDetailsDto.usedCodesPerUser, cardPromotionDetailsDto.downloadLimitPerUser) else ""
            )
        }
    }

    /**
     * Requests a code for the stored promotion, and is skipped silently when no details are set.
     */
    fun getSelectedCardPromotionCode() {
        cardPromotionDetails?.let { cardPromotionDetailsDto ->
            cardPromotionCodeDisposable?.dispose()
            // Any earlier code request is disposed first, so its late result cannot overwrite this
            // one's status.
            cardPromotionCodeDisposable =
                cardRepository.getCardPromotionCode(cardPromotionDetailsDto.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { cardPromotionCodeStatus.value = OperationInProgress() }
                    .subscribe({ cardPromotionCode ->
                        Timber.d("getCardPromotionCode: cardPromotionCode=$cardPromotionCode")
                        updateCardPromotionCodeDetails(OperationSuccess(cardPromotionCode))
                    }, { error ->
                        Timber.d("getCardPromotionCode: error=$error")

                        // The backend error code is matched to a CardError by enum name.
                        // Non-backend errors and unrecognised codes give null and take the else
                        // branch.
                        val code = (error as? BackendException)?.code
                        val cardError = code?.let { CardError.values().find { cardErrorCode -> cardErrorCode.name == code } }
                        val operationStateThrowable: OperationState<CardPromotionCodeDto, String> =
                            when (cardError) {
                                // For recognised codes, the server's message is preferred, and the
                                // local string is used only when the message is null or empty.
                                CardError.PCLE -> {
                                    if (error.message.isNullOrEmpty())
                                        OperationError(resources.getString(R.string.card_promotion_details_error_PCLE))
                                    else OperationError(error.message.toString())
                                }
                                CardError.PCWC -> {
                                    if (error.message.isNullOrEmpty())
                                        OperationError(resources.getString(R.string.card_promotion_details_error_PCWC))
                                    else OperationError(error.message.toString())
                                }
                                CardError.PCACNA -> {
                                    if (error.message.isNullOrEmpty())
                                        OperationError(resources.getString(R.string.card_promotion_details_error_PCLE))
                                    else OperationError(error.message.toString())
                                }
                                else -> {
                                    // Only unrecognised failures are logged at error level, and
                                    // they show the generic unknown-error text.
                                    Timber.e(error)
                                    OperationError(resources.unknownError())
                                }
                            }

                        // Errors go through the same update path as success, so a status is posted
                        // only while details are still present.
                        updateCardPromotionCodeDetails(operationStateThrowable)
                    }
                    )
        }
    }

    /**
     * On success, this copies the stored details with the counts returned by the code call and
     * stores them with updateUi false, so the visibility and message fields are not recomputed.
     * Error and InProgress leave the details unchanged. The status is posted after the details are
     * replaced, so an observer reading cardPromotionDetails sees the new counts. If the details
     * are null, nothing is posted.
     */
    private fun updateCardPromotionCodeDetails(cardPromotionCodeOperationState: OperationState<CardPromotionCodeDto, String>) {
        cardPromotionDetails?.let { cardPromotionDetailsDto ->
            when (cardPromotionCodeOperationState) {
                is OperationSuccess -> {
                    val cardPromotionDetailsCopy = cardPromotionDetailsDto.copy(
                        usedCodesPerUser = cardPromotionCodeOperationState.result.usedCodesPerUser,
                        downloadLimitPerUser = cardPromotionCodeOperationState.result.downloadLimitPerUser
                    )

                    initCardPromotionDetails(cardPromotionDetailsCopy, false)
                }
                is OperationError -> {
                }
                is OperationInProgress -> {
                }
            }

            cardPromotionCodeStatus.value = cardPromotionCodeOperationState
        }
    }

    fun getSelectedCardPromotionAcceptancePoints() {
        // Here the previous request is disposed even when no details are set, so a null promotion
        // also cancels a running fetch.
        cardPromotionAcceptancePointsDisposable?.dispose()
        cardPromotionDetails?.let { cardPromotionDetailsDto ->
            cardPromotionAcceptancePointsDisposable =
                cardRepository.getCardPromotionAcceptancePoints(cardPromotionDetailsDto.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        cardPromotionAcceptancePointsStatus.value =
                            OperationInProgress()
                    }
                    .subscribe({ cardPromotionAcceptancePoints ->
                        cardPromotionAcceptancePointsStatus.value =
                            OperationSuccess(cardPromotionAcceptancePoints)
                    }, { error ->
                        Timber.e(error)
                        // Every failure maps to the generic unknown-error text, and no error code
                        // is inspected.
                        cardPromotionAcceptancePointsStatus.value =
                            OperationError(resources.unknownError())
                    }
                    )
        }
    }

    /**
     * Picks a URL to open. The server URL wins when it is not blank, otherwise the stored
     * partnerWebsite is used when it is not blank, and otherwise an Error is posted. For example,
     * a server URL of "" with partnerWebsite "x" gives Success("x").
     */
    fun showPartnerWebPage() {
        cardPromotionDetails?.let { cardPromotionDetailsDto ->
            cardPromotionPartnerWebsiteUrlDisposable?.dispose()
            cardPromotionPartnerWebsiteUrlDisposable =
                cardRepository.getCardPromotionPartnerWebsiteUrl(cardPromotionDetailsDto.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Timber.d("getCardPromotionPartnerWebsiteUrl: doOnSubscribe")
                        cardPromotionPartnerWebsiteUrlStatus.value =
                            OperationInProgress()
                    }
                    .subscribe({ url ->
                        Timber.d("getCardPromotionPartnerWebsiteUrl: url=$url")
                        // A blank server URL, such as whitespace only, counts as missing.
                        val urlExist = url.isNotBlank()
                        val partnerWebsiteExist = !(cardPromotionDetailsDto.partnerWebsite.isNullOrBlank())
                        val websiteUrlExist = urlExist || partnerWebsiteExist
                        if (websiteUrlExist) {
                            // This branch is reached only when urlExist or partnerWebsiteExist is
                            // true, so in the else case partnerWebsite is known to be non-blank
                            // and non-null.
                            if (urlExist) cardPromotionPartnerWebsiteUrlStatus.value =
                                OperationSuccess(url)
                            else cardPromotionPartnerWebsiteUrlStatus.value =
                                OperationSuccess(cardPromotionDetailsDto.partnerWebsite!!)
                        } else cardPromotionPartnerWebsiteUrlStatus.value =
                            OperationError(resources.unknownError())
                    }, { error ->
                        Timber.d("getCardPromotionPartnerWebsiteUrl: error=$error")
                        // A failed request still falls back to the stored partnerWebsite, so the
                        // page can open when the URL call fails.
                        if (!(cardPromotionDetailsDto.partnerWebsite.isNullOrBlank())) cardPromotionPartnerWebsiteUrlStatus.value =
                            OperationSuccess(cardPromotionDetailsDto.partnerWebsite)
                        else cardPromotionPartnerWebsiteUrlStatus.value =
                            OperationError(resources.unknownError())
                    }
                    )
        }
    }

    fun getPromotionId(): Long {
        // Returns 0 when no details are set.
        return cardPromotionDetails?.let { details -> details.id } ?: 0L
    }

    /**
     * Disposes every request handle, including any still running, so no callback posts a status
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        Timber.d("${identity()} onCleared")

        cardPromotionCodeDisposable?.dispose()
        cardPromotionPartnerWebsiteUrlDisposable?.dispose()
        cardPromotionDetailsDisposable?.dispose()
        cardPromotionAcceptancePointsDisposable?.dispose()
    }
}
