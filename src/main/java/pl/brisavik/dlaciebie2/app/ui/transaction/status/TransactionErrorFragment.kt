package pl.brisavik.dlaciebie2.app.ui.transaction.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionErrorBinding
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog

/**
 * Result screen of a transaction whose confirmation failed; closing it finishes the activity.
 */
class TransactionErrorFragment : TransactionStatusFragment() {

    private lateinit var binding: FragmentTransactionErrorBinding

    companion object {
        @JvmStatic
        val TRANSACTION_ERROR = NavTarget("transaction.error")

        fun newInstance() = TransactionErrorFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_transaction_error, container, false)
        binding.viewModel = transactionViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideProgressDialog()
        binding.transactionResultLayout.closeButton.setOnClickListener {
            transactionViewModel.finishActivity()
        }
    }
}
