/*
 * Shows a user's card authorizations in two lists, pending and history, and runs the 3DS
 * mobile-authorization activation flow. onAttach builds the navigator and hands it to the
 * authorizations view model. onCreateView inflates the binding and starts the fetches, and
 * onViewCreated wires the toolbar, adapters, observers and button. Observers turn each
 * OperationState into progress dialogs, messages, list updates or navigation. onDestroyView undoes
 * the observer and navigator wiring, so every registration in observeEvents needs a matching
 * removal there.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.authorizations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization
import pl.brisavik.dlaciebie2.app.data.device.dto.Pending3ds
import pl.brisavik.dlaciebie2.app.data.profile.dto.MobileAuthorizations
import pl.brisavik.dlaciebie2.app.databinding.FragmentMobileAuthorizationsBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.profile.authorizations.adapter.AuthorizationAdapter
import pl.brisavik.dlaciebie2.app.ui.profile.authorizations.adapter.AuthorizationClickedCallback
import pl.brisavik.dlaciebie2.app.ui.profile.devices.ActivateMobileAuthFragment
import pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.devices.model.Status3ds
import pl.brisavik.dlaciebie2.app.ui.transaction.TransactionConfirmationFragment
import pl.brisavik.dlaciebie2.app.ui.transaction.TransactionDetailsFragment
import pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

/**
 * Fragment listing pending and past mobile authorizations, with the 3DS activation button
 */
class MobileAuthorizationsFragment: ToolbarFragment() {

    /**
     * Assigned in onCreateView and unbound in onDestroyView, so it must not be touched outside
     * that window.
     */
    private lateinit var binding: FragmentMobileAuthorizationsBinding
    /**
     * All view models are scoped to the activity. Selections stored in them, such as the selected
     * authorization, are still there for the fragment opened next.
     */
    private val walletViewModel by activityViewModel<WalletViewModel>()
    private val mobileAuthorizationsViewModel by activityViewModel<MobileAuthorizationsViewModel>()
    private val mainScreenViewModel: MainScreenViewModel by activityViewModel()
    private val transactionViewModel: TransactionViewModel by activityViewModel()
    val devicesViewModel: DevicesViewModel by activityViewModel()
    /**
     * Created in setAdapter. fetchAuthorizationsObserver submits lists to both adapters, so they
     * must exist before observeEvents registers it.
     */
    private lateinit var pendingAuthorizationsAdapter: AuthorizationAdapter
    private lateinit var historyAuthorizationsAdapter: AuthorizationAdapter

    /**
     * Built in onAttach, used by the binding and the click callbacks, and disconnected in
     * onDestroyView.
     */
    private lateinit var navigator: Navigator<*>

