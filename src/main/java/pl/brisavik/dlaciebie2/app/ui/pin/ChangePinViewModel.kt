/*
 * Drives a PIN change screen in one of two modes, chosen by changePinParams.newPinRequired. In
 * new-PIN mode, once the first field becomes valid, the entered PIN is emitted through
 * pinConfirmationEnabledEvent after a short delay. In confirm mode, once the confirmation field is
 * valid, the card repository is called and progress or errors are published through
 * changePinState. onViewCreated must run before a change can succeed, because it stores cardId,
 * resets the fields and starts listening for push confirmations. waitForProcessing then races a
 * one-second timer against that push, and whichever finishes first cancels the other.
 */
package pl.brisavik.dlaciebie2.app.ui.pin

import android.content.res.Resources

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.error.CardError
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.OnPropertyChangedCallback
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.common.form.ComparableFormField
import pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.identity
import pl.brisavik.dlaciebie2.app.utils.unknownError
import pl.brisavik.dlaciebie2.app.utils.validation.comparePins
import pl.brisavik.dlaciebie2.app.utils.validation.validatePin

import timber.log.Timber

class ChangePinViewModel(
    private val changePinParams: ChangePinParams,
    private val cardRepository: CardRepository,
    private val resources: Resources,
    private val notificationQueues: NotificationQueues
) : NavigableViewModel() {

    /**
     * Stays null until onViewCreated; if it is still null when changePin runs, an unknown error is
     * published.
     */
    private var cardId: Long? = null

    /**
     * Field callbacks fire on every edit, so these flags stop a valid value from triggering
     * confirmation or a repository call more than once; setInitialPinData clears them.
     */
    private var pinConfirmationEnabled = false
    private var pinProcessingEnabled = false

    val pin = ValidationFormField(defaultValue = "", validator = ::validatePin, resources = resources)
    val confirmedPin =
        ComparableFormField(defaultValue = "", compareField = pin, comparator = ::comparePins, resources = resources)

    val screenTitle = ObservableField<Int>()
    val pinVisible = ObservableBoolean(false)
    val skipButtonVisible = ObservableBoolean(false)

    val changePinState = SingleLiveEvent<OperationState<Unit, String>>()
    val waitForProcessingStatus = SingleLiveEvent<Unit>()
    val skipPinEvent = SingleLiveEvent<Unit>()
    val pinChangeEaglePushConfirmed = SingleLiveEvent<Boolean>()
    val pinVisibilityChangedEvent = MutableLiveData(false)
    val pinConfirmationEnabledEvent = SingleLiveEvent<String>()

    private var waitForProcessingDisposable: Disposable? = null
    private var confirmPinDisposable: Disposable? = null
    private var changePinDisposable: Disposable? = null
    private var waitForConfirmationScreenDisposable: Disposable? = null

    init {
        // The mode is fixed at construction, so only one of the two callbacks is ever registered.
        if (changePinParams.newPinRequired) {
            pin.value.addOnPropertyChangedCallback(OnPropertyChangedCallback {
                if (pin.valid.get() && !pinConfirmationEnabled) {
                    enablePinConfirmation(newPin = pin.value.get())
                }
            })
        } else {
            confirmedPin.value.addOnPropertyChangedCallback(OnPropertyChangedCallback {
                if (confirmedPin.valid.get() && !pinProcessingEnabled) {
                    changePin(newPin = confirmedPin.value.get())
                }
            })
        }
    }

    /**
     * A null cardId is accepted here; the failure only shows up later, as an OperationError from
     * changePin.
     */
    fun onViewCreated(initialPin: String, cardId: Long?) {
        this.cardId = cardId

        screenTitle.set(
            ChangePinScreenTitleMapper.map(changePinParams.newPinRequired, changePinParams.newCardRequired)
        )
        skipButtonVisible.set(changePinParams.newCardRequired)

        observePinConfirmation()
        setInitialPinVisibility()
        setInitialPinData(initialPin)
    }

    private fun setInitialPinVisibility() {
        // Starts from a non-null false so that changePinVisibility, which only acts on a non-null
        // value, can toggle it.
        pinVisibilityChangedEvent.value = false
        pinVisible.set(false)
    }

    private fun setInitialPinData(initialPin: String) {
        // In confirm mode the first field holds the PIN passed in, which is the value comparePins
        // checks the confirmation against.
        if (changePinParams.newPinRequired) {
            pin.value.reset()
            pin.error.set(null)
            pinConfirmationEnabled = false
        } else {
            pin.value.set(initialPin)
        }

        // The confirmation field and the processing flag are reset in both modes, so reopening the
        // view allows a fresh attempt.
        confirmedPin.value.reset()
        confirmedPin.error.set(null)
        pinProcessingEnabled = false
    }

    private fun enablePinConfirmation(newPin: String) {
        pinConfirmationEnabled = true
        // Cancelling a pending timer prevents a second emission if the flag was reset and the PIN
        // became valid again.
        waitForConfirmationScreenDisposable?.dispose()
        waitForConfirmationScreenDisposable = Single.just(true)
            .delay(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The error branch emits the same PIN, so the event fires even if the delay fails.
                pinConfirmationEnabledEvent.value = newPin
            }, {
                pinConfirmationEnabledEvent.value = newPin
            })
    }

    private fun changePin(newPin: String) {
        pinProcessingEnabled = true
        // Any earlier request is disposed first, so only the latest call can update
        // changePinState.
        cardId?.also { id ->
            changePinDisposable?.dispose()
            changePinDisposable = cardRepository
                .changePin(id, newPin)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("changePin: onSubscribe: cardId=$id")
                    // Published on subscribe, so the UI sees progress before the request
                    // completes.
                    changePinState.value = OperationInProgress()
                }
                .subscribe({
                    Timber.d("changePin: onSuccess")
                    changePinState.value = OperationSuccess(Unit)
                }, { error ->
                    Timber.e(error, "changePin: onError")
                    // The backend code is matched against CardError enum names; for example, code
                    // "CNF" maps to the card-not-found message, while non-backend errors or
                    // unmatched codes fall through to the unknown-error text.
                    val cardError = (error as? BackendException)?.code?.let { code ->
                        CardError.values().find { it.name == code }
                    }

                    when (cardError) {
                        CardError.CNF -> resources.getString(R.string.change_pin_error_card_not_found)
                            .also { changePinState.value = OperationError(it) }
                        CardError.CAR -> resources.getString(R.string.change_pin_error_card_restricted)
                            .also { changePinState.value = OperationError(it) }
                        else -> resources.unknownError().also { changePinState.value = OperationError(it) }
                    }
                })
        } ?: run {
            // pinProcessingEnabled has already been set to true, so no further attempt is made
            // until setInitialPinData resets it.
            Timber.e("Card id doesn't exist")
            changePinState.value = OperationError(resources.unknownError())
        }
    }

    fun waitForProcessing() {
        waitForProcessingDisposable?.dispose()
        // If this timer completes first, it stops listening for the push confirmation; if the push
        // arrives first, the observer in observePinConfirmation disposes this timer instead.
        waitForProcessingDisposable = Single.just(true)
            .delay(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                confirmPinDisposable?.dispose()
                waitForProcessingStatus.call()
            }, {
                confirmPinDisposable?.dispose()
                waitForProcessingStatus.call()
            })
    }

    private fun observePinConfirmation() {
        // Push confirmations are only relevant in confirm mode, where a change request is actually
        // sent.
        if (!changePinParams.newPinRequired) {
            confirmPinDisposable?.dispose()
            confirmPinDisposable = notificationQueues.pinChangeConfirmed.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    waitForProcessingDisposable?.dispose()
                    // The confirmation value is passed on unchanged, so the view decides how to
                    // treat a true or a false result.
                    pinChangeEaglePushConfirmed.value = it
                }
        }
    }

    fun changePinVisibility() {
        // Toggles both the LiveData and the bindable flag together, so a false value turns both to
        // true.
        pinVisibilityChangedEvent.value?.let {
            pinVisibilityChangedEvent.value = !it
            pinVisible.set(!it)
        }
    }

    fun skipPin() {
        skipPinEvent.call()
    }

    /**
     * All four subscriptions are disposed so that no delayed callback writes to events after the
     * view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        Timber.d("${identity()} onCleared")
        waitForConfirmationScreenDisposable?.dispose()
        changePinDisposable?.dispose()
        waitForProcessingDisposable?.dispose()
        confirmPinDisposable?.dispose()
    }
}
