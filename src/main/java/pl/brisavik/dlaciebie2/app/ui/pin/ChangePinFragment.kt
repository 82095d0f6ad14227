/*
 * Hosts a two-step PIN change: one instance of this fragment collects a new PIN and a second,
 * pushed with newPinRequired set to false, asks for it again and submits it. The PIN and card id
 * pass between the two instances through the activity-scoped ChangePinSharedViewModel. The
 * per-screen ChangePinViewModel drives the UI through LiveData events that the observers below
 * turn into dialogs, messages, keyboard handling and navigation. After a change, a flow flagged
 * newCardRequired refreshes the wallet and goes to the result screen, while any other flow pops
 * back to card settings.
 */
package pl.brisavik.dlaciebie2.app.ui.pin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentChangePinBinding
import pl.brisavik.dlaciebie2.app.databinding.FragmentConfirmPinBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.pin.bindingproxy.ChangePinBindingProxy
import pl.brisavik.dlaciebie2.app.ui.pin.bindingproxy.ConfirmPinBindingProxy
import pl.brisavik.dlaciebie2.app.ui.pin.bindingproxy.PinBindingProxy
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardResultFragment
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.getScreenWidth
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

class ChangePinFragment : ToolbarFragment() {
    /**
     * Read lazily from the arguments that newInstance stores. Fragments made any other way have no
     * arguments, and requireArguments throws on first access.
     */
    private val changePinParams by lazy { requireArguments().getParcelable<ChangePinParams>(ARGUMENT_PARAMETERS)!! }

    private val walletViewModel by activityViewModel<WalletViewModel>()
    /**
     * The view model gets the same params as this fragment, so it also depends on the arguments
     * being present before its first use in onAttach.
     */
    private val changePinViewModel by viewModel<ChangePinViewModel> { parametersOf(changePinParams) }
    private val changePinSharedViewModel by activityViewModel<ChangePinSharedViewModel>()
    private lateinit var binding: PinBindingProxy
    private lateinit var navigator: Navigator<*>

    private val changePinObserver = NonNullObserver<OperationState<Unit, String>> {
        when (it) {
            is OperationInProgress -> {
                showProgressDialogWithTimeOut()
            }

            is OperationSuccess -> {
                hideProgressDialog()
                // Success of the request alone does not finish the flow. The fragment then waits
                // for waitForProcessingStatus or pinChangeEaglePushConfirmed to decide where to
                // go.
                changePinViewModel.waitForProcessing()
            }

            is OperationError -> {
                hideProgressDialog()
                displayMessage(it.error)
            }
        }
    }

    private val waitForProcessingStatusObserver = Observer<Unit> {
        // The change is reported as queued. Afterwards the flow branches on newCardRequired, in
        // the same way as onPinChangeSuccess.
        displayMessage(getString(R.string.common_operation_queued))
        if (changePinParams.newCardRequired) {
            skipAndShowNewCardConfirmation()
        } else {
            showCardSettings()
        }
    }

    private val skipPinObserver = Observer<Unit> {
        skipAndShowNewCardConfirmation()
    }

    private val pinChangeEaglePushConfirmationObserver = Observer<Boolean> {
        when (it) {
            true -> onPinChangeSuccess()
            false -> onPinChangeFailure()
        }
    }

    private val pinVisibilityChangedObserver = Observer<Boolean> {
        // The event carries true when the PIN should be visible, so it is negated for
        // setPasswordHidden.
        binding.pinView.setPasswordHidden(!it)
    }

    private val pinConfirmationEnabledObserver = Observer<String> {
        // Stores the entered PIN in the activity-scoped model before navigating, so the confirm
        // instance can read it in its own onViewCreated.
        changePinSharedViewModel.pin = it
        navigator.navigateTo(CONFIRM_PIN)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both targets are registered on every attach. CONFIRM_PIN opens a copy of the current
        // params with newPinRequired cleared, so that instance inflates the confirm layout.
        val builder = NavigatorBuilder().apply {
            navForward(
                CONFIRM_PIN,
                newInstance(changePinParams.copy(newPinRequired = false))
            )
            navForward(RESULT, AddCardResultFragment.newInstance())
        }
        val navigator = DelegatingNavContainerActivityNavigator(
            appActivity.navigator,
            builder.intentMap,
            builder.fragmentMap
        )
        // The view model and the fragment share one navigator instance. onDestroyView disconnects
        // it.
        changePinViewModel.setNavigator(navigator)
        this.navigator = navigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getBinding(inflater, container)
        setupView()

        return binding.root
    }

    private fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PinBindingProxy {
        // Both layouts are bound to the same view model. The proxy gives setupView, setToolbar and
        // the keyboard helpers one pinView, toolbar and root, whichever layout was chosen.
        return if (changePinParams.newPinRequired) {
            val changePinBinding = DataBindingUtil.inflate<FragmentChangePinBinding>(
                inflater,
                R.layout.fragment_change_pin,
                container,
                false
            )
            changePinBinding.changePinViewModel = changePinViewModel
            ChangePinBindingProxy(changePinBinding)
        } else {
            val confirmPinBinding = DataBindingUtil.inflate<FragmentConfirmPinBinding>(
                inflater,
                R.layout.fragment_confirm_pin,
                container,
                false
            )
            confirmPinBinding.changePinViewModel = changePinViewModel
            ConfirmPinBindingProxy(confirmPinBinding)
        }
    }

