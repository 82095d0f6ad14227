package pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.summary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentExchangeSummaryBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.ExchangeForm
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

/**
 * Card exchange summary: shows the address form the user filled in, with the selected card, and
 * sends the exchange request on "next". On success the wallet reloads its cards and opens again.
 */
class ExchangeCardSummaryFragment : ToolbarFragment() {

    private val walletViewModel by activityViewModel<WalletViewModel>()
    private val exchangeCardSummaryViewModel by viewModel<ExchangeCardSummaryViewModel>()

    private lateinit var binding: FragmentExchangeSummaryBinding
    private lateinit var navigator: Navigator<*>

    private val exchangeForm: ExchangeForm
        get() = requireArguments().getSerializable(ARG_EXCHANGE_FORM) as ExchangeForm

    private val cardOperationStateObserver = NonNullObserver<OperationState<Unit, String>> { state ->
        when (state) {
            is OperationInProgress -> showProgressDialogWithTimeOut()
            is OperationError -> {
                hideProgressDialog()
                displayMessage(state.error)
            }
            is OperationSuccess -> {
                hideProgressDialog()
                displayMessage(getString(CardOperation.EXCHANGE.getOperationSuccessText()))
                walletViewModel.fetchCards()
                navigator.navigateTo(MainScreenActivity.WALLET)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder = NavigatorBuilder().apply {
            navTo(MainScreenActivity.WALLET, WalletFragment.newInstance())
        }
        navigator = DelegatingNavContainerActivityNavigator(appActivity.navigator, builder.intentMap, builder.fragmentMap)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exchange_summary, container, false)
        binding.walletViewModel = walletViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.card_exchange_title)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
        showForm(exchangeForm)
        binding.backBt.setOnClickListener { appActivity.supportFragmentManager.popBackStack() }
        binding.nextBt.setOnClickListener { exchangeCardSummaryViewModel.callApi(exchangeForm) }
        exchangeCardSummaryViewModel.cardOperationState.observe(viewLifecycleOwner, cardOperationStateObserver)
        exchangeCardSummaryViewModel.showEagleAlertEvent.observe(viewLifecycleOwner) { alerter.showEagleAlert() }
    }

    private fun showForm(form: ExchangeForm) = with(binding) {
        nameField.text = form.name
        surnameField.text = form.lastName
        emailField.text = form.email
        numberField.text = form.phone
        streetField.text = form.street
        streetNUmberField.text = form.streetNumber
        apartmentField.text = form.apartment.orEmpty()
        postalCodeField.text = form.code
        cityField.text = form.city
        additionalInfoField.text = form.remark.orEmpty()
    }

    companion object {
        private const val ARG_EXCHANGE_FORM = "exchange_form"

        fun newInstance(exchangeForm: ExchangeForm) = ExchangeCardSummaryFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_EXCHANGE_FORM, exchangeForm) }
        }
    }
}
