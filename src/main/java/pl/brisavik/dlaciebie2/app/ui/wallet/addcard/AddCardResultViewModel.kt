/*
 * Shows the outcome of adding a card through data-bound observable fields and decides whether
 * adding the card to Google Pay can be offered. onAddCardResult fills the label, icon and texts,
 * then starts the delegate's Google Pay check when the add succeeded for an IMAGOR card. Later
 * operation results pass through onOperationProcessResult, which maps the delegate's process state
 * into addToGooglePayOperationEnabled.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.model.AddCardResult
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.SelectSdxOperationDelegate
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.mapper.AddToGooglePayOperationEnabledMapper
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation

/**
 * Delegating to selectSdxOperationDelegate provides the Google Pay members called below, such as
 * checkAddToGooglePayProcess and addToGooglePayOperationProcessState.
 */
class AddCardResultViewModel(
        val resources: Resources,
        selectSdxOperationDelegate: SelectSdxOperationDelegate
) : ViewModel(), SelectSdxOperationDelegate by selectSdxOperationDelegate {
    val label = ObservableField<String>()
    val description = ObservableField<String>()
    val additionalDescription = ObservableField<String>()
    val icon = ObservableField<Int>()
    val isSuccessful = ObservableBoolean()
    val addToGooglePayOperationEnabled = ObservableBoolean()

    fun onAddCardResult(addCardResult: AddCardResult, cardDto: CardDto?) {
        if (addCardResult.isSuccessful) {
            label.set(resources.getString(R.string.add_card_result_label_success))
            icon.set(R.drawable.plx_ic_add_card_result_success)
        } else {
            label.set(resources.getString(R.string.add_card_result_label_failure))
            icon.set(R.drawable.plx_ic_add_card_result_failure)
        }
        description.set(addCardResult.description)
        additionalDescription.set(addCardResult.additionDescription)
        // This must be set before the next call, because that check reads isSuccessful rather than
        // the argument.
        isSuccessful.set(addCardResult.isSuccessful)
        checkAddToGooglePayButtonState(cardDto)
    }

    fun checkAddToGooglePayButtonState(cardDto: CardDto?) {
        // A null cardDto makes the provider comparison false, so no process is started.
        if (isSuccessful.get() && cardDto?.cardProvider == CardProvider.IMAGOR) {
            checkAddToGooglePayProcess()
        }
    }

    fun onOperationProcessResult(sdxOperation: SdxOperation, processed: Boolean, processedCardId: Long, cardDto: CardDto?) {
        if (isOperationProcessResultValid(processedCardId, cardDto?.id)) {
            // This resolves to the delegated overload, which takes the card's splCardId instead of
            // the whole card.
            onOperationProcessResult(sdxOperation, processed, processedCardId, cardDto?.splCardId)
            addToGooglePayOperationEnabled.set(
                    AddToGooglePayOperationEnabledMapper.map(
                            cardDto,
                            addToGooglePayOperationProcessState.get()
                    )
            )
        }
    }

    val closeEvent = SingleLiveEvent<Unit>()

    fun close() {
        // The event fires once, so the screen closes a single time per call.
        closeEvent.call()
    }
}
