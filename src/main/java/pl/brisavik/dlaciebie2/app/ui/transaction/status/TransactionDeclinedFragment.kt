package pl.brisavik.dlaciebie2.app.ui.transaction.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionDeclinedBinding
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog

/**
 * Result screen of a transaction the user declined; closing it goes back to the wallet.
 */
class TransactionDeclinedFragment : TransactionStatusFragment() {

    private lateinit var binding: FragmentTransactionDeclinedBinding

    companion object {
        @JvmStatic
        val TRANSACTION_DECLINED = NavTarget("transaction.declined")

        fun newInstance() = TransactionDeclinedFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_transaction_declined, container, false)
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
