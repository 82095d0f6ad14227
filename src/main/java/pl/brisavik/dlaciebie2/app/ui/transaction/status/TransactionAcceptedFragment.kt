package pl.brisavik.dlaciebie2.app.ui.transaction.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionAcceptedBinding
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog

/**
 * Result screen of a transaction the user accepted; closing it goes back to the wallet.
 */
class TransactionAcceptedFragment : TransactionStatusFragment() {

    private lateinit var binding: FragmentTransactionAcceptedBinding

    companion object {
        @JvmStatic
        val TRANSACTION_ACCEPTED = NavTarget("transaction.accepted")

        fun newInstance() = TransactionAcceptedFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_transaction_accepted, container, false)
        binding.viewModel = transactionViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideProgressDialog()
        binding.transactionResultLayout.closeButton.setOnClickListener {
            transactionViewModel.navigateToWallet()
        }
    }
}
