/*
 * Shows the outcome of adding a card and lets the user run follow-up card operations from that
 * screen. The fragment binds two view models to its layout and installs a wallet navigator on the
 * shared add-card view model. It observes four view-model events while its view exists. Operation
 * events are checked against the NFC state before they go to the delegate, and the delegate's
 * results flow back into the result view model. Observers are removed and the navigator
 * disconnected when the view is destroyed.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentAddCardResultBinding
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.model.AddCardResult
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.ExecuteSdxOperationDelegate
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.ExecuteSdxOperationDelegateImpl
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation
import pl.brisavik.dlaciebie2.app.utils.nfc.NfcStateProvider

/**
 * Each fragment instance gets its own ExecuteSdxOperationDelegateImpl, which supplies the
 * context-taking executeSdxOperation and checkSdxOperationProcess used below.
 */
class AddCardResultFragment : ToolbarFragment(), ExecuteSdxOperationDelegate by ExecuteSdxOperationDelegateImpl() {

    companion object {
        fun newInstance() = AddCardResultFragment()
    }

    private val addCardResultViewModel by viewModel<AddCardResultViewModel>()
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity; the
     * selected card is always read from walletViewModel.
     */
    private val addCardViewModel by activityViewModel<AddCardViewModel>()
    private val walletViewModel by activityViewModel<WalletViewModel>()
    private val queues by inject<NotificationQueues>()

    private lateinit var navigator: Navigator<*>
    private lateinit var binding: FragmentAddCardResultBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Built in onAttach so the navigator exists before any observer or back press can use it;
        // it maps only WALLET, to a fresh WalletFragment, and wraps the activity's navigator.
        val parentNavigator = appActivity.navigator
        val navigator = NavigatorBuilder().run {
            navTo(MainScreenActivity.WALLET, WalletFragment.newInstance())

            return@run DelegatingNavContainerActivityNavigator(parentNavigator, intentMap, fragmentMap)
        }
        addCardViewModel.setNavigator(navigator)
        this.navigator = navigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout calls addToGooglePay through the callback, not the view model directly.
        binding = FragmentAddCardResultBinding.inflate(inflater).apply {
            setAddCardResultViewModel(this@AddCardResultFragment.addCardResultViewModel)
            setAddCardViewModel(this@AddCardResultFragment.addCardViewModel)

            setAddToGooglePayCallback {
                this@AddCardResultFragment.addCardResultViewModel.addToGooglePay()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on every resume, so the button follows whatever card is selected when the
        // fragment returns to the foreground.
        addCardResultViewModel.checkAddToGooglePayButtonState(walletViewModel.obtainSelectedCard())
    }

    private fun observeViewModel() {
        // Observers are fields rather than lambdas here so the same instances can be removed in
        // onDestroyView.
        addCardViewModel.addCardResultEvent.observe(viewLifecycleOwner, addCardResultObserver)
        addCardResultViewModel.closeEvent.observe(viewLifecycleOwner, closeObserver)
        addCardResultViewModel.sdxOperationSelectedEvent.observe(viewLifecycleOwner, sdxOperationSelectedObserver)
        addCardResultViewModel.checkSdxOperationProcessEvent.observe(viewLifecycleOwner, checkSdxOperationProcessObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        addCardViewModel.addCardResultEvent.removeObserver(addCardResultObserver)
        addCardResultViewModel.closeEvent.removeObserver(closeObserver)
        addCardResultViewModel.sdxOperationSelectedEvent.removeObserver(sdxOperationSelectedObserver)
        addCardResultViewModel.checkSdxOperationProcessEvent.removeObserver(checkSdxOperationProcessObserver)

        // Disconnects the navigator created in onAttach.
        navigator.disconnect()
        binding.unbind()
    }

    /**
     * The result view model always receives the result, with a selected card that may be null.
     * Only successful results go further: a one-time card shows an alert, and any other case,
     * including no selected card, triggers the app review notification.
     */
    private val addCardResultObserver = Observer<AddCardResult> {
        val card = walletViewModel.obtainSelectedCard()
        addCardResultViewModel.onAddCardResult(it, card)
        if (it.isSuccessful) {
            if (card?.isOneTime == true) {
                alerter.showAlertWithNegativeButton(
                    getString(R.string.alert_title),
                    getString(R.string.alert_one_time_card_message),
                    getString(R.string.common_close)
                )
            } else queues.notifyAppReview()
        }
    }

    private val closeObserver = Observer<Unit> { navigator.navigateTo(MainScreenActivity.WALLET) }

    /**
     * Acts only when the operation needs NFC and needs no security information screen; every other
     * combination is ignored here.
     */
    private val sdxOperationSelectedObserver = Observer<SdxOperation> { sdxOperation ->
        if (!sdxOperation.cardSecurityInformationScreenRequired && sdxOperation.nfcRequired) {
            val nfcState = NfcStateProvider.getNfcState(requireContext())
            if (nfcState.active) executeSdxOperation(sdxOperation)
            else showAlert(nfcState.headerText, nfcState.text, R.string.alert_nfc_continue, R.string.app_back) {
                executeSdxOperation(sdxOperation)
            }
        }
    }

    private val checkSdxOperationProcessObserver = Observer<SdxOperation> { sdxOperation ->
        val card = walletViewModel.obtainSelectedCard()
        // Skipped without a selected card; the callback passes the card reported by the delegate
        // and re-reads the currently selected card.
        if (card != null) {
            checkSdxOperationProcess(requireContext(), sdxOperation, card) { response, card ->
                addCardResultViewModel.onOperationProcessResult(sdxOperation, response, card, walletViewModel.obtainSelectedCard())
            }
        }
    }

    /**
     * Back is always consumed and leads to the wallet, the same destination as the close event.
     */
    override fun onBackPressed(): Boolean {
        navigator.navigateTo(MainScreenActivity.WALLET)
        return true
    }


    /**
     * Does nothing when no card is selected.
     */
    private fun executeSdxOperation(sdxOperation: SdxOperation) {
        walletViewModel.obtainSelectedCard()
            ?.let { executeSdxOperation(requireContext(), sdxOperation, it) }
    }

}
