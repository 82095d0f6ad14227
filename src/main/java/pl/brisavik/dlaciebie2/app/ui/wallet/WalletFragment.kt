/*
 * Drives the wallet screen: it shows the user's cards in a swiping pager with a dot indicator, a
 * promotion carousel and queued admin notifications, and turns view model events into dialogs,
 * messages and navigation. Data flows one way: onResume asks WalletViewModel to check pending 3DS
 * and fetch cards, the view model publishes results on its event streams, and the observer fields
 * registered in observeViewModel rebuild the pager, carousel and alerts. A navigator built in
 * onAttach is shared with the view model and maps NavTarget keys to fragments and intents. Card
 * and indicator page callbacks are kept in fields so each can be unregistered before
 * re-registering and when the view is destroyed. onDestroyView removes every observer and both
 * callbacks, disconnects the navigator and unbinds the binding.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tapadoo.alerter.Alerter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto
import pl.brisavik.dlaciebie2.app.data.device.dto.Pending3ds
import pl.brisavik.dlaciebie2.app.data.notification.dto.Notification
import pl.brisavik.dlaciebie2.app.data.notification.dto.NotificationColor
import pl.brisavik.dlaciebie2.app.databinding.FragmentWalletBinding
import pl.brisavik.dlaciebie2.app.databinding.ItemPromotionCarouselBinding
import pl.brisavik.dlaciebie2.app.db.notification.AdminNotification
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.onetrust.OneTrustBanner
import pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelActivity
import pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsFragment
import pl.brisavik.dlaciebie2.app.ui.registration.status.RegistrationConfirmationPhoneFragment
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.ExecuteSdxOperationDelegate
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.ExecuteSdxOperationDelegateImpl
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.CardSecurityInformationType
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.CategoryDto
import pl.brisavik.dlaciebie2.app.utils.DlaCiebieAnalyticsScreen
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.getScreenWidth
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.isLinkNotification
import pl.brisavik.dlaciebie2.app.utils.nfc.NfcStateProvider
import pl.brisavik.dlaciebie2.app.utils.parseAndValidateUrl
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import timber.log.Timber
import kotlin.math.abs

/**
 * Implements ExecuteSdxOperationDelegate by delegation to one ExecuteSdxOperationDelegateImpl
 * created with each fragment instance; the SDX observers below rely on its operations.
 */
