/*
 * Singleton factory whose every invocation returns the result of AddCardFragment.newInstance, with
 * no arguments passed.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import androidx.fragment.app.Fragment

import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardFragment

internal object WalletFragmentAddCardProvider : Function0<Fragment> {
    override fun invoke(): Fragment {
        return AddCardFragment.newInstance()
    }
}
