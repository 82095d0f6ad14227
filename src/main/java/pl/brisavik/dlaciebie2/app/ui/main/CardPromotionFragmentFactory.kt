/*
 * Builds a CardPromotionDetailsFragment for the promotion that the activity's wallet view model
 * currently marks as selected.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import androidx.fragment.app.Fragment

import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsFragment

class CardPromotionFragmentFactory(private val activity: MainScreenActivity) : () -> Fragment {
    override fun invoke(): Fragment {
            // Read when the factory is invoked rather than when it is built, so a later selection
            // is picked up.
            val selectedPromotion = activity.walletViewModel.selectedPromotion
            return CardPromotionDetailsFragment.newInstance(selectedPromotion)
    }
}
