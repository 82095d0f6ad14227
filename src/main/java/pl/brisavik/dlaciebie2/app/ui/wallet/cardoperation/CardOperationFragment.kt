/*
 * Runs the card operation that the activity-scoped WalletViewModel has selected for its selected
 * card, with a screen-scoped CardOperationViewModel built from that card and operation.
 * onCreateView binds both view models to the layout, sets the toolbar and wires the reason picker
 * and execute button. onViewCreated then subscribes observers that show progress and messages,
 * refresh card data and navigate. Navigation uses the navigator built in onAttach, before any
 * observer can fire. The fragments of this flow share state through the wallet view model's
 * selectedCardOperation, previousCardOperation and isExchangeAfterRestricted fields.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardOperationBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.ExchangeReason
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation
import pl.brisavik.dlaciebie2.app.utils.createPlxAlertDialog
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

class CardOperationFragment : ToolbarFragment() {

    private lateinit var binding: FragmentCardOperationBinding
    private lateinit var navigator: Navigator<*>

    private val walletViewModel: WalletViewModel by activityViewModel()
    /**
     * The factory lambda runs lazily, on first access in onCreateView. It requires
     * selectedCardOperation to be non-null at that moment. The card id is passed as null when no
     * card is selected. The fee falls back to NaN when the card, its details or the fee is
     * missing.
     */
    private val cardOperationViewModel: CardOperationViewModel by viewModel {
        val cardDto = walletViewModel.obtainSelectedCard()
        val cardOperation = walletViewModel.selectedCardOperation!!
        parametersOf(
            cardDto?.id, cardOperation, cardDto?.cardDetails?.cardReplacementFee
                ?: Double.NaN
        )
    }

    /**
     * Maps each NavTarget to a fragment factory and hands both maps to the activity's navigator.
     * CARD_OPERATION opens a fresh instance of this fragment, which exchangeCnrErrorObserver uses
     * to re-enter the screen in RESTRICT mode.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        NavigatorBuilder().apply {
            navForward(CARD_EXCHANGE) { ExchangeCardFragment.newInstance() }
            navForward(CARD_OPERATION) { newInstance() }
            navForward(PlxCardOperationFragment.CARD_OPERATION_RESULT) { CardOperationResultFragment.newInstance() }
        }.also { navBuilder ->
            navigator = DelegatingNavContainerActivityNavigator(
                appActivity.navigator, navBuilder.intentMap, navBuilder.fragmentMap
            )
        }
    }

    /**
     * Success branches on the wallet's selected operation. RESTRICT opens the result screen and
     * refetches all cards. Any other operation shows its success text and starts
     * waitForProcessing, whose completion is handled by waitForProcessingStatusObserver.
     */
    private val cardOperationStateObserver = NonNullObserver<OperationState<Unit, String>> {
        when (it) {
            is OperationInProgress -> showProgressDialogWithTimeOut()
            is OperationError -> {
                hideProgressDialog()
                displayMessage(it.error)
            }
            is OperationSuccess -> {
                hideProgressDialog()
                if (walletViewModel.selectedCardOperation == CardOperation.RESTRICT) {
                    navigator.navigateTo(PlxCardOperationFragment.CARD_OPERATION_RESULT)
                    walletViewModel.fetchCards()
                } else {
                    displayMessage(
                        getString(
                            walletViewModel.selectedCardOperation!!.getOperationSuccessText()
                        )
                    )
                    cardOperationViewModel.waitForProcessing()
                }
            }
        }
    }

    /**
     * Runs once processing has finished. It shows the success text again and refreshes only the
     * selected card, doing nothing further when no card is selected.
     */
    private val waitForProcessingStatusObserver = Observer<Unit> {
        displayMessage(getString(walletViewModel.selectedCardOperation!!.getOperationSuccessText()))
        walletViewModel.obtainSelectedCard()?.let { walletViewModel.refreshCard(it.id) }
    }

    private val goBackActionTriggerObserver = Observer<Unit> {
        appActivity.supportFragmentManager.popBackStack()
    }

    /**
     * Marks that the flow came from an exchange and switches the operation to RESTRICT before
     * navigating. The new fragment instance builds its view model from RESTRICT, and
     * refreshCardObserver later reads previousCardOperation to unwind the stack.
     */
    private val exchangeCnrErrorObserver = Observer<Unit> {
        walletViewModel.previousCardOperation = CardOperation.EXCHANGE
        walletViewModel.selectedCardOperation = CardOperation.RESTRICT
        navigator.navigateTo(CARD_OPERATION)
    }

    /**
     * Acts only when the flow was redirected from an exchange, clearing both operation fields so a
     * later card refresh does nothing here. For example, with 3 back stack entries the entry at
     * index 1 is chosen, and the inclusive pop removes it and the entry above it.
     */
    private val refreshCardObserver = Observer<OperationState<Unit, String>> {
        if (CardOperation.EXCHANGE == walletViewModel.previousCardOperation) {
            walletViewModel.previousCardOperation = null
            walletViewModel.selectedCardOperation = null
            // Pop back inclusively to the second-to-last back stack entry
            appActivity.supportFragmentManager.run {
                getBackStackEntryAt(backStackEntryCount - 2).apply {
                    appActivity.supportFragmentManager.popBackStack(this.id, 1)
                }
            }
        }
    }

    private val cardExchangeClickedObserver = Observer<Unit> {
        navigator.navigateTo(CARD_EXCHANGE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_card_operation,
            container,
            false
        )

        binding.walletViewModel = walletViewModel
        binding.cardOperationViewModel = cardOperationViewModel

        setToolbar()
        setListeners()
        setDefaultValues()

        return binding.root
    }

    /**
     * Keeps the view model and the UI in agreement: LOST is preselected and only its mark is
     * shown, matching the lost branch of selectListener.
     */
    private fun setDefaultValues() {
        cardOperationViewModel.setExchangeReason(ExchangeReason.LOST)
        binding.restrictSelectView.imageViewLost.visibility = View.VISIBLE
    }

    private fun setListeners() {
        binding.restrictSelectView.stolenButton.setOnClickListener(selectListener)
        binding.restrictSelectView.lostButton.setOnClickListener(selectListener)
        binding.restrictSelectView.destroyButton.setOnClickListener(selectListener)

        // RESTRICT runs only after confirmation in the alert dialog. EXCHANGE_CNR_ERROR first
        // records isExchangeAfterRestricted on the wallet view model, then executes directly, as
        // does any other operation.
        binding.executeButton.setOnClickListener {
            if (cardOperationViewModel.getCardOperation().get() == CardOperation.RESTRICT) {
                showAlertDialog()
            } else {
                if (cardOperationViewModel.getCardOperation().get() == CardOperation.EXCHANGE_CNR_ERROR)
                    walletViewModel.isExchangeAfterRestricted = true
                cardOperationViewModel.executeCardOperation()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * Like the view model factory, this requires selectedCardOperation to be non-null when the
     * view is created.
     */
    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        binding.fragmentToolbar.title =
            getString(walletViewModel.selectedCardOperation!!.getTitleText())
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so callbacks arrive only while the view
     * exists and the binding and navigator are set.
     */
    private fun observeViewModel() {
        cardOperationViewModel.cardOperationState.observe(
            viewLifecycleOwner,
            cardOperationStateObserver
        )
        cardOperationViewModel.waitForProcessingStatus.observe(
            viewLifecycleOwner,
            waitForProcessingStatusObserver
        )

        walletViewModel.refreshCardEvent.observe(
            viewLifecycleOwner,
            refreshCardObserver
        )

        cardOperationViewModel.waitForGoBackActionTrigger.observe(
            viewLifecycleOwner,
            goBackActionTriggerObserver
        )

        cardOperationViewModel.isExchangeCnrError().observe(
            viewLifecycleOwner,
            exchangeCnrErrorObserver
        )

        cardOperationViewModel.isExchangeClicked().observe(
            viewLifecycleOwner,
            cardExchangeClickedObserver
        )
    }

    /**
     * Removes each observer registered in observeViewModel, using the same field instances that
     * were passed to observe.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cardOperationViewModel.cardOperationState.removeObserver(cardOperationStateObserver)
        cardOperationViewModel.waitForGoBackActionTrigger.removeObserver(
            goBackActionTriggerObserver
        )
        cardOperationViewModel.isExchangeCnrError().removeObserver(
            exchangeCnrErrorObserver
        )
        cardOperationViewModel.isExchangeClicked().removeObserver(
            cardExchangeClickedObserver
        )
        cardOperationViewModel.waitForProcessingStatus.removeObserver(
            waitForProcessingStatusObserver
        )
        walletViewModel.refreshCardEvent.removeObserver(refreshCardObserver)
    }

    /**
     * The second message line is formatted with the selected card's number. The operation executes
     * only from the positive button, and dismissing the dialog leaves the card untouched.
     */
    private fun showAlertDialog() {

        requireContext().createPlxAlertDialog(
            title = getString(R.string.card_operation_restrict_card_alert_title),
            message1 = getString(R.string.card_operation_restrict_card_alert_message1),
            message2 = getString(
                R.string.card_operation_restrict_card_alert_message2,
                walletViewModel.obtainSelectedCard()?.number
            ),
            positiveButtonText = getString(R.string.card_operation_restrict_card),
            positiveAction = { cardOperationViewModel.executeCardOperation() }
        ).show()

    }

    /**
     * All three marks are hidden first, so exactly one stays visible after a recognised button is
     * tapped. The stolen button maps to FRAUD and the destroy button maps to DAMAGED.
     */
    private val selectListener = View.OnClickListener {
        binding.restrictSelectView.imageViewStolen.visibility = View.INVISIBLE
        binding.restrictSelectView.imageViewLost.visibility = View.INVISIBLE
        binding.restrictSelectView.imageViewDestroy.visibility = View.INVISIBLE

        when (it.id) {
            R.id.stolen_button -> {
                cardOperationViewModel.setExchangeReason(ExchangeReason.FRAUD)
                binding.restrictSelectView.imageViewStolen.visibility = View.VISIBLE
            }
            R.id.lost_button -> {
                cardOperationViewModel.setExchangeReason(ExchangeReason.LOST)
                binding.restrictSelectView.imageViewLost.visibility = View.VISIBLE
            }
            R.id.destroy_button -> {
                cardOperationViewModel.setExchangeReason(ExchangeReason.DAMAGED)
                binding.restrictSelectView.imageViewDestroy.visibility = View.VISIBLE
            }
        }
    }

    /**
     * These NavTarget keys are the ones registered in onAttach. newInstance takes no arguments
     * because this fragment reads its input from the activity-scoped WalletViewModel.
     */
    companion object {
        @JvmStatic
        val CARD_EXCHANGE = NavTarget("card.exchange")
        @JvmStatic
        val CARD_OPERATION = NavTarget("card.operation")
        fun newInstance() = CardOperationFragment()
    }

}
