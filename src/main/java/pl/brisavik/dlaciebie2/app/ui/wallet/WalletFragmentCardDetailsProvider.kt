/*
 * Stateless singleton factory; each invocation returns CardDetailsFragment.newInstance(), so
 * callers may invoke it repeatedly.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import androidx.fragment.app.Fragment

import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsFragment

internal object WalletFragmentCardDetailsProvider : Function0<Fragment> {
    override fun invoke(): Fragment {
        return CardDetailsFragment.newInstance()
    }
}
