/*
 * Relays pin-change confirmation events from the notification queues to the UI. The subscription
 * starts when the view model is constructed, delivers each emitted Boolean on the main thread into
 * pinChangeEaglePushConfirmed, and is disposed in onCleared.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsettings

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.utils.identity
import timber.log.Timber

class CardSettingsViewModel(
    private val notificationQueues: NotificationQueues
) : ViewModel() {

    val pinChangeEaglePushConfirmed = SingleLiveEvent<Boolean>()
    private var confirmPinDisposable: Disposable? = null

    init {
        observePinConfirmation()
    }

    private fun observePinConfirmation() {
        // Disposing any earlier subscription first keeps a repeat call from leaving two
        // subscriptions writing the same event.
        confirmPinDisposable?.dispose()
        confirmPinDisposable = notificationQueues.pinChangeConfirmed.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isPinChangeEaglePushConfirmed ->
                    this.pinChangeEaglePushConfirmed.value = isPinChangeEaglePushConfirmed
                }
    }


    override fun onCleared() {
        super.onCleared()
        Timber.d("${this.identity()} onCleared")

        // Ends the subscription so queue events stop reaching this view model once it is cleared.
        confirmPinDisposable?.dispose()
    }
}
