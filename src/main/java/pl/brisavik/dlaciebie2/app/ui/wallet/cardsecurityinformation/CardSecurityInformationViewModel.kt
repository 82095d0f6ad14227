package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.CardSecurityInformationType
import java.util.concurrent.TimeUnit

/**
 * The card security information screen. For card data it continues on its own once the screen
 * has been shown for CardSecurityInformationFragment.SCREEN_TIMEOUT_MS, unless the user left it
 * first; for the SDX wallet it continues when the user starts the wallet.
 */
class CardSecurityInformationViewModel(
    private val type: CardSecurityInformationType
) : ViewModel() {

    /** Fires once when the screen should run its operation. */
    val continueEvent = SingleLiveEvent<Unit>()

    /** Set once the screen has been shown; a screen shown again (after the operation) closes. */
    var screenVisible = false

    private var timer: Disposable? = if (type == CardSecurityInformationType.CardData) {
        Completable.timer(CardSecurityInformationFragment.SCREEN_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { continueEvent.value = Unit }
    } else null

    /** The user left the screen: the operation does not run. */
    fun onInteraction() {
        timer?.dispose()
        timer = null
    }

    /** The user asked to start the SDX wallet. */
    fun startSdxWallet() {
        continueEvent.value = Unit
    }

    override fun onCleared() {
        onInteraction()
        super.onCleared()
    }
}
