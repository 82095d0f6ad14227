/*
 * Base screen for transaction result pages. On attach it builds a navigator that maps the wallet
 * target to a new wallet fragment and hands it to the activity-shared transaction view model. Once
 * the view exists, it listens for the view model's wallet and finish events. The wallet event
 * navigates to the wallet and shows bottom navigation again, and the finish event closes the
 * activity.
 */
package pl.brisavik.dlaciebie2.app.ui.transaction.status

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.ui.transaction.TransactionConfirmationFragment
import pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletFragment

open class TransactionStatusFragment : ToolbarFragment() {

    /**
     * Obtained through Koin's sharedViewModel, so it is the activity's instance, shared with the
     * other transaction screens; subclasses bind it into their layouts.
     */
    val transactionViewModel: TransactionViewModel by sharedViewModel()
    private val mainScreenViewModel: MainScreenViewModel by sharedViewModel()

    /**
     * Assigned in onAttach, which runs before onViewCreated registers the observer that reads it.
     */
    private lateinit var navigator: Navigator<*>

    private val finishActivityObserver = Observer<Unit> {
        activity?.finish()
    }
    /**
     * Bottom navigation is made visible again because the wallet screen leaves the transaction
     * flow.
     */
    private val navigateToWalletObserver = Observer<Unit> {
        navigator.navigateTo(TransactionConfirmationFragment.WALLET)
        mainScreenViewModel.setBottomNavigationVisible(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val navigator = NavigatorBuilder()
            .apply {
                // The wallet fragment instance is created once here at attach time, not at the
                // moment navigation happens.
                navTo(TransactionConfirmationFragment.WALLET, WalletFragment.newInstance())
            }
            .let { DelegatingNavContainerActivityNavigator(appActivity.navigator, it.intentMap, it.fragmentMap) }
        // The view model receives the same navigator the fragment keeps, so both route the wallet
        // target identically.
        transactionViewModel.setNavigator(navigator)
        this.navigator = navigator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    /**
     * Back closes the whole activity, and returning true reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    private fun observeEvents() {
        transactionViewModel.navigateToWalletEvent.observe(this, navigateToWalletObserver)
        transactionViewModel.finishActivityEvent.observe(this, finishActivityObserver)
    }

    /**
     * Observers are registered with the fragment itself as owner and are also removed explicitly
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        transactionViewModel.navigateToWalletEvent.removeObserver(navigateToWalletObserver)
        transactionViewModel.finishActivityEvent.removeObserver(finishActivityObserver)
    }
}
