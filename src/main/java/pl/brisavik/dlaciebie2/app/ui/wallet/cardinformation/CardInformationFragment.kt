/*
 * Shows card information as seven collapsible rows and opens card regulation links in a browser.
 * onCreateView inflates the data-binding layout and gives it the activity-scoped WalletViewModel.
 * onViewCreated then sets the toolbar, observes the browser-start event, wires the row toggles and
 * points the update button at checkCardRefreshing. onDestroyView removes the observer and unbinds
 * the layout.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardInformationBinding
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.utils.parseAndValidateUrl

class CardInformationFragment : ToolbarFragment() {

    private lateinit var binding: FragmentCardInformationBinding

    /**
     * activityViewModels returns the instance scoped to the host activity, so this fragment shares
     * its WalletViewModel with others in that activity.
     */
    private val walletViewModel: WalletViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardInformationBinding.inflate(inflater).apply {
            walletViewModel = this@CardInformationFragment.walletViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        observeViewModel()
        setCardViewListeners()
        binding.updateLayout.updateButton.setOnClickListener { walletViewModel.checkCardRefreshing() }
    }

    private fun setCardViewListeners() {
        // Each row is paired with its arrow so one click handler can resize the row and swap its
        // icon together.
        val cardViewsWithArrows = listOf(
            binding.cardView1 to binding.cardViewArrow1,
            binding.cardView2 to binding.cardViewArrow2,
            binding.cardView3 to binding.cardViewArrow3,
            binding.cardView4 to binding.cardViewArrow4,
            binding.cardView5 to binding.cardViewArrow5,
            binding.cardView6 to binding.cardViewArrow6,
            binding.cardView7 to binding.cardViewArrow7
        )

        cardViewsWithArrows.forEach { (cardView, arrow) ->
            cardView.setOnClickListener { toggleCardView(cardView, arrow) }
        }
    }

    private fun toggleCardView(cardView: CardView, imageView: ImageView) {
        // Any height other than exactly expandable_row_height, WRAP_CONTENT included, counts as
        // expanded, so the click collapses the row to that height with a down arrow. Otherwise the
        // row goes back to WRAP_CONTENT with an up arrow.
        if (cardView.layoutParams.height != resources.getDimensionPixelSize(R.dimen.expandable_row_height)) {
            cardView.layoutParams.height = resources.getDimensionPixelSize(R.dimen.expandable_row_height)
            imageView.setImageResource(R.drawable.arrow_down)
            // Editing layoutParams in place does not trigger a new measure pass, so requestLayout
            // is needed for the new height to show.
            cardView.requestLayout()
        } else {
            cardView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            imageView.setImageResource(R.drawable.arrow_up)
            cardView.requestLayout()
        }
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
        setScreenTitleRes(R.string.card_details_item_information)
    }

    private fun observeViewModel() {
        walletViewModel.cardRegulationsBrowserStartEvent.observe(viewLifecycleOwner, cardRegulationsBrowserStartObserver)
    }

    /**
     * Kept as a field so the same instance can be removed in onDestroyView. If no app handles
     * ACTION_VIEW for the URL, ActivityNotFoundException is caught and shown as a long toast.
     */
    private val cardRegulationsBrowserStartObserver = NonNullObserver<String> { url ->
        try {
            startActivity(Intent(Intent.ACTION_VIEW, url.parseAndValidateUrl()))
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(context, getText(R.string.error_card_browser), Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        walletViewModel.cardRegulationsBrowserStartEvent.removeObserver(cardRegulationsBrowserStartObserver)
        // Unbinding detaches the binding from its view model variable after the view is gone.
        binding.unbind()
    }

    companion object {

        fun newInstance() = CardInformationFragment()

        @JvmStatic
        val CARD_INFORMATION = NavTarget("card.information")
    }
}
