/*
 * Shows the card selected in WalletViewModel and turns CardDetailsViewModel events into
 * navigation, permission prompts, NFC checks and progress feedback. onAttach builds a navigator
 * that maps NavTarget keys to child screen factories, with the activity's navigator as parent, and
 * hands it to CardDetailsViewModel. onCreateView binds that navigator and the view models into the
 * layout, so onAttach must run first. onViewCreated subscribes the observer fields under
 * viewLifecycleOwner, and onDestroyView removes them along with the label layout listeners.
 * Several actions quietly do nothing when obtainSelectedCard returns null.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.carddetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardDetailsBinding
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsMapFragment
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsFragment
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.CardInformationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.ImagorCardInformationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardnik.CardDetailShowNikFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.PlxCardOperationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.ExecuteSdxOperationDelegate
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.ExecuteSdxOperationDelegateImpl
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.CardSecurityInformationType
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsettings.CardSettingsFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.CardTransactionHistoryFragment
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.isTextWidthCorrect
import pl.brisavik.dlaciebie2.app.utils.navigateToAppSettings
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.nfc.NfcStateProvider
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionDenied
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionGranted
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionType

/**
 * ExecuteSdxOperationDelegate's members come from one ExecuteSdxOperationDelegateImpl, created
 * when each fragment instance is constructed.
 */
