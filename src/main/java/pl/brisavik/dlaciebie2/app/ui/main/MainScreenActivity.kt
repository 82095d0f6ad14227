/*
 * Hosts the signed-in main screen, where a bottom navigation bar switches among the profile,
 * wallet, promotion and points destinations of a lazily built navigator, and transaction,
 * agreement and promotion-detail screens are pushed forward on top. Push-notification extras in
 * the launching or a new intent are read by processIntent, handed to NotificationQueues and then
 * stripped from the intent. The view models turn them into LiveData events, and the observers here
 * translate those events into navigation. EventBus messages, received only between onStart and
 * onStop, force a logout or an update lock. A shared progress dialog hides itself after a fixed
 * timeout.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.forEach
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brisavik.dlaciebie2.app.ProgressDialogInteractionListener
import pl.brisavik.dlaciebie2.app.ProgressDialogManager
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.transaction.dto.TransactionStatus
import pl.brisavik.dlaciebie2.app.databinding.ActivityMainBinding
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.messaging.MessagingService
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.messaging.NotificationType
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeOperation
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity
import pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel
import pl.brisavik.dlaciebie2.app.ui.login.BrisavikConnectHelper
import pl.brisavik.dlaciebie2.app.ui.login.UpdateRequiredFragment
import pl.brisavik.dlaciebie2.app.ui.map.OnLocationEnabledListener
import pl.brisavik.dlaciebie2.app.ui.onetrust.OneTrustBanner
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileFragment
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementsFragment
import pl.brisavik.dlaciebie2.app.ui.rating.RatingManager
import pl.brisavik.dlaciebie2.app.ui.transaction.TransactionConfirmationFragment
import pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel
import pl.brisavik.dlaciebie2.app.ui.transaction.status.TransactionAcceptedFragment
import pl.brisavik.dlaciebie2.app.ui.transaction.status.TransactionDeclinedFragment
import pl.brisavik.dlaciebie2.app.ui.transaction.status.TransactionErrorFragment
import pl.brisavik.dlaciebie2.app.ui.transaction.status.TransactionTimeoutFragment
import pl.brisavik.dlaciebie2.app.ui.transaction.status.TransactionUnauthorizedFragment
import pl.brisavik.dlaciebie2.app.ui.vm.BackPressedListener
import pl.brisavik.dlaciebie2.app.ui.vm.BasicErrorHandler
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivity
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.ExecuteSdxOperationDelegate
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.ExecuteSdxOperationDelegateImpl
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.navigateToAppSettings
import pl.brisavik.dlaciebie2.app.utils.permission.ActivityPermissionManager
import pl.brisavik.dlaciebie2.app.utils.permission.PermissionManager
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionDenied
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionType
import pl.brisavik.dlaciebie2.app.utils.startSecurityCodeValidation
import timber.log.Timber

/**
 * Kotlin class delegation forwards every ExecuteSdxOperationDelegate member to a new
 * ExecuteSdxOperationDelegateImpl created with each activity instance.
 */