    private fun setupView() {
        activity?.let {
            val screenWidth = it.getScreenWidth()
            // Each PIN field is square and scaled from the screen width. For example, a width of
            // 1080 gives 1080 × 0.16666667 = 180.00000036, which toInt truncates to 180. Nothing
            // is sized when the fragment has no activity.
            val itemWidth = (screenWidth * PIN_VIEW_FIELD_SCALE).toInt()
            binding.pinView.setItemWidth(itemWidth)
            binding.pinView.setItemHeight(itemWidth)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        // On the entry screen the shared pin may not have been set yet. On the confirm screen it
        // holds the value stored by pinConfirmationEnabledObserver.
        changePinViewModel.onViewCreated(changePinSharedViewModel.pin, changePinSharedViewModel.cardId)
        observeViewModel()
        // Called last, after the binding exists, so pinView can take focus.
        showKeyboard()
    }

    private fun observeViewModel() {
        changePinViewModel.changePinState.observe(viewLifecycleOwner, changePinObserver)
        changePinViewModel.waitForProcessingStatus.observe(viewLifecycleOwner, waitForProcessingStatusObserver)
        changePinViewModel.skipPinEvent.observe(viewLifecycleOwner, skipPinObserver)
        changePinViewModel.pinChangeEaglePushConfirmed.observe(
            viewLifecycleOwner,
            pinChangeEaglePushConfirmationObserver
        )
        changePinViewModel.pinVisibilityChangedEvent.observe(viewLifecycleOwner, pinVisibilityChangedObserver)
        changePinViewModel.pinConfirmationEnabledEvent.observe(viewLifecycleOwner, pinConfirmationEnabledObserver)
    }

    private fun setToolbar() {
        toolbar = binding.toolbar
        setScreenTitleRes(ChangePinHeaderTitleMapper.map(changePinParams.newCardRequired))
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    private fun showCardSettings() {
        hideKeyboard()
        // Pops two entries off the back stack
        appActivity.supportFragmentManager.popBackStack()
        appActivity.supportFragmentManager.popBackStack()
    }

    private fun onPinChangeSuccess() {
        if (changePinParams.newCardRequired) {
            skipAndShowNewCardConfirmation()
        } else {
            // The result message is set on the activity-scoped wallet model before leaving, so the
            // screen below can show it.
            walletViewModel.setCardOperationResultMessage(R.string.card_details_result_pin_change)
            showCardSettings()
        }
    }

    private fun onPinChangeFailure() {
        // Even after the error message the flow still leaves this screen, using the same branch as
        // on success.
        displayMessage(getString(R.string.change_pin_error_failed))
        if (changePinParams.newCardRequired) {
            skipAndShowNewCardConfirmation()
        } else {
            showCardSettings()
        }
    }

    private fun skipAndShowNewCardConfirmation() {
        hideKeyboard()
        // The card list is refetched with this card selected. The result screen opens whether the
        // fetch succeeds or fails.
        walletViewModel.fetchCards(
            selectedCardId = changePinSharedViewModel.cardId,
            onSuccessCallback = { navigator.navigateTo(RESULT) },
            onErrorCallback = { navigator.navigateTo(RESULT) }
        )
    }

    override fun onBackPressed(): Boolean {
        // Only the PIN entry step of a new-card flow handles back itself. There, back skips PIN
        // setup and goes straight to the result. Every other case falls back to the default
        // handling.
        return if (changePinParams.newPinRequired && changePinParams.newCardRequired) {
            skipAndShowNewCardConfirmation()
            true
        } else {
            super.onBackPressed()
        }
    }

    private fun showKeyboard() {
        // Focus is requested first because the soft keyboard is shown for the focused view.
        binding.pinView.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.pinView, 0)
    }

    private fun hideKeyboard() {
        // Hiding needs the window token of the fragment's view, so nothing happens once the view
        // is gone.
        view?.let {
            val imgr = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imgr.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        changePinViewModel.changePinState.removeObserver(changePinObserver)
        changePinViewModel.waitForProcessingStatus.removeObserver(waitForProcessingStatusObserver)
        changePinViewModel.skipPinEvent.removeObserver(skipPinObserver)
        changePinViewModel.pinChangeEaglePushConfirmed.removeObserver(pinChangeEaglePushConfirmationObserver)
        changePinViewModel.pinVisibilityChangedEvent.removeObserver(pinVisibilityChangedObserver)
        changePinViewModel.pinConfirmationEnabledEvent.removeObserver(pinConfirmationEnabledObserver)
        // The navigator is created in onAttach, not in onCreateView, so a view recreated without a
        // new attach reuses this disconnected instance.
        navigator.disconnect()
        // The proxy exposes the underlying data binding, which is unbound here so it stops
        // referencing the view model.
        binding.binding.unbind()
    }

    companion object {
        private const val ARGUMENT_PARAMETERS = "ARGUMENT_PARAMETERS"
        private const val PIN_VIEW_FIELD_SCALE = 0.16666667f

        /**
         * Keys registered in onAttach. navigateTo with these names opens the fragment mapped to
         * them.
         */
        val CONFIRM_PIN = NavTarget("card.confirm.pin")
        val RESULT = NavTarget("card.result")

        /**
         * This is the way to create this fragment with its params, because changePinParams reads
         * them back from the arguments.
         */
        fun newInstance(changePinParams: ChangePinParams): ChangePinFragment {
            val fragment = ChangePinFragment()
            val arguments = Bundle()
            arguments.putParcelable(ARGUMENT_PARAMETERS, changePinParams)
            fragment.arguments = arguments
            return fragment
        }
    }
}