class CardDetailsFragment : ToolbarFragment(),
    ExecuteSdxOperationDelegate by ExecuteSdxOperationDelegateImpl() {
    companion object {
        /**
         * Takes no arguments: the card comes from the activity-scoped WalletViewModel, not from
         * fragment arguments.
         */
        fun newInstance() = CardDetailsFragment()

        /**
         * Keys registered with factories in onAttach; the navigator created there only knows
         * targets added to its maps.
         */
        @JvmStatic
        val CARD_OPERATION = NavTarget("card.operation")
        @JvmStatic
        val CARD_TRANSACTION_HISTORY = NavTarget("card.history")
        @JvmStatic
        val CARD_ACCEPTANCE_POINT = NavTarget("card.acceptancepoint")
        @JvmStatic
        val CARD_NIK = NavTarget("card.nik")
        @JvmStatic
        val CARD_SETTINGS = NavTarget("card.settings")
    }

    /**
     * Used once per view creation, in onViewCreated, to call notifyAppReview.
     */
    private val queues by inject<NotificationQueues>()

    private lateinit var binding: FragmentCardDetailsBinding
    /**
     * Assigned in onAttach; observers and onCreateView read it, so touching it before attach
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navigator: Navigator<*>

    /**
     * Activity-scoped, so the selected card and the operations stored on it outlive this fragment
     * and stay visible to the screens it opens.
     */
    private val walletViewModel by activityViewModel<WalletViewModel>()
    private val mainScreenViewModel by activityViewModel<MainScreenViewModel>()
    /**
     * Fragment-scoped and built with the id of the card selected when the delegate first resolves,
     * which may be null; a later change of selection does not re-create it.
     */
    private val cardDetailsViewModel by viewModel<CardDetailsViewModel>() {
        parametersOf(walletViewModel.obtainSelectedCard()?.id)
    }
    private val cardPromotionViewModel by activityViewModel<CardPromotionViewModel>()
    private val acceptancePointsViewModel by activityViewModel<AcceptancePointsViewModel>()

    /**
     * Acts only once the notification permission is granted; when it is denied, the operation is
     * dropped and the alert's action opens the app settings instead.
     */
    private val navigateCardOperationEventObserver =
        Observer<CardOperation> { cardOperation ->
            when (permissionManager.checkFor(PermissionType.NOTIFICATION)) {
                is PermissionDenied -> alerter.showPushPermissionAlert(
                    alertTitle = getString(R.string.alert_push_permission_title),
                    mainContent = getString(R.string.alert_push_permission_operation_error)
                ) {
                    navigateToAppSettings()
                }

                is PermissionGranted -> {
                    // Stored first, so the shared view model already holds the operation before
                    // navigation starts.
                    walletViewModel.selectedCardOperation = cardOperation
                    // If PlxCardOperationEnabledMapper.map returns true, PLX_CARD_OPERATION is
                    // opened, otherwise CARD_OPERATION; both are registered in onAttach.
                    navigator.navigateTo(if (PlxCardOperationEnabledMapper.map(cardOperation)) PlxCardOperationFragment.PLX_CARD_OPERATION else CARD_OPERATION)
                }
            }
        }

    /**
     * Checks run in order: an operation that needs the security information screen goes there,
     * even if it also needs NFC, and the NFC check is skipped.
     */
    private val sdxOperationSelectedObserver = Observer<SdxOperation> { sdxOperation ->
        if (sdxOperation.cardSecurityInformationScreenRequired) {
            walletViewModel.selectedSdxOperation = sdxOperation
            navigator.navigateTo(CardSecurityInformationFragment.CARD_SECURITY_INFORMATION)

        } else if (sdxOperation.nfcRequired) {
            val context = requireContext()
            // With NFC active the operation runs at once; otherwise an alert built from the
            // state's header and text is shown, and continuing runs the operation even though NFC
            // is still inactive.
            NfcStateProvider.getNfcState(context).let {
                if (it.active) {
                    executeSdxOperation(sdxOperation)
                } else {
                    showAlert(
                        titleResId = it.headerText,
                        messageResId = it.text,
                        positiveButtonTextResId = R.string.alert_nfc_continue,
                        negativeButtonTextResId = R.string.app_back
                    ) {
                        executeSdxOperation(sdxOperation)
                    }
                }
            }
        } else {
            executeSdxOperation(sdxOperation)
        }
    }

    /**
     * Asks the delegate whether the operation has been processed for the selected card and passes
     * the flag and value to WalletViewModel; nothing happens when no card is selected.
     */
    private val checkSdxOperationProcessObserver = Observer<SdxOperation> { sdxOperation ->
        walletViewModel.obtainSelectedCard()?.let { card ->
            checkSdxOperationProcess(
                context = requireContext(),
                sdxOperation = sdxOperation,
                cardDto = card,
                onProcess = { isProcessed, processValue ->
                    walletViewModel.onOperationProcessResult(
                        sdxOperation,
                        isProcessed,
                        processValue
                    )
                }
            )
        }
    }

    private val refreshSelectedCardObserver =
        Observer<Unit> {
            walletViewModel.refreshSelectedCard()
            // Runs after the refresh call, so it reads whatever card the refresh left selected.
            cardDetailsViewModel.checkAddToGooglePayButtonState(walletViewModel.obtainSelectedCard())
        }

    private val showTransactionHistoryObserver =
        Observer<Unit> {
            navigator.navigateTo(CARD_TRANSACTION_HISTORY)
        }

    private val showInformationObserver =
        Observer<Unit> {
            // A null provider and ALIOR both open the generic information screen; only IMAGOR gets
            // its own screen.
            when (walletViewModel.obtainSelectedCardProvider()) {
                null -> navigator.navigateTo(CardInformationFragment.CARD_INFORMATION)

                CardProvider.ALIOR -> navigator.navigateTo(CardInformationFragment.CARD_INFORMATION)

                CardProvider.IMAGOR -> navigator.navigateTo(ImagorCardInformationFragment.IMAGOR_CARD_INFORMATION)

            }
        }

    private val showMobileAuthorizationsObserver =
        Observer<Unit> {
            navigator.navigateTo(MobileAuthorizationsFragment.MOBILE_AUTHORIZATIONS)
        }


    /**
     * A progress dialog with timeout covers the validation; both error and success hide it, and an
     * error also shows its message string.
     */
    private val cardValidationObserver =
        NonNullObserver<OperationState<Unit, String>> { validateCardState ->
            when (validateCardState) {
                is OperationInProgress -> showProgressDialogWithTimeOut()
                is OperationError -> {
                    hideProgressDialog()
                    displayMessage(validateCardState.error)
                }
                is OperationSuccess -> hideProgressDialog()
            }
        }

    /**
     * For the promo and points tabs, the selected card is first handed to the matching
     * activity-scoped view model; the tab switch happens even when no card is selected.
     */
    private val navigateToScreenObserver = Observer<Int> { screenId ->
        when (screenId) {
            R.id.nav_promo -> walletViewModel.obtainSelectedCard()
                ?.let { cardPromotionViewModel.selectCard(it) }

            R.id.nav_points -> walletViewModel.obtainSelectedCard()
                ?.let { acceptancePointsViewModel.selectCard(it) }
        }
        mainScreenViewModel.navigateToScreen(screenId)
    }

    /**
     * If any description label's text does not fit, labels are disabled for all descriptions at
     * once. The cast relies on the listener being attached only to the TextViews from
     * getNavigationDescriptions.
     */
    private var navigationDescriptionOnLayoutChangeListener =
        View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            if (!(view as TextView).isTextWidthCorrect()) {
                walletViewModel.enableAllLabels(false)
            }
        }

    /**
     * Each factory lambda runs when its target is opened, so the side effects inside them happen
     * on navigation, not here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val appActivity = this.appActivity
        val navigatorBuilder = NavigatorBuilder()

        navigatorBuilder.navForward(CardInformationFragment.CARD_INFORMATION) { CardInformationFragment.newInstance() }
        navigatorBuilder.navForward(ImagorCardInformationFragment.IMAGOR_CARD_INFORMATION) { ImagorCardInformationFragment.newInstance() }
        navigatorBuilder.navForward(CARD_OPERATION) { CardOperationFragment.newInstance() }
        navigatorBuilder.navForward(PlxCardOperationFragment.PLX_CARD_OPERATION) { PlxCardOperationFragment.newInstance() }
        navigatorBuilder.navForward(CARD_TRANSACTION_HISTORY) { CardTransactionHistoryFragment.newInstance() }
        navigatorBuilder.navForward(CARD_ACCEPTANCE_POINT) {
            // Turns on main screen data updates just before the acceptance points map is created.
            mainScreenViewModel.enableMainScreenDataUpdate(true)
            AcceptancePointsMapFragment.newInstance()
        }
        navigatorBuilder.navForward(CARD_NIK) { CardDetailShowNikFragment.newInstance() }
        navigatorBuilder.navForward(CARD_SETTINGS) {
            // Clears any earlier operation result message so the settings screen does not show it.
            walletViewModel.clearCardOperationResultMessage()
            CardSettingsFragment.newInstance()
        }
        navigatorBuilder.navForward(MobileAuthorizationsFragment.MOBILE_AUTHORIZATIONS) { MobileAuthorizationsFragment.newInstance() }
        navigatorBuilder.navForward(CardSecurityInformationFragment.CARD_SECURITY_INFORMATION) {
            CardSecurityInformationFragment.newInstance(CardSecurityInformationType.CardData)
        }

        // Passing it to CardDetailsViewModel also forces that view model to be created here,
        // reading the selected card id at attach time.
        navigator = DelegatingNavContainerActivityNavigator(
            parent = appActivity.navigator,
            intentMap = navigatorBuilder.intentMap,
            fragmentMap = navigatorBuilder.fragmentMap
        ).also {
            cardDetailsViewModel.setNavigator(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_card_details,
            container,
            false
        )
        binding.viewModel = walletViewModel
        binding.cardDetailsViewModel = cardDetailsViewModel
        // Bound so layout click handlers can navigate by NavTarget through the navigator built in
        // onAttach.
        binding.nav = navigator
        binding.addToGooglePayCallback = cardDetailsViewModel::addToGooglePay
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the bottom navigation for this screen; nothing in this class shows it again.
        mainScreenViewModel.setBottomNavigationVisible(visible = false)
        setupToolbar()
        observeViewModel()
        // Called on every view creation, including returns from child screens that re-create the
        // view.
        queues.notifyAppReview()
        addOnLayoutChangeListener()
    }

    private fun addOnLayoutChangeListener() {
        // Listeners are added only while labels are enabled; once a listener has disabled them,
        // later view creations skip this step as long as allLabelsEnabled reads false.
        if (walletViewModel.allLabelsEnabled.get()) {
            getNavigationDescriptions().forEach {
                it.addOnLayoutChangeListener(
                    navigationDescriptionOnLayoutChangeListener
                )
            }
        }
    }

    private fun removeOnLayoutChangeListener() {
        // Runs whether or not the listeners were added; removing a listener a View does not hold
        // has no effect.
        getNavigationDescriptions().forEach {
            it.removeOnLayoutChangeListener(
                navigationDescriptionOnLayoutChangeListener
            )
        }
    }

    /**
     * The four description labels inside the card action view, the only views the layout listener
     * is attached to.
     */
    private fun getNavigationDescriptions(): List<TextView> =
        with(binding.cardDetailsActionView) {
            listOf(
                cardDetailsActionInfoView.navigationDescription,
                cardDetailsActionNumberView.navigationDescription,
                cardDetailsAction3dsView.navigationDescription,
                cardDetailsActionNikView.navigationDescription
            )
        }

    private fun executeSdxOperation(sdxOperation: SdxOperation) {
        // Uses the delegate's overload with context and card; nothing runs when no card is
        // selected.
        walletViewModel.obtainSelectedCard()?.let { card ->
            executeSdxOperation(requireContext(), sdxOperation, card)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so returning from another screen reflects the current
        // selected card.
        cardDetailsViewModel.checkAddToGooglePayButtonState(walletViewModel.obtainSelectedCard())
    }

    private fun setupToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.card_details_title)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    /**
     * Removing each field observer lets the same instances be registered again under the next
     * view's viewLifecycleOwner; LiveData rejects one observer attached under two different
     * owners.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cardDetailsViewModel.navigateCardOperationEvent.removeObserver(
            navigateCardOperationEventObserver
        )
        cardDetailsViewModel.refreshSelectedCardEvent.removeObserver(refreshSelectedCardObserver)
        cardDetailsViewModel.showTransactionHistoryEvent.removeObserver(
            showTransactionHistoryObserver
        )
        cardDetailsViewModel.showInformationEvent.removeObserver(showInformationObserver)
        cardDetailsViewModel.showMobileAuthorizationsEvent.removeObserver(
            showMobileAuthorizationsObserver
        )
        cardDetailsViewModel.cardValidationState.removeObserver(cardValidationObserver)
        cardDetailsViewModel.navigateToScreenEvent.removeObserver(navigateToScreenObserver)

        cardDetailsViewModel.sdxOperationSelectedEvent.removeObserver(sdxOperationSelectedObserver)
        cardDetailsViewModel.checkSdxOperationProcessEvent.removeObserver(
            checkSdxOperationProcessObserver
        )

        // Still safe here because binding keeps the destroyed view's references until it is
        // replaced in onCreateView.
        removeOnLayoutChangeListener()
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so events are delivered only while the view is
     * at least started and stop once it is destroyed.
     */
    private fun observeViewModel() {
        cardDetailsViewModel.navigateCardOperationEvent.observe(
            viewLifecycleOwner,
            navigateCardOperationEventObserver
        )
        cardDetailsViewModel.refreshSelectedCardEvent.observe(
            viewLifecycleOwner,
            refreshSelectedCardObserver
        )
        cardDetailsViewModel.showTransactionHistoryEvent.observe(
            viewLifecycleOwner,
            showTransactionHistoryObserver
        )
        cardDetailsViewModel.showInformationEvent.observe(
            viewLifecycleOwner,
            showInformationObserver
        )
        cardDetailsViewModel.showMobileAuthorizationsEvent.observe(
            viewLifecycleOwner,
            showMobileAuthorizationsObserver
        )
        cardDetailsViewModel.cardValidationState.observe(
            viewLifecycleOwner,
            cardValidationObserver
        )
        cardDetailsViewModel.navigateToScreenEvent.observe(
            viewLifecycleOwner,
            navigateToScreenObserver
        )
        cardDetailsViewModel.sdxOperationSelectedEvent.observe(
            viewLifecycleOwner,
            sdxOperationSelectedObserver
        )
        cardDetailsViewModel.checkSdxOperationProcessEvent.observe(
            viewLifecycleOwner,
            checkSdxOperationProcessObserver
        )


    }
}