    companion object {
        @JvmStatic
        val MOBILE_AUTHORIZATIONS = NavTarget("profile.mobile.authorizations")

        fun newInstance(): MobileAuthorizationsFragment {
            return MobileAuthorizationsFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = appActivity

        // Each navForward pairs a NavTarget with a fragment instance. Those instances are created
        // here, once per attach, not on each navigation. The builder's intentMap and fragmentMap,
        // plus the activity's navigator, make up the fragment's navigator.
        navigator = NavigatorBuilder().apply {
            navForward(
                TransactionConfirmationFragment.TRANSACTION_CONFIRMATION,
                TransactionConfirmationFragment.newInstance(false)
            )
            navForward(
                TransactionDetailsFragment.TRANSACTION_DETAILS,
                TransactionDetailsFragment.newInstance()
            )
            navForward(
                ActivateMobileAuthFragment.ACTIVATE_3DS,
                ActivateMobileAuthFragment.newInstance()
            )
            navForward(
                MobileAuthorizationInformationFragment.MOBILE_AUTHORIZATION_INFORMATION,
                MobileAuthorizationInformationFragment.newInstance()
            )
        }.let { DelegatingNavContainerActivityNavigator(activity.navigator, it.intentMap, it.fragmentMap) }

        (mobileAuthorizationsViewModel as NavigableViewModel?)?.setNavigator(navigator)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMobileAuthorizationsBinding.inflate(inflater)

        // The fetch starts before observers are attached in onViewCreated.
        loadData()

        binding.run {
            viewModel = mobileAuthorizationsViewModel
            nav = navigator
            // A pull-to-refresh reloads both the authorization lists and the device list.
            swipeRefreshLayout.setOnRefreshListener {
                mobileAuthorizationsViewModel.fetchAuthorizations()
                devicesViewModel.fetchDevices()
            }
        }

        // Runs on every view creation. The checkPending3ds result reaches checkPending3dsObserver,
        // which opens the 3DS activation screen when the pending entry is active.
        devicesViewModel.fetchDevices()
        devicesViewModel.checkPending3ds()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom navigation is hidden on this screen. The pending-item click hides it again
        // before it navigates away.
        mainScreenViewModel.setBottomNavigationVisible(false)
        setToolbar()
        setAdapter()
        observeEvents()
        setAuth3dsStateChangeListener()
    }

    /**
     * True when the wallet's cards map has at least one value. The 3DS button only acts when this
     * holds.
     */
    private fun isUserHaveCards() = walletViewModel.cards.values.isNotEmpty()

    private fun setAuth3dsStateChangeListener() {
        binding.activate3dsButton.setOnClickListener {
            if (isUserHaveCards()) {
                // The branch uses the current status value. INACTIVE requests activation, whose
                // success opens ACTIVATE_3DS. OTHER_DEVICE asks the user first. Confirming
                // requests deactivation, and request3dsAuthDisableObserver then requests
                // activation again. ACTIVE or a null status does nothing.
                when (devicesViewModel.status3dsChangedEvent.value) {
                    Status3ds.INACTIVE -> {
                        devicesViewModel.request3dcActivation()
                    }
                    Status3ds.OTHER_DEVICE -> {
                        alerter.showAlert(
                            title = null,
                            message = getString(R.string.profile_device_3ds_authorisation_activate_authorisation_alert),
                            positiveButtonText = getString(R.string.profile_device_3ds_auth_change_alert),
                            negativeButtonText = getString(R.string.common_cancel),
                            positiveButtonAction = {
                                devicesViewModel.request3dcDeactivation()
                            }
                        )
                    }
                    else -> {
                    }
                }
            } else {
                // With an empty cards map, no 3DS request is sent and only this alert is shown.
                alerter.showMobileAuthorizationNoCardsAlert(
                    getString(R.string.profile_device_3ds_auth_error_no_cards),
                    getString(R.string.common_close)
                )
            }
        }
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.profile_mobile_authorizations)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    private fun setAdapter() {
        // Pending items store the authorization in transactionViewModel.selectedTransaction and
        // open the confirmation screen. History items store it in
        // mobileAuthorizationsViewModel.selectedAuthorization and open the details screen instead.
        pendingAuthorizationsAdapter = AuthorizationAdapter(object: AuthorizationClickedCallback {
            override fun onAuthorizationClicked(cardAuthorization: CardAuthorization) {
                transactionViewModel.selectedTransaction.set(cardAuthorization)
                mainScreenViewModel.setBottomNavigationVisible(false)
                navigator.navigateTo(TransactionConfirmationFragment.TRANSACTION_CONFIRMATION)
            }
        })
        historyAuthorizationsAdapter = AuthorizationAdapter(object: AuthorizationClickedCallback {
            override fun onAuthorizationClicked(cardAuthorization: CardAuthorization) {
                mobileAuthorizationsViewModel.selectedAuthorization.set(cardAuthorization)
                navigator.navigateTo(TransactionDetailsFragment.TRANSACTION_DETAILS)
            }
        })
        binding.recyclerPendingAuthorizations.adapter = pendingAuthorizationsAdapter
        binding.recyclerHistoryAuthorizations.adapter = historyAuthorizationsAdapter
    }

    private fun loadData() {
        mobileAuthorizationsViewModel.fetchAuthorizations()
    }

    private fun observeEvents() {
        with(mobileAuthorizationsViewModel) {
            fetchAuthorizationsEvent.observe(viewLifecycleOwner, fetchAuthorizationsObserver)
        }
        with(devicesViewModel) {
            pending3dsEvent.observe(viewLifecycleOwner, checkPending3dsObserver)
            request3dsAuthEnableEvent.observe(viewLifecycleOwner, request3dsAuthEnableObserver)
            request3dsAuthDisableEvent.observe(viewLifecycleOwner, request3dsAuthDisableObserver)
            showEagleAlertEvent.observe(viewLifecycleOwner, showEagleAlertObserver)
            status3dsChangedEvent.observe(viewLifecycleOwner, status3dsChangedObserver)
        }
    }

    /**
     * Each observer is a field, so the same instance passed to observe is the one removed here.
     * The navigator is disconnected and the binding unbound only after the observers are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        with(mobileAuthorizationsViewModel) {
            fetchAuthorizationsEvent.removeObserver(fetchAuthorizationsObserver)
        }
        with(devicesViewModel) {
            pending3dsEvent.removeObserver(checkPending3dsObserver)
            request3dsAuthEnableEvent.removeObserver(request3dsAuthEnableObserver)
            request3dsAuthDisableEvent.removeObserver(request3dsAuthDisableObserver)
            showEagleAlertEvent.removeObserver(showEagleAlertObserver)
            status3dsChangedEvent.removeObserver(status3dsChangedObserver)
        }
        navigator.disconnect()
        binding.unbind()
    }

    /**
     * The button is hidden only for ACTIVE and shown for every other status, including INACTIVE
     * and OTHER_DEVICE.
     */
    private val status3dsChangedObserver = Observer<Status3ds> { status ->
        when(status) {
            Status3ds.ACTIVE -> {
                binding.activate3dsButton.visibility = View.GONE
            } else -> {
            binding.activate3dsButton.visibility = View.VISIBLE
        }
        }
    }

    /**
     * Drives the progress dialog around the authorizations fetch. On success the two lists from
     * the result go to their own adapters.
     */
    private val fetchAuthorizationsObserver =
        NonNullObserver<OperationState<MobileAuthorizations, String>> { state ->
            when(state) {
                is OperationInProgress -> {
                    showProgressDialogWithTimeOut()
                }
                is OperationError -> {
                    hideProgressDialog()
                    displayMessage(state.error)
                }
                is OperationSuccess -> {
                    hideProgressDialog()
                    pendingAuthorizationsAdapter.submitList(state.result.pendingAuthorizations)
                    historyAuthorizationsAdapter.submitList(state.result.historyAuthorizations)
                }
            }
        }
    /**
     * Progress and errors of the pending-3DS check are ignored with no dialog or message. Only a
     * successful result whose active flag is true navigates.
     */
    private val checkPending3dsObserver = NonNullObserver<OperationState<Pending3ds, String>> { state ->
        when (state) {
            is OperationInProgress -> {

            }
            is OperationError -> {

            }
            is OperationSuccess -> {
                if (state.result.active) {
                    navigator.navigateTo(ActivateMobileAuthFragment.ACTIVATE_3DS)
                }
            }
        }
    }

    /**
     * On failure the 3DS status is refreshed before the error is shown, so the button's visibility
     * follows the device's state after the failed request.
     */
    private val request3dsAuthEnableObserver = NonNullObserver<OperationState<Unit, String>> { state ->
        when (state) {
            is OperationInProgress -> {
                showProgressDialogWithTimeOut()
            }
            is OperationError -> {
                hideProgressDialog()
                devicesViewModel.update3dsStatus()
                displayMessage(state.error)
            }
            is OperationSuccess -> {
                // Navigation to the activation screen happens before the progress dialog is
                // hidden.
                navigator.navigateTo(ActivateMobileAuthFragment.ACTIVATE_3DS)
                hideProgressDialog()
            }
        }
    }

    /**
     * Success here does not end the flow. It starts the activation request, whose states then
     * reach request3dsAuthEnableObserver.
     */
    private val request3dsAuthDisableObserver = NonNullObserver<OperationState<Unit, String>> { state ->
        when (state) {
            is OperationInProgress -> {
                showProgressDialogWithTimeOut()
            }
            is OperationError -> {
                hideProgressDialog()
                displayMessage(state.error)
            }
            is OperationSuccess -> {
                hideProgressDialog()
                devicesViewModel.request3dcActivation()
            }
        }
    }

    /**
     * The event carries no data. Each emission shows the alert once.
     */
    private val showEagleAlertObserver = Observer<Unit> {
        alerter.showEagleAlert()
    }

}
