/*
 * Shows the information screen for the wallet's selected card, using a data-bound layout fed by
 * the activity-scoped WalletViewModel and a CardDetailsViewModel built for the selected card's id.
 * onAttach builds a navigator that can open the currency converter and hands it to the
 * card-details view model, so it exists before any view is created. onViewCreated then wires the
 * toolbar, the LiveData observers and the tappable rows. Two view-model events drive the side
 * effects: opening the regulations URL in another activity and navigating to the converter.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardInformationImagorBinding
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.CurrencyConverterFragment
import pl.brisavik.dlaciebie2.app.utils.parseAndValidateUrl

class ImagorCardInformationFragment : ToolbarFragment() {

    companion object {

        @JvmStatic
        val IMAGOR_CARD_INFORMATION = NavTarget("imagor.card.information")

        /**
         * Private target, registered only with the navigator built in onAttach and used by
         * showCurrencyConverterObserver.
         */
        private val CURRENCY_CONVERTER = NavTarget("currency.converter")

        fun newInstance(): ImagorCardInformationFragment {
            return ImagorCardInformationFragment()
        }
    }

    private val walletViewModel: WalletViewModel by activityViewModels()

    /**
     * The selected card's id may be null when no card is selected, and it is passed on as given.
     */
    private val cardDetailsViewModel: CardDetailsViewModel by viewModel {
        parametersOf(walletViewModel.obtainSelectedCard()?.id)
    }

    private lateinit var binding: FragmentCardInformationImagorBinding

    private lateinit var navigator: Navigator<*>

    /**
     * Only ActivityNotFoundException is caught, so when no installed app can view the URL, a long
     * toast with the browser error text is shown instead.
     */
    private val cardRegulationsBrowserStartObserver = NonNullObserver<String> { url ->
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.parseAndValidateUrl())
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                getText(R.string.error_card_browser),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Relies on the lateinit navigator, which onAttach assigns before any view, and so any
     * observer, exists.
     */
    private val showCurrencyConverterObserver = Observer<Unit> {
        navigator.navigateTo(CURRENCY_CONVERTER)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading cardDetailsViewModel here creates it, so its navigator is set before the layout
        // binds to it.
        val activity = appActivity
        val navigableViewModel: NavigableViewModel? = cardDetailsViewModel
        val builder = NavigatorBuilder()
        // Maps CURRENCY_CONVERTER to a factory that makes a new fragment each time the target is
        // opened.
        builder.navForward(CURRENCY_CONVERTER) { CurrencyConverterFragment.newInstance() }
        // Wraps the activity's navigator with this fragment's intent and fragment maps.
        val containerNavigator: NavContainerActivityNavigator = DelegatingNavContainerActivityNavigator(
            activity.navigator,
            builder.intentMap,
            builder.fragmentMap
        )
        navigableViewModel?.setNavigator(containerNavigator)
        navigator = containerNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both view models are put on the binding so layout expressions can read them.
        binding = FragmentCardInformationImagorBinding.inflate(inflater)
        binding.walletViewModel = walletViewModel
        binding.cardDetailsViewModel = cardDetailsViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        observeViewModel()
        setCardViewListeners()
        // A tap asks the wallet view model to check whether the card is being refreshed.
        binding.updateLayout.updateButton.setOnClickListener {
            walletViewModel.checkCardRefreshing()
        }
    }

    /**
     * Each of the seven row cards is paired with its own arrow, so a tap toggles only that row.
     */
    private fun setCardViewListeners() {
        val cardViewArrowPairs = listOf(
            binding.cardView2 to binding.cardViewArrow2,
            binding.cardView3 to binding.cardViewArrow3,
            binding.cardView4 to binding.cardViewArrow4,
            binding.cardView5 to binding.cardViewArrow5,
            binding.cardView6 to binding.cardViewArrow6,
            binding.cardView7 to binding.cardViewArrow7,
            binding.cardView8 to binding.cardViewArrow8
        )

        for ((cardView, cardViewArrow) in cardViewArrowPairs) {
            cardView.setOnClickListener {
                toggleCardView(cardView, cardViewArrow)
            }
        }
    }

    private fun toggleCardView(cardView: CardView, cardViewArrow: ImageView) {
        // Any height other than the fixed row height counts as expanded. For example, WRAP_CONTENT
        // (-2) never equals a pixel size, so a wrap-content row collapses to the row height and
        // its arrow points down. A row already at that height goes back to wrap-content with its
        // arrow up.
        if (cardView.layoutParams.height != resources.getDimensionPixelSize(R.dimen.expandable_row_height)) {
            cardView.layoutParams.height =
                resources.getDimensionPixelSize(R.dimen.expandable_row_height)
            cardViewArrow.setImageResource(R.drawable.arrow_down)
            // Setting layoutParams.height alone does not relayout the view, so a new layout pass
            // is requested.
            cardView.requestLayout()
        } else {
            cardView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            cardViewArrow.setImageResource(R.drawable.arrow_up)
            cardView.requestLayout()
        }
    }

    private fun setToolbar() {
        // The toolbar must be assigned before the base-class icon and title setters use it.
        toolbar = binding.fragmentToolbar
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
        setScreenTitleRes(R.string.card_details_item_information)
    }

    private fun observeViewModel() {
        // Both observers are bound to viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        walletViewModel.cardRegulationsBrowserStartEvent.observe(viewLifecycleOwner, cardRegulationsBrowserStartObserver)

        cardDetailsViewModel.showCurrencyConverterEvent.observe(viewLifecycleOwner, showCurrencyConverterObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        walletViewModel.cardRegulationsBrowserStartEvent.removeObserver(cardRegulationsBrowserStartObserver)
        cardDetailsViewModel.showCurrencyConverterEvent.observe(viewLifecycleOwner, showCurrencyConverterObserver)
        // Disconnects the navigator built in onAttach.
        navigator.disconnect()
        binding.unbind()
    }
}
