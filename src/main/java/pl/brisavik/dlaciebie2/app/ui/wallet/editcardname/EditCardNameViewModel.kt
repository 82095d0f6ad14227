/*
 * Lets the user rename the selected card. A validated form field holds the text, and saveCardName
 * sends the trimmed value to the card repository. The outcome is posted to a single-shot event as
 * in-progress, success or error. Backend error codes matching a CardError constant name get a
 * specific message; anything else becomes a generic unknown error.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.editcardname

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.error.CardError
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.identity
import pl.brisavik.dlaciebie2.app.utils.unknownError
import pl.brisavik.dlaciebie2.app.utils.validation.validateCardName
import timber.log.Timber

class EditCardNameViewModel(
    private val selectedCard: CardDto?,
    val resources: Resources,
    private val cardRepository: CardRepository
) : ViewModel() {

    /**
     * Starts the form from the card's existing name, or blank when no card was passed.
     */
    private val currentName: String = selectedCard?.name ?: ""
    val cardName = ValidationFormField(currentName, ::validateCardName, resources)
    val updateCardNameState = SingleLiveEvent<OperationState<Unit, String>>()

    private var updateCardNameDisposable: Disposable? = null

    /**
     * get is overridden to ask the field on each read, so readers see the field's current validity
     * rather than the constructor argument.
     */
    private val isValid: ObservableBoolean = object : ObservableBoolean(cardName.value) {
        override fun get(): Boolean {
            return cardName.isValid()
        }
    }

    fun isValid(): ObservableBoolean {
        return isValid
    }

    fun saveCardName() {
        // Cancels any earlier save still in flight, so only the newest request can post a state.
        updateCardNameDisposable?.dispose()
        if (cardName.isValid()) {
            // With no selected card or no id, let yields null, nothing is sent and no state is
            // posted.
            updateCardNameDisposable = this.selectedCard?.id?.let {
                cardRepository.updateCardName(it, cardName.value()?.trim()).applyIoScheduler()
                    .doOnSubscribe {
                        Timber.d("editCardName - start")
                        // In-progress is posted when the request is subscribed, before any result
                        // arrives.
                        updateCardNameState.value = OperationInProgress()
                    }
                    .subscribe({
                        Timber.d("editCardName - success")
                        updateCardNameState.value = OperationSuccess(Unit)
                    }, { ex ->

                        // map the backend error code to a known card error, if any
                        when ((ex as? BackendException)?.code?.let { codeStr ->
                            CardError.values()
                                .firstOrNull { it.name == codeStr }
                        }) {
                            // A BackendException whose code equals a constant's name, e.g. code
                            // "CNF", selects that constant; other codes, null codes and other
                            // exception types fall to else.
                            CardError.CNF -> {
                                updateCardNameState.value =
                                    OperationError(resources.getString(R.string.edit_card_name_error_card_not_found))
                            }
                            CardError.CAR -> {
                                updateCardNameState.value =
                                    OperationError(resources.getString(R.string.edit_card_name_error_card_restricted))
                            }
                            else -> {
                                Timber.e(ex, "editCardName - onError")
                                updateCardNameState.value = OperationError(resources.unknownError())
                            }
                        }


                    })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("${this.identity()} onCleared")
        // Disposing here stops a pending update from posting to the event after the ViewModel is
        // cleared.
        updateCardNameDisposable?.dispose()
    }

}
