/*
 * Shows a currency converter screen whose layout is data-bound to a view model injected by Koin.
 * The dropdown starts on the view model's current currency. It is filled with the available
 * currencies when the view model's event reports success, and it writes the user's pick back to
 * the view model. Every step after onCreateView reads the lateinit binding, so onCreateView must
 * run first. onDestroyView detaches the observer and unbinds.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.AvailableCurrencyDto
import pl.brisavik.dlaciebie2.app.databinding.FragmentCurrencyConverterBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.common.adapter.addAvailableCurrencyItems
import pl.brisavik.dlaciebie2.app.ui.common.adapter.setDefault
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.utils.displayMessage

class CurrencyConverterFragment : ToolbarFragment() {

    private lateinit var binding: FragmentCurrencyConverterBinding

    private val currencyConverterViewModel: CurrencyConverterViewModel by viewModel()

    /**
     * Kept as a field so the same instance registered in observeViewModel can be removed in
     * onDestroyView. Loading is ignored, an error shows its message, and success adds the returned
     * currencies to the dropdown.
     */
    private val availableCurrenciesChangedObserver: NonNullObserver<OperationState<List<AvailableCurrencyDto>, String>> =
        NonNullObserver { state ->
            when (state) {
                is OperationInProgress -> {}
                is OperationError -> displayMessage(state.error)
                is OperationSuccess -> {
                    binding.currencyDropdown.addAvailableCurrencyItems(state.result)
                }
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCurrencyConverterBinding.inflate(inflater)
            .let {
                // Layout binding expressions reach the view model through this variable, and it is
                // set before the binding is stored and its root returned.
                it.currencyConverterViewModel = currencyConverterViewModel
                binding = it
                binding.root
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setupDropdownMenu()
        setupDropdownListener()
        observeViewModel()
    }

    private fun observeViewModel() {
        currencyConverterViewModel.availableCurrenciesChangedEvent.observe(viewLifecycleOwner, availableCurrenciesChangedObserver)
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.calculator_header)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    private fun setupDropdownMenu() {
        // With no currency chosen yet, the dropdown's default falls back to an empty code.
        binding.currencyDropdown.setDefault(currencyConverterViewModel.currency.get()?.currencyCode ?: "")
    }

    private fun setupDropdownListener() {
        binding.currencyDropdown.setOnItemClickListener { parent, _, position, _ ->
            val currencyDto = parent.getItemAtPosition(position) as AvailableCurrencyDto
            currencyConverterViewModel.currency.set(currencyDto)
            // The dropdown text is reset to the chosen code so it matches the currency just stored
            // in the view model.
            binding.currencyDropdown.setDefault(currencyDto.currencyCode)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currencyConverterViewModel.availableCurrenciesChangedEvent.removeObserver(availableCurrenciesChangedObserver)
        binding.unbind()
    }

    companion object {

        fun newInstance() = CurrencyConverterFragment()
    }
}
