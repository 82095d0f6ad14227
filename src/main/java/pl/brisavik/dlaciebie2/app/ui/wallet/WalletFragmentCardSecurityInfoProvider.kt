/*
 * Singleton factory producing the card security information screen for the wallet.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import androidx.fragment.app.Fragment

import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.CardSecurityInformationType

internal object WalletFragmentCardSecurityInfoProvider : Function0<Fragment> {
    override fun invoke(): Fragment {
        // The type argument is fixed, so every screen this factory yields is built for the
        // SdxWallet case.
        return CardSecurityInformationFragment.newInstance(
            CardSecurityInformationType.SdxWallet
        )
    }
}
