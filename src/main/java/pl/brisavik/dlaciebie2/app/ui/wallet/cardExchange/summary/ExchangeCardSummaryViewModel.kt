/*
 * Runs a card exchange request through the repository and turns its outcome into one-shot UI
 * events. callApi cancels any pending request and subscribes through applyIoScheduler. It then
 * posts in-progress, success or an error message to cardOperationState, but a backend code
 * matching EAGLE_NA fires showEagleAlertEvent instead. Error text comes from
 * getCardOperationErrorText, and onCleared disposes the last subscription.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.summary

import android.content.res.Resources

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

import java.net.HttpURLConnection

import pl.brisavik.dlaciebie2.app.data.card.error.CardError
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.ExchangeForm
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperationError
import pl.brisavik.dlaciebie2.app.utils.EagleError
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.unknownError

import timber.log.Timber

class ExchangeCardSummaryViewModel(
        val resources: Resources,
        private val cardRepository: CardRepository
) : ViewModel() {
    /**
     * Holds only the latest request; it is replaced on each callApi and disposed in onCleared.
     */
    private var exchangeCardDisposable: Disposable? = null

    val cardOperationState = SingleLiveEvent<OperationState<Unit, String>>()
    val showEagleAlertEvent = SingleLiveEvent<Unit>()

    fun callApi(exchangeForm: ExchangeForm) {
        // Disposing the earlier subscription first means only the newest request's callbacks write
        // to cardOperationState.
        exchangeCardDisposable?.dispose()
        exchangeCardDisposable = cardRepository.exchangeCard(
                exchangeForm.cardId,
                exchangeForm
        ).applyIoScheduler()
                .doOnSubscribe { cardOperationState.value = OperationInProgress() }
                .subscribe(
                        { cardOperationState.value = OperationSuccess(Unit) },
                        {
                            // For example, a BackendException with code "EAGLE_NA" maps to
                            // CardError.EAGLE_NA and shows the alert. A non-backend throwable, a
                            // null code or a code naming no CardError constant yields null, so the
                            // else branch logs and reports an error.
                            if (CardError.EAGLE_NA == (it as? BackendException)?.code?.let { code -> CardError.values().firstOrNull { value -> value.name == code } }) {
                                showEagleAlertEvent.call()
                            } else {
                                Timber.e(it)
                                cardOperationState.value = OperationError(getCardOperationErrorText(it))
                            }
                        }
                )
    }

    /**
     * Only a 400 BackendException whose non-blank code names a CardOperationError gives specific
     * text. For example, status 500, a blank code or any non-backend throwable falls back to
     * resources.unknownError().
     */
    private fun getCardOperationErrorText(throwable: Throwable?): String {
        return when (throwable) {
            is BackendException -> {
                if (throwable.status == HttpURLConnection.HTTP_BAD_REQUEST) {
                    throwable.code?.takeIf { it.isNotBlank() }?.let {
                        // The code must be the exact name of a CardOperationError constant,
                        // and any other string falls back to the generic message.
                        CardOperationError.values().firstOrNull { value -> value.name == it }?.let { error -> resources.getString(error.getText()) }
                    } ?: resources.unknownError()
                } else {
                    resources.unknownError()
                }
            }
            else -> resources.unknownError()
        }
    }

    /**
     * Disposing here stops the pending request from posting to the LiveData events after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        exchangeCardDisposable?.dispose()
    }
}
