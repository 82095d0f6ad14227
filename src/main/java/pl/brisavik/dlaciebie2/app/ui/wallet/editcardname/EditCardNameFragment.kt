/*
 * Screen for renaming the selected card. Its view model is created with the card currently held by
 * the activity-scoped WalletViewModel, and both view models are bound into the layout. Save hides
 * the keyboard and calls saveCardName. The resulting operation state is observed for as long as
 * the view exists. In progress shows a progress dialog, and an error hides it and shows the error
 * text. Success reloads the card details, sets a result message on the wallet model and pops this
 * fragment.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.editcardname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentEditCardNameBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideKeyboard
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

class EditCardNameFragment : ToolbarFragment() {

    private lateinit var binding: FragmentEditCardNameBinding

    /**
     * Scoped to the activity, so other fragments in the same activity see the same selected card
     * and result message after this one is popped.
     */
    private val walletViewModel by activityViewModel<WalletViewModel>()

    /**
     * The lambda runs when the view model is first created. obtainSelectedCard can be null (see
     * the ?.let below), so the parameter passed may be null.
     */
    private val editCardNameViewModel by viewModel<EditCardNameViewModel>(
        parameters = { parametersOf(walletViewModel.obtainSelectedCard()) }
    )

    /**
     * Kept in a field so the same instance can be detached in onDestroyView.
     */
    private val editCardNameStateObserver = NonNullObserver<OperationState<Unit, String>> { state ->

        if (state is OperationInProgress) {
            showProgressDialogWithTimeOut()
        } else if (state is OperationError) {
            hideProgressDialog()
            displayMessage(state.error)
        } else if (state is OperationSuccess) {
            hideProgressDialog()
            // Refresh the card so the new name shows up
            walletViewModel.obtainSelectedCard()?.let {
                // Skipped when no card is selected.
                walletViewModel.requestCardDetails(it.id)
            }
            walletViewModel.setCardOperationResultMessage(R.string.card_details_result_card_name_change)
            (activity as AppCompatActivity).supportFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be assigned here because setupToolbar in onViewCreated reads
        // binding.fragmentToolbar.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_card_name, container, false)

        binding.walletViewModel = walletViewModel
        binding.editCardNameViewModel = editCardNameViewModel

        binding.btnSave.setOnClickListener {
            hideKeyboard()
            editCardNameViewModel.saveCardName()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModel()
    }

    private fun setupToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.card_details_item_proper_name)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed, even if the
        // view model outlives it.
        editCardNameViewModel.updateCardNameState.observe(viewLifecycleOwner, editCardNameStateObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        editCardNameViewModel.updateCardNameState.removeObserver(editCardNameStateObserver)
    }

    companion object {
        fun newInstance(): EditCardNameFragment =
            EditCardNameFragment()
    }
}
