/*
 * Defines the UI side of the card-security operations. The action methods turn user choices into
 * events that a screen observes and forwards to the execution code. Results come back through
 * onOperationProcessResult into the observable add-to-Google-Pay state.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation

import androidx.databinding.ObservableField

import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState

interface SelectSdxOperationDelegate {

    val sdxOperationSelectedEvent: SingleLiveEvent<SdxOperation>

    val checkSdxOperationProcessEvent: SingleLiveEvent<SdxOperation>

    val checkSdx3dsStateEvent: SingleLiveEvent<Unit>

    val startSdxWalletEvent: SingleLiveEvent<Unit>

    /**
     * This is the only observable state here; all other members are events. It holds the outcome
     * of the latest add-to-Google-Pay check.
     */
    val addToGooglePayOperationProcessState: ObservableField<SdxOperationProcessState>

    fun changePin()

    fun displayPin()

    fun displayPan()

    fun addToGooglePay()

    fun checkAddToGooglePayProcess()

    fun checkSdx3dsState()

    fun startSdxWallet()

    fun onOperationProcessResult(sdxOperation: SdxOperation, processed: Boolean, processedCardId: Long, splCardId: String?)

    /**
     * processedCardId is the card id that a result refers to. A null selectedCardId means no card
     * is selected.
     */
    fun isOperationProcessResultValid(processedCardId: Long, selectedCardId: Long?): Boolean
}
