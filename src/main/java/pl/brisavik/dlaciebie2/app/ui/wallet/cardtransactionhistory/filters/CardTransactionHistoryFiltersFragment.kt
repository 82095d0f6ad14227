/*
 * Shows the card transaction history filters in a bottom sheet, driven by a view model scoped to
 * the host activity, so the view model outlives this fragment's view. When the user moves the
 * sheet, its state is reported to the view model as a visibility flag. Events from the view model
 * expand or hide the sheet, write picked dates into the date fields, alert on invalid amounts and
 * dismiss the keyboard. The observers are fields so the same instances can be removed in
 * onDestroyView, and each reads the binding, so they rely on onCreateView having run.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardTransactionHistoryFiltersBinding
import pl.brisavik.dlaciebie2.app.ui.registration.date.BirthdatePicker
import pl.brisavik.dlaciebie2.app.utils.alert.AlerterService

class CardTransactionHistoryFiltersFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardTransactionHistoryFiltersBinding.inflate(inflater)
        // Giving the binding the view model lets layout expressions read and write its filter
        // fields directly.
        binding.viewModel = cardTransactionHistoryFiltersViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than at construction because requireContext only succeeds once the
        // fragment is attached.
        alerter = AlerterService(requireContext())

        setBottomSheetListeners()
        observeViewModel()

        // Runs after the observers are attached, so whatever it posts reaches them once the view
        // lifecycle is started.
        cardTransactionHistoryFiltersViewModel.prepareFilters()

        setDateFields()
    }

    private fun setBottomSheetListeners() {
        BottomSheetBehavior.from(binding.filtersBackground)
            .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                // Dragging, expanded and half-expanded count as visible; every other state, such
                // as collapsed or hidden, reports false.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    cardTransactionHistoryFiltersViewModel.updateFiltersVisibility(
                        newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_EXPANDED ||
                                newState == BottomSheetBehavior.STATE_HALF_EXPANDED
                    )
                }
            })
    }

    /**
     * Both fields open the same picker, each tied to its own view model field and view, and
     * display the date as day, month and four-digit year separated by dots.
     */
    private fun setDateFields() {
        binding.dateFrom.setOnClickListener {
            BirthdatePicker(requireActivity())
                .withField(cardTransactionHistoryFiltersViewModel.dateFrom)
                .withView(binding.dateFrom)
                .withViewDateFormat("dd.MM.yyyy")
                .show()
        }

        binding.dateTo.setOnClickListener {
            BirthdatePicker(requireActivity())
                .withField(cardTransactionHistoryFiltersViewModel.dateTo)
                .withView(binding.dateTo)
                .withViewDateFormat("dd.MM.yyyy")
                .show()
        }
    }

    private fun observeViewModel() {
        cardTransactionHistoryFiltersViewModel.apply {
            filtersVisibilityChangedEvent.observe(viewLifecycleOwner, filtersVisibilityChangedObserver)
            showValidationMessageEvent.observe(viewLifecycleOwner, showValidationMessageObserver)
            refreshDateFromEvent.observe(viewLifecycleOwner, refreshDateFromObserver)
            refreshDateToEvent.observe(viewLifecycleOwner, refreshDateToObserver)
            hideKeyboardEvent.observe(viewLifecycleOwner, hideKeyboardObserver)
        }
    }

    /**
     * The view model outlives the view, so each observer is removed before the binding is unbound
     * from it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cardTransactionHistoryFiltersViewModel.apply {
            filtersVisibilityChangedEvent.removeObserver(filtersVisibilityChangedObserver)
            showValidationMessageEvent.removeObserver(showValidationMessageObserver)
            refreshDateFromEvent.removeObserver(refreshDateFromObserver)
            refreshDateToEvent.removeObserver(refreshDateToObserver)
            hideKeyboardEvent.removeObserver(hideKeyboardObserver)
        }
        binding.unbind()
    }

    private val cardTransactionHistoryFiltersViewModel by activityViewModel<CardTransactionHistoryFiltersViewModel>()
    /**
     * Nullable so that a validation event arriving before onViewCreated shows nothing instead of
     * failing.
     */
    private var alerter: AlerterService? = null

    private lateinit var binding: FragmentCardTransactionHistoryFiltersBinding

    /**
     * True forces the sheet fully expanded; false hides it, even if it was half expanded.
     */
    private val filtersVisibilityChangedObserver = Observer<Boolean> { isVisible ->
        val filtersBackgroundBehavior = BottomSheetBehavior.from(binding.filtersBackground)
        filtersBackgroundBehavior.state =
            if (isVisible) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Builds one section per invalid amount: the label, then its error, each on a new line. With
     * both invalid the text reads "\nFrom:\nerrA\n\nTo:\nerrB", with a blank line between
     * sections; with only the upper bound invalid it is just "\nTo:\nerrB".
     */
    private val showValidationMessageObserver = Observer<Unit> {
        var amountFromError = ""
        var amountToError = ""
        if (!cardTransactionHistoryFiltersViewModel.isAmountFromValid()) {
            amountFromError = "\n${resources.getString(R.string.app_filter_from)}:\n${cardTransactionHistoryFiltersViewModel.amountFrom.error.get()}"
        }
        if (!cardTransactionHistoryFiltersViewModel.isAmountToValid()) {
            if (amountFromError.isNotBlank()) {
                amountToError += "\n"
            }
            amountToError += "\n${resources.getString(R.string.app_filter_to)}:\n${cardTransactionHistoryFiltersViewModel.amountTo.error.get()}"
        }
        // The combined sections fill the placeholder of the generic fill-all-fields message.
        alerter?.showAlert(
            getString(R.string.card_transaction_history_filter_invalid),
            getString(
                R.string.registration_error_fill_all_the_fields_message,
                "$amountFromError$amountToError"
            )
        )
    }

    /**
     * Only the text is set here; if the layout holds no edit text, nothing happens.
     */
    private val refreshDateFromObserver = Observer<String> { dateStr ->
        binding.dateFromLayout.editText?.setText(dateStr)
    }

    private val refreshDateToObserver = Observer<String> { dateStr ->
        binding.dateToLayout.editText?.setText(dateStr)
    }

    /**
     * Hides the soft keyboard using the fragment root's window token, then clears focus from both
     * amount inputs so neither keeps the cursor.
     */
    private val hideKeyboardObserver = Observer<Unit> {
        view?.let {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        binding.amountFrom.clearFocus()
        binding.amountTo.clearFocus()
    }

    companion object {
        /**
         * Takes no arguments; all filter state lives in the activity-scoped view model.
         */
        fun newInstance() = CardTransactionHistoryFiltersFragment()
    }
}