class MainScreenActivity : NavContainerActivity(),
    ExecuteSdxOperationDelegate by ExecuteSdxOperationDelegateImpl(),
    ProgressDialogInteractionListener {

    private lateinit var binding: ActivityMainBinding
    /**
     * Stays null until onCreate assigns it, so askForReviewObserver calls it with ?. and does
     * nothing while it is unset.
     */
    internal var ratingManager: RatingManager? = null

    internal val mainScreenViewModel: MainScreenViewModel by viewModel()
    private val transactionViewModel: TransactionViewModel by viewModel()
    private val loginViewModel: LoginViewModel by viewModel()
    private val cardPromotionViewModel: CardPromotionViewModel by viewModel()
    internal val walletViewModel: WalletViewModel by viewModel()
    internal val profileViewModel: ProfileViewModel by viewModel()
    private val queues: NotificationQueues by inject()
    private val oneTrust: OneTrustBanner by inject()
    private val keyring: Keyring by inject()
    override val errorHandler = BasicErrorHandler(this)
    private var notificationClicked = false
    /**
     * Holds at most one pending auto-hide job, and progressDialogVisible records whether the
     * dialog is shown. Every start or stop cancels the current job first, so an older timeout can
     * never hide a dialog that a later call reopened.
     */
    private var progressDialogTimeoutJob: Job? = null
    internal var progressDialogVisible = false
    private var permissionManager: PermissionManager? = null

    /**
     * Created on first use, normally by initializeAppAuth in onStart. The lambda gives the helper
     * this activity each time it asks for one.
     */
    private val brisavikConnectHelper by lazy {
        BrisavikConnectHelper { this }
    }

    /**
     * View id of the layout area into which setContent and the navigator place fragments.
     */
    override val container: Int = R.id.mainContent

    /**
     * Built on first access. The bottom-bar destinations and LoginActivity are registered with
     * navTo, and the transaction, agreement and promotion-detail screens with navForward. The
     * PROFILE, WALLET and PROMO fragments are instantiated eagerly when the navigator is built,
     * while POINTS and the forward screens are passed as lambdas.
     */
    override val navigator: NavContainerActivityNavigator by lazy {
        val builder = NavigatorBuilder().apply {
            navTo(PROFILE, ProfileFragment.newInstance())
            navTo(WALLET, WalletFragment.newInstance())
            navTo(PROMO, CardPromotionFragment.newInstance())
            navTo(POINTS) { pointsScreen(this@MainScreenActivity) }
            navTo(LoginActivity.THIS, LoginActivity.startActivityIntent(this@MainScreenActivity))
            navForward(TransactionConfirmationFragment.TRANSACTION_CONFIRMATION) { transactionConfirmationScreen() }
            navForward(TransactionAcceptedFragment.TRANSACTION_ACCEPTED) { transactionAcceptedScreen() }
            navForward(TransactionDeclinedFragment.TRANSACTION_DECLINED) { transactionDeclinedScreen() }
            navForward(TransactionTimeoutFragment.TRANSACTION_TIMEOUT) { transactionTimeoutScreen() }
            navForward(TransactionUnauthorizedFragment.TRANSACTION_UNAUTHORIZED) { transactionUnauthorizedScreen() }
            navForward(TransactionErrorFragment.TRANSACTION_ERROR) { transactionErrorScreen() }
            navForward(AgreementsFragment.USER_AGREEMENTS) { userAgreementsScreen() }
            navForward(CardPromotionFragment.CARD_PROMOTION_DETAILS) {
                cardPromotionDetailsScreen(
                    this@MainScreenActivity
                )
            }
        }
        // Both maps collected by the builder go to the navigator, which resolves each NavTarget to
        // an intent or a fragment.
        NavContainerActivityNavigator(this, builder.intentMap, builder.fragmentMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() only schedules the close, so the rest of onCreate still runs even when no
        // device PIN exists.
        checkIfUserIsNotLogged()

        // The view model is bound so layout expressions can read MainScreenViewModel state, such
        // as bottom navigation visibility.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewModel = mainScreenViewModel
        setContentView(binding.root)
        // Initialised here, before any showOneTrustBannerEvent can reach
        // showOneTrustBannerObserver, which calls showUI.
        oneTrust.init()

        permissionManager = ActivityPermissionManager(this)
        ratingManager = RatingManager(this)

        // Runs only on first creation. After recreation the FragmentManager restores the existing
        // fragments, so the wallet is not added twice and the push-permission alert is not shown
        // again.
        if (savedInstanceState == null) {
            setContent(WalletFragment.newInstance(), Unit)

            val permissionResult = permissionManager?.checkFor(PermissionType.NOTIFICATION)

            // An `is` check already excludes null. Only a PermissionDenied result shows the alert,
            // and its action opens the system settings for this app.
            if (permissionResult != null && permissionResult is PermissionDenied) {
                alerter?.showPushPermissionAlert(
                    alertTitle = getString(R.string.alert_push_permission_title),
                    mainContent = getString(R.string.alert_push_permission_alert_main_content),
                    secondaryContent = getString(R.string.alert_push_permission_alert_secondary_content)
                ) {
                    navigateToAppSettings()
                }
            }
        }

        binding.bottomNavigation.setOnItemSelectedListener(::onBottomNavigation)

        // The extras are cleared right after processing, so a later onResume or recreation that
        // sees the same intent finds nothing to replay.
        processIntent(intent)
        clearIntentData()
        observeEvents()
        // Called after observeEvents, so profileForTermsObserver is already attached when
        // navigateTermsEvent fires.
        checkIfShouldRedirectToTerms()

        // The profile result comes back through profileUpdatedEvent, which starts SDX
        // initialisation on success.
        profileViewModel.getProfile()
    }

    /**
     * Called from both onCreate and onStart, so the screen closes whenever it becomes visible
     * without a stored device PIN.
     */
    private fun checkIfUserIsNotLogged() {
        if (!keyring.devicePinExists()) {
            finish()
        }
    }

    /**
     * A one-shot flag: it is reset right after the event fires, so the terms screen opens once per
     * request.
     */
    private fun checkIfShouldRedirectToTerms() {
        if (loginViewModel.shouldShowTerms) {
            mainScreenViewModel.navigateTermsEvent.call()
            loginViewModel.shouldShowTerms = false
        }
    }

    /**
     * The two flags are distinct single bits, so their sum equals their bitwise or, and either bit
     * matches. An intent from start() carries NEW_TASK and is processed again here. Because
     * onCreate has already cleared its extras, that second pass usually finds nothing.
     */
    override fun onResume() {
        super.onResume()
        if (intent != null && (intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0) {
            notificationClicked = true
            processIntent(intent)
            clearIntentData()
        }
    }

    /**
     * A notification delivered while this activity already exists arrives here and goes through
     * the same processIntent and clearIntentData steps.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            processIntent(it)
            clearIntentData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // With request code 11 and RESULT_OK, each attached fragment that implements
        // OnLocationEnabledListener is notified.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            supportFragmentManager.fragments.forEach {
                if (it is OnLocationEnabledListener) {
                    it.onLocationEnabled()
                }
            }
        }

        // For request code 1001 the result codes are only logged, and no code changes any state.
        if (requestCode == 1001) {
            Timber.d("AppReview response = $resultCode")

            when (resultCode) {
                102 ->
                    Timber.d("Rating submitted.")
                104 ->
                    Timber.d("Prompt the user to check the HUAWEI ID sign-in status.")
                108 ->
                    Timber.d("The user cancels the comment.")
                103 ->
                    Timber.d("Comment submitted.")
                101 ->
                    Timber.d("Ensure that your app has been correctly released on AppGallery.")
                107 ->
                    Timber.d("The in-app comments service is not supported. (Apps released in the Chinese mainland do not support this service.)")
                106 ->
                    Timber.d("The comment function is disabled.")
                105 ->
                    Timber.d("The user does not meet the conditions for displaying the comment pop-up.")
            }
        }


    }

    /**
     * Each observer is tied to this activity's lifecycle, and onDestroy removes every one of them
     * again.
     */
    private fun observeEvents() {
        mainScreenViewModel.navigateTransactionConfirmationEvent.observe(this, navigateTransactionConfirmationObserver)
        mainScreenViewModel.navigateTransactionStatusEvent.observe(this, navigateTransactionStatusObserver)
        mainScreenViewModel.walletNavigationEvent.observe(this, walletNavigationObserver)
        mainScreenViewModel.navigateTermsEvent.observe(this, profileForTermsObserver)
        mainScreenViewModel.navigationEnabledEvent.observe(this, navigationEnabledObserver)
        mainScreenViewModel.showOneTrustBannerEvent.observe(this, showOneTrustBannerObserver)
        mainScreenViewModel.navigateToExternalWebsiteEvent.observe(
            this,
            navigateToExternalWebsiteObserver
        )
        mainScreenViewModel.navigatePromotionDetailsEvent.observe(this, navigatePromotionDetailsObserver)
        mainScreenViewModel.navigateToScreenEvent.observe(this, navigateToScreenObserver)
        profileViewModel.profileUpdatedEvent.observe(this, profileUpdatedObserver)
        profileViewModel.askForReviewEvent.observe(this, askForReviewObserver)
    }

    /**
     * The removals mirror the list in observeEvents, so an observer added there also has to be
     * added here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainScreenViewModel.navigateTransactionConfirmationEvent.removeObserver(navigateTransactionConfirmationObserver)
        mainScreenViewModel.navigateTransactionStatusEvent.removeObserver(navigateTransactionStatusObserver)
        mainScreenViewModel.walletNavigationEvent.removeObserver(walletNavigationObserver)
        mainScreenViewModel.navigateTermsEvent.removeObserver(profileForTermsObserver)
        mainScreenViewModel.navigationEnabledEvent.removeObserver(navigationEnabledObserver)
        mainScreenViewModel.navigateToExternalWebsiteEvent.removeObserver(
            navigateToExternalWebsiteObserver
        )
        mainScreenViewModel.showOneTrustBannerEvent.removeObserver(showOneTrustBannerObserver)
        mainScreenViewModel.navigatePromotionDetailsEvent.removeObserver(navigatePromotionDetailsObserver)
        mainScreenViewModel.navigateToScreenEvent.removeObserver(navigateToScreenObserver)
        profileViewModel.profileUpdatedEvent.removeObserver(profileUpdatedObserver)
        profileViewModel.askForReviewEvent.removeObserver(askForReviewObserver)
    }

    /**
     * A null map is ignored. The attributes are stored in transactionViewModel before navigation,
     * so the confirmation screen finds them when it opens.
     */
    private val navigateTransactionConfirmationObserver = Observer<Map<String, String>?> { attributes ->
        attributes?.let {
            transactionViewModel.setTransaction(it)
            navigator.navigateTo(TransactionConfirmationFragment.TRANSACTION_CONFIRMATION)
        }
    }

    /**
     * A missing authorizationStatus key, or any value not matched by the four listed statuses,
     * falls through to the error screen.
     */
    private val navigateTransactionStatusObserver = Observer<Map<String, String>?> { attributes ->
        attributes?.let {
            val status = attributes["authorizationStatus"]
                ?.let { status -> TransactionStatus.findEnum(status) }

            when (status) {
                TransactionStatus.CONFIRMED -> navigator.navigateTo(TransactionAcceptedFragment.TRANSACTION_ACCEPTED)
                TransactionStatus.DECLINED -> navigator.navigateTo(TransactionDeclinedFragment.TRANSACTION_DECLINED)
                TransactionStatus.TIMED_OUT -> navigator.navigateTo(TransactionTimeoutFragment.TRANSACTION_TIMEOUT)
                TransactionStatus.UNAUTHORIZED -> navigator.navigateTo(TransactionUnauthorizedFragment.TRANSACTION_UNAUTHORIZED)
                else -> navigator.navigateTo(TransactionErrorFragment.TRANSACTION_ERROR)
            }
        }
    }

    /**
     * The Boolean value is ignored. Every event starts security-code validation for
     * NOTIFICATION_OPEN and then shows the wallet.
     */
    private val walletNavigationObserver = Observer<Boolean> {
        startSecurityCodeValidation(
            SecurityCodeOperation.NOTIFICATION_OPEN
        )
        navigator.navigateTo(WALLET)
    }

    /**
     * If no activity can handle the terms intent, ActivityNotFoundException is thrown and an alert
     * explaining the missing custom tabs is shown instead.
     */
    private val profileForTermsObserver = Observer<Unit?> {
        try {
            startActivityForResult(brisavikConnectHelper.termsManagerIntent(), 102)
        } catch (e: ActivityNotFoundException) {
            brisavikConnectHelper.showNoCustomTabsAlertDialog()
        }
    }

    /**
     * Enables or disables every bottom-bar item together, for example while a transaction screen
     * is open.
     */
    private val navigationEnabledObserver = NonNullObserver<Boolean> { enabled ->
        binding.bottomNavigation.menu.forEach { it.isEnabled = enabled }
    }

    /**
     * A false value leaves the banner untouched and never hides a banner that is already shown.
     */
    private val showOneTrustBannerObserver = NonNullObserver<Boolean> { showOneTrustBanner ->
        if (showOneTrustBanner) {
            oneTrust.showUI(this)
        }
    }

    private val navigateToExternalWebsiteObserver =
        NonNullObserver<String> { url -> startBrowser(url) }

    /**
     * The value is stored even when it is null, and it is set before navigation so the details
     * screen reads the current selection.
     */
    private val navigatePromotionDetailsObserver = Observer<CardPromotionDetailsDto?> { cardPromotionDetails ->
        cardPromotionViewModel.selectedCardPromotionDetails = cardPromotionDetails
        navigator.navigateTo(CardPromotionFragment.CARD_PROMOTION_DETAILS)
    }

    /**
     * Setting selectedItemId invokes the item-selected listener, so this event goes through
     * onBottomNavigation like a user tap.
     */
    private val navigateToScreenObserver = Observer<Int> { bottomNavigationItemId ->
        binding.bottomNavigation.selectedItemId = bottomNavigationItemId
    }

    internal fun startBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * `any` stops at the first BackPressedListener that returns true. The default back handling
     * runs only when no fragment consumes the press.
     */
    override fun onBackPressed() {
        val handled = supportFragmentManager.fragments.any {
            it is BackPressedListener && it.onBackPressed()
        }

        if (!handled) {
            super.onBackPressed()
        }
    }

    /**
     * Example: a call at 0 s shows the dialog and schedules a hide at 6 s. A second call at 4 s
     * cancels that job and keeps the dialog open, so the hide now happens at 10 s.
     */
    override fun startProgressDialogWithTimeout() {
        progressDialogTimeoutJob?.cancel()
        progressDialogTimeoutJob = null
        if (!progressDialogVisible) {
            progressDialogVisible = true
            ProgressDialogManager.show(supportFragmentManager)
        }
        progressDialogTimeoutJob = lifecycleScope.launch {
            delay(PROGRESS_DIALOG_TIMEOUT_MS)
            withContext(Dispatchers.Main) {
                ProgressDialogManager.hide(supportFragmentManager)
                progressDialogVisible = false
            }
        }
    }

    /**
     * Hides the dialog and resets the flag unconditionally, even if no dialog was showing.
     */
    override fun stopProgressDialogWithTimeout() {
        progressDialogTimeoutJob?.cancel()
        progressDialogTimeoutJob = null
        ProgressDialogManager.hide(supportFragmentManager)
        progressDialogVisible = false
    }

    /**
     * Each extra group is checked on its own, so one intent can queue several actions: wallet,
     * terms, promotion, website and transaction.
     */
    private fun processIntent(intent: Intent) {
        intent.getStringExtra("notificationAction")?.let { action ->
            if (action in MessagingService.EMPTY_NOTIFICATION_ACTIONS) queues.notifyWallet()
        }

        // Routes to the terms flow only when redirectRegion equals the text of NOTIFICATION_TERMS.
        if (intent.getStringExtra("redirectRegion") == NotificationType.NOTIFICATION_TERMS.text) {
            queues.notifyTerms()
        }

        // A pid that is not a valid Long is dropped without any error.
        intent.getStringExtra("pid")?.toLongOrNull()?.let { id ->
            queues.notifyShowPromotion(id)
        }

        intent.getStringExtra("redirectUrl")?.let { url ->
            mainScreenViewModel.navigateToExternalWebsite(url)
        }

        val authorizationId = intent.getStringExtra("authorizationId")
        val merchantName = intent.getStringExtra("merchantName")
        val merchantLocation = intent.getStringExtra("merchantLocation")
        val amount = intent.getStringExtra("amount")
        val currency = intent.getStringExtra("currency")
        val authStatusExpirationDate = intent.getStringExtra("authStatusExpirationDate")
        val authorizationStatus = intent.getStringExtra("authorizationStatus")
        val serverDateTime = intent.getStringExtra("serverDateTime")
        val serverDateTimeUTC = intent.getStringExtra("serverDateTimeUTC")
        val serverTimeZone = intent.getStringExtra("serverTimeZone")
        val cardNumber = intent.getStringExtra("cardNumber")
        val transactionDate = intent.getStringExtra("transactionDate")
        // Card name and picture are optional and default to empty strings, so they never block the
        // confirmation branch.
        val cardName = intent.getStringExtra("cardName") ?: ""
        val cardPicture = intent.getStringExtra("cardPicture") ?: ""

        // A confirmation needs all eleven checked fields present and authorizationStatus absent.
        // When a status is present, only the status branch below applies. For example, an intent
        // with just authorizationId and authorizationStatus goes to the status branch, and the two
        // branches never both fire.
        if (authorizationId != null &&
            merchantName != null &&
            merchantLocation != null &&
            amount != null &&
            currency != null &&
            authStatusExpirationDate != null &&
            authorizationStatus == null &&
            serverDateTime != null &&
            serverDateTimeUTC != null &&
            serverTimeZone != null &&
            cardNumber != null &&
            transactionDate != null
        ) {
            queues.notifyShowTransactionConfirmation(
                mapOf(
                    "authorizationId" to authorizationId,
                    "merchantName" to merchantName,
                    "merchantLocation" to merchantLocation,
                    "amount" to amount,
                    "currency" to currency,
                    "authStatusExpirationDate" to authStatusExpirationDate,
                    "serverDateTime" to serverDateTime,
                    "serverDateTimeUTC" to serverDateTimeUTC,
                    "serverTimeZone" to serverTimeZone,
                    "cardNumber" to cardNumber,
                    "transactionDate" to transactionDate,
                    "cardName" to cardName,
                    "cardPicture" to cardPicture
                )
            )
            // Hides the bottom bar so the user stays on the transaction flow, and the status
            // branch does the same.
            hideBottomNavigation()
        }

        if (authorizationId != null && authorizationStatus != null) {
            queues.notifyShowTransactionConfirmationStatus(
                mapOf(
                    "authorizationId" to authorizationId,
                    "authorizationStatus" to authorizationStatus
                )
            )
            hideBottomNavigation()
        }
    }

    /**
     * Removes every key listed in the MessagingService extra groups from the activity's current
     * intent.
     */
    private fun clearIntentData() {
        MessagingService.NOTIFICATION_ACTIONS.forEach { intent.removeExtra(it) }
        MessagingService.PROMOTION_EXTRAS.forEach { intent.removeExtra(it) }
        MessagingService.WEBSITE_EXTRAS.forEach { intent.removeExtra(it) }
        MessagingService.TRANSACTION_CONFIRMATION_EXTRAS.forEach { intent.removeExtra(it) }
        MessagingService.TRANSACTION_STATUS_EXTRAS.forEach { intent.removeExtra(it) }
    }

    private fun hideBottomNavigation() = mainScreenViewModel.setBottomNavigationVisible(false)

    /**
     * Returns false for menu ids missing from screens, which rejects the selection and leaves the
     * current destination in place.
     */
    private fun onBottomNavigation(item: MenuItem): Boolean {
        val target = screens[item.itemId]
        if (target != null) {
            navigator.navigateTo(target)
            return true
        }
        return false
    }

    /**
     * Delivered on the main thread, and only while the activity is registered between onStart and
     * onStop. Both update-required event types lead to the same lock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BusEvents) {
        when (event) {
            is BusEvents.AVNSEvent -> lockAppUpdateRequired()
            is BusEvents.DVVNSEvent -> lockAppUpdateRequired()
            is BusEvents.UnauthorizedExceptionEvent -> onUnauthorizedExceptionEvent()
        }
    }

    private fun onUnauthorizedExceptionEvent() {
        // The first lambda is empty. The second logs out, opens LoginActivity and finishes this
        // activity.
        brisavikConnectHelper.performActionWithFreshTokens({ }) {
            profileViewModel.logout()
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    /**
     * The lock is written to the keyring before the update screen replaces the content and the
     * activity hands over to LoginActivity.
     */
    private fun lockAppUpdateRequired() {
        keyring.setAppLocked(true)
        setContent(UpdateRequiredFragment.newInstance(), Unit)
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * Each start checks the PIN again, prepares AppAuth with results posted through runOnUiThread,
     * and registers for bus events. onStop removes that registration.
     */
    override fun onStart() {
        super.onStart()
        checkIfUserIsNotLogged()
        brisavikConnectHelper.initializeAppAuth(::runOnUiThread)
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * In-progress states are ignored. SDX is set up only with a successfully fetched profile, and
     * an error is shown as a message.
     */
    private val profileUpdatedObserver = NonNullObserver<OperationState<Profile, String>> { state ->
        if (state !is OperationInProgress) {
            if (state is OperationSuccess) {
                // we only initialize SDX if successfully fetched profile is available
                initializeSdx(this, state.result)
            } else if (state is OperationError) {
                displayMessage(state.error)
            }
        }
    }

    /**
     * When true, the rating manager prompt is used. Otherwise the view model records that the
     * review window started, and the in-app dialog offers approve, decline and contact actions.
     */
    private val askForReviewObserver = NonNullObserver<Boolean> { canAskForReview ->
        if (canAskForReview) ratingManager?.askForReview()
        else {
            profileViewModel.onAppReviewWindowStart()
            alerter?.showAppReviewDialog(
                ReviewApprovedAction(this),
                ReviewDeclinedAction(this),
                OpenContactUrlAction(this),
            )
        }
    }


    companion object {
        /**
         * Six seconds, after which startProgressDialogWithTimeout hides the dialog automatically.
         */
        private const val PROGRESS_DIALOG_TIMEOUT_MS = 6000L

        fun start(context: Context) {
            val intent = Intent(context, MainScreenActivity::class.java)
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP removes
            // activities above an existing instance in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        /**
         * Runs once, when the companion object is initialised, before any instance inflates vector
         * resources.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        val PROFILE = NavTarget("main.profile")
        val WALLET = NavTarget("main.wallet")
        val PROMO = NavTarget("main.promo")
        val POINTS = NavTarget("main.points")

        /**
         * Only these four menu ids map to destinations, and any other id is rejected by
         * onBottomNavigation.
         */
        private val screens: Map<Int, NavTarget> = mapOf(
            R.id.nav_profile to PROFILE,
            R.id.nav_wallet to WALLET,
            R.id.nav_points to POINTS,
            R.id.nav_promo to PROMO
        )

    }


}
