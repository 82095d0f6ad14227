/*
 * Implements the selection contract. Each action method only sets an event value or fires a Unit
 * event, leaving the observers to do the actual work. checkAddToGooglePayProcess resets the Google
 * Pay state to NotFound and then emits the check event. A later onOperationProcessResult call
 * replaces that state with Found.Processed or Found.NotProcessed.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation

import androidx.databinding.ObservableField

import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState

import timber.log.Timber

class SelectSdxOperationDelegateImpl : SelectSdxOperationDelegate {

    override val sdxOperationSelectedEvent = SingleLiveEvent<SdxOperation>()

    override val checkSdxOperationProcessEvent = SingleLiveEvent<SdxOperation>()

    override val checkSdx3dsStateEvent = SingleLiveEvent<Unit>()

    override val startSdxWalletEvent = SingleLiveEvent<Unit>()

    /**
     * Starts as NotFound and stays there until an add-to-Google-Pay result is reported.
     */
    override val addToGooglePayOperationProcessState =
        ObservableField<SdxOperationProcessState>(SdxOperationProcessState.NotFound)

    override fun changePin() {
        sdxOperationSelectedEvent.value = SdxOperation.ChangePin
    }

    override fun displayPin() {
        sdxOperationSelectedEvent.value = SdxOperation.DisplayPin
    }

    override fun displayPan() {
        sdxOperationSelectedEvent.value = SdxOperation.DisplayPan
    }

    override fun addToGooglePay() {
        sdxOperationSelectedEvent.value = SdxOperation.AddToGooglePay
    }

    override fun checkAddToGooglePayProcess() {
        // The reset comes before the event. Otherwise a Found result from an earlier card would
        // still show while the new check runs.
        addToGooglePayOperationProcessState.set(SdxOperationProcessState.NotFound)
        checkSdxOperationProcessEvent.value = SdxOperation.AddToGooglePay
    }

    override fun checkSdx3dsState() {
        // Unit events carry no payload, so they are fired with call() rather than by setting a
        // value.
        checkSdx3dsStateEvent.call()
    }

    override fun startSdxWallet() {
        startSdxWalletEvent.call()
    }

    override fun onOperationProcessResult(
        sdxOperation: SdxOperation,
        processed: Boolean,
        processedCardId: Long,
        splCardId: String?
    ) {
        Timber.d("onOperationProcessResult: sdxOperation=$sdxOperation, processed=$processed, processedCardId=$processedCardId, splCardId=$splCardId")
        // Only AddToGooglePay changes any state. processedCardId and splCardId are only logged
        // here, so callers must filter results with isOperationProcessResultValid first.
        when (sdxOperation) {
            SdxOperation.ChangePin,
            SdxOperation.DisplayPin,
            SdxOperation.DisplayPan,
            SdxOperation.None,
            -> {
                //nop
            }

            SdxOperation.AddToGooglePay -> {
                if (processed) {
                    addToGooglePayOperationProcessState.set(SdxOperationProcessState.Found.Processed)
                } else {
                    addToGooglePayOperationProcessState.set(SdxOperationProcessState.Found.NotProcessed)
                }
            }
        }
    }

    /**
     * A null selection is always invalid. For example, 7 and 7 give true, while 7 and null give
     * false.
     */
    override fun isOperationProcessResultValid(processedCardId: Long, selectedCardId: Long?): Boolean =
        (selectedCardId != null && processedCardId == selectedCardId).also { valid ->
            Timber.d("isOperationProcessResultValid: valid=$valid, processedCardId=$processedCardId, selectedCardId=$selectedCardId")
        }
}
