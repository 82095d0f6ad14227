package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardPromotionTermsBinding
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel

/**
 * The terms of the promotion shown in the activity-scoped details view model, as HTML text.
 */
class CardPromotionTermsFragment : ToolbarFragment() {

    private val cardPromotionDetailsViewModel: CardPromotionDetailsViewModel by activityViewModel()
    private lateinit var binding: FragmentCardPromotionTermsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_promotion_terms, container, false)
        binding.cardPromotionDetailsViewModel = cardPromotionDetailsViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.card_promotion_terms_title)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    companion object {
        fun newInstance() = CardPromotionTermsFragment()
    }
}
