/*
 * Backs the add-card form: it holds three form fields (card type identifier, nik, card name),
 * derives labels and validity from them, and submits them through CardRepository.addCard on an io
 * thread, with results observed on the main thread. Progress, success and most failures go out
 * through addCardState, while specific backend error codes are routed to their own events.
 * setInitialCardData resets the form and installs the card-number validator, and
 * onCardTypeIdChanged swaps that validator when the user toggles between card id and card number.
 * The pending request lives in addCardDisposable, which is disposed on each new submit and in
 * onCleared.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider
import pl.brisavik.dlaciebie2.app.data.card.error.CardError
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.common.form.CustomizableValidationFormField
import pl.brisavik.dlaciebie2.app.ui.common.form.FormField
import pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.model.AddCardError
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.model.AddCardResult
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.model.CardDescriptionType
import pl.brisavik.dlaciebie2.app.utils.identity
import pl.brisavik.dlaciebie2.app.utils.validation.validateCardId
import pl.brisavik.dlaciebie2.app.utils.validation.validateCardName
import pl.brisavik.dlaciebie2.app.utils.validation.validateCardNumber
import pl.brisavik.dlaciebie2.app.utils.validation.validateNik
import pl.brisavik.dlaciebie2.app.utils.validation.withoutWhitespaces
import timber.log.Timber

class AddCardViewModel(
    private val resources: Resources,
    private val cardRepository: CardRepository
) : NavigableViewModel() {

    /**
     * Holds the in-flight addCard subscription so a repeated submit or onCleared can dispose it.
     */
    private var addCardDisposable: Disposable? = null

    /**
     * Set only on success; it stays null if the response id is null.
     */
    var addedCardId: Long? = null
    /**
     * True only when the backend reports CardProvider.ALIOR for the added card.
     */
    var hasPinChangeEnabled: Boolean = false

    /**
     * Its validator is installed by setInitialCardData and swapped by onCardTypeIdChanged between
     * validateCardNumber and validateCardId.
     */
    val cardTypeId = CustomizableValidationFormField("", resources)
    val nik = ValidationFormField("", ::validateNik, resources)
    val cardName = ValidationFormField("", ::validateCardName, resources)

    var cardIdEnabled: ObservableBoolean = ObservableBoolean(false)
    /**
     * Declared dependent on cardIdEnabled, so a toggle notifies observers and get() re-reads the
     * matching string resource.
     */
    val cardTypeIdLabel = object : ObservableField<String>(cardIdEnabled) {
        override fun get(): String {
            return if (cardIdEnabled.get()) {
                resources.getString(R.string.add_card_label_card_id)
            } else {
                resources.getString(R.string.add_card_label_card_number)
            }
        }
    }

    /**
     * Same pattern as the label: card id info when the toggle is on, card number info otherwise.
     */
    val cardTypeIdDescription = object : ObservableField<String>(cardIdEnabled) {
        override fun get(): String {
            return if (cardIdEnabled.get()) {
                resources.getString(R.string.add_card_info_card_id)
            } else {
                resources.getString(R.string.add_card_info_card_number)
            }
        }
    }

    val virtualCardEvent = SingleLiveEvent<Unit>()
    /**
     * Receives OperationInProgress on subscribe, then either OperationSuccess or OperationError
     * with a ready-to-show message.
     */
    val addCardState = SingleLiveEvent<OperationState<Unit, String>>()
    val showEagleAlertEvent = SingleLiveEvent<Unit>()
    val cardAlreadyProcessedEvent = SingleLiveEvent<Unit>()
    val showCardDescriptionEvent = SingleLiveEvent<Unit>()
    val enableCardIdInputFilterEvent = SingleLiveEvent<Boolean>()

    /**
     * Written just before showCardDescriptionEvent fires, so whoever handles that event reads the
     * current choice here.
     */
    var cardDescriptionType: CardDescriptionType = CardDescriptionType.CardId

    val cancelEvent = SingleLiveEvent<Unit>()
    val returnEvent = SingleLiveEvent<Unit>()
    val addCardResultEvent = MutableLiveData<AddCardResult>()

    // Re-evaluated whenever one of the mandatory field values changes
    private val isValid = object : ObservableBoolean(
        cardName.value, cardTypeId.value, nik.value
    ) {
        // Recomputed on every get from the fields' current validators, so it follows validator
        // swaps as well as value changes.
        override fun get(): Boolean = isMandatoryDataValid(
            cardName,
            cardTypeId,
            nik
        )
    }

    fun isValid() = isValid

    /**
     * Example: with cardIdEnabled false, the description type becomes CardNumber.
     */
    fun showCardTypeIdInformation() {
        cardDescriptionType = if (cardIdEnabled.get()) {
            CardDescriptionType.CardId
        } else {
            CardDescriptionType.CardNumber
        }

        showCardDescriptionEvent.call()
    }

    fun showNikInformation() {
        cardDescriptionType = CardDescriptionType.Nik
        showCardDescriptionEvent.call()
    }

    fun closeInformation() {
        returnEvent.call()
    }

    fun cancel() {
        cancelEvent.call()
    }

    fun addCard() {
        // Disposing first means only the latest submission can update state or fire events.
        addCardDisposable?.dispose()

        // If any field fails validation, nothing is sent and no state event fires.
        if (cardTypeId.isValid() && nik.isValid() && cardName.isValid()) {
            // The name is trimmed and all whitespace is stripped from the identifier, so "1234
            // 5678" is sent as "12345678"; nik is sent unchanged.
            addCardDisposable =
                cardRepository.addCard(
                    cardName.value().trim(),
                    cardTypeId.value().withoutWhitespaces(),
                    nik.value()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Timber.d("addCard: onSubscribe")
                        addCardState.value = OperationInProgress()
                    }
                    .subscribe(
                        { response ->
                            Timber.d("addCard: onSuccess: id=${response.id}")
                            addedCardId = response.id?.toLong()
                            hasPinChangeEnabled = CardProvider.ALIOR == response.cardProvider
                            addCardState.value = OperationSuccess(Unit)
                        },
                        { throwable ->
                            Timber.e(throwable, "addCard: onError")
                            // Only a BackendException whose code equals a CardError constant name
                            // matches; any other error gives null and reaches the else branch.
                            val errorCode = (throwable as? BackendException)?.code?.let { errorCode ->
                                CardError.values().find { it.name == errorCode }
                            }

                            when (errorCode) {
                                CardError.CAAP -> cardAlreadyProcessedEvent.call()
                                // CRE shows the backend's own message, falling back to the generic
                                // mapping when that message is null.
                                CardError.CRE -> addCardState.value = OperationError(getInvalidNikErrorMessage(throwable))
                                CardError.CHUD3P -> addCardState.value = OperationError(resources.getString(R.string.app_error_unexpected_chudp))
                                // These two codes do not touch addCardState, so observers of that
                                // state stay at OperationInProgress.
                                CardError.VCB -> virtualCardEvent.call()
                                CardError.EAGLE_NA -> showEagleAlertEvent.call()
                                else -> addCardState.value = OperationError(getAddCardErrorMessage(throwable))
                            }
                        }
                    )
        }
    }

    private fun getInvalidNikErrorMessage(throwable: Throwable): String {
        return throwable.message ?: getAddCardErrorMessage(throwable)
    }

    private fun getAddCardErrorMessage(throwable: Throwable): String {
        val backendException = ((throwable as? BackendException))
        val errorCode = backendException?.code

        // For a 400, the code must match an AddCardError constant name exactly; any other string
        // falls back to the generic message.
        val errorCodeResource = if (backendException?.status == HttpURLConnection.HTTP_BAD_REQUEST && errorCode != null) {
            // Example: status 400 with a code matching an AddCardError constant uses its text; a
            // 400 without a code goes to the final generic branch.
            AddCardError.values().find { it.name == errorCode }?.text ?: R.string.common_error_unknown
        } else if (backendException?.status == HttpURLConnection.HTTP_CONFLICT) {
            // A 409 maps to the already-processed description whatever the code is.
            R.string.error_eagle_show_card_already_processed_description
        } else {
            R.string.common_error_unknown
        }
        return resources.getString(errorCodeResource)
    }

    /**
     * Stops at the first invalid field, and an empty argument list yields true.
     */
    private fun isMandatoryDataValid(vararg fields: FormField<String>): Boolean {
        fields.forEach {
            if (!it.isValid()) {
                return false
            }
        }
        return true
    }

    /**
     * Clears the values and errors of all three fields, then prefills the default card name and
     * returns to card-number mode with its validator.
     */
    fun setInitialCardData() {
        listOf(cardTypeId, nik, cardName).forEach { field ->
            field.value.reset()
            field.error.set(null)
        }
        cardName.value.set(resources.getString(R.string.add_card_default_card_name))
        cardIdEnabled.set(false)
        cardTypeId.setValidator(::validateCardNumber)
    }

    fun onCardTypeIdChanged(isCardIdEnabled: Boolean) {
        cardTypeId.setValidator(
            if (isCardIdEnabled) {
                ::validateCardId
            } else {
                ::validateCardNumber
            }
        )

        // Entered text, or an error shown for it, belongs to the previous format, so the field is
        // emptied only when there is something to clear.
        if (cardTypeId.error.get() != null || cardTypeId.value().isNotEmpty()) {
            cardTypeId.value.reset()
            cardTypeId.onPropertyChanged()
        }
        // Tells the view which input filter to apply for the newly selected identifier type.
        enableCardIdInputFilterEvent.value = isCardIdEnabled
    }

    fun setAddCardResult(addCardResult: AddCardResult) {
        // A plain MutableLiveData, so the latest result stays held for observers that attach
        // later.
        addCardResultEvent.value = addCardResult
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("${identity()} onCleared")
        // Drops the pending request so its callbacks cannot update state after the view model is
        // cleared.
        addCardDisposable?.dispose()
    }
}
