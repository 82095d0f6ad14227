/*
 * Backs the card-details screen by turning taps into navigation or view events and running the
 * card-exchange check and the Nik reveal flow against CardRepository. Each server call is an Rx
 * chain, made through applyIoScheduler or through explicit Schedulers.io() and
 * AndroidSchedulers.mainThread() calls. Its progress, result and mapped error go into a
 * SingleLiveEvent of OperationState, or into the ObservableFields that the layout binds. In the
 * Nik flow, sendNikConfirmationCode asks for a code. A valid code typed into
 * showNikConfirmationCode then starts checkNikCodeValidity. Later, NotificationQueues either
 * triggers presentNikToTheUser or schedules callNikRequestStatus. Each request keeps its
 * Disposable, which is disposed before that request is issued again and in onCleared.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.carddetails

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.Unit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider
import pl.brisavik.dlaciebie2.app.data.card.dto.Nik
import pl.brisavik.dlaciebie2.app.data.card.error.CardError
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.CAAP
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.CIE
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.CLB
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.CNF
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.CNR
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.CSCWAT
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.CSCWC
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.CSCWDD
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.CSMSCNS
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.EAGLE_NA
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.PGNOEXIS
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.RSMSCL
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.SMSCE
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.SMSCL
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.SMSCLE
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.SMSCRE
import pl.brisavik.dlaciebie2.app.data.card.error.CardError.USRNOEXIS
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.OnPropertyChangedCallback
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.common.form.ValidationFormField
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation.ACTIVATE
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation.EXCHANGE
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation.EXCHANGE_CAAP_ERROR
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation.EXCHANGE_CIE_ERROR
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation.EXCHANGE_CLB_ERROR
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation.EXCHANGE_CNF_ERROR
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation.EXCHANGE_CNR_ERROR
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation.LOCK
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation.REMOVE
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation.RESTRICT
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation.UNLOCK
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperationError
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.SelectSdxOperationDelegate
import pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetails
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.unknownError
import pl.brisavik.dlaciebie2.app.utils.validation.validateCode
import timber.log.Timber

/**
 * selectedCardId may be null, and every repository call here is made inside selectedCardId?.let,
 * so a null id turns those calls into no-ops. SelectSdxOperationDelegate members are forwarded to
 * the injected delegate instead of being written in this class.
 */
