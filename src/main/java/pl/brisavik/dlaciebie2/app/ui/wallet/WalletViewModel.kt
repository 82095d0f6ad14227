/*
 * Keeps an in-memory map of the user's cards in step with the backend and exposes the results to
 * the UI through SingleLiveEvent streams and data-binding observables. On construction it sends
 * the messaging token with the device data, and every outcome of that ends in refreshWalletData,
 * which asks for a backend card refresh and loads cards, pending 3ds state, admin notifications
 * and promotion categories. Card-updated pushes from NotificationQueues either reload the whole
 * list (id 0) or feed cardUpdateRequiredEventsSubject, whose ids observeCardUpdateRequiredEvents
 * turns into cardDetails requests that overwrite entries in cards and the selected card.
 * refreshingCardsList and a timeout timer track refreshes still waiting for a push, and when the
 * timer fires it requests details for all cards instead. Each asynchronous operation keeps its own
 * Disposable, which is disposed before the operation restarts and again in onCleared.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import org.koin.core.component.inject
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider
import pl.brisavik.dlaciebie2.app.data.card.dto.OperationName
import pl.brisavik.dlaciebie2.app.data.card.dto.OperationValue
import pl.brisavik.dlaciebie2.app.data.card.error.CardError
import pl.brisavik.dlaciebie2.app.data.device.dto.Pending3ds
import pl.brisavik.dlaciebie2.app.data.notification.dto.Notification
import pl.brisavik.dlaciebie2.app.db.notification.AdminNotification
import pl.brisavik.dlaciebie2.app.db.repository.RoomRepository
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.card.model.CardType
import pl.brisavik.dlaciebie2.app.domain.notification.NotificationRepository
import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepository
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.messaging.MessageToken
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.mapper.CardProviderDetailsMapper
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model.CardProviderDetails
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.SelectSdxOperationDelegate
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.mapper.AddToGooglePayOperationEnabledMapper
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.CategoryDto
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.Filtering
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringCard
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory
import pl.brisavik.dlaciebie2.app.ui.wallet.mapper.CardOperationDetailsMapper
import pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetails
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.forceNotifyChange
import pl.brisavik.dlaciebie2.app.utils.unknownError
import timber.log.Timber

/**
 * Implements SelectSdxOperationDelegate by delegation, so any delegate member not overridden here
 * is forwarded to selectSdxOperationDelegate; the four-argument onOperationProcessResult is
 * overridden, but it forwards as well.
 */
