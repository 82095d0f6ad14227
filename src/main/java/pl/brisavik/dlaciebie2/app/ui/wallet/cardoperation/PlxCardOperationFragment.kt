/*
 * Runs one operation on the card selected in the activity-scoped WalletViewModel, using a
 * per-screen CardOperationViewModel whose constructor arguments come from that wallet state.
 * Observers added in onViewCreated turn the operation's LiveData into a progress dialog, an error
 * message or a success path. On success, a removal opens the result screen and refetches the card
 * list, while any other operation shows a message and waits for processing before the card is
 * refreshed. The wallet's refresh event then pops this screen, or unwinds the whole exchange flow.
 * onAttach must build the navigator before any observer that navigates can fire.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentPlxCardOperationBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

class PlxCardOperationFragment : ToolbarFragment() {

    /**
     * Navigation keys; onAttach maps CARD_EXCHANGE, CARD_OPERATION and CARD_OPERATION_RESULT to
     * the fragments they open.
     */
    companion object {
        @JvmStatic
        val PLX_CARD_OPERATION = NavTarget("plx.card.operation")
        @JvmStatic
        val CARD_EXCHANGE = NavTarget("card.exchange")
        @JvmStatic
        val CARD_OPERATION = NavTarget("card.operation")
        @JvmStatic
        val CARD_OPERATION_RESULT = NavTarget("card.operation.result")
        fun newInstance() = PlxCardOperationFragment()
    }

    /**
     * Assigned in onCreateView, so setToolbar and anything else reading it must run after that.
     */
    private lateinit var binding: FragmentPlxCardOperationBinding
    /**
     * Built in onAttach; the success, exchange-click and CNR-error observers navigate through it.
     */
    private lateinit var navigator: Navigator<*>

    private val walletViewModel: WalletViewModel by activityViewModel()
    /**
     * The block runs once, when the lazy delegate is first read in onCreateView. A selected
     * operation must already be set or the !! throws, the card id may be null, and a missing
     * replacement fee is passed as NaN.
     */
    private val cardOperationViewModel by viewModel<CardOperationViewModel> {
        val cardId = walletViewModel.obtainSelectedCard()?.id
        val selectedCardOperation = walletViewModel.selectedCardOperation!!
        val cardReplacementFee = walletViewModel.obtainSelectedCard()?.cardDetails?.cardReplacementFee ?: Double.NaN
        parametersOf(cardId, selectedCardOperation, cardReplacementFee)
    }

    private val cardOperationStateObserver = NonNullObserver<OperationState<Unit, String>> { state ->
        when (state) {
            is OperationInProgress -> showProgressDialogWithTimeOut()
            is OperationError -> {
                hideProgressDialog()
                displayMessage(state.error)
            }

            is OperationSuccess -> {
                hideProgressDialog()
                // Removal has nothing left to process, so it goes straight to the result screen
                // and reloads the card list.
                if (CardOperation.REMOVE == walletViewModel.selectedCardOperation) {
                    navigator.navigateTo(CARD_OPERATION_RESULT)
                    walletViewModel.fetchCards()
                } else {
                    val successMessage = getString(walletViewModel.selectedCardOperation!!.getOperationSuccessText())
                    displayMessage(successMessage)
                    // Other operations still need backend processing;
                    // waitForProcessingStatusObserver takes over when it finishes.
                    cardOperationViewModel.waitForProcessing()
                }
            }
        }
    }

    /**
     * Runs after processing completes and asks the wallet to refresh the card; that refresh later
     * emits refreshCardEvent, handled by refreshCardObserver. Without a selected card nothing is
     * refreshed.
     */
    private val waitForProcessingStatusObserver = Observer<Unit> {
        val successMessage = getString(walletViewModel.selectedCardOperation!!.getOperationSuccessText())
        displayMessage(successMessage)
        walletViewModel.obtainSelectedCard()
            ?.id
            ?.let { cardId ->
                walletViewModel.refreshCard(cardId)
            }
    }

    private val goBackActionTriggerObserver = Observer<Unit> {
        appActivity.supportFragmentManager.popBackStack()
    }

    /**
     * On an exchange CNR error the flow switches to a restriction, but it records EXCHANGE as the
     * previous operation. refreshCardObserver uses that record to unwind the exchange screens
     * afterwards.
     */
    private val exchangeCnrErrorObserver = Observer<Unit> {
        walletViewModel.previousCardOperation = CardOperation.EXCHANGE
        walletViewModel.selectedCardOperation = CardOperation.RESTRICT
        navigator.navigateTo(CARD_OPERATION)
    }

    /**
     * The emitted state is ignored; the reaction depends only on which operation is selected or
     * was previously selected.
     */
    private val refreshCardObserver = Observer<OperationState<Unit, String>> {
        when (walletViewModel.selectedCardOperation) {
            CardOperation.ACTIVATE, CardOperation.LOCK, CardOperation.UNLOCK -> appActivity.supportFragmentManager.popBackStack()
            else -> {
                // For any other operation not reached from an exchange, the back stack is left
                // unchanged.
                if (CardOperation.EXCHANGE == walletViewModel.previousCardOperation) {
                    walletViewModel.previousCardOperation = null
                    walletViewModel.selectedCardOperation = null
                    // Leave the exchange flow: pop everything down to and including the entry before the current one
                    val backTo =
                        appActivity.supportFragmentManager.getBackStackEntryAt(appActivity.supportFragmentManager.backStackEntryCount - 2)
                    // With 5 entries, backTo is index 3, and inclusive popping removes indices 3
                    // and 4. The stack must hold at least two entries for getBackStackEntryAt to
                    // succeed.
                    appActivity.supportFragmentManager.popBackStack(
                        backTo.id,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }
        }
    }

    private val cardExchangeClickedObserver = Observer<Unit> {
        navigator.navigateTo(CARD_EXCHANGE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers the targets this screen can open, each with a factory for its fragment.
        val builder = NavigatorBuilder().apply {
            navForward(CARD_EXCHANGE) { ExchangeCardFragment.newInstance() }
            navForward(CARD_OPERATION) { CardOperationFragment.newInstance() }
            navForward(CARD_OPERATION_RESULT) { CardOperationResultFragment.newInstance() }
        }
        // Combines the activity's navigator with the maps built above, so navigateTo can resolve
        // this screen's targets.
        navigator =
            DelegatingNavContainerActivityNavigator(
                appActivity.navigator,
                builder.intentMap,
                builder.fragmentMap
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_plx_card_operation, container, false
        )
        // Reading the property here triggers the lazy view model creation, so the wallet selection
        // must already be set.
        binding.cardOperationViewModel = cardOperationViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar needs the binding from onCreateView; observers are attached afterwards so
        // callbacks find a ready screen.
        setToolbar()
        observeViewModel()
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        // The title is set only when an operation is selected; otherwise the toolbar keeps its
        // current title.
        walletViewModel.selectedCardOperation?.let {
            setScreenTitleRes(it.getHeaderText())
        }
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    private fun observeViewModel() {
        cardOperationViewModel.cardOperationState.observe(
            viewLifecycleOwner,
            cardOperationStateObserver
        )
        cardOperationViewModel.waitForProcessingStatus.observe(
            viewLifecycleOwner,
            waitForProcessingStatusObserver
        )
        walletViewModel.refreshCardEvent.observe(viewLifecycleOwner, refreshCardObserver)
        cardOperationViewModel.waitForGoBackActionTrigger.observe(
            viewLifecycleOwner,
            goBackActionTriggerObserver
        )
        cardOperationViewModel.isExchangeCnrError().observe(viewLifecycleOwner, exchangeCnrErrorObserver)
        cardOperationViewModel.isExchangeClicked().observe(viewLifecycleOwner, cardExchangeClickedObserver)
    }

    /**
     * Removes the observers added in observeViewModel, each by the same instance that was
     * registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cardOperationViewModel.cardOperationState.removeObserver(cardOperationStateObserver)
        cardOperationViewModel.waitForGoBackActionTrigger.removeObserver(goBackActionTriggerObserver)
        cardOperationViewModel.isExchangeCnrError().removeObserver(exchangeCnrErrorObserver)
        cardOperationViewModel.isExchangeClicked().removeObserver(cardExchangeClickedObserver)
        cardOperationViewModel.waitForProcessingStatus.removeObserver(waitForProcessingStatusObserver)
        walletViewModel.refreshCardEvent.removeObserver(refreshCardObserver)
    }
}