class CardDetailsViewModel(
    private val selectedCardId: Long?,
    private val resources: Resources,
    private val cardRepository: CardRepository,
    selectSdxOperationDelegate: SelectSdxOperationDelegate
) : MainScreenViewModel(), KoinComponent,
    SelectSdxOperationDelegate by selectSdxOperationDelegate {

    /**
     * Koin inject() delegates resolve these on first access, not at construction;
     * notificationQueues is first read when nikCodeSmsConfirmedDisposable is initialised.
     */
    private val notificationQueues: NotificationQueues by inject()
    private val keyring: Keyring by inject()

    /**
     * Receives the CardOperation to open next, both from direct menu taps and from the exchange
     * validation outcome.
     */
    val navigateCardOperationEvent: SingleLiveEvent<CardOperation> = SingleLiveEvent()
    /**
     * Only the card-exchange validation writes this: InProgress on subscribe, Success just before
     * navigating, and Error with text from getCardOperationErrorText.
     */
    val cardValidationState: SingleLiveEvent<OperationState<Unit, String>> = SingleLiveEvent()

    val changePinEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showNikRequestedEvent: SingleLiveEvent<OperationState<Unit, String>> = SingleLiveEvent()
    val checkNikCodeValidityEvent: SingleLiveEvent<OperationState<Unit, String>> = SingleLiveEvent()
    val presentNikEvent: SingleLiveEvent<OperationState<Nik, String>> = SingleLiveEvent()
    val checkNikStatusEvent: SingleLiveEvent<OperationState<String, String>> = SingleLiveEvent()
    val showEagleAlertEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val faqBrowserStartEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showContactFormEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val refreshSelectedCardEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showTransactionHistoryEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showInformationEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showMobileAuthorizationsEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showCurrencyConverterEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Holds a masked placeholder until presentNikToTheUser succeeds and replaces it with the value
     * from the server.
     */
    val nik: ObservableField<String> = ObservableField("******")
    val nikVisible: ObservableBoolean = ObservableBoolean(false)
    /**
     * These three flags are set together in two places. A send-limit error hides the Nik and the
     * send button and shows the limit error. A successful reveal shows the Nik and hides both of
     * the others.
     */
    val sendSmsButtonVisible: ObservableBoolean = ObservableBoolean(true)
    val smsLimitErrorVisible: ObservableBoolean = ObservableBoolean(false)

    /**
     * Typed confirmation code, starting empty and checked by validateCode; the init block watches
     * its value to submit the code automatically.
     */
    val showNikConfirmationCode: ValidationFormField<String> =
        ValidationFormField("", ::validateCode, resources)
    /**
     * Set while a confirmation-code check is running, so that further edits to the field do not
     * start a second check before the first one answers.
     */
    private var nikConfirmationCodeProcessingEnabled = false

    /**
     * The first enabled action wins, in this order: block, unblock, activation. So if block and
     * unblock are both enabled, LOCK is sent. If none is enabled, no event is sent.
     */
    fun statusBasedLockOperation(cardOperationDetails: CardOperationDetails) {
        when {
            cardOperationDetails.block.viewEnabled -> navigateCardOperationEvent.value = LOCK
            cardOperationDetails.unblock.viewEnabled -> navigateCardOperationEvent.value = UNLOCK
            cardOperationDetails.activation.viewEnabled -> navigateCardOperationEvent.value = ACTIVATE
        }
    }

    /**
     * Forwards only for cards whose provider is CardProvider.IMAGOR; a null cardDto makes the
     * comparison false and nothing is called.
     */
    fun displayPan(cardDto: CardDto?) {
        if (cardDto?.cardProvider == CardProvider.IMAGOR) {
            // This overload without arguments is not declared in this class; it comes from the
            // superclass or the delegate.
            displayPan()
        }
    }

    fun checkAddToGooglePayButtonState(cardDto: CardDto?) {
        if (cardDto?.cardProvider == CardProvider.IMAGOR) {
            checkAddToGooglePayProcess()
        }
    }

    fun refreshSelectedCard() {
        refreshSelectedCardEvent.call()
    }

    fun showTransactionHistory(cardOperationDetails: CardOperationDetails) {
        if (cardOperationDetails.transactionHistory.viewEnabled) {
            showTransactionHistoryEvent.call()
        }
    }

    fun showInformation(cardOperationDetails: CardOperationDetails) {
        if (cardOperationDetails.limits.viewEnabled) {
            showInformation()
        }
    }

    fun showInformation() {
        showInformationEvent.call()
    }

    /**
     * The == true test covers a null card, null cardDetails and a false flag alike; the event
     * fires only when onlinePayment is exactly true.
     */
    fun showMobileAuthorizations(cardDto: CardDto?) {
        if (cardDto?.cardDetails?.onlinePayment == true) {
            showMobileAuthorizationsEvent.call()
        }
    }

    fun showCurrencyConverter() {
        showCurrencyConverterEvent.call()
    }

    fun showLockCardOperation() {
        navigateCardOperationEvent.value = LOCK
    }

    fun showUnlockCardOperation() {
        navigateCardOperationEvent.value = UNLOCK
    }

    fun showActivateCardOperation() {
        navigateCardOperationEvent.value = ACTIVATE
    }

    fun showRestrictCardOperation() {
        navigateCardOperationEvent.value = RESTRICT
    }

    fun showRemoveCardOperation() {
        navigateCardOperationEvent.value = REMOVE
    }

    /**
     * Unlike the other show*Operation methods, exchange does not navigate at once; it first asks
     * the server to validate the exchange, and navigation happens in the result handlers.
     */
    fun showExchangeCardOperation() {
        selectedCardId?.let { cardId ->
            cardExchangeValidationDisposable?.dispose()
            cardExchangeValidationDisposable =
                executeCardExchangeValidation(cardRepository.exchangeCardValidation(cardId))
        }
    }

    private var cardExchangeValidationDisposable: Disposable? = null

    /**
     * Sends InProgress on subscribe. A completed call navigates to plain EXCHANGE. Five specific
     * backend codes also navigate, to the matching EXCHANGE_*_ERROR operation, so those cases
     * count as a successful validation that leads to a dedicated screen.
     */
    private fun executeCardExchangeValidation(completable: Completable) =
        completable.applyIoScheduler()
            .doOnSubscribe { cardValidationState.value = OperationInProgress() }
            .subscribe(
                { goToExchangeFragment(EXCHANGE) },
                { throwable ->
                    val error = (throwable as? BackendException)?.code?.let { error ->
                        CardError.values().firstOrNull { it.name == error }
                    }

                    when (error) {
                        CNR -> goToExchangeFragment(EXCHANGE_CNR_ERROR)
                        CLB -> goToExchangeFragment(EXCHANGE_CLB_ERROR)
                        CNF -> goToExchangeFragment(EXCHANGE_CNF_ERROR)
                        CIE -> goToExchangeFragment(EXCHANGE_CIE_ERROR)
                        CAAP -> goToExchangeFragment(EXCHANGE_CAAP_ERROR)
                        else -> {
                            // Only failures that do not open an exchange screen are logged, and
                            // they are reported as an error on cardValidationState.
                            Timber.e(throwable)
                            cardValidationState.value =
                                OperationError(getCardOperationErrorText(throwable))
                        }
                    }
                }
            )

    /**
     * Posts success first and then the navigation target, so the progress state is closed
     * whichever branch led here.
     */
    private fun goToExchangeFragment(cardOperation: CardOperation) {
        cardValidationState.value = OperationSuccess(Unit)
        navigateCardOperationEvent.value = cardOperation
    }

    /**
     * Only an HTTP 400 BackendException whose non-blank code names a CardOperationError gets that
     * entry's text. For example, status 400 with a matching code gives
     * resources.getString(it.getText()). Status 400 with a blank or unmatched code, any other
     * status such as 500, or a non-backend throwable all give resources.unknownError().
     */
    private fun getCardOperationErrorText(throwable: Throwable): String {
        return when (throwable) {
            is BackendException -> {
                if (throwable.status == 400) {
                    throwable.code?.let { code ->
                        if (code.isNotBlank()) {
                            CardOperationError.values().firstOrNull { it.name == code }
                                ?.let { resources.getString(it.getText()) }
                                ?: resources.unknownError()
                        } else {
                            resources.unknownError()
                        }
                    } ?: resources.unknownError()
                } else {
                    resources.unknownError()
                }
            }
            else -> resources.unknownError()
        }
    }

    fun startPinChange() {
        changePinEvent.call()
    }

    /**
     * Asks the server to send a confirmation code for revealing the Nik. The call carries the
     * device id from Keyring and the selected card id, and any earlier request is disposed first.
     */
    fun sendNikConfirmationCode() {
        showNikRequestedEventDisposable?.dispose()
        // With no selected card, the let returns null, so the stored disposable is cleared and no
        // request or event is made.
        showNikRequestedEventDisposable = selectedCardId?.let { cardId ->
            cardRepository.requestNik(keyring.getDeviceIdValue(), cardId)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("Request code for getting NIK number: cardId=$cardId")
                    showNikRequestedEvent.value = OperationInProgress()
                }.subscribe(
                    {
                        Timber.d("Successfully request code for getting NIK number")
                        showNikRequestedEvent.value = OperationSuccess(Unit)
                    },
                    { throwable ->
                        val error = (throwable as? BackendException)?.code?.let { error ->
                            CardError.values().firstOrNull { it.name == error }
                        }
                        when {
                            // Card-not-found and user-not-found codes share one message.
                            error == CNF || error == USRNOEXIS -> {
                                val errorMessage =
                                    resources.getString(R.string.nik_error_card_not_found)
                                showNikRequestedEvent.value = OperationError(errorMessage)
                            }
                            // Send-limit codes post nothing to showNikRequestedEvent; instead they
                            // switch the view to its limit-error layout through the three
                            // visibility flags.
                            error == RSMSCL || error == SMSCRE -> {
                                nikVisible.set(false)
                                sendSmsButtonVisible.set(false)
                                smsLimitErrorVisible.set(true)
                            }
                            error == PGNOEXIS -> {
                                val errorMessage = resources.getString(R.string.registration_status_phone_status_phone_number_not_exist)
                                showNikRequestedEvent.value = OperationError(errorMessage)
                            }
                            // This code only raises a separate alert event and sets no error
                            // state.
                            error == EAGLE_NA -> {
                                showEagleAlertEvent.call()
                            }
                            else -> {
                                Timber.e(throwable, "Error while requesting code for getting NIK number")
                                val errorMessage =
                                    resources.getString(R.string.common_general_error)
                                showNikRequestedEvent.value = OperationError(errorMessage)
                            }
                        }
                    }
                )
        }
    }

    private var checkNikCodeValidityDisposable: Disposable? = null
    /**
     * Submits the typed code for the selected card. The processing flag is raised before the
     * request and cleared in both result handlers, so the init callback cannot start overlapping
     * checks.
     */
    private fun checkNikCodeValidity(nikConfirmationCode: String) {
        nikConfirmationCodeProcessingEnabled = true
        checkNikCodeValidityDisposable?.dispose()
        // If selectedCardId is null, no request is made, so neither handler runs to clear
        // nikConfirmationCodeProcessingEnabled.
        checkNikCodeValidityDisposable = selectedCardId?.let { cardId ->
            cardRepository.confirmCodeForNik(keyring.getDeviceIdValue(), cardId, nikConfirmationCode)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("Check code validity for getting NIK number: cardId=$cardId")
                    checkNikCodeValidityEvent.value = OperationInProgress()
                }.subscribe(
                    {
                        nikConfirmationCodeProcessingEnabled = false
                        checkNikCodeValidityEvent.value = OperationSuccess(Unit)
                    },
                    { throwable ->
                        nikConfirmationCodeProcessingEnabled = false

                        val error = (throwable as? BackendException)?.code?.let { error ->
                            CardError.values().firstOrNull { it.name == error }
                        }
                        when {
                            // Each known code maps to its own string resource on
                            // checkNikCodeValidityEvent; the three CSCW* codes share the general
                            // error text.
                            error == CNF -> {
                                val errorMessage =
                                    resources.getString(R.string.card_operation_error_exchange_card_description_cnf)
                                checkNikCodeValidityEvent.value = OperationError(errorMessage)
                            }
                            error == SMSCL -> {
                                val errorMessage =
                                    resources.getString(R.string.registration_status_phone_status_send_sms_limit_exceeded)
                                checkNikCodeValidityEvent.value = OperationError(errorMessage)
                            }
                            error == CSCWDD ||
                            error == CSCWAT ||
                            error == CSCWC -> {
                                val errorMessage = resources.getString(R.string.common_general_error)
                                checkNikCodeValidityEvent.value = OperationError(errorMessage)
                            }
                            error == CSMSCNS -> {
                                val errorMessage = resources.getString(R.string.registration_status_phone_status_confirmation_code_is_not_present_for_user)
                                checkNikCodeValidityEvent.value = OperationError(errorMessage)
                            }
                            error == SMSCE -> {
                                val errorMessage = resources.getString(R.string.registration_status_phone_status_confirmation_sms_code_expired)
                                checkNikCodeValidityEvent.value = OperationError(errorMessage)
                            }
                            error == SMSCLE -> {
                                val errorMessage = resources.getString(R.string.registration_status_phone_status_confirmation_limit_exceeded)
                                checkNikCodeValidityEvent.value = OperationError(errorMessage)
                            }
                            // As in the other Nik handlers, this code raises the alert event
                            // instead of an error state.
                            error == EAGLE_NA -> {
                                showEagleAlertEvent.call()
                            }
                            else -> {
                                // Unmapped errors are the only ones logged, and they show the
                                // general error text.
                                Timber.e(throwable, "Error while checking code validity for getting NIK number")
                                val errorMessage =
                                    resources.getString(R.string.common_general_error)
                                checkNikCodeValidityEvent.value = OperationError(errorMessage)
                            }
                        }
                    }
                )
        }
    }

    private var showNikDisposable: Disposable? = null
    /**
     * Becomes true on the first reveal attempt, whatever its outcome, so that later confirmation
     * notifications do not fetch the Nik again.
     */
    private var wasNikCheckedAlready: Boolean = false
    /**
     * Fetches the Nik for the selected card, publishes the whole Nik object on presentNikEvent,
     * and copies its nik text into the bound field. It is called from outside and from the
     * notification subscription.
     */
    fun presentNikToTheUser() {
        wasNikCheckedAlready = true
        showNikDisposable?.dispose()
        showNikDisposable = selectedCardId?.let { cardId ->
            cardRepository.showNik(keyring.getDeviceIdValue(), cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("Present NIK to the user: cardId=$cardId")
                    presentNikEvent.value = OperationInProgress()
                }.subscribe(
                    { theNik ->
                        presentNikEvent.value = OperationSuccess(theNik)
                        // On success the masked placeholder is replaced, the Nik is shown, and
                        // both the send button and the limit error are hidden.
                        nik.set(theNik.nik)
                        nikVisible.set(true)
                        sendSmsButtonVisible.set(false)
                        smsLimitErrorVisible.set(false)
                    },
                    { throwable ->
                        val error = (throwable as? BackendException)?.code?.let { error ->
                            CardError.values().firstOrNull { it.name == error }
                        }
                        when {
                            // This handler recognises fewer codes than the code check does:
                            // card-not-found, the three CSCW* codes and the alert code; everything
                            // else is logged and shows the general error.
                            error == CNF -> {
                                val errorMessage =
                                    resources.getString(R.string.card_operation_error_exchange_card_description_cnf)
                                presentNikEvent.value = OperationError(errorMessage)
                            }
                            error == CSCWDD ||
                            error == CSCWAT ||
                            error == CSCWC -> {
                                val errorMessage = resources.getString(R.string.common_general_error)
                                presentNikEvent.value = OperationError(errorMessage)
                            }
                            error == EAGLE_NA -> {
                                showEagleAlertEvent.call()
                            }
                            else -> {
                                Timber.e(throwable, "Error while checking code validity for getting NIK number")
                                val errorMessage =
                                    resources.getString(R.string.common_general_error)
                                presentNikEvent.value = OperationError(errorMessage)
                            }
                        }
                    }
                )
        }
    }

    /**
     * One Disposable per request type, so that a repeated call cancels only its own earlier
     * request; all of them are disposed in onCleared.
     */
    private var showNikRequestedEventDisposable: Disposable? = null
    private var generateNewCodeForNikDisposable: Disposable? = null
    private var checkNikStatusDisposable: Disposable? = null

    /**
     * Polls the server for the state of the Nik request and publishes the returned string on
     * success. It is invoked directly and, ten seconds later, by the notification subscription
     * when a false state arrives.
     */
    fun callNikRequestStatus() {
        checkNikStatusDisposable?.dispose()
        checkNikStatusDisposable =
            selectedCardId?.let { cardId ->
                cardRepository.checkNikRequestStatus(cardId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Timber.d("Check nik request status")
                        checkNikStatusEvent.value = OperationInProgress()
                    }.subscribe(
                        {
                            checkNikStatusEvent.value = OperationSuccess(it)
                        },
                        { throwable ->
                            val error = (throwable as? BackendException)?.code?.let { error ->
                                CardError.values().firstOrNull { it.name == error }
                            }
                            when {
                                // Only the three CSCW* codes and the alert code are told apart
                                // here; both those codes and unmapped errors give the general
                                // error text, but only unmapped errors are logged.
                                error == CSCWDD ||
                                        error == CSCWAT ||
                                        error == CSCWC -> {
                                    val errorMessage = resources.getString(R.string.common_general_error)
                                    checkNikStatusEvent.value = OperationError(errorMessage)
                                }
                                error == EAGLE_NA -> {
                                    showEagleAlertEvent.call()
                                }
                                else -> {
                                    Timber.e(throwable, "Error while checking code validity for getting NIK number")
                                    val errorMessage =
                                        resources.getString(R.string.common_general_error)
                                    checkNikStatusEvent.value = OperationError(errorMessage)
                                }
                            }
                        }
                    )
            }
    }

    /**
     * Makes code entry submit itself. Every change to the field's value is checked, and a valid
     * code is sent when no check is already running.
     */
    init {
        showNikConfirmationCode.value.addOnPropertyChangedCallback(OnPropertyChangedCallback {
            // Reading valid and the processing flag together means edits made while a request runs
            // are ignored, and a valid code is sent as soon as the field changes after that
            // request has finished.
            if (showNikConfirmationCode.valid.get() && !nikConfirmationCodeProcessingEnabled) {
                checkNikCodeValidity(showNikConfirmationCode.value.get())
            }
        })
    }

    fun selectFaq() {
        faqBrowserStartEvent.call()
    }

    fun showContactForm() {
        showContactFormEvent.call()
    }

    fun showPromotions() {
        // Promotions and acceptance points use the superclass's screen navigation with menu
        // destination ids rather than an event of this class.
        navigateToScreen(R.id.nav_promo)
    }

    fun showAcceptancePoints() {
        navigateToScreen(R.id.nav_points)
    }

    /**
     * Bound to the main looper, so delayed status polls run on the main thread, where the
     * SingleLiveEvent values are set.
     */
    private val nikStatusHandler = Handler(Looper.getMainLooper())

    /**
     * Subscribed as soon as the ViewModel is constructed, and disposed only in onCleared. A true
     * state reveals the Nik once. A false state schedules callNikRequestStatus after 10000 ms. A
     * true state after a reveal attempt does nothing.
     */
    private val nikCodeSmsConfirmedDisposable = notificationQueues.nikCodeConfirmed.events
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { state ->
            if (state && !wasNikCheckedAlready) {
                presentNikToTheUser()
            } else if (!state) {
                // Each false event posts its own delayed poll. When several run, each call
                // disposes the previous status request, so only the last one publishes.
                nikStatusHandler.postDelayed({
                    callNikRequestStatus()
                }, 10000)
            }
        }

    /**
     * Cancels every outstanding request, the notification subscription and any pending delayed
     * poll, so no callback reaches this ViewModel once it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        showNikRequestedEventDisposable?.dispose()
        generateNewCodeForNikDisposable?.dispose()
        checkNikCodeValidityDisposable?.dispose()
        showNikDisposable?.dispose()
        nikCodeSmsConfirmedDisposable.dispose()
        cardExchangeValidationDisposable?.dispose()
        checkNikStatusDisposable?.dispose()
        // A null token removes every pending callback and message on this handler, not just one of
        // them.
        nikStatusHandler.removeCallbacksAndMessages(null)
    }
}
