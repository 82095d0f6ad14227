/*
 * Shows the card exchange form, binding it to a wallet view model shared with the activity and to
 * a form view model built from the wallet's selected card. When the form view model publishes a
 * filled form, the fragment navigates to the summary screen, which receives that form. It then
 * posts null so the same form does not navigate again. Profile loading drives a progress dialog,
 * and the postal code field gets an input mask. The navigator is built in onAttach, before the
 * observers registered in onViewCreated can use it.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.redmadrobot.inputmask.MaskedTextChangedListener

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentExchangeCardBinding
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.summary.ExchangeCardSummaryFragment
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

class ExchangeCardFragment : ToolbarFragment() {

    private val walletViewModel by activityViewModel<WalletViewModel>()
    /**
     * The selected card is read from the activity-scoped wallet view model only when this view
     * model is first created, so a selection must already exist by then.
     */
    private val exchangeCardViewModel by viewModel<ExchangeCardViewModel> {
        parametersOf(walletViewModel.obtainSelectedCard())
    }

    private lateinit var binding: FragmentExchangeCardBinding
    private lateinit var navigator: Navigator<*>
    private lateinit var postalCodeMaskedText: MaskedTextChangedListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appActivity = this.appActivity
        val builder = NavigatorBuilder().apply {
            // The !! needs the form to still be set when the summary fragment is built; the
            // observer below navigates while a non-null form is current and clears it only through
            // postValue, which applies later on the main thread.
            navForward(NAV_SUMMARY) { ExchangeCardSummaryFragment.newInstance(exchangeCardViewModel.exchangeFormLiveData.value!!) }
        }
        navigator = DelegatingNavContainerActivityNavigator(appActivity.navigator,
            builder.intentMap,
            builder.fragmentMap
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exchange_card,
            container,
            false
        )
        binding.walletViewModel = walletViewModel
        binding.exchangeCardViewModel = exchangeCardViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setPostalCodeMask()
        exchangeFormObserver()
        loadProfile()
        // Reset on each view creation, after the observers are registered.
        walletViewModel.isExchangeAfterRestricted = false
    }

    private fun loadProfile(){
        exchangeCardViewModel.loadProfileIfNeeded()
        // True shows a progress dialog with a timeout; false or null hides it.
        exchangeCardViewModel.loading.observe(viewLifecycleOwner, {
            if(it == true){
                showProgressDialogWithTimeOut()
            } else {
                hideProgressDialog()
            }
        })
    }

    private fun exchangeFormObserver() {
        exchangeCardViewModel.exchangeFormLiveData.observe(viewLifecycleOwner, { form ->
            form?.also {
                navigator.navigateTo(NAV_SUMMARY)
                // Clearing the value makes the form a one-shot event, so a recreated view does not
                // see the stale form and navigate again; the null is ignored by form?.also.
                exchangeCardViewModel.exchangeFormLiveData.postValue(null)
            }
        })
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.card_exchange_title)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    private fun setPostalCodeMask(){
        // Two digits, a dash, three digits: typing 12345 shows 12-345.
        postalCodeMaskedText = MaskedTextChangedListener("[00]-[000]", binding.postalCode)
        binding.postalCode.addTextChangedListener(postalCodeMaskedText)
        // A view keeps only one focus listener, so this one forwards focus changes to both the
        // mask and the view model's postal code field.
        binding.postalCode.setOnFocusChangeListener { view, hasFocus ->
            postalCodeMaskedText.onFocusChange(view, hasFocus)
            exchangeCardViewModel.postalCode.onFocusChange(hasFocus)
        }
    }

    companion object {

        fun newInstance() = ExchangeCardFragment()
        /**
         * The key that the navForward registration in onAttach maps to the summary fragment.
         */
        val NAV_SUMMARY = NavTarget("card.exchange.summary")
    }
}
