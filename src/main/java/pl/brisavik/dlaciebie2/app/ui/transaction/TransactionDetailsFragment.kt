/*
 * Shows a transaction details screen. It inflates a data-bound layout and binds it to a
 * MobileAuthorizationsViewModel that Koin shares with the hosting activity, so other screens there
 * see the same state. After the view exists, it sets up the toolbar with a title and a back icon.
 * The companion object holds a navigation key and a factory.
 */
package pl.brisavik.dlaciebie2.app.ui.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionDetailsBinding
import pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment

class TransactionDetailsFragment : ToolbarFragment() {

    private lateinit var binding: FragmentTransactionDetailsBinding
    private val mobileAuthorizationsViewModel: MobileAuthorizationsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This assigns the lateinit binding before onViewCreated runs; setToolbar reads it there.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_transaction_details, container, false)
        binding.viewModel = mobileAuthorizationsViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
    }

    private fun setToolbar() {
        // The binding's toolbar is handed to the base class before the title and icon are set.
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.transaction_confirmation_details_long_title)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    companion object {
        /**
         * This makes the navigation key available to Java callers as a static getter.
         */
        @JvmStatic
        val TRANSACTION_DETAILS = NavTarget("transaction.details")
        fun newInstance() = TransactionDetailsFragment()
    }
}
