/*
 * Turns events from NotificationQueues into one-off navigation events for the main screen, and
 * exposes bindable state for its toolbar and message delivery. Each queue is subscribed while the
 * view model is being built. Each event is moved to the main thread and then forwarded to a
 * SingleLiveEvent, except service status events, which go to navigation. Promotion ids also
 * trigger a CardRepository fetch, and the fetched result becomes an event. The screen sends its
 * own requests through the setter methods, and onCleared disposes every subscription.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The property ids passed to notifyChange are hard-coded, so the id for messsageSource must stay
 * equal to the 69 that MessageHandler compares against.
 */
open class MainScreenViewModel : NavigableViewModel(), ActionBarViewModel, MessageSource, KoinComponent {

    // 69 is the bindable property id of messsageSource
    @get:Bindable
    override var messsageSource: Message? = null
        set(value) {
            // Because of the equality check, assigning the same message again raises no
            // notification. A repeated message reaches handlers only after reset() or another
            // value has been set in between.
            if (field != value) {
                field = value
                notifyChange(69)
            }
        }

    // 99 is the bindable property id of toolBarTitle
    @get:Bindable
    override var toolBarTitle: String = ""
        set(value) {
            // Unlike messsageSource, every assignment notifies, even when the title is unchanged.
            field = value
            notifyChange(99)
        }

    /**
     * These Koin delegates must stay declared above the observer fields. Property initializers run
     * in declaration order, and the subscriptions below read notificationQueues while the object
     * is still being constructed.
     */
    private val notificationQueues: NotificationQueues by inject()
    private val cardRepository: CardRepository by inject()

    val navigatePromotionDetailsEvent = SingleLiveEvent<CardPromotionDetailsDto>()
    val navigateTransactionConfirmationEvent = SingleLiveEvent<Map<String, String>>()
    val navigateTransactionStatusEvent = SingleLiveEvent<Map<String, String>>()
    val walletNavigationEvent = SingleLiveEvent<Boolean>()
    val navigateTermsEvent = SingleLiveEvent<Unit>()
    val navigationEnabledEvent = SingleLiveEvent<Boolean>()
    val showOneTrustBannerEvent = SingleLiveEvent<Boolean>()
    val navigateToExternalWebsiteEvent = SingleLiveEvent<String>()
    var mainScreenDataUpdateEnabled = true
    val navigateToScreenEvent = SingleLiveEvent<Int>()
    val bottomNavigationVisible = ObservableBoolean(false)

    private val serviceStatusObserver: Disposable = notificationQueues.serviceStatus.events
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // Any service status event, whatever its payload, sends the screen to
            // LoginActivity.THIS.
            navigation = LoginActivity.THIS
        }, Timber::e)

    private val showTransactionConfirmationObserver: Disposable = notificationQueues.showTransactionConfirmation.events
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            Timber.d("Transaction data: $it")
            navigateTransactionConfirmationEvent.postValue(it)
        })

    private val showTransactionConfirmationStatusObserver: Disposable = notificationQueues.showTransactionConfirmationStatus.events
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            Timber.d("Transaction status data: $it")
            navigateTransactionStatusEvent.postValue(it)
        })

    private val walletNavigationObserver: Disposable = notificationQueues.walletNavigation.events
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            walletNavigationEvent.postValue(true)
        }

    private val profileForTermsObserver: Disposable = notificationQueues.showProfileForTerms.events
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            Timber.d("Navigate to terms")
            navigateTermsEvent.call()
        }

    /**
     * Holds each promotion details fetch, so onCleared can cancel fetches still in flight along
     * with the queue subscriptions.
     */
    private val promotionDetailsDisposables = CompositeDisposable()

    /**
     * delay runs its timer on RxJava's computation scheduler, so the observeOn before it does not
     * keep the callback on the main thread. The inner observeOn is what brings the fetched result
     * back there. A null id is dropped without a fetch. For example, an id emitted at t=0 starts
     * its fetch at about t=1s on the io scheduler.
     */
    private val showPromotionDisposable = notificationQueues.showPromotion.events
        .observeOn(AndroidSchedulers.mainThread())
        .delay(1, TimeUnit.SECONDS)
        .subscribe { idPromo ->
            idPromo?.let { id ->
                cardRepository
                    .getCardPromotionDetails(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { Timber.d("Fetching promotion details") }
                    .subscribe(
                        { cardPromotionDetailsDto ->
                            Timber.d("Fetched promotion details successfully")
                            // Set directly rather than posted, which relies on the inner observeOn
                            // having placed this callback on the main thread.
                            navigatePromotionDetailsEvent.value = cardPromotionDetailsDto
                        },
                        { Timber.e(it, "Error while fetching promotion details") }
                    ).let { promotionDetailsDisposables.add(it) }
            }
        }

    fun navigateToExternalWebsite(url: String) {
        navigateToExternalWebsiteEvent.value = url
    }

    fun setNavigationEnabled(enabled: Boolean) {
        navigationEnabledEvent.value = enabled
    }

    fun setBottomNavigationVisible(visible: Boolean) {
        bottomNavigationVisible.set(visible)
    }

    fun navigateToScreen(bottomNavigationItemId: Int) {
        navigateToScreenEvent.value = bottomNavigationItemId
    }

    fun setShowOneTrustBannerEnabled(enabled: Boolean) {
        showOneTrustBannerEvent.value = enabled
    }

    fun enableMainScreenDataUpdate(enabled: Boolean) {
        mainScreenDataUpdateEnabled = enabled
    }

    /**
     * Disposing the showPromotion subscription stops new fetches from starting, and disposing the
     * composite cancels fetches already running. A disposed CompositeDisposable also disposes
     * anything added to it afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        serviceStatusObserver.dispose()
        showTransactionConfirmationObserver.dispose()
        showTransactionConfirmationStatusObserver.dispose()
        walletNavigationObserver.dispose()
        profileForTermsObserver.dispose()
        showPromotionDisposable.dispose()
        promotionDetailsDisposables.dispose()
    }
}