class WalletViewModel(
    private val cardRepository: CardRepository,
    private val notificationRepository: NotificationRepository,
    private val roomRepository: RoomRepository,
    notificationQueues: NotificationQueues,
    private val resources: Resources,
    private var profileRepository: ProfileRepository,
    private val selectSdxOperationDelegate: SelectSdxOperationDelegate
) : MainScreenViewModel(), SelectSdxOperationDelegate by selectSdxOperationDelegate {

    /**
     * Resolved lazily through Koin on first access rather than passed to the constructor; it holds
     * the notification flag and the time the wallet was last started.
     */
    private val keyring: Keyring by inject()

    var isExchangeAfterRestricted = false

    var previousCardOperation: CardOperation? = null
    var selectedCardOperation: CardOperation? = null

    /**
     * Serialized because onNext is called from different threads: the notification stream's
     * flatMap and requestAllCardDetails on the io scheduler. The Rx contract forbids concurrent
     * onNext on a plain subject.
     */
    private val cardUpdateRequiredEventsSubject: Subject<Long> = PublishSubject.create<Long>().toSerialized()
    /**
     * Read-only view of the subject; its only subscriber is observeCardUpdateRequiredEvents, so
     * ids emitted while that subscription is absent are lost.
     */
    private val cardUpdateRequiredEvents: Observable<Long> = cardUpdateRequiredEventsSubject

    /**
     * Most events carry an OperationState (in progress, success with data, or error with a display
     * message).
     */
    val fetchCardsEvent = SingleLiveEvent<OperationState<List<CardDto>, String>>()
    val refreshCardEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val fetchNotificationsEvent = SingleLiveEvent<List<Notification>>()
    val fetchPromotionsEvent = SingleLiveEvent<OperationState<List<CardPromotionDto>, String>>()
    val fetchPromotionDetailsEvent = SingleLiveEvent<OperationState<CardPromotionDetailsDto, String>>()
    val allCardsRefreshedEvent = SingleLiveEvent<Unit>()
    val pendingAuthorizationEvent = SingleLiveEvent<Unit>()
    val checkEmptyPhoneNumberEvent = SingleLiveEvent<OperationState<Boolean, String>>()
    val hasPending3dsAuthorisationEvent = SingleLiveEvent<OperationState<Pending3ds, String>>()
    val getPromotionCategoriesEvent = SingleLiveEvent<OperationState<List<CategoryDto>, String>>()
    val updateAllCardsEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val showEagleAlertEvent = SingleLiveEvent<Unit>()

    val cardOperationResultMessage = ObservableField("")

    /**
     * Keyed by card id. fetchCards replaces the whole map, while detail results only overwrite
     * existing keys. Insertion order follows the backend list, and getCardByPosition relies on
     * that order.
     */
    var cards = mutableMapOf<Long, CardDto>()

    private var fetchCardsDisposable: Disposable? = null
    private var getFcmTokenDisposable: Disposable? = null
    private var updateDeviceDataDisposable: Disposable? = null
    private var updateCardsObserver: Disposable? = null
    private var refreshCardDisposable: Disposable? = null
    private var notificationDisposable: Disposable? = null
    private var fetchCardDetailsDisposable: Disposable? = null
    private var setCardUpdateRequiredEventDisposable: Disposable? = null
    private var fetchPromotionsDisposable: Disposable? = null
    private var fetchPromotionDetailsDisposable: Disposable? = null
    private var hasPending3dsAuthorisationDisposable: Disposable? = null
    private var promotionCategoriesDisposable: Disposable? = null
    private var checkPhoneNumberDisposable: Disposable? = null
    /**
     * Single timeout timer; starting a new wait disposes the previous one, so only one is ever
     * pending.
     */
    private var waitForRefreshingCardsListClearingDisposable: Disposable? = null

    var selectedPromotion: CardPromotionDetailsDto? = null
    var selectedPromotionId: Long? = null

    /**
     * Stays true until the first all-cards push arrives. That push requests per-card details if
     * cards are already loaded, instead of reloading the list.
     */
    private var initialCardsUpdateRequired = true
    /**
     * Filled by getPromotionCategories and stays empty until that succeeds, so a carousel request
     * made earlier sends an empty category set.
     */
    private var categories: MutableList<PromotionCategory> = mutableListOf()

    val selectedCard = ObservableField<CardDto>()

    /**
     * While true, checkCardAuthorizations does not raise pendingAuthorizationEvent.
     */
    var isTransactionProcessingByUser = false

    /**
     * Copies the map to a list on every call and indexes it in insertion order; a position outside
     * 0 until cards.size throws IndexOutOfBoundsException.
     */
    fun getCardByPosition(position: Int) = cards.toList()[position].second

    /**
     * Ids of cards whose refresh was started and whose details have not come back yet. refreshCard
     * refuses to start a second refresh for an id that is still listed here.
     */
    private val refreshingCardsList: MutableList<Long> = mutableListOf()
    /**
     * Makes allCardsRefreshedEvent fire only on the first successful fetch after construction or
     * after a failed fetch.
     */
    private val allCardsRefreshed = ObservableBoolean(false)

    val refreshing = ObservableBoolean(false)
    val cardsListVisible = ObservableBoolean(false)
    val noCardsVisible = ObservableBoolean(false)
    val cardOperationResultMessageVisible = ObservableBoolean(false)
    val entrustWalletActive = ObservableBoolean(false)
    val allLabelsEnabled = ObservableBoolean(true)
    val cardRegulationsBrowserStartEvent = SingleLiveEvent<String>()

    var selectedSdxOperation: SdxOperation = SdxOperation.None

    private val messageDisposable: Disposable
    private val removeCardDisposable: Disposable

    init {
        updateDeviceData()
        observeCardUpdateRequiredEvents()

        // cardId 0 stands for all cards
        messageDisposable = notificationQueues.cardUpdated.events
            .flatMap { cardId ->
                if (cardId == 0L) {
                    // Id 0 is passed through without touching the subject; the subscriber handles
                    // it as a request to update all cards.
                    Observable.just(cardId)
                } else {
                    // A specific card id is pushed into the subject here, before the switch to the
                    // main thread, so its details request starts at once; the flatMap then emits
                    // the id unchanged for the bookkeeping below.
                    cardUpdateRequiredEventsSubject.onNext(cardId)
                    Observable.just(cardId)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cardId ->
                if (cardId == 0L) {
                    // Only the first all-cards push, and only when cards are already loaded,
                    // fetches details per card. Every later push, or one that arrives with an
                    // empty map, drops the pending ids and reloads the whole list.
                    if (initialCardsUpdateRequired && cards.isNotEmpty()) {
                        requestAllCardDetails()
                    } else {
                        refreshingCardsList.clear()
                        fetchCards()
                    }
                    initialCardsUpdateRequired = false
                    // Called without an id, so it always clears the pending list and stops the
                    // timeout.
                    cancelWaitForRefreshingCardsListClearing()
                } else {
                    // Stops the timeout for a single-card push. The pending list survives only
                    // when this card is its sole entry, for example [5] with a push for 5; the
                    // details result later removes it. A list such as [5, 7] is cleared.
                    cancelWaitForRefreshingCardsListClearing(cardId)
                }
            }

        // Each confirmed card removal reloads the list 350 ms later, delivered on the main thread.
        removeCardDisposable = notificationQueues.removedCardConfirmed.events
            .delay(350, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                fetchCards()
            }
    }

    /**
     * Both steps start without waiting for each other: the backend refresh runs alongside the
     * fetch of the stored data.
     */
    fun refreshWalletData() {
        updateCards()
        loadWalletData()
    }

    private fun loadWalletData() {
        // The only caller that asks fetchCards to load carousel promotions.
        fetchCards(true)
        checkPending3dsAuthorisation()
        fetchNotifications()
        getPromotionCategories()
    }

    private fun updateRefreshingCardsList(cardId: Long? = null) {
        // Example: with 6 cards the wait is 7000 ms; with 7 cards it is 14000 ms.
        val timeout = if (cards.size <= SHORT_REFRESHING_CARDS_LIST_MAX_SIZE) {
            UPDATE_REFRESHING_CARDS_LIST_SHORT_TIMEOUT_MS
        } else {
            UPDATE_REFRESHING_CARDS_LIST_LONG_TIMEOUT_MS
        }

        // A null cardId (the all-cards refresh) only restarts the timer and adds nothing to the
        // list.
        cardId?.let { refreshingCardsList.add(it) }

        // Restarting here means the timeout is measured from the most recently started refresh,
        // not from the first one.
        waitForRefreshingCardsListClearingDisposable?.dispose()
        waitForRefreshingCardsListClearingDisposable = Single
            .just(true)
            .delay(timeout, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Timber.d("waitForRefreshingCardsListClearing: onSubscribe") }
            .subscribe({
                // Runs only if no push cancelled the timer in time. It drops all pending ids and
                // falls back to requesting details for every known card.
                Timber.d("waitForRefreshingCardsListClearing: onSuccess")
                refreshingCardsList.clear()
                requestAllCardDetails()
            }, { error ->
                Timber.e(error, "waitForRefreshingCardsListClearing: onError")
            })
    }

    private fun cancelWaitForRefreshingCardsListClearing(cardId: Long? = null) {
        // True only when cardId is the single pending entry; in every other case, including a null
        // cardId, the list is cleared. The timer is disposed either way.
        val clearRefreshingList = cardId?.let { refreshingCardsList.size == 1 && isCardRefreshingActive(cardId) } ?: false

        if (!clearRefreshingList) {
            refreshingCardsList.clear()
        }

        waitForRefreshingCardsListClearingDisposable?.dispose()
    }

    fun fetchCards(
        withCarouselPromotions: Boolean = false,
        selectedCardId: Long? = null,
        onSuccessCallback: (() -> Unit)? = null,
        onErrorCallback: (() -> Unit)? = null
    ) {
        // With a selectedCardId the selection is cleared before loading and set again only if that
        // id exists in the new list; otherwise it stays null.
        selectedCardId?.let { selectedCard.set(null) }
        // Disposing the previous request ensures that only the latest fetch updates cards and the
        // events.
        fetchCardsDisposable?.dispose()
        fetchCardsDisposable = cardRepository
            .getCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("getCards: onSubscribe")
                refreshing.set(true)
                // Posted from doOnSubscribe, so observers see the in-progress state before the
                // request leaves the calling thread.
                fetchCardsEvent.postValue(OperationInProgress())
            }
            .map { cardsList -> cardsList.associateBy { it.id } }
            .subscribe({ cardsMap ->
                Timber.d("getCards: onSuccess")

                val cardsList = cardsMap.values.toList()
                // Replaces the whole map, so details merged earlier by
                // observeCardUpdateRequiredEvents are replaced by the list's versions.
                cards = cardsMap.toMutableMap()

                selectedCardId?.let {
                    cards.values
                        .find { it.id == selectedCardId }
                        ?.let { card ->
                            selectedCard.set(card)
                        }
                }

                refreshing.set(false)
                setCardsVisibility()
                if (withCarouselPromotions) {
                    fetchPromotions(cardsList)
                }
                // Posted after the promotions request has been started and before the refreshed
                // message and the authorization check.
                fetchCardsEvent.postValue(OperationSuccess(cardsList))
                showCardsRefreshedMessage()
                checkCardAuthorizations(cardsList)

                onSuccessCallback?.invoke()
            }, { error ->
                refreshing.set(false)
                // Reset so that the next successful fetch posts allCardsRefreshedEvent again.
                allCardsRefreshed.set(false)

                // The backend error code is matched to a CardError constant by name. A
                // non-BackendException or an unknown code yields null and falls into the generic
                // branch.
                val cardError = (error as? BackendException)?.code?.let { code ->
                    CardError.values().firstOrNull { it.name == code }
                }
                // PHNOEXIS hides both the list and the empty view and starts the profile check. No
                // error is posted on fetchCardsEvent, so its last value stays in progress.
                if (cardError == CardError.PHNOEXIS) {
                    cardsListVisible.set(false)
                    noCardsVisible.set(false)
                    checkIfPre2FAUser()
                } else {
                    Timber.e(error, "getCards: onError")
                    fetchCardsEvent.postValue(OperationError(resources.unknownError()))
                }
                // Runs in both error branches, after the visibility or event updates.
                onErrorCallback?.invoke()
            })
    }

    /**
     * The token request feeds the device update, and every outcome of either step ends in
     * refreshWalletData, so the wallet still loads when the token or the update fails.
     */
    private fun updateDeviceData() {
        getFcmTokenDisposable?.dispose()
        getFcmTokenDisposable = MessageToken.token()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Timber.d("token: onSubscribe") }
            .subscribe({ token ->
                Timber.d("token: onSuccess")
                updateDeviceData(token)
            }, { error ->
                Timber.e(error, "token: onError")
                refreshWalletData()
            })
    }

    /**
     * Overload that sends the obtained token; success and failure both continue to
     * refreshWalletData.
     */
    private fun updateDeviceData(fcmToken: String) {
        updateDeviceDataDisposable?.dispose()
        updateDeviceDataDisposable = profileRepository
            .updateDeviceData(fcmToken)
            .applyIoScheduler()
            .doOnSubscribe { Timber.d("updateDeviceData: onSubscribe") }
            .subscribe({
                Timber.d("updateDeviceData: onSuccess")
                refreshWalletData()
            }, { error ->
                Timber.e(error, "updateDeviceData: onError")
                refreshWalletData()
            })
    }

    /**
     * Asks the backend to refresh all cards. Card data is not returned here; it comes from later
     * fetches and detail results.
     */
    private fun updateCards() {
        updateCardsObserver?.dispose()
        updateCardsObserver = cardRepository.refreshCards()
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("refreshCards - onSubscribe")
                // Starts the timeout without a card id, so if no push cancels it, details for
                // every card are requested once it expires.
                updateRefreshingCardsList()
                updateAllCardsEvent.value = OperationInProgress()
            }
            .subscribe({
                Timber.d("refreshCards - onSuccess")
                updateAllCardsEvent.value = OperationSuccess(Unit)
            }, { error ->
                val cardError = (error as? BackendException)?.code?.let { code ->
                    CardError.values().firstOrNull { it.name == code }
                }
                // EAGLE_NA raises the alert, CRDE shows the backend message (or the generic text
                // if that is null), and any other error shows the generic text. All of these are
                // posted on fetchCardsEvent, not on updateAllCardsEvent.
                if (cardError == CardError.EAGLE_NA) {
                    showEagleAlertEvent.call()
                } else if (cardError == CardError.CRDE) {
                    fetchCardsEvent.postValue(OperationError(error.message ?: resources.unknownError()))
                } else {
                    Timber.e(error, "refreshCards - onError")
                    fetchCardsEvent.postValue(OperationError(resources.unknownError()))
                }
            })
    }

    private fun isCardRefreshingActive(cardId: Long) = refreshingCardsList.contains(cardId)

    /**
     * Success only means the backend accepted the refresh, so the spinner is hidden without any
     * new data. The card's details arrive later through a push or the timeout. With fromWallet
     * false the spinner is not shown at the start but is still reset at the end.
     */
    fun refreshCard(cardId: Long, fromWallet: Boolean = true) {
        if (isCardRefreshingActive(cardId)) {
            Timber.d("Refreshing card in progress")
            return
        }

        // Disposing a still-running refresh for another card leaves that card's id pending until a
        // push, the timeout or a details result removes it.
        refreshCardDisposable?.dispose()
        refreshCardDisposable = cardRepository.refreshCard(cardId)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("refreshCard - onSubscribe: cardId=$cardId")
                // The id is registered at subscription, which blocks repeated refreshCard calls
                // for the same card until the id is removed.
                updateRefreshingCardsList(cardId)
                if (fromWallet) {
                    refreshing.set(true)
                }
            }
            .subscribe({
                Timber.d("Card refreshed successfully. Waiting for notification.")
                refreshing.set(false)
            }, { error ->
                Timber.e(error, "Error while refreshing card")
                refreshing.set(false)

                val cardError = (error as? BackendException)?.code?.let { code ->
                    CardError.values().firstOrNull { it.name == code }
                }
                // EAGLE_NA raises the alert instead of the generic error on refreshCardEvent.
                if (cardError == CardError.EAGLE_NA) {
                    showEagleAlertEvent.call()
                } else {
                    refreshCardEvent.postValue(OperationError(resources.unknownError()))
                }
            })
    }

    /**
     * Takes a snapshot of the current ids and pushes each into the subject on the io scheduler, so
     * every id becomes a cardDetails request. An empty map completes without emitting anything.
     */
    private fun requestAllCardDetails() {
        val cardIds = cards.values.map { it.id }

        // This field is shared with requestCardDetails, and whichever call runs later disposes the
        // other's subscription.
        setCardUpdateRequiredEventDisposable?.dispose()
        setCardUpdateRequiredEventDisposable = Observable
            .fromIterable(cardIds)
            .flatMapCompletable { cardId ->
                cardUpdateRequiredEventsSubject.onNext(cardId)

                Completable.complete()
            }
            .applyIoScheduler()
            .doOnSubscribe { Timber.d("requestAllCardDetails - onSubscribe: cardIds=$cardIds") }
            .subscribe({
                Timber.d("requestAllCardDetails - onSuccess")
            }, { error ->
                Timber.e(error, "requestAllCardDetails - onError")
            })
    }

    /**
     * Same as requestAllCardDetails but for a single id; the onNext runs inside fromAction on the
     * io scheduler.
     */
    fun requestCardDetails(cardId: Long) {
        setCardUpdateRequiredEventDisposable?.dispose()
        setCardUpdateRequiredEventDisposable = Completable.fromAction { cardUpdateRequiredEventsSubject.onNext(cardId) }
            .applyIoScheduler()
            .doOnSubscribe { Timber.d("setCardUpdateRequiredEvent - onSubscribe: cardId=$cardId") }
            .subscribe({
                Timber.d("setCardUpdateRequiredEvent - onSuccess")
            }, { error ->
                Timber.e(error, "setCardUpdateRequiredEvent - onError")
            })
    }

    private fun observeCardUpdateRequiredEvents() {
        fetchCardDetailsDisposable?.dispose()
        // flatMapSingle runs detail requests concurrently, so results arrive in completion order,
        // not in request order.
        fetchCardDetailsDisposable = cardUpdateRequiredEvents
            .flatMapSingle { cardRepository.cardDetails(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Timber.d("cardDetails - onSubscribe") }
            .subscribe({ card ->
                Timber.d("cardDetails - onNext: cardId=${card.id}")

                // Only existing keys are replaced. Details for an id that is no longer in the map
                // are not added, though they can still update a selected card with the same id.
                cards.forEach { cardEntry ->
                    if (card.id == cardEntry.key) {
                        cards[cardEntry.key] = card
                    }
                }

                updateSelectedCard(card)
                // Marks the card's refresh as finished, which lets refreshCard accept that id
                // again.
                refreshingCardsList.remove(card.id)
            }, { error ->
                Timber.e(error, "cardDetails - onError")
                // An error from any single request ends the whole chain, including the other
                // requests in flight. The pending list is cleared and the method resubscribes so
                // that later ids are handled again.
                refreshingCardsList.clear()
                observeCardUpdateRequiredEvents()
            })
    }

    /**
     * Replaces the selection only when the incoming card has the same id, so updates for other
     * cards leave the selected card untouched while refreshing bindings on "selectedCard".
     */
    private fun updateSelectedCard(cardDto: CardDto) {
        selectedCard
            .get()
            ?.takeIf { it.id == cardDto.id }
            ?.let {
                selectedCard.set(cardDto)
            }
    }

    fun checkCardRefreshing() {
        // While the selected card is still pending, no new request is made; refreshing is set true
        // and then false, so observers see both changes. Without a selected card nothing happens.
        selectedCard.get()?.let { selectedCard ->
            if (isCardRefreshingActive(selectedCard.id)) {
                refreshing.set(true)
                refreshing.set(false)
            } else {
                refreshSelectedCard()
            }
        }
    }

    fun refreshSelectedCard() {
        // Refreshes without showing the spinner at the start. With no selection it resets
        // refreshing through forceNotifyChange instead.
        selectedCard.get()?.let { selectedCard ->
            refreshCard(selectedCard.id, false)
        } ?: run {
            Timber.e("No selected card")
            refreshing.forceNotifyChange(false)
        }
    }

    private fun fetchNotifications() {
        notificationDisposable?.dispose()
        // Errors are only logged, so fetchNotificationsEvent receives values only on success.
        notificationDisposable = notificationRepository.notifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { Timber.d("Fetching admin notifications") }
            .subscribe({ adminNotifications ->
                Timber.d("Admin notifications fetched successfully")
                fetchNotificationsEvent.postValue(adminNotifications)
            }, { error ->
                Timber.e(error, "Error while fetching admin notifications")
            })
    }

    // Simple notification read check helper
    fun hasNotificationBeenRead(notificationId: Int, updatedAt: String): Boolean {
        // Returns synchronously on the calling thread, since the result is a plain Boolean.
        return roomRepository.hasNotificationBeenRead(notificationId, updatedAt)
    }

    fun addNotification(adminNotification: AdminNotification) {
        roomRepository.addNotification(adminNotification)
    }

    // Used for carousel
    private fun fetchPromotions(cards: List<CardDto>) {
        // A set removes repeated groups and ids; a card without cardGroup contributes only its id.
        val cardTypes: MutableSet<CardType> = mutableSetOf()
        val selectedCardIds: MutableSet<Long> = mutableSetOf()

        cards.forEach { card ->
            card.cardGroup?.let { cardTypes.add(it) }
            selectedCardIds.add(card.id)
        }

        // Load promotions from all category groups with all categories
        if (cardTypes.isNotEmpty() && selectedCardIds.isNotEmpty()) {
            fetchPromotionsDisposable?.dispose()
            // A newer carousel request disposes the previous one.
            fetchPromotionsDisposable = cardRepository
                .getCardPromotions(
                    cards = cardTypes,
                    categories = categories.toSet(),
                    cardIds = selectedCardIds,
                    page = PROMOTION_PAGE_SIZE,
                    size = PROMOTION_LIST_SIZE,
                    internetPromotion = false,
                    slider = true
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("Fetching promotions for carousel")
                    fetchPromotionsEvent.postValue(OperationInProgress())
                }
                .subscribe({
                    Timber.d("Fetched promotions for carousel successfully")
                    // Only the content of the result page is posted.
                    fetchPromotionsEvent.postValue(OperationSuccess(it.content))
                }, {
                    Timber.e(it, "Error while fetching promotions for carousel")
                    fetchPromotionsEvent.postValue(OperationError(resources.unknownError()))
                })
        }
      else {
            // Posting an empty success lets observers leave the in-progress state even though no
            // request was made.
            fetchPromotionsEvent.postValue(OperationSuccess(listOf()))
        }
    }

    fun fetchPromotionDetails(promotion: CardPromotionDto) {
        // Stored before the request, so it holds the id even when loading the details fails.
        selectedPromotionId = promotion.id

        fetchPromotionDetailsDisposable?.dispose()
        fetchPromotionDetailsDisposable = cardRepository.getCardPromotionDetails(promotion.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("Fetching selected promotion details")
                fetchPromotionDetailsEvent.postValue(OperationInProgress())
            }
            .subscribe({
                Timber.d("Fetched selected promotion details successfully")
                fetchPromotionDetailsEvent.postValue(OperationSuccess(it))
            }, {
                Timber.e(it, "Error while fetching selected promotion details")
                fetchPromotionDetailsEvent.postValue(OperationError(resources.unknownError()))
            })
    }

    fun checkPending3dsAuthorisation() {
        hasPending3dsAuthorisationDisposable?.dispose()
        // Uses .value rather than postValue, so the callbacks must run on the main thread, which
        // observeOn ensures.
        hasPending3dsAuthorisationDisposable = cardRepository.hasPending3dsAuthorisation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("Checking pending 3ds authorization")
                hasPending3dsAuthorisationEvent.value = OperationInProgress()
            }
            .subscribe({
                Timber.d("Checked pending 3ds authorisation successfully")
                hasPending3dsAuthorisationEvent.value = OperationSuccess(it)
            }, {
                Timber.e(it, "Error while checking pending 3ds authorisation")
                hasPending3dsAuthorisationEvent.value = OperationError(resources.unknownError())
            })
    }

    fun obtainSelectedCard(): CardDto? = selectedCard.get()
    fun obtainSelectedCardProvider(): CardProvider? = selectedCard.get()?.cardProvider

    /**
     * Posts a browser address built from the selected card's regulations value; nothing is posted
     * when no card is selected or the value is null.
     */
    fun getSelectedCardRegulations() {
        obtainSelectedCard()?.let { selectedCard ->
            selectedCard.regulations?.let {
                cardRegulationsBrowserStartEvent.value = "https://cards-service.example/$it"
            }
        }
    }

    /**
     * Keeps one item per distinct non-empty group name, taking the first card of each group along
     * with its selected flag. Example: A and B in group X plus C without a group yields only A.
     * The default -1 selects no item unless a card has that id.
     */
    fun getPromotionFilteringCardItems(selectedCardId: Long = -1): MutableList<Filtering> {
        val filteringCardItems = getFilteringCardItems(selectedCardId)
        val promotionFilteringCardItems: MutableList<Filtering> = mutableListOf()
        val promotionCardTypes: MutableList<String> = mutableListOf()

        // Add unique card groups
        filteringCardItems.forEach { filtering ->
            (filtering as FilteringCard).also { card ->
                val group = card.cardGroup?.name ?: ""

                if (!promotionCardTypes.contains(group) && group != "") {
                    Timber.i("cardTypes %s", card.cardGroup)
                    card.cardGroup?.name?.also { promotionCardTypes.add(it) }
                    promotionFilteringCardItems.add(filtering)
                }
            }
        }

        return promotionFilteringCardItems
    }

    fun getPromotionFilteringCategoryItems(selectedCategoryId: Long = -1): MutableList<Filtering> {
        return getFilteringCategoryItems(selectedCategoryId)
    }

    private fun getFilteringCardItems(selectedCardId: Long): MutableList<Filtering> {
        // This local list shadows the cards field for the rest of the method.
        val cards = cards.values.toList()

        if (cards.isEmpty()) {
            return mutableListOf()
        }

        val filteringCardItems: MutableList<Filtering> = mutableListOf()

        // One item per card in map order, with only the matching id marked selected.
        cards.forEach { card ->
            FilteringCard(card.id, card.name, card.cardGroup).also { filteringCard ->
                filteringCard.selected = filteringCard.id == selectedCardId
                filteringCardItems.add(filteringCard)
            }
        }

        return filteringCardItems
    }

    private fun getFilteringCategoryItems(selectedCategoryId: Long): MutableList<Filtering> {
        if (categories.isEmpty()) {
            return mutableListOf()
        }

        val filteringCategoryItems: MutableList<Filtering> = mutableListOf()

        // Copies are built so that setting selected does not change the stored categories.
        categories.forEach { category ->
            PromotionCategory(category.id, category.code, category.name).also { filteringCategory ->
                filteringCategory.selected = filteringCategory.id == selectedCategoryId
                filteringCategoryItems.add(filteringCategory)
            }
        }

        return filteringCategoryItems
    }

    private fun getPromotionCategories() {
        promotionCategoriesDisposable?.dispose()
        promotionCategoriesDisposable = cardRepository.getCardPromotionCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                getPromotionCategoriesEvent.value = OperationInProgress()
            }
            .subscribe({
                // Replaces the stored categories on each success. Because the ids are positions,
                // the second category gets id 1, and the selectedCategoryId passed to the
                // filtering methods must be such a position.
                categories = it.mapIndexed { index, category ->
                    PromotionCategory(
                        id = index.toLong(), // list position serves as the category id
                        code = category.code,
                        name = category.name
                    )
                }.toMutableList()
                // The raw backend list is posted, not the re-numbered PromotionCategory copies.
                getPromotionCategoriesEvent.postValue(OperationSuccess(it))
            }, {
                val cardError = (it as? BackendException)?.code?.let { code ->
                    CardError.values().firstOrNull { it.name == code }
                }
                // PRNF gets its own not-found message; every other failure gets the generic text.
                if (cardError == CardError.PRNF) {
                    getPromotionCategoriesEvent.value = OperationError(resources.getString(R.string.card_promotion_not_found))
                } else {
                    Timber.e(it)
                    getPromotionCategoriesEvent.value = OperationError(resources.unknownError())
                }
            })
    }

    private fun setCardsVisibility() {
        // The list view and the empty view are kept mutually exclusive based on whether the map is
        // empty.
        if (cards.isEmpty()) {
            cardsListVisible.set(false)
            noCardsVisible.set(true)
        } else {
            cardsListVisible.set(true)
            noCardsVisible.set(false)
        }
    }

    private fun showCardsRefreshedMessage() {
        // Fires at most once until a failed fetch resets the flag.
        if (!allCardsRefreshed.get()) {
            allCardsRefreshedEvent.call()
            allCardsRefreshed.set(true)
        }
    }

    private fun checkCardAuthorizations(cards: List<CardDto>) {
        // hasPendingTransactions is nullable, and only an explicit true counts.
        val pendingAuthorizationPresent = cards.any { it.hasPendingTransactions == true }
       if (pendingAuthorizationPresent && !isTransactionProcessingByUser) {
            pendingAuthorizationEvent.call()
        }
    }


    /**
     * Loads the profile after a PHNOEXIS error and posts secondFactorRegistration, with null
     * treated as false.
     */
    private fun checkIfPre2FAUser() {
        checkPhoneNumberDisposable?.dispose()

        profileRepository
            .loadProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("Fetching user profile for empty phone number check")
                checkEmptyPhoneNumberEvent.value = OperationInProgress()
            }
            .subscribe({
                Timber.d("Successfully fetched user profile for empty phone number check")
                checkEmptyPhoneNumberEvent.value = OperationSuccess(it.secondFactorRegistration ?: false)
            }, {
                Timber.e(it, "Error while fetching user profile for empty phone number check")
                checkEmptyPhoneNumberEvent.value = OperationError(resources.getString(R.string.registration_error_check_number))
            })
            .also { checkPhoneNumberDisposable = it }
    }

    /**
     * Only IMAGOR cards start the check; other providers, or no selection, do nothing.
     */
    fun checkAddToGooglePayButtonState() {
        obtainSelectedCard()?.let { card ->
            when (card.cardProvider) {
                CardProvider.IMAGOR -> checkAddToGooglePayProcess()
                else -> {}
            }
        }
    }

    /**
     * Results are forwarded with the selected card's splCardId only when
     * isOperationProcessResultValid accepts the processed id against the selected card's id;
     * otherwise they are dropped.
     */
    fun onOperationProcessResult(sdxOperation: SdxOperation, processed: Boolean, processedCardId: Long) {
        obtainSelectedCard()?.let { card ->
            if (isOperationProcessResultValid(processedCardId, card.id)) {
                onOperationProcessResult(sdxOperation, processed, processedCardId, card.splCardId)
            }
        }
    }

    override fun onOperationProcessResult(sdxOperation: SdxOperation, processed: Boolean, processedCardId: Long, splCardId: String?) {
        selectSdxOperationDelegate.onOperationProcessResult(sdxOperation, processed, processedCardId, splCardId)
    }

    fun setNotifications() {
        Timber.d("setNotifications")
        // The flag is enabled when at least one loaded card is IMAGOR; an empty map disables it.
        val hasImagorCard = cards.values.any { it.cardProvider == CardProvider.IMAGOR }
        keyring.setSdxNotificationEnabled(hasImagorCard)
    }

    fun checkSdx3ds() {
        Timber.d("checkSdx3ds")
        // The state check starts only if at least one loaded card is IMAGOR.
        val hasImagorCard = cards.values.any { it.cardProvider == CardProvider.IMAGOR }
        if (hasImagorCard) {
            checkSdx3dsState()
        }
    }

    fun onSdx3dsState(active: Boolean) {
        Timber.d("onSdx3dsState: active=$active")
        entrustWalletActive.set(active)
        // 86400000 ms is 24 hours. The wallet starts only when it is inactive and its last
        // recorded start is strictly more than 24 hours old.
        if (!active && isSdxWalletStartEnabled()) {
            Timber.d("onSdx3dsState: isSdxWalletStartEnabled()=true")
            startSdxWallet()
        } else {
            Timber.d("onSdx3dsState: ignored method: startSdxWallet()")
        }
    }

    // At most once a day
    private fun isSdxWalletStartEnabled() =
            (keyring.entrustWalletLastStartTimeMs + 86400000L) < System.currentTimeMillis()

    fun setCardOperationResultMessage(@StringRes messageResourceId: Int) {
        // Resolves the string now, so the message keeps that text until it is set again.
        cardOperationResultMessage.set(resources.getString(messageResourceId))
        cardOperationResultMessageVisible.set(true)
    }

    fun clearCardOperationResultMessage() {
        // Only hides the message; its text stays in cardOperationResultMessage.
        cardOperationResultMessageVisible.set(false)
    }

    fun enableAllLabels(enabled: Boolean) {
        allLabelsEnabled.set(enabled)
    }

    /**
     * Disposes every subscription this class creates, including the two created in init.
     */
    override fun onCleared() {
        super.onCleared()
        messageDisposable.dispose()
        removeCardDisposable.dispose()
        fetchCardsDisposable?.dispose()
        getFcmTokenDisposable?.dispose()
        updateDeviceDataDisposable?.dispose()
        updateCardsObserver?.dispose()
        refreshCardDisposable?.dispose()
        waitForRefreshingCardsListClearingDisposable?.dispose()
        setCardUpdateRequiredEventDisposable?.dispose()
        fetchCardDetailsDisposable?.dispose()
        notificationDisposable?.dispose()
        fetchPromotionsDisposable?.dispose()
        fetchPromotionDetailsDisposable?.dispose()
        checkPhoneNumberDisposable?.dispose()
        hasPending3dsAuthorisationDisposable?.dispose()
        promotionCategoriesDisposable?.dispose()
        checkPhoneNumberDisposable?.dispose()
    }

    // Selected card view

    @Bindable("selectedCard", "addToGooglePayOperationProcessState")
    fun getAddToGooglePayOperationEnabled() =
            AddToGooglePayOperationEnabledMapper.map(selectedCard.get(), addToGooglePayOperationProcessState.get())

    /**
     * Recomputed when either selectedCard or entrustWalletActive changes, but the value depends
     * only on entrustWalletActive.
     */
    @Bindable("selectedCard", "entrustWalletActive")
    fun getEntrustWalletReady(): Boolean = entrustWalletActive.get()

    // Field bindings
    @Bindable("selectedCard")
    fun getAtm(): Boolean? = selectedCard.get()?.cardDetails?.atm

    /**
     * Each fee description is null when there is no selected card or it has no cardDetails.
     */
    @Bindable("selectedCard")
    fun getCat1FeeDescription(): String? = selectedCard.get()?.cardDetails?.cat1FeeDescription

    @Bindable("selectedCard")
    fun getCat2FeeDescription(): String? = selectedCard.get()?.cardDetails?.cat2FeeDescription

    @Bindable("selectedCard")
    fun getCat3FeeDescription(): String? = selectedCard.get()?.cardDetails?.cat3FeeDescription

    @Bindable("selectedCard")
    fun getCat4FeeDescription(): String? = selectedCard.get()?.cardDetails?.cat4FeeDescription

    /**
     * The selected card, which may be null, is mapped to its ANDROID_PAY operation entry; that
     * value chooses a string resource, which is then resolved to text.
     */
    @Bindable("selectedCard")
    fun getOnlinePayment(): String = resources.getString(
        OperationValue.Companion.getOnlinePaymentDescription(
            CardOperationDetailsMapper.mapCardOperationDetailsItem(
                    selectedCard.get(),
                    OperationName.ANDROID_PAY
            ).operationValue
        )
    )

    /**
     * Null when no card is selected; otherwise the result of the provider mapper.
     */
    @Bindable("selectedCard")
    fun getCardProviderDetails(): CardProviderDetails? =
            selectedCard.get()?.let {
                CardProviderDetailsMapper.map(it)
            }

    /**
     * Null when there is no selected card or no cardDetails.
     */
    @Bindable("selectedCard")
    fun getMaximumDailyCashWithdrawalOperations(): Long? = selectedCard.get()?.cardDetails?.maximumDailyCashWithdrawalOperations

    @Bindable("selectedCard")
    fun getCardReplacementFee(): Double? = selectedCard.get()?.cardDetails?.cardReplacementFee

    /**
     * Balance minus the replacement fee; null if the card, its details, the fee or the balance is
     * missing. Example: balance 50.0 and fee 20.0 give 30.0, while balance 10.0 and fee 25.0 give
     * -15.0.
     */
    @Bindable("selectedCard")
    fun getCardReplacementChange(): Double? =
        selectedCard.get()?.cardDetails?.cardReplacementFee?.let {
            val fee = it.toDouble()
            selectedCard.get()?.balance?.let { balance -> balance - fee }
        }

    /**
     * The mapper receives the selection even when it is null.
     */
    @Bindable("selectedCard")
    fun getCardOperationDetails(): CardOperationDetails = CardOperationDetailsMapper.map(selectedCard.get())

    companion object {
        // Number of promotions requested for the carousel; it is passed as the size argument,
        // while PROMOTION_PAGE_SIZE is passed as the page.
        private const val PROMOTION_LIST_SIZE = 5L
        private const val PROMOTION_PAGE_SIZE = 0L

        // Card counts up to this size use the short timeout; larger counts use the long one.
        private const val SHORT_REFRESHING_CARDS_LIST_MAX_SIZE = 6
        private const val UPDATE_REFRESHING_CARDS_LIST_SHORT_TIMEOUT_MS = 7000L
        private const val UPDATE_REFRESHING_CARDS_LIST_LONG_TIMEOUT_MS = 14000L
    }
}