class WalletFragment : ToolbarFragment(),
    ExecuteSdxOperationDelegate by ExecuteSdxOperationDelegateImpl() {

    /**
     * All three view models are scoped to the host activity, so state such as the selected card
     * and selected promotion outlives this fragment's view, and the same instances are visible to
     * other fragments of that activity.
     */
    private val walletViewModel: WalletViewModel by activityViewModel()
    private val mainScreenViewModel: MainScreenViewModel by activityViewModel()
    private val addCardViewModel: AddCardViewModel by activityViewModel()

    private val oneTrustBanner: OneTrustBanner by inject()

    /**
     * Set when the pending-3DS result has been handled and cleared in onPause, so the alert is
     * offered at most once while the fragment stays resumed.
     */
    private var dialogAlreadyDisplayed = false
    /**
     * Queue of built but not yet shown notification alerts; showNotification appends to it and
     * showNextNotification shows and removes the head.
     */
    private val notificationList = mutableListOf<AlerterWrapper>()

    /**
     * Created in onAttach and also handed to walletViewModel; disconnected in onDestroyView.
     */
    private lateinit var navigator: Navigator<*>
    private lateinit var binding: FragmentWalletBinding

    private var analyticsScreen = DlaCiebieAnalyticsScreen.WALLET
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Kept so the exact callback instance can be unregistered from the pager; null until
     * setupIndicator first runs.
     */
    private var indicatorOnPageChangeCallback: OnPageChangeCallback? = null
    private var cardOnPageChangeCallback: OnPageChangeCallback? = null

    /**
     * In-progress states are ignored. On success the progress dialog is hidden, navigation and the
     * OneTrust banner are enabled and the pager is rebuilt from the fresh cards. Only then are
     * notifications loaded and the SDX 3DS state checked, so these follow-ups are requested after
     * the cards are on screen.
     */
    private val fetchCardsObserver = NonNullObserver<OperationState<List<CardDto>, String>> {
        if (it is OperationInProgress) return@NonNullObserver
        if (it is OperationError) {
            displayMessage(it.error)
        } else if (it is OperationSuccess) {
            hideProgressDialog()
            val cards = it.result
            mainScreenViewModel.setNavigationEnabled(true)
            mainScreenViewModel.setShowOneTrustBannerEnabled(true)
            setCardImagePagerAdapter(cards)
            walletViewModel.setNotifications()
            walletViewModel.checkSdx3ds()
        }
    }

    private val showEagleAlertObserver = Observer<Unit> {
        alerter.showEagleAlert()
    }

    /**
     * When the OneTrust banner flag is set, this event consumes the flag instead of showing the
     * refreshed message; a null flag counts as not set because of the == true comparison.
     */
    private val allCardsRefreshedObserver = Observer<Unit> {
        if (oneTrustBanner.isOneTrustBannerShouldShown.get() == true) {
            oneTrustBanner.isOneTrustBannerShouldShown.set(false)
        } else {
            displayMessage(getString(R.string.wallet_all_cards_refreshed))
        }
    }

    /**
     * Success stops the spinner on both the content and the empty-state swipe layouts, since
     * either layout may be the one showing.
     */
    private val refreshCardObserver =
        NonNullObserver<OperationState<Unit, String>> {
            when (it) {
                is OperationInProgress -> displayMessage(getString(R.string.common_operation_queued))
                is OperationError -> displayMessage(it.error)
                is OperationSuccess<*, *> -> {
                    binding.contentLayout.swipeRefreshLayout.isRefreshing = false
                    binding.emptyStateLayout.swipeRefreshLayout.isRefreshing = false
                    displayMessage(getString(R.string.card_operation_success))
                }
            }
        }

    /**
     * Only success matters: it hides the progress dialog and shows the alert unless
     * dialogAlreadyDisplayed was set earlier in this resumed period.
     */
    private val hasPending3dsAuthObserver =
        NonNullObserver<OperationState<Pending3ds, String>> {
            when (it) {
                is OperationInProgress -> {
                    // no op
                }
                is OperationError -> {
                    // no op
                }
                is OperationSuccess -> {
                    hideProgressDialog()
                    if (!dialogAlreadyDisplayed) {
                        displayPending3dsAuthAlert(it)
                    }
                }
            }
        }

    /**
     * Each incoming notification goes through showNotification, which queues only unread ones, and
     * then the head of the queue is shown; with an empty queue showNextNotification does nothing.
     */
    private val notificationListObserver = NonNullObserver<List<Notification>> {
        for (notification in it) {
            showNotification(notification)
        }
        showNextNotification()
    }

    /**
     * Success replaces the carousel contents with the returned promotions, hiding the carousel
     * when the list is empty.
     */
    private val fetchPromotionsObserver =
        NonNullObserver<OperationState<List<CardPromotionDto>, String>> {
            if (it is OperationInProgress) return@NonNullObserver
            if (it is OperationError) {
                displayMessage(it.error)
            } else if (it is OperationSuccess) {
                hideProgressDialog()
                setPromotionCarouselListeners(it.result)
            }
        }

    /**
     * selectedPromotion must be stored before navigating, because the CARD_PROMOTION_DETAILS
     * factory registered in onAttach reads it when the details fragment is created.
     */
    private val fetchPromotionDetailsObserver =
        NonNullObserver<OperationState<CardPromotionDetailsDto, String>> {
            when (it) {
                is OperationInProgress -> showProgressDialogWithTimeOut()
                is OperationError -> {
                    hideProgressDialog()
                    displayMessage(it.error)
                }
                is OperationSuccess -> {
                    hideProgressDialog()
                    walletViewModel.selectedPromotion = it.result
                    navigator.navigateTo(CardPromotionFragment.CARD_PROMOTION_DETAILS)
                }
            }
        }

    /**
     * The alert's action opens MobileAuthorizationsFragment through the shared navigator.
     */
    private val pendingAuthorizationObserver = Observer<Unit> {
        alerter.showMobileAuthorizationAlert(
            getString(R.string.profile_mobile_authorizations_authorization_alert_title),
            getString(R.string.profile_mobile_authorizations_authorization_alert_content)
        ) { navigator.navigateTo(MobileAuthorizationsFragment.MOBILE_AUTHORIZATIONS) }
    }

    /**
     * A true result leads to PHONE_NUMBER_CONFIRMATION, false to UpdateTelActivity; both keys are
     * mapped in onAttach.
     */
    private val emptyPhoneNumberObserver =
        NonNullObserver<OperationState<Boolean, String>> {
            when (it) {
                is OperationInProgress -> showProgressDialogWithTimeOut()
                is OperationError -> {
                    hideProgressDialog()
                    displayMessage(it.error)
                }
                is OperationSuccess -> {
                    hideProgressDialog()
                    if (it.result) {
                        navigator.navigateTo(PHONE_NUMBER_CONFIRMATION)
                    } else {
                        navigator.navigateTo(UpdateTelActivity.THIS_KEY)
                    }
                }
            }
        }

    /**
     * Unlike allCardsRefreshedObserver, this observer shows the refreshed message without
     * consulting the OneTrust banner flag.
     */
    private val updateCardsStateObserver =
        NonNullObserver<OperationState<Unit, String>> {
            when (it) {
                is OperationInProgress -> showProgressDialogWithTimeOut()
                is OperationError -> {
                    hideProgressDialog()
                    displayMessage(it.error)
                }
                is OperationSuccess -> {
                    hideProgressDialog()
                    displayMessage(getString(R.string.wallet_all_cards_refreshed))
                }
            }
        }

    /**
     * The categories are only logged here; success just hides the progress dialog.
     */
    private val getPromotionCategoriesObserver = NonNullObserver<OperationState<List<CategoryDto>, String>> {
        when (it) {
            is OperationInProgress -> showProgressDialogWithTimeOut()
            is OperationError -> {
                hideProgressDialog()
                displayMessage(it.error)
            }
            is OperationSuccess -> {
                Timber.i("Promotion categories %s", it.result)
                hideProgressDialog()
            }
        }
    }

    /**
     * Acts only on operations that need NFC and need no card security information screen; this
     * observer ignores every other combination. With NFC active the operation runs at once.
     * Otherwise an alert is built from the NFC state's header and text and carries the operation
     * as its action.
     */
    private val sdxOperationSelectedObserver = Observer<SdxOperation> {
        if (it.cardSecurityInformationScreenRequired.not() && it.nfcRequired) {
            val nfcState = NfcStateProvider.getNfcState(requireContext())
            if (nfcState.active) {
                executeSdxOperation(it)
            } else {
                showAlert(
                    nfcState.headerText,
                    nfcState.text,
                    R.string.alert_nfc_continue,
                    R.string.app_back
                ) { executeSdxOperation(it) }
            }
        }
    }

    /**
     * Does nothing when no card is selected. Otherwise the process check's (inProcess, value)
     * answer is passed back to the view model together with the operation that triggered the
     * check.
     */
    private val checkSdxOperationProcessObserver = Observer<SdxOperation> {
        val selectedCard = walletViewModel.obtainSelectedCard()
        if (selectedCard != null) {
            checkSdxOperationProcess(
                context = requireContext(),
                sdxOperation = it,
                cardDto = selectedCard,
                onProcess = { inProcess, value ->
                    walletViewModel.onOperationProcessResult(it, inProcess, value)
                }
            )
        }
    }

    /**
     * The delegate's answer goes straight to walletViewModel.onSdx3dsState.
     */
    private val checkSdx3dsStateObserver = Observer<Unit> {
        Timber.d("checkSdx3dsStateObserver")
        isSdx3dsActive(
            context = requireContext(),
            onResult = walletViewModel::onSdx3dsState
        )
    }

    /**
     * The factory registered in onAttach creates the target screen with
     * CardSecurityInformationType.SdxWallet.
     */
    private val startSdxWalletObserver = Observer<Unit> {
        navigator.navigateTo(CardSecurityInformationFragment.CARD_SECURITY_INFORMATION)
    }

    /**
     * Builds the navigation table once per attach. Entries given a lambda create their fragment at
     * navigation time, so CARD_PROMOTION_DETAILS sees the current selectedPromotion.
     * MOBILE_AUTHORIZATIONS and PHONE_NUMBER_CONFIRMATION receive instances, and UpdateTelActivity
     * receives an intent, all created here before any navigation happens.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder = NavigatorBuilder().apply {
            navForward(ADD_CARD) { AddCardFragment.newInstance() }
            navForward(CARD_DETAILS) { CardDetailsFragment.newInstance() }
            navForward(CardPromotionFragment.CARD_PROMOTION_DETAILS) {
                CardPromotionDetailsFragment.newInstance(walletViewModel.selectedPromotion)
            }
            navTo(UpdateTelActivity.THIS_KEY, UpdateTelActivity.startIntent(appActivity))
            navForward(MobileAuthorizationsFragment.MOBILE_AUTHORIZATIONS, MobileAuthorizationsFragment.newInstance())
            navTo(PHONE_NUMBER_CONFIRMATION, RegistrationConfirmationPhoneFragment.newInstance())
            navForward(CardSecurityInformationFragment.CARD_SECURITY_INFORMATION) {
                CardSecurityInformationFragment.newInstance(CardSecurityInformationType.SdxWallet)
            }
        }
        // Wraps the activity's navigator with this fragment's own intent and fragment maps; the
        // same object is given to the view model.
        val navigator = DelegatingNavContainerActivityNavigator(
            appActivity.navigator,
            builder.intentMap,
            builder.fragmentMap
        )
        walletViewModel.setNavigator(navigator)
        this.navigator = navigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false)
        binding.viewModel = walletViewModel

        binding.addToGooglePayCallback = walletViewModel::addToGooglePay

        // Opens the contact URL from resources in an external viewer; when no activity can handle
        // the intent, a long toast is shown instead.
        binding.walletToolbarView.contactFormIcon.setOnClickListener {
            try {
                val uri = requireContext().getString(
                    R.string.card_details_contact_url
                ).parseAndValidateUrl()
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (anfe: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    getText(R.string.error_card_browser),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        binding.walletToolbarView.toolbarAddCardBtn.setOnClickListener { addCard() }
        binding.emptyStateLayout.emptyWalletAddCardBtn.setOnClickListener { addCard() }

        // Starts with an empty adapter so the pager is valid before any cards arrive;
        // setCardImagePagerAdapter later swaps in a populated one.
        binding.contentLayout.cardImageViewPager.adapter = CardImagePagerAdapter(emptyList())
        // Keeps one page laid out on each side of the current one, so neighbouring cards exist for
        // the page transformer to place at the edges.
        binding.contentLayout.cardImageViewPager.offscreenPageLimit = 1
        setCardImagePageTransformer()

        binding.contentLayout.showCardDetailButton.setOnClickListener {
            navigator.navigateTo(CARD_DETAILS)
        }

        binding.walletToolbarView.toolbarTitle.text = getString(R.string.wallet_title)

        // Registered after the binding exists, because both registering and unregistering go
        // through binding.
        registerCardOnPageChangeCallback()

        return binding.root
    }

    /**
     * Unregisters any earlier callback first, so repeated calls do not stack callbacks on the same
     * pager.
     */
    private fun registerCardOnPageChangeCallback() {
        unregisterCardOnPageChangeCallback()
        cardOnPageChangeCallback = object : OnPageChangeCallback() {
            // On every page change the selected card, the Google Pay button state and the scroll
            // position are updated, keeping them in step with the card shown.
            override fun onPageSelected(position: Int) {
                walletViewModel.selectedCard.set(
                    walletViewModel.getCardByPosition(position)
                )
                walletViewModel.checkAddToGooglePayButtonState()
                setDefaultScrollbarPosition()
            }
        }
        cardOnPageChangeCallback?.let {
            binding.contentLayout.cardImageViewPager.registerOnPageChangeCallback(it)
        }
    }

    private fun unregisterCardOnPageChangeCallback() {
        cardOnPageChangeCallback?.let {
            binding.contentLayout.cardImageViewPager.unregisterOnPageChangeCallback(it)
        }
    }

    /**
     * Returns the content scroll to the top when it is anywhere else, so each newly selected card
     * starts at the top.
     */
    private fun setDefaultScrollbarPosition() {
        with(binding.contentLayout.contentScroll) {
            if (scrollY != DEFAULT_SCROLL_POSITION) smoothScrollTo(DEFAULT_SCROLL_POSITION, DEFAULT_SCROLL_POSITION)
        }
    }
    /**
     * The translation is half the width left beside the centred card plus the visible slice of the
     * next card. With a 1080 px screen, an 800 px card and a 40 px next-card width: (1080 - 800) /
     * 2 + 40 = 180. A page at position 1 then moves 180 px left and is scaled to 0.75 height, and
     * a page at position 0.5 moves 90 px and scales to 0.875. With no activity attached the method
     * returns without setting a transformer.
     */
    private fun setCardImagePageTransformer() {
        // Following property changes visibility of prev/next card
        val translation = (
                getScreenWidth(activity ?: return) -
                        resources.getDimension(R.dimen.view_pager_card_width)
                ) / CARD_SIDE_MARGIN_COUNT +
                resources.getDimension(R.dimen.view_pager_next_card_width)

        val pageTransformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -translation * position
            page.scaleY = 1 - CARD_IMAGE_SCALE_Y_CHANGE * abs(position)
        }
        binding.contentLayout.cardImageViewPager.setPageTransformer(pageTransformer)
    }

    /**
     * Resets the activity-scoped add-card data before navigating, so the add-card screen does not
     * open with data left from an earlier visit.
     */
    private fun addCard() {
        addCardViewModel.setInitialCardData()
        navigator.navigateTo(ADD_CARD)
    }

    /**
     * Runs the operation against the currently selected card; with no selected card nothing
     * happens. The three-argument call is a different method from this one.
     */
    private fun executeSdxOperation(sdxOperation: SdxOperation) {
        val selectedCard = walletViewModel.obtainSelectedCard()
        if (selectedCard != null) {
            executeSdxOperation(this.requireContext(), sdxOperation, selectedCard)
        }
    }

    /**
     * Builds one unselected dot per card into indicatorLayout, which setCardImagePagerAdapter has
     * already emptied. All dots share one LayoutParams object with the same horizontal margin. The
     * dots array is then handed to the indicator callback, which switches drawables on page
     * change.
     */
    private fun setupIndicator(count: Int) {
        val dots: Array<ImageView?> = arrayOfNulls(count)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val dotMargin = resources.getDimension(R.dimen.view_pager_indicator_dot_margin).toInt()
        params.setMargins(dotMargin, 0, dotMargin, 0)

        for (i in 0 until count) {
            dots[i] = ImageView(requireContext()).also {
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.plx_cards_indicator_unselected
                    )
                )
                it.layoutParams = params
                binding.contentLayout.indicatorLayout.addView(it)
            }
        }

        registerIndicatorOnPageChangeCallback(count, dots)
    }

    /**
     * Replaces any earlier indicator callback. The new callback closes over this count and dots
     * array, so each adapter change needs a fresh callback, which setupIndicator provides.
     */
    private fun registerIndicatorOnPageChangeCallback(count: Int, dots: Array<ImageView?>) {
        unregisterIndicatorOnPageChangeCallback()
        indicatorOnPageChangeCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Highlights only the dot of the selected card
                for (i in 0 until count) {
                    dots[i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (i == position) R.drawable.plx_cards_indicator_selected
                            else R.drawable.plx_cards_indicator_unselected
                        )
                    )
                }
            }
        }
        indicatorOnPageChangeCallback?.let {
            binding.contentLayout.cardImageViewPager.registerOnPageChangeCallback(it)
        }
    }

    private fun unregisterIndicatorOnPageChangeCallback() {
        indicatorOnPageChangeCallback?.let {
            binding.contentLayout.cardImageViewPager.unregisterOnPageChangeCallback(it)
        }
    }

    /**
     * Observers are attached here with viewLifecycleOwner once the view exists, and Firebase
     * Analytics is obtained before onResume logs the screen view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainScreenViewModel.setBottomNavigationVisible(true)
        observeViewModel()
        setAnalytics()
    }

    /**
     * On each resume the screen view is logged, a pending 3DS check is requested, a card fetch
     * starts, and the pager is built at once from the cards the view model already holds. When the
     * fetch succeeds, fetchCardsObserver rebuilds the pager again.
     */
    override fun onResume() {
        super.onResume()
        logScreenViewForAnalytics()
        walletViewModel.checkPending3dsAuthorisation()
        walletViewModel.fetchCards(true)

        val cards = walletViewModel.cards.map { it }.map {
            it.value
        }
        setCardImagePagerAdapter(cards)
    }

    private fun setAnalytics() {
        firebaseAnalytics = Firebase.analytics
    }

    /**
     * Logs a SCREEN_VIEW event named by analyticsScreen; requires setAnalytics to have run, which
     * onViewCreated does before the first resume.
     */
    private fun logScreenViewForAnalytics() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, analyticsScreen.text)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Clearing the flag lets the pending-3DS alert be shown again on the next resume.
     */
    override fun onPause() {
        super.onPause()
        dialogAlreadyDisplayed = false
    }

    /**
     * Each call creates a new adapter of picture URLs and clears the indicator dots. Dots are
     * drawn only for 1 to 20 cards. With 0 cards or, for example, 21 cards the indicator stays
     * empty and its page callback is unregistered, so stale dots do not react to page changes.
     */
    private fun setCardImagePagerAdapter(cards: List<CardDto>) {
        val list = cards.map { it.getPictureUrl() }
        val cardPagerAdapter = CardImagePagerAdapter(list)

        binding.contentLayout.indicatorLayout.removeAllViews()
        binding.contentLayout.cardImageViewPager.adapter = cardPagerAdapter
        if (cardPagerAdapter.itemCount in 1..20) {
            setupIndicator(cardPagerAdapter.itemCount)
        } else {
            unregisterIndicatorOnPageChangeCallback()
        }
    }

    /**
     * The flag is set even when the result is inactive, so an inactive answer also suppresses the
     * alert until onPause. Only an active pending authorization shows the alert, whose action
     * opens the mobile authorizations screen.
     */
    private fun displayPending3dsAuthAlert(
        it: OperationSuccess<Pending3ds, String>
    ) {
        dialogAlreadyDisplayed = true
        if (it.result.active) {
            alerter.showPending3dsAuthorizationAlert(
                getString(R.string.profile_mobile_authorizations_pending_alert_title),
                getString(R.string.profile_mobile_authorizations_pending_alert_content),
                { navigator.navigateTo(MobileAuthorizationsFragment.MOBILE_AUTHORIZATIONS) }
            )
        }
    }

    /**
     * An empty list hides the carousel. Otherwise each page is inflated on request from the
     * promotion at its position. Tapping a page asks the view model for that promotion's details,
     * which fetchPromotionDetailsObserver turns into navigation. The lambdas capture this
     * promotions list, so a later call replaces them.
     */
    private fun setPromotionCarouselListeners(promotions: List<CardPromotionDto>) {
        val walletPromotionCarousel = binding.contentLayout.walletPromotionCarousel
        if (promotions.isEmpty()) {
            walletPromotionCarousel.visibility = View.GONE
        } else {
            walletPromotionCarousel.setViewListener { position ->
                val carouselItemBinding = ItemPromotionCarouselBinding.inflate(
                    LayoutInflater.from(walletPromotionCarousel.context)
                )
                carouselItemBinding.promotion = promotions[position]
                carouselItemBinding.root
            }
            walletPromotionCarousel.setImageClickListener { position ->
                walletViewModel.fetchPromotionDetails(promotions[position])
            }
            walletPromotionCarousel.pageCount = promotions.size
            walletPromotionCarousel.visibility = View.VISIBLE
        }
    }

    /**
     * Builds an alert only for a notification not yet marked read for this id and updatedAt, and
     * the alert is queued, not shown. The !! on id makes a null id throw.
     */
    private fun showNotification(notification: Notification) {
        if (walletViewModel.hasNotificationBeenRead(notification.id!!.toInt(), notification.updatedAt).not()) {
            val alert = Alerter.create(activity, R.layout.alerter_layout)
            alert.setBackgroundResource(R.drawable.background_with_border)
            alert.enableSwipeToDismiss()
            // The alert stays until it is swiped away or closed with its button: it has no
            // timeout, and a tap does not dismiss it.
            alert.setDismissable(false)
            alert.enableInfiniteDuration(true)
            alert.setIcon(R.drawable.alerter_alert_button_background)
            alert.setIconColorFilter(notification.color.value())
            // Any hide, including a swipe, records the notification as read through
            // addNotification with the read flag set to true.
            alert.setOnHideListener {
                walletViewModel.addNotification(
                    AdminNotification(
                        0,
                        notification.id!!.toInt(),
                        notification.expireAt,
                        notification.updatedAt,
                        true
                    )
                )
            }

            val notificationContent = alert.layoutContainer?.findViewById<TextView>(R.id.notification_content)
            val dismissButton = alert.layoutContainer?.findViewById<ImageView>(R.id.dismiss_button)

            // Link notifications are rendered as HTML with clickable links; other notifications
            // get plain text.
            if (notification.content.isLinkNotification()) {
                handleNotificationWithLink(notification, notificationContent)
            } else {
                notificationContent?.text = notification.content
            }

            // The button records the notification as read and then hides the current alert through
            // Alerter's static hide.
            dismissButton?.setOnClickListener {
                walletViewModel.addNotification(
                    AdminNotification(
                        0,
                        notification.id!!.toInt(),
                        notification.expireAt,
                        notification.updatedAt,
                        true
                    )
                )
                Alerter.hide()
            }

            notificationList.add(AlerterWrapper(notification, alert))
        }
    }

    /**
     * Parses the content in legacy HTML mode and sets LinkMovementMethod so links respond to taps.
     * On red notifications the link text is set to black.
     */
    private fun handleNotificationWithLink(notification: Notification, notificationContent: TextView?) {
        Timber.w("Notification contains link. Notification content is ${notification.content}")

        val text = Html.fromHtml(notification.content, Html.FROM_HTML_MODE_LEGACY)
        notificationContent?.text = text

        notificationContent?.movementMethod = LinkMovementMethod.getInstance()
        val color = notification.color
        if (color.equals(NotificationColor.RED)) {
            notificationContent?.setLinkTextColor(
                ContextCompat.getColor(requireContext(), R.color.black)
            )
        }
    }

    /**
     * Shows the first queued alert and removes it from the queue; with an empty queue nothing
     * happens.
     */
    private fun showNextNotification() {
        val iterator = notificationList.listIterator()
        if (iterator.hasNext()) {
            val alerterItem = iterator.next()
            alerterItem.alerter.show()
            notificationList.remove(alerterItem)
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so delivery stops when the view is destroyed
     * and resumes once observeViewModel runs for the next view.
     */
    private fun observeViewModel() {
        walletViewModel.fetchCardsEvent.observe(viewLifecycleOwner, fetchCardsObserver)
        walletViewModel.allCardsRefreshedEvent.observe(viewLifecycleOwner, allCardsRefreshedObserver)
        walletViewModel.refreshCardEvent.observe(viewLifecycleOwner, refreshCardObserver)
        walletViewModel.hasPending3dsAuthorisationEvent.observe(viewLifecycleOwner, hasPending3dsAuthObserver)
        walletViewModel.fetchNotificationsEvent.observe(viewLifecycleOwner, notificationListObserver)
        walletViewModel.fetchPromotionsEvent.observe(viewLifecycleOwner, fetchPromotionsObserver)
        walletViewModel.fetchPromotionDetailsEvent.observe(viewLifecycleOwner, fetchPromotionDetailsObserver)
        walletViewModel.pendingAuthorizationEvent.observe(viewLifecycleOwner, pendingAuthorizationObserver)
        walletViewModel.checkEmptyPhoneNumberEvent.observe(viewLifecycleOwner, emptyPhoneNumberObserver)
        walletViewModel.updateAllCardsEvent.observe(viewLifecycleOwner, updateCardsStateObserver)
        walletViewModel.showEagleAlertEvent.observe(viewLifecycleOwner, showEagleAlertObserver)
        walletViewModel.getPromotionCategoriesEvent.observe(viewLifecycleOwner, getPromotionCategoriesObserver)
        walletViewModel.sdxOperationSelectedEvent.observe(viewLifecycleOwner, sdxOperationSelectedObserver)
        walletViewModel.checkSdxOperationProcessEvent.observe(viewLifecycleOwner, checkSdxOperationProcessObserver)
        walletViewModel.checkSdx3dsStateEvent.observe(viewLifecycleOwner, checkSdx3dsStateObserver)
        walletViewModel.startSdxWalletEvent.observe(viewLifecycleOwner, startSdxWalletObserver)
    }

    /**
     * Removes each observer explicitly, then unregisters both page callbacks while binding is
     * still set, disconnects the navigator created in onAttach and unbinds. Unbinding comes last
     * because the callbacks are removed through the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        walletViewModel.fetchCardsEvent.removeObserver(fetchCardsObserver)
        walletViewModel.allCardsRefreshedEvent.removeObserver(allCardsRefreshedObserver)
        walletViewModel.refreshCardEvent.removeObserver(refreshCardObserver)
        walletViewModel.hasPending3dsAuthorisationEvent.removeObserver(hasPending3dsAuthObserver)
        walletViewModel.fetchNotificationsEvent.removeObserver(notificationListObserver)
        walletViewModel.fetchPromotionsEvent.removeObserver(fetchPromotionsObserver)
        walletViewModel.fetchPromotionDetailsEvent.removeObserver(fetchPromotionDetailsObserver)
        walletViewModel.pendingAuthorizationEvent.removeObserver(pendingAuthorizationObserver)
        walletViewModel.checkEmptyPhoneNumberEvent.removeObserver(emptyPhoneNumberObserver)
        walletViewModel.updateAllCardsEvent.removeObserver(updateCardsStateObserver)
        walletViewModel.showEagleAlertEvent.removeObserver(showEagleAlertObserver)
        walletViewModel.getPromotionCategoriesEvent.removeObserver(getPromotionCategoriesObserver)
        walletViewModel.sdxOperationSelectedEvent.removeObserver(sdxOperationSelectedObserver)
        walletViewModel.checkSdxOperationProcessEvent.removeObserver(checkSdxOperationProcessObserver)
        walletViewModel.checkSdx3dsStateEvent.removeObserver(checkSdx3dsStateObserver)
        walletViewModel.startSdxWalletEvent.removeObserver(startSdxWalletObserver)
        unregisterCardOnPageChangeCallback()
        unregisterIndicatorOnPageChangeCallback()
        navigator.disconnect()
        binding.unbind()
    }

    companion object {

        /**
         * Splits the width left beside the centred card between its two sides in
         * setCardImagePageTransformer.
         */
        private const val CARD_SIDE_MARGIN_COUNT = 2
        private const val VISIBLE_INDICATOR_DOT_COUNT = 20
        /**
         * Scroll target for both axes in setDefaultScrollbarPosition; 0 is the top.
         */
        private const val DEFAULT_SCROLL_POSITION = 0

        /**
         * Height lost per page of distance from the centre: a neighbour at position 1 is drawn at
         * 75 percent height.
         */
        private const val CARD_IMAGE_SCALE_Y_CHANGE = 0.25f
        private const val CARD_IMAGE_MAX_SCALE_Y = 1

        /**
         * Navigation keys resolved by the navigator built in onAttach; addCard uses ADD_CARD and
         * the show-card-details button uses CARD_DETAILS.
         */
        @JvmStatic
        val ADD_CARD = NavTarget("card.add")

        @JvmStatic
        val CARD_DETAILS = NavTarget("card.details")

        @JvmStatic
        val PHONE_NUMBER_CONFIRMATION = NavTarget("phone.number.confirmation")

        /**
         * Creates the fragment without arguments; its data comes from the activity-scoped view
         * models.
         */
        fun newInstance(): WalletFragment {
            return WalletFragment()
        }
    }
}
