/*
 * Runs the card settings screen: it builds a navigator that maps each settings target to a factory
 * for the next screen, and turns events from the wallet, card details and settings view models
 * into navigation, browser launches, progress dialogs and result messages. onAttach must run
 * before onCreateView, because the navigator it creates is put into the data binding there. Both
 * onAttach and the data binding share that navigator with CardDetailsViewModel, so taps handled by
 * the view model and events handled here use the same table of targets. onDestroyView removes
 * every observer, disconnects the navigator and unbinds the layout.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsettings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardSettingsBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinFragment
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinParams
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinSharedViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsFragment.Companion.CARD_NIK
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsFragment.Companion.CARD_OPERATION
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.PlxCardOperationEnabledMapper
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.CardInformationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.CardInformationFragment.Companion.CARD_INFORMATION
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.ImagorCardInformationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.ImagorCardInformationFragment.Companion.IMAGOR_CARD_INFORMATION
import pl.brisavik.dlaciebie2.app.ui.wallet.cardnik.CardDetailShowNikFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.PlxCardOperationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.PlxCardOperationFragment.Companion.PLX_CARD_OPERATION
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationFragment.Companion.CARD_SECURITY_INFORMATION
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.CardSecurityInformationType
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.editcardname.EditCardNameFragment
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.navigateToAppSettings
import pl.brisavik.dlaciebie2.app.utils.parseAndValidateUrl
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionDenied
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionGranted
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionResult
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionType

class CardSettingsFragment : ToolbarFragment() {

    /**
     * Inflated in onCreateView and unbound in onDestroyView, so it is valid only between those two
     * calls.
     */
    private lateinit var binding: FragmentCardSettingsBinding
    /**
     * Set in onAttach; reading it before then throws, which is why onCreateView depends on attach
     * having run first.
     */
    private lateinit var navigator: Navigator<*>

    private val walletViewModel by activityViewModel<WalletViewModel>()
    /**
     * The Koin delegate resolves lazily, so the card id is read once, at first access (in
     * onAttach), from the activity-scoped WalletViewModel; it is null when no card is selected at
     * that moment.
     */
    private val cardDetailsViewModel by viewModel<CardDetailsViewModel> {
        parametersOf(walletViewModel.obtainSelectedCard()?.id)
    }

    private val cardSettingsViewModel by viewModel<CardSettingsViewModel>()
    /**
     * Activity-scoped, so the cardId written here before navigating is held by the same instance
     * other fragments in this activity obtain.
     */
    private val changePinSharedViewModel by activityViewModel<ChangePinSharedViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = appActivity
        // This is the first access to cardDetailsViewModel, so the view model is created here with
        // the card selected at attach time.
        cardDetailsViewModel.let { cardDetailsViewModel ->
            val builder = NavigatorBuilder()
            with(builder) {
                // Each of these factories clears the wallet's card operation result message before
                // creating its fragment, so the message shown on this screen is dropped when the
                // user moves on.
                navForward(CARD_NAME) {
                    walletViewModel.clearCardOperationResultMessage()
                    EditCardNameFragment.newInstance()
                }
                navForward(CARD_INFORMATION) {
                    walletViewModel.clearCardOperationResultMessage()
                    CardInformationFragment.newInstance()
                }
                navForward(IMAGOR_CARD_INFORMATION) {
                    walletViewModel.clearCardOperationResultMessage()
                    ImagorCardInformationFragment.newInstance()
                }
                navForward(CARD_OPERATION) {
                    walletViewModel.clearCardOperationResultMessage()
                    CardOperationFragment.newInstance()
                }
                navForward(PLX_CARD_OPERATION) {
                    walletViewModel.clearCardOperationResultMessage()
                    PlxCardOperationFragment.newInstance()
                }
                navForward(CARD_CHANGE_PIN) {
                    walletViewModel.clearCardOperationResultMessage()
                    ChangePinFragment.newInstance(ChangePinParams(true, false))
                }
                navForward(CARD_NIK) {
                    walletViewModel.clearCardOperationResultMessage()
                    CardDetailShowNikFragment.newInstance()
                }
                // This target is the one factory that leaves the card operation result message in
                // place.
                navForward(CARD_SECURITY_INFORMATION) {
                    CardSecurityInformationFragment.newInstance(CardSecurityInformationType.CardData)
                }
            }
            // Wraps the activity's navigator with the intent and fragment maps collected by the
            // builder; the same instance is given to the view model and kept in the field below.
            val navigator = DelegatingNavContainerActivityNavigator(activity.navigator, builder.intentMap, builder.fragmentMap)
            cardDetailsViewModel.setNavigator(navigator)
            this.navigator = navigator
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout gets both view models and the navigator, so bound click handlers can navigate
        // without going through this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_settings, container, false)

        binding.walletViewModel = walletViewModel
        binding.cardDetailsViewModel = cardDetailsViewModel
        binding.nav = navigator

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        observeViewModel()
        // The close icon of the message banner clears the same result message that the navigation
        // factories clear.
        binding.layoutMessage.exitIcon.setOnClickListener { walletViewModel.clearCardOperationResultMessage() }
    }

    private fun observeViewModel() {
        // Every observer is tied to viewLifecycleOwner, so events are handled only while the
        // fragment's view exists and is active.
        cardDetailsViewModel.navigateCardOperationEvent.observe(
            viewLifecycleOwner, navigateCardOperationEventObserver
        )

        cardDetailsViewModel.cardValidationState.observe(
            viewLifecycleOwner, cardValidationObserver
        )

        cardDetailsViewModel.changePinEvent.observe(
            viewLifecycleOwner, changePinObserver
        )

        walletViewModel.cardRegulationsBrowserStartEvent.observe(
            viewLifecycleOwner, cardRegulationsBrowserStartEventObserver
        )

        cardDetailsViewModel.faqBrowserStartEvent.observe(
            viewLifecycleOwner, faqBrowserStartObserver
        )

        cardDetailsViewModel.showContactFormEvent.observe(
            viewLifecycleOwner, showContactFormObserver
        )

        cardSettingsViewModel.pinChangeEaglePushConfirmed.observe(
            viewLifecycleOwner, pinChangeEaglePushConfirmationObserver
        )

        cardDetailsViewModel.showInformationEvent.observe(viewLifecycleOwner, showInformationObserver)

        cardDetailsViewModel.sdxOperationSelectedEvent.observe(viewLifecycleOwner, sdxOperationSelectedObserver)
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.card_details_settings)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    /**
     * Each request rechecks the notification permission. Denied shows the settings alert, and
     * granted stores the operation on walletViewModel before navigating; any other result does
     * nothing. For example, when PlxCardOperationEnabledMapper returns true the PLX_CARD_OPERATION
     * screen opens, otherwise CARD_OPERATION.
     */
    private val navigateCardOperationEventObserver = Observer<CardOperation> {
        val result: PermissionResult = permissionManager.checkFor(PermissionType.NOTIFICATION)
        if (result is PermissionDenied) {
            showPushPermissionAlert()
        }
        if (result is PermissionGranted) {
            walletViewModel.selectedCardOperation = it
            navigator.navigateTo(if (PlxCardOperationEnabledMapper.map(it)) {
                PLX_CARD_OPERATION
            }else{
                CARD_OPERATION
            })
        }
    }

    /**
     * An in-progress state shows a progress dialog with a timeout; an error hides it and shows the
     * error text; success only hides it; any other state is ignored.
     */
    private val cardValidationObserver = NonNullObserver<OperationState<Unit, String>> {
        when (it) {
            is OperationInProgress -> showProgressDialogWithTimeOut()
            is OperationError -> {
                hideProgressDialog()
                displayMessage(it.error)
            }
            is OperationSuccess -> hideProgressDialog()
            else -> {}
        }
    }

    /**
     * The route depends on the selected card's provider: ALIOR or null go through the notification
     * permission check and the in-app PIN screen. IMAGOR hands the change to cardDetailsViewModel,
     * and any other provider does nothing.
     */
    private val changePinObserver = Observer<Unit> {
        when (walletViewModel.obtainSelectedCardProvider()) {
            // A card without a known provider goes through the push flow as well
            CardProvider.ALIOR, null -> {
                val result: PermissionResult = permissionManager.checkFor(PermissionType.NOTIFICATION)
                if (result is PermissionDenied) {
                    showPushPermissionAlert()
                }
                if (result is PermissionGranted) {
                    val card = walletViewModel.obtainSelectedCard()
                    // Written before navigating so the shared view model already holds the card
                    // id, possibly null, when the PIN screen is created.
                    changePinSharedViewModel.cardId = card?.id
                    navigator.navigateTo(CARD_CHANGE_PIN)
                }
            }
            CardProvider.IMAGOR -> cardDetailsViewModel.changePin()
            else -> {}
        }
    }

    /**
     * The alert's button opens the app's system settings, where notifications can be enabled.
     */
    private fun showPushPermissionAlert() {
        alerter.showPushPermissionAlert(
            getString(R.string.alert_push_permission_title),
            getString(R.string.alert_push_permission_operation_error),
            buttonAction = { navigateToAppSettings() }
        )
    }

    /**
     * The URL comes from the event itself. If no installed app can handle the VIEW intent, a long
     * toast is shown instead of the browser.
     */
    private val cardRegulationsBrowserStartEventObserver = NonNullObserver<String> {
        try {
            // The result message is cleared before the launch is attempted, so it is gone even
            // when no browser is found.
            walletViewModel.clearCardOperationResultMessage()
            val webaddress: Uri = it.parseAndValidateUrl()
            startActivity(Intent(Intent.ACTION_VIEW, webaddress))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getText(R.string.error_card_browser), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Unlike the regulations observer, the FAQ address is a fixed string resource rather than the
     * event payload; failure handling is the same.
     */
    private val faqBrowserStartObserver = Observer<Unit> {
        try {
            walletViewModel.clearCardOperationResultMessage()
            val webaddress: Uri = requireContext().getString(R.string.card_details_faq_url).parseAndValidateUrl()
            startActivity(Intent(Intent.ACTION_VIEW, webaddress))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getText(R.string.error_card_browser), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens the contact form address from resources in a browser, with the same toast when no app
     * can handle it.
     */
    private val showContactFormObserver = Observer<Unit> {
        try {
            walletViewModel.clearCardOperationResultMessage()
            val webaddress: Uri = requireContext().getString(R.string.card_details_contact_url).parseAndValidateUrl()
            startActivity(Intent(Intent.ACTION_VIEW, webaddress))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getText(R.string.error_card_browser), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only a true confirmation sets the PIN-change result message; false leaves the current
     * message untouched.
     */
    private val pinChangeEaglePushConfirmationObserver = Observer<Boolean> {
        if (it) walletViewModel.setCardOperationResultMessage(R.string.card_details_result_pin_change)
    }

    /**
     * IMAGOR cards open their own information screen; ALIOR and cards with no provider share the
     * default one; other providers are ignored.
     */
    private val showInformationObserver = Observer<Unit> {
        when(walletViewModel.obtainSelectedCardProvider()) {
            CardProvider.IMAGOR -> navigator.navigateTo(IMAGOR_CARD_INFORMATION)
            CardProvider.ALIOR, null -> navigator.navigateTo(CARD_INFORMATION)
            else -> {}
        }
    }

    /**
     * The selected operation is stored on walletViewModel before navigating, so it is already set
     * when the security information target is opened.
     */
    private val sdxOperationSelectedObserver = Observer<SdxOperation> {
        walletViewModel.selectedSdxOperation = it
        navigator.navigateTo(CARD_SECURITY_INFORMATION)
    }

    /**
     * The observers are fields, so the same instances registered in observeViewModel can be
     * removed here one by one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cardDetailsViewModel.navigateCardOperationEvent.removeObserver(navigateCardOperationEventObserver)
        cardDetailsViewModel.cardValidationState.removeObserver(cardValidationObserver)
        cardDetailsViewModel.changePinEvent.removeObserver(changePinObserver)
        walletViewModel.cardRegulationsBrowserStartEvent.removeObserver(cardRegulationsBrowserStartEventObserver)
        cardDetailsViewModel.faqBrowserStartEvent.removeObserver(faqBrowserStartObserver)
        cardDetailsViewModel.showContactFormEvent.removeObserver(showContactFormObserver)
        cardSettingsViewModel.pinChangeEaglePushConfirmed.removeObserver(pinChangeEaglePushConfirmationObserver)
        cardDetailsViewModel.showInformationEvent.removeObserver(showInformationObserver)
        cardDetailsViewModel.sdxOperationSelectedEvent.removeObserver(sdxOperationSelectedObserver)

        // Disconnecting the navigator after the observers are removed means no late event reaches
        // it, and the next view starts from onAttach's navigator again.
        navigator.disconnect()
        binding.unbind()
    }


    companion object {
        /**
         * Public so other code can navigate to the card name editor by this target.
         */
        @JvmStatic
        val CARD_NAME = NavTarget("card.name")
        /**
         * Private because only this fragment's changePinObserver navigates to the PIN change
         * target.
         */
        @JvmStatic
        private val CARD_CHANGE_PIN = NavTarget("card.changepin")

        /**
         * Takes no arguments; the selected card is read from the activity-scoped WalletViewModel
         * instead of fragment arguments.
         */
        fun newInstance(): CardSettingsFragment {
            return CardSettingsFragment()
        }
    }
}
