/*
 * Drives a card operation screen: the exchange variants only fire one-shot events, while activate,
 * lock, unlock, restrict and remove run a repository Completable and report progress, success or
 * error through cardOperationState. The texts shown are resolved once at construction from the
 * operation passed in. After an operation, waitForProcessing fires an event after a fixed delay,
 * and continueOperation picks where to navigate. Each async call keeps its Disposable so that
 * starting it again, or clearing the ViewModel, cancels the pending work.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation

import android.content.res.Resources

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.ExchangeReason
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.mapper.CardOperationMessageConfigurationMapper
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperationError
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperationMessageConfiguration
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.identity
import pl.brisavik.dlaciebie2.app.utils.unknownError

import timber.log.Timber

class CardOperationViewModel(
    private val selectedCardId: Long?,
    selectedCardOperation: CardOperation,
    private val resources: Resources,
    private val cardRepository: CardRepository,
    cardReplacementFee: Double
) : ViewModel() {

    /**
     * Each holds only the latest subscription, so a repeat call disposes the previous one before
     * replacing it.
     */
    private var cardOperationDisposable: Disposable? = null
    private var waitForProcessingDisposable: Disposable? = null

    /**
     * Starts as the constructor operation but can be swapped by setCardOperation. The title and
     * information texts below are computed once and do not follow such a swap.
     */
    private var cardOperation = ObservableField(selectedCardOperation)
    private val isExchangeClicked = SingleLiveEvent<Unit>()
    private val isExchangeCnrError = SingleLiveEvent<Unit>()

    /**
     * Defaults to LOST; its enum name is what RESTRICT sends to the repository.
     */
    private val exchangeReason = MutableLiveData(ExchangeReason.LOST)
    val cardOperationMessageConfiguration: CardOperationMessageConfiguration =
        CardOperationMessageConfigurationMapper.map(selectedCardOperation)
    val messageTitle: String = resources.getString(cardOperationMessageConfiguration.title)
    /**
     * Only EXCHANGE_CLB_ERROR formats the fee into its text. A NaN fee shows the unknown-error
     * text instead of a formatted number.
     */
    val cardOperationInformation: String = if (selectedCardOperation == CardOperation.EXCHANGE_CLB_ERROR) {
        if (cardReplacementFee.isNaN()) {
            resources.unknownError()
        } else {
            resources.getString(selectedCardOperation.getInformation(), cardReplacementFee)
        }
    } else {
        resources.getString(selectedCardOperation.getInformation())
    }
    val restrictSelectVisibility = selectedCardOperation == CardOperation.RESTRICT

    val cardOperationState: SingleLiveEvent<OperationState<Unit, String>> = SingleLiveEvent()
    val waitForProcessingStatus = SingleLiveEvent<Unit>()
    val waitForGoBackActionTrigger = SingleLiveEvent<Unit>()
    val returnToWalletEvent = SingleLiveEvent<Unit>()
    val returnToExchange = SingleLiveEvent<Unit>()

    var isExchangeAfterRestricted: Boolean = false

    fun getCardOperation(): ObservableField<CardOperation> {
        return cardOperation
    }

    /**
     * Later calls to executeCardOperation and continueOperation read whichever field was set last;
     * the previous instance is left unchanged.
     */
    fun setCardOperation(cardOperation: ObservableField<CardOperation>) {
        this.cardOperation = cardOperation
    }

    fun isExchangeClicked(): SingleLiveEvent<Unit> {
        return isExchangeClicked
    }

    fun isExchangeCnrError(): SingleLiveEvent<Unit> {
        return isExchangeCnrError
    }

    fun executeCardOperation() {
        // Disposed even when the branch below only fires an event, so a request still in flight no
        // longer updates state.
        cardOperationDisposable?.dispose()
        when (cardOperation.get()) {
            CardOperation.EXCHANGE -> isExchangeClicked.call()
            CardOperation.EXCHANGE_CNR_ERROR -> isExchangeCnrError.call()
            CardOperation.EXCHANGE_CLB_ERROR, CardOperation.EXCHANGE_CNF_ERROR, CardOperation.EXCHANGE_CIE_ERROR, CardOperation.EXCHANGE_CAAP_ERROR -> waitForGoBackActionTrigger.call()
            else -> {
                // If selectedCardId is null, the result is null: nothing runs, no state is
                // emitted, and the stored disposable becomes null.
                cardOperationDisposable = when (cardOperation.get()) {
                    CardOperation.ACTIVATE -> selectedCardId?.run { executeCardOperation(cardRepository.activateCard(this)) }
                    CardOperation.LOCK -> selectedCardId?.run { executeCardOperation(cardRepository.lockCard(this)) }
                    CardOperation.UNLOCK -> selectedCardId?.run { executeCardOperation(cardRepository.unlockCard(this)) }
                    // Needs both a card id and a reason. A reason from setExchangeReason is
                    // posted, so it may not be visible yet if this runs right after that call.
                    CardOperation.RESTRICT -> selectedCardId?.let { cardId ->
                        exchangeReason.value?.let { reason ->
                            cardRepository.restrictCard(cardId, reason.name)
                        }?.let { completable ->
                            executeCardOperation(completable)
                        }
                    }
                    CardOperation.REMOVE -> selectedCardId?.run { executeCardOperation(cardRepository.removeCard(this)) }
                    else -> null
                }
            }
        }
    }

    /**
     * InProgress is set on subscribe, before the repository work starts, and is later replaced by
     * Success or by Error with a mapped message.
     */
    private fun executeCardOperation(completable: Completable) = completable
        .applyIoScheduler()
        .doOnSubscribe { cardOperationState.value = OperationInProgress() }
        .subscribe(
            { cardOperationState.value = OperationSuccess(Unit) },
            {
                Timber.e(it, "Error while executing card operation")
                cardOperationState.value = OperationError(getCardOperationErrorText(it))
            }
        )

    /**
     * Only a BackendException with status 400 and a non-blank code that exactly matches a
     * CardOperationError name gets a specific text. For example, status 400 with an unknown code,
     * or status 500, both give the unknown-error text.
     */
    private fun getCardOperationErrorText(throwable: Throwable): String {
        return when {
            throwable !is BackendException -> resources.unknownError()
            throwable.status != 400 -> resources.unknownError()
            throwable.code.isNullOrBlank() -> resources.unknownError()
            else -> CardOperationError.values().firstOrNull { it.name == throwable.code }
                ?.let { resources.getString(it.getText()) } ?: resources.unknownError()
        }
    }

    /**
     * Emits waitForProcessingStatus after 4000 ms on the main thread. Calling it again restarts
     * the timer.
     */
    fun waitForProcessing() {
        waitForProcessingDisposable?.dispose()
        waitForProcessingDisposable = Single
            .just(true)
            .delay(
                WAIT_PROCESSING_DELAY_MILLISECONDS,
                TimeUnit.MILLISECONDS
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    waitForProcessingStatus.call()
                },
                {
                    // The error path fires the same event, so the screen moves on either way.
                    waitForProcessingStatus.call()
                }
            )
    }

    fun continueOperation() {
        when (cardOperation.get()) {
            // After a restriction, the screen returns to the exchange flow only when
            // isExchangeAfterRestricted is set, otherwise to the wallet. Operations other than
            // RESTRICT and REMOVE do nothing.
            CardOperation.RESTRICT -> {
                if (isExchangeAfterRestricted) {
                    returnToExchange.call()
                } else {
                    returnToWalletEvent.call()
                }
            }
            CardOperation.REMOVE -> {
                returnToWalletEvent.call()
            }
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("${this.identity()} onCleared")
        // Disposing here stops the delayed event and repository callbacks from posting to LiveData
        // after the ViewModel is gone.
        cardOperationDisposable?.dispose()
        waitForProcessingDisposable?.dispose()
    }

    fun setExchangeReason(exchangeReason: ExchangeReason) {
        // postValue applies the value later on the main thread, not immediately.
        this.exchangeReason.postValue(exchangeReason)
    }

    companion object {
        private const val WAIT_PROCESSING_DELAY_MILLISECONDS = 4000L
    }
}
