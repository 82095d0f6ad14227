/*
 * Shows the result of a card operation and sends the user back to the wallet or on to an exchange
 * operation. The card operation view model is built from the selected card and operation held by
 * the activity-scoped wallet view model. The restricted-exchange flag is copied from the wallet
 * view model once the view exists. A navigator set up in onAttach maps the wallet and
 * card-operation routes, and both view model events and the back press navigate through it.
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
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardOperationResultBinding
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation

class CardOperationResultFragment : ToolbarFragment() {
    private val walletViewModel: WalletViewModel by activityViewModel()
    /**
     * These parameters are read from walletViewModel the first time this view model is used, so
     * selectedCardOperation must already be set or the !! throws. A card without a replacement fee
     * passes NaN.
     */
    private val cardOperationViewModel: CardOperationViewModel by viewModel {
        parametersOf(
                walletViewModel.obtainSelectedCard()?.id,
                walletViewModel.selectedCardOperation!!,
                walletViewModel.obtainSelectedCard()?.cardDetails?.cardReplacementFee ?: Double.NaN
        )
    }
    private lateinit var binding: FragmentCardOperationResultBinding
    private lateinit var navigator: Navigator<*>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appActivity = this.appActivity
        // WALLET maps to a fresh WalletFragment, and CARD_OPERATION maps to a
        // CardOperationFragment created by the lambda on forward navigation; this is built in
        // onAttach so it exists before any observer or back press uses it.
        with(NavigatorBuilder()) {
            navTo(MainScreenActivity.WALLET, WalletFragment.newInstance())
            navForward(CardDetailsFragment.CARD_OPERATION) { CardOperationFragment.newInstance() }
            navigator = DelegatingNavContainerActivityNavigator(appActivity.navigator, intentMap, fragmentMap)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_card_operation_result, container, false)

        binding.cardOperationViewModel = cardOperationViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Runs on every view creation, so a recreated view picks up the wallet's current flag.
        getStatusFromWalletViewModel()
    }

    private fun getStatusFromWalletViewModel(){
        val isExchangeAfterRestricted = walletViewModel.isExchangeAfterRestricted
        cardOperationViewModel.isExchangeAfterRestricted = isExchangeAfterRestricted
    }

    private fun observeViewModel() {
        cardOperationViewModel.returnToWalletEvent.observe(viewLifecycleOwner, returnToWalletObserver)
        cardOperationViewModel.returnToExchange.observe(viewLifecycleOwner, returnToExchangeObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers are fields, so these are the same instances registered in
        // observeViewModel.
        cardOperationViewModel.returnToWalletEvent.removeObserver(returnToWalletObserver)
        cardOperationViewModel.returnToExchange.removeObserver(returnToExchangeObserver)
    }

    private val returnToWalletObserver = Observer<Unit> {
        navigator.navigateTo(MainScreenActivity.WALLET)
    }

    private val returnToExchangeObserver = Observer<Unit>{
        // Sets the shared selection to EXCHANGE so the wallet view model holds it when the
        // card-operation route opens.
        walletViewModel.selectedCardOperation = CardOperation.EXCHANGE
        navigator.navigateTo(CardDetailsFragment.CARD_OPERATION)
    }

    /**
     * Back always returns to the wallet; returning true reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        navigator.navigateTo(MainScreenActivity.WALLET)
        return true
    }

    companion object {
        fun newInstance() = CardOperationResultFragment()
    }
}
