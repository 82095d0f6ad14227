/*
 * Result screen for a transaction that timed out, reachable through the TRANSACTION_TIMEOUT
 * navigation target. It inflates a data-bound layout wired to the shared transaction view model
 * and calls hideProgressDialog once the view exists. Its close button calls the view model's
 * finishActivity, and the base class answers that event by finishing the activity.
 */
package pl.brisavik.dlaciebie2.app.ui.transaction.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionTimeoutBinding
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog

class TransactionTimeoutFragment : TransactionStatusFragment() {

    private lateinit var binding: FragmentTransactionTimeoutBinding

    companion object {
        @JvmStatic
        val TRANSACTION_TIMEOUT = NavTarget("transaction.timeout")

        fun newInstance() = TransactionTimeoutFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_transaction_timeout, container, false)
        // Binding the shared view model lets the layout read transaction state directly.
        binding.viewModel = transactionViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call registers the event observers before the close button can trigger them.
        super.onViewCreated(view, savedInstanceState)
        hideProgressDialog()
        binding.transactionResultLayout.closeButton.setOnClickListener {
            transactionViewModel.finishActivity()
        }
    }

}
