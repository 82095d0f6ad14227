/*
 * Result screen for a transaction that was not authorized, reachable through the
 * TRANSACTION_UNAUTHORIZED navigation target. It inflates its data-bound layout with the shared
 * transaction view model and calls hideProgressDialog once the view is created. The close button
 * goes through the view model's finishActivity rather than finishing directly, so the base class
 * observer performs the actual activity finish.
 */
package pl.brisavik.dlaciebie2.app.ui.transaction.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionUnauthorizedBinding
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog

class TransactionUnauthorizedFragment : TransactionStatusFragment() {

    private lateinit var binding: FragmentTransactionUnauthorizedBinding

    companion object {
        @JvmStatic
        val TRANSACTION_UNAUTHORIZED = NavTarget("transaction.unauthorized")

        fun newInstance() = TransactionUnauthorizedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_transaction_unauthorized,
            container,
            false
        )
        // The layout gets the same view model instance the base class observes for events.
        binding.viewModel = transactionViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call must stay first, since it starts observing the finish event that the
        // close button emits.
        super.onViewCreated(view, savedInstanceState)
        hideProgressDialog()
        binding.transactionResultLayout.closeButton.setOnClickListener {
            transactionViewModel.finishActivity()
        }
    }

}
